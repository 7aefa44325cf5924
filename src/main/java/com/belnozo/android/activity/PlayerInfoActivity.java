/*
 * Shows one footballer's season statistics, photo, team logo, position, age and rating on a single
 * screen, with a banner ad shown while the screen is in front. onCreate either takes a ready
 * player object from the launching intent or fetches it by player and season id through ApiHelper,
 * retrying every 200 ms after each failure. Both paths end in updateView, which copies each stat
 * field into its label. The handler field is shared by the fetch callbacks and onDestroy: clearing
 * it cancels any queued retry and makes a result that arrives late be ignored.
 */
package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belnozo.android.R;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;
import com.belnozo.android.model.SquadPlayer;
import com.belnozo.android.model.TeamMeta;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PlayerInfoActivity extends Activity {
    /**
     * Runs the fetch task and its retries on the main thread; onDestroy sets it to null, and both
     * callbacks read that null as the signal that the screen is gone.
     */
    Handler handler;
    private TextView labelLivePlayerAccPasses;
    private TextView labelLivePlayerAge;
    private TextView labelLivePlayerAssists;
    private TextView labelLivePlayerBlocks;
    private TextView labelLivePlayerCrossesAcc;
    private TextView labelLivePlayerDribbleAttemptsSucc;
    private TextView labelLivePlayerFouls;
    private TextView labelLivePlayerGoals;
    private TextView labelLivePlayerGroundDuelsWon;
    private TextView labelLivePlayerInterceptions;
    private TextView labelLivePlayerKeyPasses;
    private TextView labelLivePlayerLineups;
    private TextView labelLivePlayerLiveStatus;
    private TextView labelLivePlayerMinutesPlayed;
    private TextView labelLivePlayerName;
    private TextView labelLivePlayerPasses;
    private TextView labelLivePlayerPosition;
    private TextView labelLivePlayerPossessionLost;
    private TextView labelLivePlayerRating;
    private TextView labelLivePlayerSaves;
    private TextView labelLivePlayerShotsOffTarget;
    private TextView labelLivePlayerShotsOnTarget;
    private TextView labelLivePlayerTackles;
    private ImageView livePlayerPhoto;
    private ImageView livePlayerTeamLogo;
    /**
     * Source of every value updateView shows; each stat field is turned into text with toString(),
     * so a null field would throw NullPointerException there.
     */
    SquadPlayer player;
    private ProgressDialog progressDialog = null;
    /**
     * Taken first from the intent extras, then replaced by the team returned from the API when the
     * player is fetched.
     */
    String teamLogo;
    String teamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playerinfo);
        this.labelLivePlayerMinutesPlayed = (TextView) findViewById(R.id.lineup_player_minutes_played);
        this.labelLivePlayerShotsOnTarget = (TextView) findViewById(R.id.lineup_player_shots_on_target);
        this.labelLivePlayerLineups = (TextView) findViewById(R.id.lineup_player_lineups);
        this.labelLivePlayerGoals = (TextView) findViewById(R.id.lineup_player_goals);
        this.labelLivePlayerShotsOffTarget = (TextView) findViewById(R.id.lineup_player_shots_off_target);
        this.labelLivePlayerInterceptions = (TextView) findViewById(R.id.lineup_player_interceptions);
        this.labelLivePlayerAssists = (TextView) findViewById(R.id.lineup_player_assists);
        this.labelLivePlayerSaves = (TextView) findViewById(R.id.lineup_player_saves);
        this.labelLivePlayerPasses = (TextView) findViewById(R.id.lineup_player_passes);
        this.labelLivePlayerDribbleAttemptsSucc = (TextView) findViewById(R.id.lineup_player_dribble_attempts_succ);
        this.labelLivePlayerAccPasses = (TextView) findViewById(R.id.lineup_player_acc_passes);
        this.labelLivePlayerGroundDuelsWon = (TextView) findViewById(R.id.lineup_player_ground_duels_won);
        this.labelLivePlayerKeyPasses = (TextView) findViewById(R.id.lineup_player_key_passes);
        this.labelLivePlayerBlocks = (TextView) findViewById(R.id.lineup_player_blocks);
        this.labelLivePlayerCrossesAcc = (TextView) findViewById(R.id.lineup_player_crosses_acc);
        this.labelLivePlayerPossessionLost = (TextView) findViewById(R.id.lineup_player_possession_lost);
        this.labelLivePlayerTackles = (TextView) findViewById(R.id.lineup_player_tackles);
        this.labelLivePlayerFouls = (TextView) findViewById(R.id.lineup_player_fouls);
        this.labelLivePlayerName = (TextView) findViewById(R.id.lineup_player_name);
        this.labelLivePlayerPosition = (TextView) findViewById(R.id.lineup_player_position);
        this.labelLivePlayerAge = (TextView) findViewById(R.id.lineup_player_age);
        this.labelLivePlayerRating = (TextView) findViewById(R.id.lineup_player_rating);
        this.livePlayerPhoto = (ImageView) findViewById(R.id.lineup_player_avatar);
        this.livePlayerTeamLogo = (ImageView) findViewById(R.id.lineup_player_team_logo);
        // Binds the banner ad to the adView slot and shows it; onResume repeats this and onPause
        // hides it again.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        Intent intent = getIntent();
        // A value of 1 means the caller already put the full serialized player in the "player"
        // extra, so no request is made; any other value, including a missing extra (default 0),
        // starts a fetch.
        final Integer hasData = intent.getIntExtra("has_data", 0);
        this.teamLogo = intent.getStringExtra("team_logo");
        this.teamName = intent.getStringExtra("team_name");
        if (hasData.intValue() == 1) {
            this.player = (SquadPlayer) intent.getSerializableExtra("player");
            updateView();
            return;
        }
        // Missing ids default to 0 and are passed to the API unchanged.
        final Integer playerId = intent.getIntExtra("player_id", 0);
        final Integer seasonId = intent.getIntExtra("season_id", 0);
        // Clears anything queued on an earlier handler before replacing it, so at most one fetch
        // loop runs for this activity.
        Handler oldHandler = this.handler;
        if (oldHandler != null) {
            oldHandler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        this.handler = new Handler();
        final Runnable run = new Runnable() {
            public void run() {
                // Kept so a failed request can schedule this same task again
                final Runnable retry = this;
                ApiHelper.getInstance().getPlayerInfo(playerId, seasonId, new ApiHelper.PlayerInfoListener() {
                    @Override
                    public void onSuccess(SquadPlayer player, TeamMeta teamMeta) {
                        // The handler field is null once onDestroy has run, so a late result is
                        // dropped.
                        if (PlayerInfoActivity.this.handler == null) {
                            return;
                        }
                        // Dismisses a loading dialog if one is present so it does not stay over
                        // the filled screen.
                        if (PlayerInfoActivity.this.progressDialog != null) {
                            PlayerInfoActivity.this.progressDialog.dismiss();
                            PlayerInfoActivity.this.progressDialog = null;
                        }
                        PlayerInfoActivity.this.player = player;
                        // The team logo and name from the response override any values that came
                        // with the intent.
                        PlayerInfoActivity.this.teamLogo = teamMeta.logo_path;
                        PlayerInfoActivity.this.teamName = teamMeta.name;
                        PlayerInfoActivity.this.updateView();
                    }

                    @Override
                    public void onFailure() {
                        // Failures retry without limit, every 200 ms, until a request succeeds or
                        // onDestroy clears the handler.
                        Handler handler = PlayerInfoActivity.this.handler;
                        if (handler != null) {
                            handler.postDelayed(retry, 200);
                        }
                    }
                });
            }
        };
        // A delay of 0 still goes through the main thread's queue, so the first request starts
        // after onCreate returns rather than inside it.
        this.handler.postDelayed(run, 0);
    }

    /**
     * Nothing extra is saved; after the activity is recreated, onCreate reads the same intent
     * again and fetches again if needed.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Handler oldHandler = this.handler;
        if (oldHandler != null) {
            // Removing all callbacks drops a queued retry; setting the field to null makes an
            // in-flight onSuccess return early and stops onFailure from scheduling again.
            oldHandler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    protected void onPause() {
        // Hides the banner before the activity loses focus; onResume shows it again.
        Appodeal.hide(this, Appodeal.BANNER_VIEW);
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // On API 24 and later the base context is wrapped with the locale from the saved language
        // preference, so resources load in the chosen language; older versions use the context
        // unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            super.attachBaseContext(Wrapper.wrap(newBase, new Locale(PrefHelper.getInstance(this).getCurrentLanguage())));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    private void updateView() {
        // Crops the photo to the centre and rounds its corners with a 500 px radius; if the image
        // fails to load, the unknown_flag drawable is shown.
        Glide.with(this).load(this.player.playerMeta.image_path).error(R.drawable.unknown_flag).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500))).into(this.livePlayerPhoto);
        Glide.with(this).load(this.teamLogo).error(R.drawable.unknown_flag).into(this.livePlayerTeamLogo);
        this.labelLivePlayerMinutesPlayed.setText(this.player.minutes.toString());
        this.labelLivePlayerShotsOnTarget.setText(this.player.shots_on_target.toString());
        this.labelLivePlayerLineups.setText(this.player.lineups.toString());
        this.labelLivePlayerGoals.setText(this.player.goals.toString());
        this.labelLivePlayerShotsOffTarget.setText(this.player.shots_off_target.toString());
        this.labelLivePlayerInterceptions.setText(this.player.interceptions.toString());
        this.labelLivePlayerAssists.setText(this.player.assists.toString());
        this.labelLivePlayerSaves.setText(this.player.saves.toString());
        this.labelLivePlayerPasses.setText(this.player.passes_total.toString());
        this.labelLivePlayerDribbleAttemptsSucc.setText(this.player.dribbles_attempts.toString());
        // Rounds the accuracy to one decimal: 87.46 becomes 874.6, rounds to 875, then divides
        // back to 87.5 and shows "87.5%"; a whole value such as 90 shows "90.0%".
        this.labelLivePlayerAccPasses.setText(String.valueOf(((double) Math.round(this.player.passes_accuracy.doubleValue() * 10.0d)) / 10.0d) + "%");
        this.labelLivePlayerGroundDuelsWon.setText(this.player.duels_won.toString());
        this.labelLivePlayerKeyPasses.setText(this.player.passes_key_passes.toString());
        this.labelLivePlayerBlocks.setText(this.player.blocks.toString());
        this.labelLivePlayerCrossesAcc.setText(this.player.crosses_accurate.toString());
        this.labelLivePlayerPossessionLost.setText(this.player.dispossesed.toString());
        this.labelLivePlayerTackles.setText(this.player.tackles.toString());
        this.labelLivePlayerFouls.setText(this.player.fouls_committed.toString());
        this.labelLivePlayerName.setText(this.player.playerMeta.common_name);
        // Position ids 1 to 4 map to goalkeeper, defender, midfielder and attacker, with the team
        // name added in parentheses; any other id leaves the label as the layout set it.
        if (this.player.position_id.intValue() == 1) {
            this.labelLivePlayerPosition.setText(getResources().getString(R.string.goalkeeper) + "(" + this.teamName + ")");
        } else if (this.player.position_id.intValue() == 2) {
            this.labelLivePlayerPosition.setText(getResources().getString(R.string.defender) + "(" + this.teamName + ")");
        } else if (this.player.position_id.intValue() == 3) {
            this.labelLivePlayerPosition.setText(getResources().getString(R.string.midfields) + "(" + this.teamName + ")");
        } else if (this.player.position_id.intValue() == 4) {
            this.labelLivePlayerPosition.setText(getResources().getString(R.string.attacker) + "(" + this.teamName + ")");
        }
        // Expects the birthdate as dd/MM/yyyy. For "05/03/1990" the fields read are YEAR (1) =
        // 1990, MONTH (2) = 2 and DAY_OF_MONTH (5) = 5; the +1 turns the zero-based month into 3.
        // If parsing fails, the message is logged and the age label keeps its layout text.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date birthDay = simpleFormat.parse(this.player.playerMeta.birthdate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(birthDay);
            String age = ApiHelper.getAge(cal.get(1), cal.get(2) + 1, cal.get(5));
            this.labelLivePlayerAge.setText(getResources().getString(R.string.age) + ": " + age + "(" + this.player.playerMeta.birthdate + ")");
        } catch (ParseException ex) {
            Log.v("Exception", ex.getLocalizedMessage());
        }
        // A positive rating is shown to one decimal (7.26 shows as 7.3). Its background is green
        // at or above thresholdRating1, yellow at or above thresholdRating2, and red below that. A
        // rating of zero or less hides the label.
        if (this.player.rating.doubleValue() > 0.0d) {
            this.labelLivePlayerRating.setText(String.valueOf(((double) Math.round(this.player.rating.doubleValue() * 10.0d)) / 10.0d));
            if (this.player.rating.doubleValue() >= GlobalHelper.getInstance().thresholdRating1) {
                this.labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_green_radius4));
            } else if (this.player.rating.doubleValue() >= GlobalHelper.getInstance().thresholdRating2) {
                this.labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_yellow_radius4));
            } else {
                this.labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_red_radius4));
            }
        } else {
            this.labelLivePlayerRating.setVisibility(View.GONE);
        }
    }
}
