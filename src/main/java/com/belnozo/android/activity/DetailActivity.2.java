package com.belnozo.android.activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.R;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.model.Fixture;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one fixture, chosen by the "fixture_id" intent extra. The first load is shown behind a
 * progress dialog. After that, live status is polled every 5 s and the score chart every 10 s.
 * Both loops keep running while paused but skip requests until fetchEnable is true again.
 */
public class DetailActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Non-null only while the dialog is on screen. It is set back to null when dismissed.
     */
    private ProgressDialog progressDialog = null;

    private int fixture_id;
    private ImageView detail_back_button;
    private ImageView detail_HomeLogo;
    private TextView detail_HomeName;
    private ImageView detail_AwayLogo;
    private TextView detail_AwayName;
    private LinearLayout detail_Finished;
    private LinearLayout detail_Live;
    private LinearLayout detail_NotStarted;
    private LinearLayout detail_score_bar;
    private TextView detailTimelineWaiting;
    private TextView detailStatisticWaiting;
    private TextView detailLineupWaiting;
    private LinearLayout detailTimelineRegion;
    private LinearLayout detailTimelineLayout;
    private LinearLayout detailPredictionRegion;
    private LinearLayout detailStatisticRegion;
    private LinearLayout detailLineupRegion;
    private LinearLayout detailLineupPitch;
    private RelativeLayout detailLineupPitchContent;
    private LinearLayout detailLineupPlayers;
    private LinearLayout detailRankRegion;
    private ListView detailTimelineList;
    private ListView detailStatisticList;
    private ListView detailRankList;
    private ScrollView detailLineupSubRegion;
    private LineChart detailScoreChart;
    private TabLayout detailTabs;
    private TabItem detailStatisticTab;
    private TabItem detailLineupTab;
    /**
     * Drives the score chart loop (10 s period). It is null once destroyed.
     */
    private Handler chartHandler;
    /**
     * Runs the H2H prediction request when tab 1 is selected.
     */
    private Handler h2hHandler;
    /**
     * Drives the live-status fixture loop (5 s period).
     */
    private Handler handler;
    /**
     * True only between onResume and onPause. The loops send requests only while it is set.
     */
    private boolean fetchEnable;
    private TextView labelOdd1x2_1;
    private TextView labelOdd1x2_X;
    private TextView labelOdd1x2_2;
    private TextView labelOdd1x2_1X;
    private TextView labelOdd1x2_12;
    private TextView labelOdd1x2_X2;
    private TextView labelOdd1x2_1_22bet;
    private TextView labelOdd1x2_X_22bet;
    private TextView labelOdd1x2_2_22bet;
    private TextView labelOdd1x2_1X_22bet;
    private TextView labelOdd1x2_12_22bet;
    private TextView labelOdd1x2_X2_22bet;
    private TextView labelOdd1x2_1_bet365;
    private TextView labelOdd1x2_X_bet365;
    private TextView labelOdd1x2_2_bet365;
    private TextView labelOdd1x2_1X_bet365;
    private TextView labelOdd1x2_12_bet365;
    private TextView labelOdd1x2_X2_bet365;
    private TextView labelOddGoalOver05;
    private TextView labelOddBttsYes;
    private TextView labelOddBttsNo;
    private TextView labelOddBttsYes_22bet;
    private TextView labelOddBttsNo_22bet;
    private TextView labelOddBttsYes_bet365;
    private TextView labelOddBttsNo_bet365;
    private ImageView imageViewPredictionSwitchButton1x2;
    private ImageView imageViewPredictionSwitchButtonGoal;
    private ImageView imageViewPredictionSwitchButtonCorner;
    private ImageView imageViewPredictionSwitchButtonBtts;
    private ImageView bookmakerIconPreLive1x2;
    private ImageView bookmakerIconPreLiveGoals;
    private ImageView bookmakerIconPreLiveBtts;
    private ImageView bookmakerIconPreLiveCorner;
    private ImageView bookmakerIconPreLive1x2_22bet;
    private ImageView bookmakerIconPreLiveGoals_22bet;
    private ImageView bookmakerIconPreLiveBtts_22bet;
    private ImageView bookmakerIconPreLiveCorner_22bet;
    private ImageView bookmakerIconPreLive1x2_bet365;
    private ImageView bookmakerIconPreLiveGoals_bet365;
    private ImageView bookmakerIconPreLiveBtts_bet365;
    private ImageView bookmakerIconPreLiveCorner_bet365;
    private ImageView bookmakerIconLive1x2;
    private ImageView bookmakerIconLiveGoals;
    private ImageView bookmakerIconLiveBtts;
    private ImageView bookmakerIconLiveCorner;
    private TextView labelLivePlayerName;
    private TextView labelLivePlayerPosition;
    private TextView labelLivePlayerAge;
    private TextView labelLivePlayerRating;
    private TextView labelLivePlayerLiveStatus;
    private TextView labelLivePlayerGoals;
    private TextView labelLivePlayerAssists;
    private TextView labelLivePlayerShotsOnTarget;
    private TextView labelLivePlayerShotsOffTarget;
    private TextView labelLivePlayerShotsBlocked;
    private TextView labelLivePlayerPossessionLost;
    private TextView labelLivePlayerKeyPasses;
    private TextView labelLivePlayerInterceptions;
    private TextView labelLivePlayerPasses;
    private TextView labelLivePlayerAccPasses;
    private TextView labelLivePlayerCrossesAcc;
    private TextView labelLivePlayerAerialDuelsWon;
    private TextView labelLivePlayerClearances;
    private TextView labelLivePlayerGroundDuelsWon;
    private TextView labelLivePlayerDribbleAttemptsSucc;
    private TextView labelLivePlayerTackles;
    private TextView labelLivePlayerMinutesPlayed;
    private TextView labelLivePlayerFouls;
    private TextView detailTvstationsText;


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Defaults to 0 if the extra is absent, and the request is still sent with that id.
        fixture_id = getIntent().getIntExtra("fixture_id", 0);
        // The banner view id must be set before show(), so the ad is placed in adView.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);

        detail_back_button = findViewById(R.id.detail_back_button);
        // Back closes this screen without cancelling the loops here. onDestroy stops them.
        detail_back_button.setOnClickListener(view -> {
            finish();
        });

        detail_HomeLogo = findViewById(R.id.detail_HomeLogo);
        detail_HomeName = findViewById(R.id.detail_HomeName);
        detail_AwayLogo = findViewById(R.id.detail_AwayLogo);
        detail_AwayName = findViewById(R.id.detail_AwayName);

        detail_Finished = findViewById(R.id.detail_Finished);
        detail_Live = findViewById(R.id.detail_Live);
        detail_NotStarted = findViewById(R.id.detail_NotStarted);

        detail_score_bar = findViewById(R.id.detail_score_bar);

        detailTimelineWaiting = findViewById(R.id.detailTimelineWaiting);
        detailTimelineList = findViewById(R.id.detailTimelineList);

        detailStatisticWaiting = findViewById(R.id.detailStatisticWaiting);
        detailStatisticList = findViewById(R.id.detailStatisticList);

        detailLineupWaiting = findViewById(R.id.detailLineupWaiting);

        detailRankList = findViewById(R.id.detailRankList);

        detailScoreChart = findViewById(R.id.detailScoreChart);

        detailTabs = findViewById(R.id.detailTabs);
        detailStatisticTab = findViewById(R.id.detailStatisticTab);
        detailLineupTab = findViewById(R.id.detailLineupTab);
        layoutHeader = findViewById(R.id.layout_header);
        layoutScoreBoard = findViewById(R.id.layout_score_board);
        detailTimelineRegion = findViewById(R.id.detailTimelineRegion);
        detailTimelineLayout = findViewById(R.id.detailTimelineLayout);
        detailPredictionRegion = findViewById(R.id.detailPredictionRegion);
        detailStatisticRegion = findViewById(R.id.detailStatisticRegion);
        detailLineupRegion = findViewById(R.id.detailLineupRegion);
        detailLineupSubRegion = findViewById(R.id.detailLineupSubRegion);
        detailLineupPitch = findViewById(R.id.detailLineupPitch);
        detailLineupPitchContent = findViewById(R.id.detailLineupPitchContent);
        detailLineupPlayers = findViewById(R.id.detailLineupPlayers);
        detailRankRegion = findViewById(R.id.detailRankRegion);
        regionLineupPlayer = findViewById(R.id.region_lineup_player);

        liveOddsLayout = findViewById(R.id.layout_liveodds);
        preLiveOddsLayout = findViewById(R.id.layout_preliveodds);
        // Both odds layouts start hidden, and nothing in onCreate makes them visible again.
        liveOddsLayout.setVisibility(View.GONE);
        preLiveOddsLayout.setVisibility(View.GONE);

        leagueName = findViewById(R.id.detail_leaguename);
        // Routed to this activity's onClick, which tells the views apart.
        leagueName.setOnClickListener(this);
        labelOddsFt = (TextView) findViewById(R.id.label_odds_ft);
        labelOddsHt = (TextView) findViewById(R.id.label_odds_ht);
        labelOddsTitle1x2 = (TextView) findViewById(R.id.label_oddtitle_1x2);
        labelOddsTitleBtts = (TextView) findViewById(R.id.label_oddtitle_btts);
        labelOddsTitleCorner = (TextView) findViewById(R.id.label_oddtitle_corner);
        labelOddsTitleGoals = (TextView) findViewById(R.id.label_oddtitle_goals);
        labelOddsLiveFt = (TextView) findViewById(R.id.label_odds_live_ft);
        labelOddsLiveHt = (TextView) findViewById(R.id.label_odds_live_ht);
        labelOddsLiveTitle1x2 = (TextView) findViewById(R.id.label_oddtitle_live_1x2);
        labelOddsLiveTitleBtts = (TextView) findViewById(R.id.label_oddtitle_live_btts);
        labelOddsLiveTitleCorner = (TextView) findViewById(R.id.label_oddtitle_live_corner);
        labelOddsLiveTitleGoals = (TextView) findViewById(R.id.label_oddtitle_live_goals);
        // The FT/HT switches and the market titles for pre-live and live odds all share the one
        // onClick.
        labelOddsHt.setOnClickListener(this);
        labelOddsFt.setOnClickListener(this);
        labelOddsTitle1x2.setOnClickListener(this);
        labelOddsTitleBtts.setOnClickListener(this);
        labelOddsTitleCorner.setOnClickListener(this);
        labelOddsTitleGoals.setOnClickListener(this);
        labelOddsLiveHt.setOnClickListener(this);
        labelOddsLiveFt.setOnClickListener(this);
        labelOddsLiveTitle1x2.setOnClickListener(this);
        labelOddsLiveTitleBtts.setOnClickListener(this);
        labelOddsLiveTitleCorner.setOnClickListener(this);
        labelOddsLiveTitleGoals.setOnClickListener(this);
