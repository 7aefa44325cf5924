/*
 * Shows one team's season statistics. Name and logo come from the launching intent, and the rest
 * comes from an ApiHelper request for the given season and team. A loading dialog opens before the
 * request and is dismissed on success, on failure or in onDestroy. On success the callback fills
 * the win, draw, loss, possession, goal and first-goal text views, then appends one GoalPeriodView
 * per period with a shared max. On failure nothing is retried and no view is filled.
 */
package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.custom.GoalPeriodView;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.PrefHelper;

import java.util.List;
import java.util.Locale;

public class TeamStatsActivity extends Activity {

    /**
     * Set from the intent and sent with the stats request; only onCreate reads it.
     */
    private int season_id;
    private ImageView detail_team_stats_team_logo;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_stats);

        progressDialog = new ProgressDialog(this);
        // Tapping outside does not close the loading dialog. It is closed once the stats have
        // been shown, when loading fails, or when the activity is destroyed.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(getResources().getString(R.string.fixture_loading));
        progressDialog.show();

        Intent intent = getIntent();
        String team_name = intent.getStringExtra("team_name");
        String team_logo = intent.getStringExtra("team_logo");

        // A missing extra becomes empty, so the replaceAll below cannot throw on null.
        if (team_logo == null)
            team_logo = "";

        // A missing season or team id becomes 0 and is still sent with the request.
        season_id = intent.getIntExtra("season_id", 0);
        int team_id = intent.getIntExtra("team_id", 0);

        detail_team_stats_team_logo = findViewById(R.id.detail_team_stats_team_logo);

        // Each "//" not after a ":" becomes "/", so the scheme's "http://" stays.
        // Matches do not overlap, so "a///b" becomes "a//b".
        Glide.with(this).load(team_logo.replaceAll("(?<!:)//", "/")).into(detail_team_stats_team_logo);

        TextView detail_team_stats_team_name = findViewById(R.id.detail_team_stats_team_name);
        detail_team_stats_team_name.setText(team_name);

        // The listener runs after onCreate has returned, so the activity may already be destroyed
        // when it fires.
        ApiHelper.getInstance().getTeamStats(season_id, team_id, new ApiHelper.TeamStatsListener() {
            @Override
            public void onSuccess(int win, int draw, int lost, int ball_posse, int first_make_home, int first_make_away, int first_take_home, int first_take_away, double goal_make_total, double goal_make_home, double goal_make_away, double goal_take_total, double goal_take_home, double goal_take_away, String first_make_home_time, String first_make_away_time, String first_take_home_time, String first_take_away_time, List<ApiHelper.GamePeriod> periods, int max) {
                // A late reply after destruction is dropped, since onDestroy has already closed
                // the dialog and the views would never be seen.
                if (isDestroyed())
                    return;
                TextView detail_team_stats_win = findViewById(R.id.detail_team_stats_win);
                detail_team_stats_win.setText(String.valueOf(win));

                TextView detail_team_stats_draw = findViewById(R.id.detail_team_stats_draw);
                detail_team_stats_draw.setText(String.valueOf(draw));

                TextView detail_team_stats_lost = findViewById(R.id.detail_team_stats_lost);
                detail_team_stats_lost.setText(String.valueOf(lost));

                TextView team_stat_ball_posse = findViewById(R.id.team_stat_ball_posse);
                // For example, 55 is shown as "55%".
                team_stat_ball_posse.setText(ball_posse + "%");

                TextView team_stat_goal_make_total = findViewById(R.id.team_stat_goal_make_total);
                // Goal values are doubles, so both valueOf and string concatenation print a
                // decimal point: 2 shows as "2.0" and 1.5 as "1.5".
                team_stat_goal_make_total.setText(String.valueOf(goal_make_total));

                TextView team_stat_goal_make_home = findViewById(R.id.team_stat_goal_make_home);
                team_stat_goal_make_home.setText(goal_make_home + "");

                TextView team_stat_goal_make_away = findViewById(R.id.team_stat_goal_make_away);
                team_stat_goal_make_away.setText(goal_make_away + "");

                TextView team_stat_goal_take_total = findViewById(R.id.team_stat_goal_take_total);
                team_stat_goal_take_total.setText(String.valueOf(goal_take_total));

                TextView team_stat_goal_take_home = findViewById(R.id.team_stat_goal_take_home);
                team_stat_goal_take_home.setText(goal_take_home + "");

                TextView team_stat_goal_take_away = findViewById(R.id.team_stat_goal_take_away);
                team_stat_goal_take_away.setText(goal_take_away + "");

                // Minute markers arrive as e.g. "12m"; show them as 12'
                TextView team_stat_first_make_time_home = findViewById(R.id.team_stat_first_make_home);
                team_stat_first_make_time_home.setText(first_make_home_time.replace('m', '\'') + "");

                TextView team_stat_first_make_away = findViewById(R.id.team_stat_first_make_away);
                team_stat_first_make_away.setText(first_make_away_time.replace('m', '\'') + "");

                TextView team_stat_first_take_time_home = findViewById(R.id.team_stat_first_take_home);
                team_stat_first_take_time_home.setText(first_take_home_time.replace('m', '\'') + "");

                TextView team_stat_first_take_away = findViewById(R.id.team_stat_first_take_away);
                team_stat_first_take_away.setText(first_take_away_time.replace('m', '\'') + "");

                LinearLayout goal_periods = findViewById(R.id.detail_team_stats_periods);
                for (ApiHelper.GamePeriod period : periods) {
                    // One view per period is appended in list order, each given the same max.
                    goal_periods.addView(new GoalPeriodView(TeamStatsActivity.this, null, period, max));
                }

                // The dialog closes only after every view is filled, so it stays up for the whole
                // update.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure() {
                // On failure only the dialog closes, and the text views keep the values they have
                // in the layout.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Dismissing before super keeps the dialog window from outliving its activity when no
        // reply has come yet.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // From API 24 the base context is passed through Wrapper with a Locale built from the
        // stored language; older versions use base unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(Wrapper.wrap(base, new Locale(PrefHelper.getInstance(this).getCurrentLanguage())));
        } else {
            super.attachBaseContext(base);
        }
    }
}
