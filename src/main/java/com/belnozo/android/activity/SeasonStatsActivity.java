/*
 * Shows a league season's combined statistics: the country flag, league name, first non-empty
 * round name and five stat blocks (corners, goals, yellow cards, possession, fouls), all built
 * from one list fetched through ApiHelper. A progress dialog covers the screen from onCreate until
 * the request ends. The detail button passes the same list, serialized as JSON, to
 * SeasonStatsDetailActivity.
 */
package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.belnozo.android.R;
import com.belnozo.android.custom.App;
import com.belnozo.android.custom.SeasonStatView;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;

import java.util.List;
import java.util.Locale;

public class SeasonStatsActivity extends Activity {
    private ImageView detail_season_stats_country_logo;
    ProgressDialog progressDialog;
    /**
     * Season to load, read from the intent; a missing extra gives 0.
     */
    private int season_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_stats);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setTitle(getResources().getString(R.string.fixture_loading));
        // The dialog cannot be closed by touching outside it. It is dismissed after every stat
        // view has been added, when loading fails, or when the activity is destroyed.
        this.progressDialog.show();
        Intent intent = getIntent();
        this.season_id = intent.getIntExtra("season_id", 0);
        int countryId = intent.getIntExtra("country_id", 0);
        String leagueName = intent.getStringExtra("league_name");
        this.detail_season_stats_country_logo = (ImageView) findViewById(R.id.detail_season_stats_country_logo);
        // Builds the flag URL from the backend base plus the country id, so country 17 loads
        // ".../assets/flags/17.png"; unknown_flag is shown on error. The application context means
        // the load is not tied to this activity's lifecycle.
        Glide.with(App.getContext()).load(GlobalHelper.getInstance().SECURED_BACKEND_URL + "/assets/flags/" + countryId + ".png").error(R.drawable.unknown_flag).into(this.detail_season_stats_country_logo);
        ((TextView) findViewById(R.id.detail_season_stats_season_name)).setText(leagueName);
        final TextView detail_season_stats_round_name = (TextView) findViewById(R.id.detail_season_stats_round_name);
        // Stays hidden unless some stat carries a round name.
        detail_season_stats_round_name.setVisibility(View.GONE);
        ApiHelper.getInstance().getSeasonStats(this.season_id, new ApiHelper.SeasonStatsListener() {
            @Override
            public void onFailure() {
                SeasonStatsActivity.this.progressDialog.dismiss();
            }

            @Override
            public void onSuccess(final List<ApiHelper.SeasonStat> stats) {
                ((Button) SeasonStatsActivity.this.findViewById(R.id.detail_season_stats_detail_btn)).setOnClickListener(view -> {
                    Intent intent1 = new Intent(SeasonStatsActivity.this, SeasonStatsDetailActivity.class);
                    // Gson turns the whole list into a JSON string extra; the detail screen must
                    // read it back in the same shape.
                    intent1.putExtra("stats", new GsonBuilder().create().toJson(stats));
                    SeasonStatsActivity.this.startActivity(intent1);
                });
                // Show the first non-empty round name
                for (ApiHelper.SeasonStat stat : stats) {
                    // Calling equals on round_name assumes it is never null for any stat in the
                    // list.
                    if (!stat.round_name.equals("")) {
                        detail_season_stats_round_name.setText(SeasonStatsActivity.this.getString(R.string.season_round_prefix) + " " + stat.round_name);
                        detail_season_stats_round_name.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                LinearLayout layout = (LinearLayout) SeasonStatsActivity.this.findViewById(R.id.detail_season_stats_items);
                try {
                    // Each block gets the full list, the names of its "make" and "take" fields,
                    // and string ids in title, take, make, total order. The constructor can throw
                    // IllegalAccessException, which is why these calls sit in the try.
                    layout.addView(new SeasonStatView(SeasonStatsActivity.this, null, stats, "corner_make", "corner_take", R.string.season_stat_corner_title, R.string.season_stat_corner_take, R.string.season_stat_corner_make, R.string.season_stat_corner_total));
                    layout.addView(new SeasonStatView(SeasonStatsActivity.this, null, stats, "goal_make", "goal_take", R.string.season_stat_goal_title, R.string.season_stat_goal_take, R.string.season_stat_goal_make, R.string.season_stat_goal_total));
                    layout.addView(new SeasonStatView(SeasonStatsActivity.this, null, stats, "ycard_make", "ycard_take", R.string.season_stat_ycard_title, R.string.season_stat_ycard_take, R.string.season_stat_ycard_make, R.string.season_stat_ycard_total));
                    layout.addView(new SeasonStatView(SeasonStatsActivity.this, null, stats, "posse_make", "posse_take", R.string.season_stat_posse_title, R.string.season_stat_posse_take, R.string.season_stat_posse_make, R.string.season_stat_posse_total));
                    layout.addView(new SeasonStatView(SeasonStatsActivity.this, null, stats, "foul_make", "foul_take", R.string.season_stat_foul_title, R.string.season_stat_foul_take, R.string.season_stat_foul_make, R.string.season_stat_foul_total));
                    // The dialog closes only after all five blocks are added; if a constructor
                    // throws, it stays open until onDestroy.
                    SeasonStatsActivity.this.progressDialog.dismiss();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        this.progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // On API 24 and later the base context carries the locale from the saved language
        // preference; older versions use it unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            super.attachBaseContext(Wrapper.wrap(newBase, new Locale(PrefHelper.getInstance(this).getCurrentLanguage())));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