//Odds    ----------------------------------------------------------------
        labelOdd1x2_1 = (TextView) findViewById(R.id.value_odd_1x2_1);
        labelOdd1x2_X = (TextView) findViewById(R.id.value_odd_1x2_x);
        labelOdd1x2_2 = (TextView) findViewById(R.id.value_odd_1x2_2);
        labelOdd1x2_1X = (TextView) findViewById(R.id.value_odd_1x2_1x);
        labelOdd1x2_12 = (TextView) findViewById(R.id.value_odd_1x2_12);
        labelOdd1x2_X2 = (TextView) findViewById(R.id.value_odd_1x2_x2);
        labelOdd1x2_1_22bet = (TextView) findViewById(R.id.value_odd_1x2_1_22bet);
        labelOdd1x2_X_22bet = (TextView) findViewById(R.id.value_odd_1x2_x_22bet);
        labelOdd1x2_2_22bet = (TextView) findViewById(R.id.value_odd_1x2_2_22bet);
        labelOdd1x2_1X_22bet = (TextView) findViewById(R.id.value_odd_1x2_1x_22bet);
        labelOdd1x2_12_22bet = (TextView) findViewById(R.id.value_odd_1x2_12_22bet);
        labelOdd1x2_X2_22bet = (TextView) findViewById(R.id.value_odd_1x2_x2_22bet);
        labelOdd1x2_1_bet365 = (TextView) findViewById(R.id.value_odd_1x2_1_bet365);
        labelOdd1x2_X_bet365 = (TextView) findViewById(R.id.value_odd_1x2_x_bet365);
        labelOdd1x2_2_bet365 = (TextView) findViewById(R.id.value_odd_1x2_2_bet365);
        labelOdd1x2_1X_bet365 = (TextView) findViewById(R.id.value_odd_1x2_1x_bet365);
        labelOdd1x2_12_bet365 = (TextView) findViewById(R.id.value_odd_1x2_12_bet365);
        labelOdd1x2_X2_bet365 = (TextView) findViewById(R.id.value_odd_1x2_x2_bet365);
        labelOddGoalOver05 = (TextView) findViewById(R.id.value_odd_goals_over05);
        labelOddGoalUnder05 = (TextView) findViewById(R.id.value_odd_goals_under05);
        labelOddGoalOver15 = (TextView) findViewById(R.id.value_odd_goals_over15);
        labelOddGoalUnder15 = (TextView) findViewById(R.id.value_odd_goals_under15);
        labelOddGoalOver25 = (TextView) findViewById(R.id.value_odd_goals_over25);
        labelOddGoalUnder25 = (TextView) findViewById(R.id.value_odd_goals_under25);
        labelOddGoalOver05_22bet = (TextView) findViewById(R.id.value_odd_goals_over05_22bet);
        labelOddGoalUnder05_22bet = (TextView) findViewById(R.id.value_odd_goals_under05_22bet);
        labelOddGoalOver15_22bet = (TextView) findViewById(R.id.value_odd_goals_over15_22bet);
        labelOddGoalUnder15_22bet = (TextView) findViewById(R.id.value_odd_goals_under15_22bet);
        labelOddGoalOver25_22bet = (TextView) findViewById(R.id.value_odd_goals_over25_22bet);
        labelOddGoalUnder25_22bet = (TextView) findViewById(R.id.value_odd_goals_under25_22bet);
        labelOddGoalOver05_bet365 = (TextView) findViewById(R.id.value_odd_goals_over05_bet365);
        labelOddGoalUnder05_bet365 = (TextView) findViewById(R.id.value_odd_goals_under05_bet365);
        labelOddGoalOver15_bet365 = (TextView) findViewById(R.id.value_odd_goals_over15_bet365);
        labelOddGoalUnder15_bet365 = (TextView) findViewById(R.id.value_odd_goals_under15_bet365);
        labelOddGoalOver25_bet365 = (TextView) findViewById(R.id.value_odd_goals_over25_bet365);
        labelOddGoalUnder25_bet365 = (TextView) findViewById(R.id.value_odd_goals_under25_bet365);
        labelOddBttsYes = (TextView) findViewById(R.id.value_odd_btts_yes);
        labelOddBttsNo = (TextView) findViewById(R.id.value_odd_btts_no);
        labelOddBttsYes_22bet = (TextView) findViewById(R.id.value_odd_btts_yes_22bet);
        labelOddBttsNo_22bet = (TextView) findViewById(R.id.value_odd_btts_no_22bet);
        labelOddBttsYes_bet365 = (TextView) findViewById(R.id.value_odd_btts_yes_bet365);
        labelOddBttsNo_bet365 = (TextView) findViewById(R.id.value_odd_btts_no_bet365);
        labelOddHeaderCorner1stOver = (TextView) findViewById(R.id.label_odd_header_corner_1st_over);
        labelOddHeaderCorner1stUnder = (TextView) findViewById(R.id.label_odd_header_corner_1st_under);
        labelOddHeaderCorner2ndOver = (TextView) findViewById(R.id.label_odd_header_corner_2nd_over);
        labelOddHeaderCorner2ndUnder = (TextView) findViewById(R.id.label_odd_header_corner_2nd_under);
        labelOddHeaderCorner3rdOver = (TextView) findViewById(R.id.label_odd_header_corner_3rd_over);
        labelOddHeaderCorner3rdUnder = (TextView) findViewById(R.id.label_odd_header_corner_3rd_under);
        labelOddValueCorner1stOver = (TextView) findViewById(R.id.value_odd_corner_over_1st);
        labelOddValueCorner1stUnder = (TextView) findViewById(R.id.value_odd_corner_under_1st);
        labelOddValueCorner2ndOver = (TextView) findViewById(R.id.value_odd_corner_over_2nd);
        labelOddValueCorner2ndUnder = (TextView) findViewById(R.id.value_odd_corner_under_2nd);
        labelOddValueCorner3rdOver = (TextView) findViewById(R.id.value_odd_corner_over_3rd);
        labelOddValueCorner3rdUnder = (TextView) findViewById(R.id.value_odd_corner_under_3rd);
        labelOddValueCorner1stOver_22bet = (TextView) findViewById(R.id.value_odd_corner_over_1st_22bet);
        labelOddValueCorner1stUnder_22bet = (TextView) findViewById(R.id.value_odd_corner_under_1st_22bet);
        labelOddValueCorner2ndOver_22bet = (TextView) findViewById(R.id.value_odd_corner_over_2nd_22bet);
        labelOddValueCorner2ndUnder_22bet = (TextView) findViewById(R.id.value_odd_corner_under_2nd_22bet);
        labelOddValueCorner3rdOver_22bet = (TextView) findViewById(R.id.value_odd_corner_over_3rd_22bet);
        labelOddValueCorner3rdUnder_22bet = (TextView) findViewById(R.id.value_odd_corner_under_3rd_22bet);
        labelOddValueCorner1stOver_bet365 = (TextView) findViewById(R.id.value_odd_corner_over_1st_bet365);
        labelOddValueCorner1stUnder_bet365 = (TextView) findViewById(R.id.value_odd_corner_under_1st_bet365);
        labelOddValueCorner2ndOver_bet365 = (TextView) findViewById(R.id.value_odd_corner_over_2nd_bet365);
        labelOddValueCorner2ndUnder_bet365 = (TextView) findViewById(R.id.value_odd_corner_under_2nd_bet365);
        labelOddValueCorner3rdOver_bet365 = (TextView) findViewById(R.id.value_odd_corner_over_3rd_bet365);
        labelOddValueCorner3rdUnder_bet365 = (TextView) findViewById(R.id.value_odd_corner_under_3rd_bet365);

        bookmakerIconPreLive1x2 = (ImageView) findViewById(R.id.bookmakerIcon_1x2);
        bookmakerIconPreLiveGoals = (ImageView) findViewById(R.id.bookmakerIcon_goals);
        bookmakerIconPreLiveBtts = (ImageView) findViewById(R.id.bookmakerIcon_btts);
        bookmakerIconPreLiveCorner = (ImageView) findViewById(R.id.bookmakerIcon_corner);
        bookmakerIconPreLive1x2_22bet = (ImageView) findViewById(R.id.bookmakerIcon_1x2_22bet);
        bookmakerIconPreLiveGoals_22bet = (ImageView) findViewById(R.id.bookmakerIcon_goals_22bet);
        bookmakerIconPreLiveBtts_22bet = (ImageView) findViewById(R.id.bookmakerIcon_btts_22bet);
        bookmakerIconPreLiveCorner_22bet = (ImageView) findViewById(R.id.bookmakerIcon_corner_22bet);
        bookmakerIconPreLive1x2_bet365 = (ImageView) findViewById(R.id.bookmakerIcon_1x2_bet365);
        bookmakerIconPreLiveGoals_bet365 = (ImageView) findViewById(R.id.bookmakerIcon_goals_bet365);
        bookmakerIconPreLiveBtts_bet365 = (ImageView) findViewById(R.id.bookmakerIcon_btts_bet365);
        bookmakerIconPreLiveCorner_bet365 = (ImageView) findViewById(R.id.bookmakerIcon_corner_bet365);

        oddsLiveButtonsLayout = (LinearLayout) findViewById(R.id.live_odd_buttons_layout);
        oddsLiveButton = (TextView) findViewById(R.id.live_odd_button);
        oddsLiveButton1x2Bet = (TextView) findViewById(R.id.live_odd_button_1xbet);
        oddsLiveButton22Bet = (TextView) findViewById(R.id.live_odd_button_22bet);
        oddsLiveButtonBet365 = (TextView) findViewById(R.id.live_odd_button_bet365);
        oddsLiveButton.setOnClickListener(this);
        oddsLiveButton1x2Bet.setOnClickListener(this);
        oddsLiveButton22Bet.setOnClickListener(this);
        oddsLiveButtonBet365.setOnClickListener(this);
        tablePreLiveOdds1x2 = (TableLayout) findViewById(R.id.table_prelive_odds_1x2);
        tablePreLiveOddsGoals = (TableLayout) findViewById(R.id.table_prelive_odds_goals);
        tablePreLiveOddsCorner = (TableLayout) findViewById(R.id.table_prelive_odds_corner);
        tablePreLiveOddsBtts = (TableLayout) findViewById(R.id.table_prelive_odds_btts);

        labelOddLive1x2_1 = (TextView) findViewById(R.id.value_odd_1x2_live_1);
        labelOddLive1x2_X = (TextView) findViewById(R.id.value_odd_1x2_live_x);
        labelOddLive1x2_2 = (TextView) findViewById(R.id.value_odd_1x2_live_2);
        labelOddLive1x2_1X = (TextView) findViewById(R.id.value_odd_1x2_live_1x);
        labelOddLive1x2_12 = (TextView) findViewById(R.id.value_odd_1x2_live_12);
        labelOddLive1x2_X2 = (TextView) findViewById(R.id.value_odd_1x2_live_x2);
        labelOddLiveGoalOver05 = (TextView) findViewById(R.id.value_odd_goals_live_over05);
        labelOddLiveGoalUnder05 = (TextView) findViewById(R.id.value_odd_goals_live_under05);
        labelOddLiveGoalOver15 = (TextView) findViewById(R.id.value_odd_goals_live_over15);
        labelOddLiveGoalUnder15 = (TextView) findViewById(R.id.value_odd_goals_live_under15);
        labelOddLiveGoalOver25 = (TextView) findViewById(R.id.value_odd_goals_live_over25);
        labelOddLiveGoalUnder25 = (TextView) findViewById(R.id.value_odd_goals_live_under25);
        labelOddLiveBttsYes = (TextView) findViewById(R.id.value_odd_btts_live_yes);
        labelOddLiveBttsNo = (TextView) findViewById(R.id.value_odd_btts_live_no);
        labelOddLiveHeaderCorner1stOver = (TextView) findViewById(R.id.label_odd_header_live_corner_1st_over);
        labelOddLiveHeaderCorner1stUnder = (TextView) findViewById(R.id.label_odd_header_live_corner_1st_under);
        labelOddLiveHeaderCorner2ndOver = (TextView) findViewById(R.id.label_odd_header_live_corner_2nd_over);
        labelOddLiveHeaderCorner2ndUnder = (TextView) findViewById(R.id.label_odd_header_live_corner_2nd_under);
        labelOddLiveHeaderCorner3rdOver = (TextView) findViewById(R.id.label_odd_header_live_corner_3rd_over);
        labelOddLiveHeaderCorner3rdUnder = (TextView) findViewById(R.id.label_odd_header_live_corner_3rd_under);
        labelOddLiveValueCorner1stOver = (TextView) findViewById(R.id.value_odd_live_corner_over_1st);
        labelOddLiveValueCorner1stUnder = (TextView) findViewById(R.id.value_odd_live_corner_under_1st);
        labelOddLiveValueCorner2ndOver = (TextView) findViewById(R.id.value_odd_live_corner_over_2nd);
        labelOddLiveValueCorner2ndUnder = (TextView) findViewById(R.id.value_odd_live_corner_under_2nd);
        labelOddLiveValueCorner3rdOver = (TextView) findViewById(R.id.value_odd_live_corner_over_3rd);
        labelOddLiveValueCorner3rdUnder = (TextView) findViewById(R.id.value_odd_live_corner_under_3rd);

        // The underline marks these odds values as tappable. Each one is also registered with
        // onClick below.
        labelOdd1x2_1.setPaintFlags(labelOdd1x2_1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_X.setPaintFlags(labelOdd1x2_X.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_2.setPaintFlags(labelOdd1x2_2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_1X.setPaintFlags(labelOdd1x2_1X.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_12.setPaintFlags(labelOdd1x2_12.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_X2.setPaintFlags(labelOdd1x2_X2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_1_22bet.setPaintFlags(labelOdd1x2_1_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_X_22bet.setPaintFlags(labelOdd1x2_X_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_2_22bet.setPaintFlags(labelOdd1x2_2_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_1X_22bet.setPaintFlags(labelOdd1x2_1X_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_12_22bet.setPaintFlags(labelOdd1x2_12_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_X2_22bet.setPaintFlags(labelOdd1x2_X2_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_1_bet365.setPaintFlags(labelOdd1x2_1_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_X_bet365.setPaintFlags(labelOdd1x2_X_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_2_bet365.setPaintFlags(labelOdd1x2_2_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_1X_bet365.setPaintFlags(labelOdd1x2_1X_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_12_bet365.setPaintFlags(labelOdd1x2_12_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_X2_bet365.setPaintFlags(labelOdd1x2_X2_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver05.setPaintFlags(labelOddGoalOver05.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder05.setPaintFlags(labelOddGoalUnder05.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver15.setPaintFlags(labelOddGoalOver15.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder15.setPaintFlags(labelOddGoalUnder15.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver25.setPaintFlags(labelOddGoalOver25.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder25.setPaintFlags(labelOddGoalUnder25.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver05_22bet.setPaintFlags(labelOddGoalOver05_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder05_22bet.setPaintFlags(labelOddGoalUnder05_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver15_22bet.setPaintFlags(labelOddGoalOver15_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder15_22bet.setPaintFlags(labelOddGoalUnder15_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver25_22bet.setPaintFlags(labelOddGoalOver25_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder25_22bet.setPaintFlags(labelOddGoalUnder25_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver05_bet365.setPaintFlags(labelOddGoalOver05_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder05_bet365.setPaintFlags(labelOddGoalUnder05_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver15_bet365.setPaintFlags(labelOddGoalOver15_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder15_bet365.setPaintFlags(labelOddGoalUnder15_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalOver25_bet365.setPaintFlags(labelOddGoalOver25_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddGoalUnder25_bet365.setPaintFlags(labelOddGoalUnder25_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddBttsYes.setPaintFlags(labelOddBttsYes.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddBttsNo.setPaintFlags(labelOddBttsNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddBttsYes_22bet.setPaintFlags(labelOddBttsYes_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddBttsNo_22bet.setPaintFlags(labelOddBttsNo_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddBttsYes_bet365.setPaintFlags(labelOddBttsYes_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddBttsNo_bet365.setPaintFlags(labelOddBttsNo_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner1stOver.setPaintFlags(labelOddValueCorner1stOver.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner1stUnder.setPaintFlags(labelOddValueCorner1stUnder.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner2ndOver.setPaintFlags(labelOddValueCorner2ndOver.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner2ndUnder.setPaintFlags(labelOddValueCorner2ndUnder.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner3rdOver.setPaintFlags(labelOddValueCorner3rdOver.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner3rdUnder.setPaintFlags(labelOddValueCorner3rdUnder.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner1stOver_22bet.setPaintFlags(labelOddValueCorner1stOver_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner1stUnder_22bet.setPaintFlags(labelOddValueCorner1stUnder_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner2ndOver_22bet.setPaintFlags(labelOddValueCorner2ndOver_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner2ndUnder_22bet.setPaintFlags(labelOddValueCorner2ndUnder_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner3rdOver_22bet.setPaintFlags(labelOddValueCorner3rdOver_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner3rdUnder_22bet.setPaintFlags(labelOddValueCorner3rdUnder_22bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner1stOver_bet365.setPaintFlags(labelOddValueCorner1stOver_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner1stUnder_bet365.setPaintFlags(labelOddValueCorner1stUnder_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner2ndOver_bet365.setPaintFlags(labelOddValueCorner2ndOver_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner2ndUnder_bet365.setPaintFlags(labelOddValueCorner2ndUnder_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner3rdOver_bet365.setPaintFlags(labelOddValueCorner3rdOver_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOddValueCorner3rdUnder_bet365.setPaintFlags(labelOddValueCorner3rdUnder_bet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        labelOdd1x2_1.setOnClickListener(this);
        labelOdd1x2_X.setOnClickListener(this);
        labelOdd1x2_2.setOnClickListener(this);
        labelOdd1x2_1X.setOnClickListener(this);
        labelOdd1x2_12.setOnClickListener(this);
        labelOdd1x2_X2.setOnClickListener(this);
        labelOdd1x2_1_22bet.setOnClickListener(this);
        labelOdd1x2_X_22bet.setOnClickListener(this);
        labelOdd1x2_2_22bet.setOnClickListener(this);
        labelOdd1x2_1X_22bet.setOnClickListener(this);
        labelOdd1x2_12_22bet.setOnClickListener(this);
        labelOdd1x2_X2_22bet.setOnClickListener(this);
        labelOdd1x2_1_bet365.setOnClickListener(this);
        labelOdd1x2_X_bet365.setOnClickListener(this);
        labelOdd1x2_2_bet365.setOnClickListener(this);
        labelOdd1x2_1X_bet365.setOnClickListener(this);
        labelOdd1x2_12_bet365.setOnClickListener(this);
        labelOdd1x2_X2_bet365.setOnClickListener(this);
        labelOddGoalOver05.setOnClickListener(this);
        labelOddGoalUnder05.setOnClickListener(this);
        labelOddGoalOver15.setOnClickListener(this);
        labelOddGoalUnder15.setOnClickListener(this);
        labelOddGoalOver25.setOnClickListener(this);
        labelOddGoalUnder25.setOnClickListener(this);
        labelOddGoalOver05_22bet.setOnClickListener(this);
        labelOddGoalUnder05_22bet.setOnClickListener(this);
        labelOddGoalOver15_22bet.setOnClickListener(this);
        labelOddGoalUnder15_22bet.setOnClickListener(this);
        labelOddGoalOver25_22bet.setOnClickListener(this);
        labelOddGoalUnder25_22bet.setOnClickListener(this);
        labelOddGoalOver05_bet365.setOnClickListener(this);
        labelOddGoalUnder05_bet365.setOnClickListener(this);
        labelOddGoalOver15_bet365.setOnClickListener(this);
        labelOddGoalUnder15_bet365.setOnClickListener(this);
        labelOddGoalOver25_bet365.setOnClickListener(this);
        labelOddGoalUnder25_bet365.setOnClickListener(this);
        labelOddBttsYes.setOnClickListener(this);
        labelOddBttsNo.setOnClickListener(this);
        labelOddBttsYes_22bet.setOnClickListener(this);
        labelOddBttsNo_22bet.setOnClickListener(this);
        labelOddBttsYes_bet365.setOnClickListener(this);
        labelOddBttsNo_bet365.setOnClickListener(this);
        labelOddValueCorner1stOver.setOnClickListener(this);
        labelOddValueCorner1stUnder.setOnClickListener(this);
        labelOddValueCorner2ndOver.setOnClickListener(this);
        labelOddValueCorner2ndUnder.setOnClickListener(this);
        labelOddValueCorner3rdOver.setOnClickListener(this);
        labelOddValueCorner3rdUnder.setOnClickListener(this);
        labelOddValueCorner1stOver_22bet.setOnClickListener(this);
        labelOddValueCorner1stUnder_22bet.setOnClickListener(this);
        labelOddValueCorner2ndOver_22bet.setOnClickListener(this);
        labelOddValueCorner2ndUnder_22bet.setOnClickListener(this);
        labelOddValueCorner3rdOver_22bet.setOnClickListener(this);
        labelOddValueCorner3rdUnder_22bet.setOnClickListener(this);
        labelOddValueCorner1stOver_bet365.setOnClickListener(this);
        labelOddValueCorner1stUnder_bet365.setOnClickListener(this);
        labelOddValueCorner2ndOver_bet365.setOnClickListener(this);
        labelOddValueCorner2ndUnder_bet365.setOnClickListener(this);
        labelOddValueCorner3rdOver_bet365.setOnClickListener(this);
        labelOddValueCorner3rdUnder_bet365.setOnClickListener(this);
        // Only the three bookmaker buttons are underlined. The plain live-odds button is not.
        oddsLiveButton1x2Bet.setPaintFlags(oddsLiveButton1x2Bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        oddsLiveButton22Bet.setPaintFlags(oddsLiveButton22Bet.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        oddsLiveButtonBet365.setPaintFlags(oddsLiveButtonBet365.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Live odds get a rounded background instead of the underline used for pre-live odds. They
        // are registered for clicks just below.
        labelOddLive1x2_1.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLive1x2_X.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLive1x2_2.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLive1x2_1X.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLive1x2_12.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLive1x2_X2.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveGoalOver05.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveGoalUnder05.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveGoalOver15.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveGoalUnder15.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveGoalOver25.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveGoalUnder25.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveBttsYes.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveBttsNo.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveValueCorner1stOver.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveValueCorner1stUnder.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveValueCorner2ndOver.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveValueCorner2ndUnder.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveValueCorner3rdOver.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLiveValueCorner3rdUnder.setBackground(getResources().getDrawable(R.drawable.liveodd_radius4));
        labelOddLive1x2_1.setOnClickListener(this);
        labelOddLive1x2_X.setOnClickListener(this);
        labelOddLive1x2_2.setOnClickListener(this);
        labelOddLive1x2_1X.setOnClickListener(this);
        labelOddLive1x2_12.setOnClickListener(this);
        labelOddLive1x2_X2.setOnClickListener(this);
        labelOddLiveGoalOver05.setOnClickListener(this);
        labelOddLiveGoalUnder05.setOnClickListener(this);
        labelOddLiveGoalOver15.setOnClickListener(this);
        labelOddLiveGoalUnder15.setOnClickListener(this);
        labelOddLiveGoalOver25.setOnClickListener(this);
        labelOddLiveGoalUnder25.setOnClickListener(this);
        labelOddLiveBttsYes.setOnClickListener(this);
        labelOddLiveBttsNo.setOnClickListener(this);
        labelOddLiveValueCorner1stOver.setOnClickListener(this);
        labelOddLiveValueCorner1stUnder.setOnClickListener(this);
        labelOddLiveValueCorner2ndOver.setOnClickListener(this);
        labelOddLiveValueCorner2ndUnder.setOnClickListener(this);
        labelOddLiveValueCorner3rdOver.setOnClickListener(this);
        labelOddLiveValueCorner3rdUnder.setOnClickListener(this);
        bookmakerIconLive1x2 = (ImageView) findViewById(R.id.bookmakerIcon_live_1x2);
        bookmakerIconLiveGoals = (ImageView) findViewById(R.id.bookmakerIcon_live_goals);
        bookmakerIconLiveBtts = (ImageView) findViewById(R.id.bookmakerIcon_live_btts);
        bookmakerIconLiveCorner = (ImageView) findViewById(R.id.bookmakerIcon_live_corner);
        tableLiveOdds1x2 = (TableLayout) findViewById(R.id.table_live_odds_1x2);
        tableLiveOddsGoals = (TableLayout) findViewById(R.id.table_live_odds_goals);
        tableLiveOddsCorner = (TableLayout) findViewById(R.id.table_live_odds_corner);
        tableLiveOddsBtts = (TableLayout) findViewById(R.id.table_live_odds_btts);

        predictionRegion1x2 = (LinearLayout) findViewById(R.id.prediction_region_1x2);
        predictionRegionGoal = (LinearLayout) findViewById(R.id.prediction_region_goals);
        predictionRegionCorner = (LinearLayout) findViewById(R.id.prediction_region_corner);
        predictionRegionBtts = (LinearLayout) findViewById(R.id.prediction_region_btts);

        imageViewPredictionSwitchButton1x2 = (ImageView) findViewById(R.id.prediction_switch_button_1x2);
        imageViewPredictionSwitchButtonGoal = (ImageView) findViewById(R.id.prediction_switch_button_goal);
        imageViewPredictionSwitchButtonCorner = (ImageView) findViewById(R.id.prediction_switch_button_corner);
        imageViewPredictionSwitchButtonBtts = (ImageView) findViewById(R.id.prediction_switch_button_btts);

        labelPredictionHomeTeamHT = (TextView) findViewById(R.id.prediction_label_hometeam1);
        labelPredictionDrawHT = (TextView) findViewById(R.id.prediction_label_draw1);
        labelPredictionVisitorTeamHT = (TextView) findViewById(R.id.prediction_label_visitorteam1);
        labelPredictionValue1x2HomeTeamHT = (TextView) findViewById(R.id.prediction_value_1x2_home_ht);
        labelPredictionValue1x2DrawHT = (TextView) findViewById(R.id.prediction_value_1x2_draw_ht);
        labelPredictionValue1x2VisitorTeamHT = (TextView) findViewById(R.id.prediction_value_1x2_visitor_ht);
        labelPredictionHomeTeamFT = (TextView) findViewById(R.id.prediction_label_hometeam2);
        labelPredictionDrawFT = (TextView) findViewById(R.id.prediction_label_draw2);
        labelPredictionVisitorTeamFT = (TextView) findViewById(R.id.prediction_label_visitorteam2);
        labelPredictionValue1x2HomeTeamFT = (TextView) findViewById(R.id.prediction_value_1x2_home_ft);
        labelPredictionValue1x2DrawFT = (TextView) findViewById(R.id.prediction_value_1x2_draw_ft);
        labelPredictionValue1x2VisitorTeamFT = (TextView) findViewById(R.id.prediction_value_1x2_visitor_ft);
        labelPredictionValue1xFT = (TextView) findViewById(R.id.prediction_value_1x_ft);
        labelPredictionValue12FT = (TextView) findViewById(R.id.prediction_value_12_ft);
        labelPredictionValueX2FT = (TextView) findViewById(R.id.prediction_value_x2_ft);
        labelPredictionValueGoal05HT = (TextView) findViewById(R.id.prediction_value_goals05_ht);
        labelPredictionValueGoal15HT = (TextView) findViewById(R.id.prediction_value_goals15_ht);
        labelPredictionValueGoal05FT = (TextView) findViewById(R.id.prediction_value_goals05_ft);
        labelPredictionValueGoal15FT = (TextView) findViewById(R.id.prediction_value_goals15_ft);
        labelPredictionValueGoal25FT = (TextView) findViewById(R.id.prediction_value_goals25_ft);
        labelPredictionValueGoal35FT = (TextView) findViewById(R.id.prediction_value_goals35_ft);
        labelPredictionTitleGoal05HT = (TextView) findViewById(R.id.prediction_goal_title_goal05_ht);
        labelPredictionTitleGoal15HT = (TextView) findViewById(R.id.prediction_goal_title_goal15_ht);
        labelPredictionTitleGoal05FT = (TextView) findViewById(R.id.prediction_goal_title_goal05_ft);
        labelPredictionTitleGoal15FT = (TextView) findViewById(R.id.prediction_goal_title_goal15_ft);
        labelPredictionTitleGoal25FT = (TextView) findViewById(R.id.prediction_goal_title_goal25_ft);
        labelPredictionTitleGoal35FT = (TextView) findViewById(R.id.prediction_goal_title_goal35_ft);
        labelPredictionValueBttsYes = (TextView) findViewById(R.id.prediction_value_btts_yes);
        labelPredictionValueBttsNo = (TextView) findViewById(R.id.prediction_value_btts_no);
        labelPredictionValueCorner = (TextView) findViewById(R.id.prediction_value_corner);

        // Bookmaker icons for the default and 22bet pre-live sets and for the live set go to
        // onClick.
        bookmakerIconPreLive1x2.setOnClickListener(this);
        bookmakerIconPreLiveGoals.setOnClickListener(this);
        bookmakerIconPreLiveBtts.setOnClickListener(this);
        bookmakerIconPreLiveCorner.setOnClickListener(this);
        bookmakerIconPreLive1x2_22bet.setOnClickListener(this);
        bookmakerIconPreLiveGoals_22bet.setOnClickListener(this);
        bookmakerIconPreLiveBtts_22bet.setOnClickListener(this);
        bookmakerIconPreLiveCorner_22bet.setOnClickListener(this);
        bookmakerIconLive1x2.setOnClickListener(this);
        bookmakerIconLiveGoals.setOnClickListener(this);
        bookmakerIconLiveBtts.setOnClickListener(this);
        bookmakerIconLiveCorner.setOnClickListener(this);

        // The four prediction switch buttons go to onClick.
        imageViewPredictionSwitchButton1x2.setOnClickListener(this);
        imageViewPredictionSwitchButtonGoal.setOnClickListener(this);
        imageViewPredictionSwitchButtonCorner.setOnClickListener(this);
        imageViewPredictionSwitchButtonBtts.setOnClickListener(this);

        labelLivePlayerMinutesPlayed = (TextView) findViewById(R.id.lineup_player_minutes_played);
        labelLivePlayerShotsOnTarget = (TextView) findViewById(R.id.lineup_player_shots_on_target);
        labelLivePlayerClearances = (TextView) findViewById(R.id.lineup_player_clearances);
        labelLivePlayerGoals = (TextView) findViewById(R.id.lineup_player_goals);
        labelLivePlayerShotsOffTarget = (TextView) findViewById(R.id.lineup_player_shots_off_target);
        labelLivePlayerInterceptions = (TextView) findViewById(R.id.lineup_player_interceptions);
        labelLivePlayerAssists = (TextView) findViewById(R.id.lineup_player_assists);
        labelLivePlayerShotsBlocked = (TextView) findViewById(R.id.lineup_player_shots_blocked);
        labelLivePlayerPasses = (TextView) findViewById(R.id.lineup_player_passes);
        labelLivePlayerDribbleAttemptsSucc = (TextView) findViewById(R.id.lineup_player_dribble_attempts_succ);
        labelLivePlayerAccPasses = (TextView) findViewById(R.id.lineup_player_acc_passes);
        labelLivePlayerGroundDuelsWon = (TextView) findViewById(R.id.lineup_player_ground_duels_won);
        labelLivePlayerKeyPasses = (TextView) findViewById(R.id.lineup_player_key_passes);
        labelLivePlayerAerialDuelsWon = (TextView) findViewById(R.id.lineup_player_aerial_duels);
        labelLivePlayerCrossesAcc = (TextView) findViewById(R.id.lineup_player_crosses_acc);
        labelLivePlayerPossessionLost = (TextView) findViewById(R.id.lineup_player_possession_lost);
        labelLivePlayerTackles = (TextView) findViewById(R.id.lineup_player_tackles);
        labelLivePlayerFouls = (TextView) findViewById(R.id.lineup_player_fouls);
        labelLivePlayerName = (TextView) findViewById(R.id.lineup_player_name);
        labelLivePlayerPosition = (TextView) findViewById(R.id.lineup_player_position);
        labelLivePlayerAge = (TextView) findViewById(R.id.lineup_player_age);
        labelLivePlayerRating = (TextView) findViewById(R.id.lineup_player_rating);
        labelLivePlayerLiveStatus = (TextView) findViewById(R.id.lineup_player_livestatus);
        livePlayerPhoto = (ImageView) findViewById(R.id.lineup_player_avatar);
        livePlayerTeamLogo = (ImageView) findViewById(R.id.lineup_player_team_logo);

        layoutTvstations = findViewById(R.id.layout_tvstations);
        detailTvstationsText = findViewById(R.id.detail_tvstations_text);

        // Tab positions are fixed: 0 timeline, 1 predictions, 2 opens H2HActivity, 3 statistics, 4
        // lineup, 5 rank. Each region case shows its own region and hides the others along with
        // the player panel. Reordering the tabs in the layout means changing these numbers.
        detailTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        detailTimelineRegion.setVisibility(View.VISIBLE);
                        detailPredictionRegion.setVisibility(View.GONE);
                        detailStatisticRegion.setVisibility(View.GONE);
                        detailLineupRegion.setVisibility(View.GONE);
                        detailRankRegion.setVisibility(View.GONE);
                        regionLineupPlayer.setVisibility(View.GONE);
                        // prevSelected holds the last tab that shows a region, so that tab 2 can
                        // switch back to it.
                        prevSelected = 0;
                        break;
                    case 1:
                        detailTimelineRegion.setVisibility(View.GONE);
                        detailPredictionRegion.setVisibility(View.VISIBLE);
                        detailStatisticRegion.setVisibility(View.GONE);
                        detailLineupRegion.setVisibility(View.GONE);
                        detailRankRegion.setVisibility(View.GONE);
                        regionLineupPlayer.setVisibility(View.GONE);

                        // Cancels a pending H2H runnable from an earlier selection of this tab, so
                        // that selecting it again starts one request instead of stacking several.
                        if (h2hHandler != null) {
                            h2hHandler.removeCallbacksAndMessages(null);
                            h2hHandler = null;
                        }
                        h2hHandler = new Handler();
                        h2hHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Team ids stay 0 until the first fixture response has been
                                // stored. Until both are non-zero, the H2H request is put off and
                                // retried every 100 ms.
                                if (fixture.localteam_id != 0 && fixture.visitorteam_id != 0) {
                                    // h2h predictions
                                    ApiHelper.getInstance().getH2H(fixture.localteam_id, fixture.visitorteam_id, new ApiHelper.H2HListener() {
                                        @Override
                                        public void onSuccess(List<ApiHelper.H2HItem> h2hItems) {
                                            // Values are percentages except "corner", which is a
                                            // corner count.
                                            LinkedTreeMap<String, Double> h2hPred = ApiHelper.getPredictionFromH2H(h2hItems, fixture.odds);
                                            // intValue truncates, so 79.9 is shown as "79%".
                                            labelPredictionValue1x2HomeTeamHT.setText(h2hPred.get("1x2_hometeam_ht").intValue()+"%");
                                            labelPredictionValue1x2DrawHT.setText(h2hPred.get("1x2_draw_ht").intValue()+"%");
                                            labelPredictionValue1x2VisitorTeamHT.setText(h2hPred.get("1x2_visitorteam_ht").intValue()+"%");
                                            labelPredictionValue1x2HomeTeamFT.setText(h2hPred.get("1x2_hometeam_ft").intValue()+"%");
                                            labelPredictionValue1x2DrawFT.setText(h2hPred.get("1x2_draw_ft").intValue()+"%");
                                            labelPredictionValue1x2VisitorTeamFT.setText(h2hPred.get("1x2_visitorteam_ft").intValue()+"%");
                                            labelPredictionValue1xFT.setText(h2hPred.get("1x_ft").intValue()+"%");
                                            labelPredictionValue12FT.setText(h2hPred.get("12_ft").intValue()+"%");
                                            labelPredictionValueX2FT.setText(h2hPred.get("x2_ft").intValue()+"%");
                                            labelPredictionValueGoal05HT.setText(h2hPred.get("goal05ht").intValue()+"%");
                                            labelPredictionValueGoal15HT.setText(h2hPred.get("goal15ht").intValue()+"%");
                                            labelPredictionValueGoal05FT.setText(h2hPred.get("goal05ft").intValue()+"%");
                                            labelPredictionValueGoal15FT.setText(h2hPred.get("goal15ft").intValue()+"%");
                                            labelPredictionValueGoal25FT.setText(h2hPred.get("goal25ft").intValue()+"%");
                                            labelPredictionValueGoal35FT.setText(h2hPred.get("goal35ft").intValue()+"%");
                                            labelPredictionValueBttsYes.setText(h2hPred.get("btts_yes").intValue()+"%");
                                            labelPredictionValueBttsNo.setText(h2hPred.get("btts_no").intValue()+"%");
                                            // String.format uses the default locale, so 10.5 may
                                            // be shown as "10,5" on some devices.
                                            labelPredictionValueCorner.setText(String.format("%.1f", h2hPred.get("corner")));
                                            
                                            // The 1x2 and double-chance threshold is 80. It is
                                            // compared against the unrounded Double, so 79.9
                                            // (shown as "79%") is not highlighted while 80.0 is.
                                            // Each check has its own try, so a key missing from
                                            // h2hPred only skips that one highlight. Colours are
                                            // only ever set to green here and never reset, so a
                                            // highlight stays once applied.
                                            try {
                                                if (h2hPred.get("1x2_hometeam_ht") >= 80) {
                                                    labelPredictionHomeTeamHT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValue1x2HomeTeamHT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("1x2_draw_ht") >= 80) {
                                                    labelPredictionDrawHT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValue1x2DrawHT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("1x2_visitorteam_ht") >= 80) {
                                                    labelPredictionVisitorTeamHT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValue1x2VisitorTeamHT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("1x2_hometeam_ft") >= 80) {
                                                    labelPredictionHomeTeamFT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValue1x2HomeTeamFT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("1x2_draw_ft") >= 80) {
                                                    labelPredictionDrawFT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValue1x2DrawFT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("1x2_visitorteam_ft") >= 80) {
                                                    labelPredictionVisitorTeamFT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValue1x2VisitorTeamFT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("1x_ft") >= 80) labelPredictionValue1xFT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("12_ft") >= 80) labelPredictionValue12FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("x2_ft") >= 80) labelPredictionValueX2FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                            } catch (Exception e) {}

                                            // Goal-line predictions use a higher threshold of 85.
                                            try {
                                                if (h2hPred.get("goal05ht") >= 85) {
                                                    labelPredictionTitleGoal05HT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValueGoal05HT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("goal15ht") >= 85) {
                                                    labelPredictionTitleGoal15HT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValueGoal15HT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("goal05ft") >= 85) {
                                                    labelPredictionTitleGoal05FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValueGoal05FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("goal15ft") >= 85) {
                                                    labelPredictionTitleGoal15FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValueGoal15FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("goal25ft") >= 85) {
                                                    labelPredictionTitleGoal25FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValueGoal25FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("goal35ft") >= 85) {
                                                    labelPredictionTitleGoal35FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                    labelPredictionValueGoal35FT.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                                }
                                            } catch (Exception e) {}
                                            // Both-teams-to-score predictions use a threshold of
                                            // 60.
                                            try {
                                                if (h2hPred.get("btts_yes") >= 60) labelPredictionValueBttsYes.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                            } catch (Exception e) {}
                                            try {
                                                if (h2hPred.get("btts_no") >= 60) labelPredictionValueBttsNo.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                            } catch (Exception e) {}
                                            try {
                                                // Corner is a count rather than a percentage, so the
                                                // threshold is 11 corners.
                                                if (h2hPred.get("corner") >= 11) labelPredictionValueCorner.setTextColor(DetailActivity.this.getResources().getColor(R.color.greenSelected));
                                            } catch (Exception e) {}
                                        }

                                        // On failure the prediction labels keep their previous
                                        // text. The request is only made again when this tab is
                                        // selected again.
                                        @Override
                                        public void onFailure() {

                                        }
                                    });
                                } else {
                                    handler.postDelayed(this, 100);
                                }
                            }
                        }, 0);

                        prevSelected = 1;
                        break;
                    case 2:
                        // Tab 2 never stays selected. Switching back to the last region tab first
                        // keeps the visible region unchanged while the H2H screen opens. This
                        // re-selection runs onTabSelected again for that tab, so returning to tab
                        // 1 starts a fresh H2H fetch.
                        detailTabs.selectTab(detailTabs.getTabAt(prevSelected));
                        Intent intent = new Intent(DetailActivity.this, H2HActivity.class);
                        // H2HActivity reads these extras by these exact keys.
                        intent.putExtra("home", fixture.localteam_id);
                        intent.putExtra("away", fixture.visitorteam_id);
                        intent.putExtra("homename", fixture.getHomeName());
                        intent.putExtra("awayname", fixture.getAwayName());
                        intent.putExtra("homelogo", fixture.getHomeLogo());
                        intent.putExtra("awaylogo", fixture.getAwayLogo());
                        DetailActivity.this.startActivity(intent);
                        break;
                    case 3:
                        detailTimelineRegion.setVisibility(View.GONE);
                        detailPredictionRegion.setVisibility(View.GONE);
                        detailStatisticRegion.setVisibility(View.VISIBLE);
                        detailLineupRegion.setVisibility(View.GONE);
                        detailRankRegion.setVisibility(View.GONE);
                        regionLineupPlayer.setVisibility(View.GONE);
                        prevSelected = 3;
                        break;
                    case 4:
                        detailTimelineRegion.setVisibility(View.GONE);
                        detailPredictionRegion.setVisibility(View.GONE);
                        detailStatisticRegion.setVisibility(View.GONE);
                        detailLineupRegion.setVisibility(View.VISIBLE);
                        detailRankRegion.setVisibility(View.GONE);
                        regionLineupPlayer.setVisibility(View.GONE);
                        prevSelected = 4;
                        break;
                    case 5:
                        detailTimelineRegion.setVisibility(View.GONE);
                        detailPredictionRegion.setVisibility(View.GONE);
                        detailStatisticRegion.setVisibility(View.GONE);
                        detailLineupRegion.setVisibility(View.GONE);
                        detailRankRegion.setVisibility(View.VISIBLE);
                        regionLineupPlayer.setVisibility(View.GONE);
                        prevSelected = 5;
                        break;
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });


        // A touch outside does not close the dialog. It is cleared on the first fixture response
        // from either request.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(getResources().getString(R.string.fixture_loading));
        progressDialog.show();

        // The first load fills header, logos, team click targets, odds and predictions, and it
        // starts the chart loop. If it fails, the screen stays empty until the live-status poll
        // supplies a fixture.
        ApiHelper.getInstance().fixture(fixture_id, new ApiHelper.FixtureListener() {
            @Override
            public void onSuccess(String status, Fixture fixture) {
                // Either this first response or a live-status poll may arrive first. Whichever
                // does dismisses the dialog, and the null check makes sure it is dismissed only
                // once.
                if(progressDialog!=null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Replaces the shared fixture field. Handlers, tab code and click listeners all
                // read this field when they run, so they always use the latest response.
                DetailActivity.this.fixture = fixture;

                leagueName.setText(DetailActivity.this.fixture.getLeagueName());

                detail_HomeName.setText(DetailActivity.this.fixture.getHomeName());
                // A logo that fails to load falls back to unknown_flag.
                Glide.with(DetailActivity.this)
                        .load(DetailActivity.this.fixture.getHomeLogo())
                        .error(R.drawable.unknown_flag)
                        .into(detail_HomeLogo);
                detail_AwayName.setText(DetailActivity.this.fixture.getAwayName());
                Glide.with(DetailActivity.this)
                        .load(DetailActivity.this.fixture.getAwayLogo())
                        .error(R.drawable.unknown_flag)
                        .into(detail_AwayLogo);

                // Team-region click listeners are set only after the first load. They read the
                // fixture field at click time, so a later poll's data is what gets passed on.
                LinearLayout homeTeamRegion = findViewById(R.id.home_team_region);
                homeTeamRegion.setOnClickListener(view -> {
                    // TeamStatsNewActivity reads team_name, team_logo, season_id and team_id. The
                    // away region below sends the same keys with the visitor's values.
                    Intent intent = new Intent(DetailActivity.this, TeamStatsNewActivity.class);
                    intent.putExtra("team_name", DetailActivity.this.fixture.getHomeName());
                    intent.putExtra("team_logo", DetailActivity.this.fixture.getHomeLogo());
                    intent.putExtra("season_id", DetailActivity.this.fixture.season_id);
                    intent.putExtra("team_id", DetailActivity.this.fixture.localteam_id);
                    startActivity(intent);
                });

                LinearLayout awayTeamRegion = findViewById(R.id.away_team_region);
                awayTeamRegion.setOnClickListener(view -> {
                    Intent intent = new Intent(DetailActivity.this, TeamStatsNewActivity.class);
                    intent.putExtra("team_name", DetailActivity.this.fixture.getAwayName());
                    intent.putExtra("team_logo", DetailActivity.this.fixture.getAwayLogo());
                    intent.putExtra("season_id", DetailActivity.this.fixture.season_id);
                    intent.putExtra("team_id", DetailActivity.this.fixture.visitorteam_id);
                    startActivity(intent);
                });


                // Stops a chart loop left from an earlier success, so that only one chart loop
                // runs at a time.
                if(chartHandler !=null) {
                    chartHandler.removeCallbacksAndMessages(null);
                    chartHandler = null;
                }

                chartHandler = new Handler();
                chartHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // While paused, fetchEnable is false and this loop checks again every 100
                        // ms instead of stopping. Polling therefore resumes on its own after
                        // onResume.
                        if (fetchEnable) {
                            // Keeps a reference to this runnable, because inside the listener
                            // "this" refers to the listener and not to the runnable that must be
                            // rescheduled.
                            Runnable r = this;
                            ApiHelper.getInstance().getChart(fixture_id, new ApiHelper.ChartListener() {
                                @Override
                                public void onSuccess(List<ApiHelper.ChartResponse> chartData) {
                                    LineData data = new LineData();

                                    List<Entry> homeEntries = new ArrayList<>();
                                    List<Entry> awayEntries = new ArrayList<>();

                                    // The series must start at minute 0 with 0 points. If
                                    // chartData has a minute-0 row, its points are overwritten
                                    // with 0 on the response object itself. If there is no such
                                    // row, an origin point is put at index 0. For example, rows at
                                    // minutes 5 and 10 give home entries (0,0), (5,h5), (10,h10).
                                    int timeline0Contained = 0;
                                    ApiHelper.ChartResponse timeline0Data;
                                    for (ApiHelper.ChartResponse response : chartData) {
                                        if (response.game_time == 0) {
                                            timeline0Data = response;
                                            timeline0Data.away_pts = 0;
                                            timeline0Data.home_pts = 0;
                                            timeline0Contained = 1;
                                        }
                                        // Entries keep the order of chartData. Inserting at index
                                        // 0 afterwards keeps the origin first.
                                        homeEntries.add(new Entry((float) response.game_time, (float) response.home_pts));
                                        awayEntries.add(new Entry((float) response.game_time, (float) response.away_pts));
                                    }

                                    if (timeline0Contained == 0) {
                                        homeEntries.add(0, new Entry(0f, 0f));
                                        awayEntries.add(0, new Entry(0f, 0f));
                                    }

                                    LineDataSet homeDataSet = new LineDataSet(homeEntries, DetailActivity.this.fixture.getHomeName());
                                    homeDataSet.setColor(Color.RED);
                                    homeDataSet.setDrawValues(false);
                                    data.addDataSet(homeDataSet);

                                    LineDataSet awayDataSet = new LineDataSet(awayEntries, DetailActivity.this.fixture.getAwayName());
                                    awayDataSet.setColor(Color.parseColor("#00CC33"));
                                    awayDataSet.setDrawValues(false);
                                    data.addDataSet(awayDataSet);

                                    DetailActivity.this.detailScoreChart.setData(data);
                                    // Nineteen forced labels over 0–90 put a label every 5 minutes
                                    // (90 / 18 = 5). Points after minute 90 fall outside the fixed
                                    // axis range.
                                    DetailActivity.this.detailScoreChart.getXAxis().setLabelCount(19, true);
                                    DetailActivity.this.detailScoreChart.getXAxis().setAxisMinimum(0f);
                                    DetailActivity.this.detailScoreChart.getXAxis().setAxisMaximum(90f);
                                    DetailActivity.this.detailScoreChart.getDescription().setEnabled(false);
                                    DetailActivity.this.detailScoreChart.getXAxis().setGridColor(Color.parseColor("#F2F2F2"));
                                    DetailActivity.this.detailScoreChart.getAxisLeft().setGridColor(Color.parseColor("#F2F2F2"));
                                    DetailActivity.this.detailScoreChart.getAxisRight().setGridColor(Color.parseColor("#F2F2F2"));
                                    DetailActivity.this.detailScoreChart.invalidate();

                                    // The next chart request is scheduled only after this one
                                    // answers, so requests never overlap. Once onDestroy has
                                    // cleared chartHandler, a late answer schedules nothing and
                                    // the loop ends.
                                    if (chartHandler != null) chartHandler.postDelayed(r, 10000);
                                }

                                @Override
                                public void onFailure() {
                                    // On failure the chart is retried at the same 10 s interval,
                                    // and the last drawn data stays on screen.
                                    if (chartHandler != null) chartHandler.postDelayed(r, 10000);
                                }
                            });
                        } else {
                            chartHandler.postDelayed(this, 100);
                        }
                    }
                }, 150);

                // Runs once with the first response. The 5 s poll below afterwards refreshes only
                // the live status, not the pre-live odds or the predictions.
                updateLiveStatus();
                updateOddsPreLive();
                updatePredictionValues();
            }

            @Override
            public void onFailure() {
            }
        });

        // Cancels anything already queued on an earlier handler before a new one is created.
        if(handler!=null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // The live-status loop starts 5 s after creation, independently of the first load. If the
        // first load failed, this loop's first success still fills the fixture field and dismisses
        // the dialog.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fetchEnable) {
                    Runnable r = this;
                    ApiHelper.getInstance().fixture(fixture_id, new ApiHelper.FixtureListener() {
                        @Override
                        public void onSuccess(String status, Fixture fixture) {
                            if(progressDialog!=null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }

                            // Only live status is redrawn from this newer fixture. Header, logos
                            // and odds keep the values from the first load.
                            DetailActivity.this.fixture = fixture;

                            updateLiveStatus();

                            // There is a fixed 5 s gap after each answer, success or failure, so
                            // requests never overlap. Clearing handler in onDestroy ends the loop.
                            if (handler != null) handler.postDelayed(r, 5000);
                        }

                        @Override
                        public void onFailure() {
                            if (handler != null) handler.postDelayed(r, 5000);
                        }
                    });
                } else {
                    // Paused, so check again in 100 ms without sending a request.
                    handler.postDelayed(this, 100);
                }
            }
        }, 5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is bound and shown again on every resume, as in onCreate.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
        // Lets the polling loops send requests again. They were never removed while paused.
        fetchEnable = true;
        // After the first load the dialog field is null, so each return to this screen shows the
        // dialog again. It stays until the next poll answers, which can take up to 5 s. On first
        // start onCreate has already created it, so no second dialog appears.
        if(progressDialog==null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setTitle(getResources().getString(R.string.fixture_loading));
            progressDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops new requests only. Answers already in flight still arrive and update the views.
        fetchEnable = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing callbacks stops the queued runs. Nulling the fields makes any answer still in
        // flight skip its reschedule.
        if(handler!=null) handler.removeCallbacksAndMessages(null); handler = null;
        if(chartHandler!=null) chartHandler.removeCallbacksAndMessages(null); chartHandler = null;
        if(h2hHandler!=null) h2hHandler.removeCallbacksAndMessages(null); h2hHandler = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // No state is saved. A recreated activity reloads everything from the fixture_id in its
        // intent.
        super.onSaveInstanceState(outState);
    }

}
