package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.R;
import com.belnozo.android.adapter.LineupAdapter;
import com.belnozo.android.adapter.RankAdapter;
import com.belnozo.android.adapter.StatisticAdapter;
import com.belnozo.android.adapter.TimelineAdapter;
import com.belnozo.android.custom.LineupGroupLabel;
import com.belnozo.android.custom.LineupPlayerLine;
import com.belnozo.android.custom.LineupPlayerView;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;
import com.belnozo.android.model.Fixture;
import com.belnozo.android.model.LineupPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen for one match. It is also its own click listener, so every view registered with
 * setOnClickListener(this) lands in the single onClick of this class. The layouts detail_Live,
 * detail_NotStarted and detail_Finished cover the three match states.
 *
 * Shows one fixture, chosen by the "fixture_id" intent extra. The first load is shown behind a
 * progress dialog. After that, live status is polled every 5 s and the score chart every 10 s.
 * Both loops keep running while paused but skip requests until fetchEnable is true again.
 *
 * This screen shows the detail of a single fixture: the score header, timeline, statistics,
 * lineups with a pitch view and standings. Everything is drawn from the fixture field.
 *
 * Single click handler for the whole detail screen, dispatched by view id. Tab branches restyle
 * one group, store the choice in a selection field, and refresh either the pre-live or the live
 * odds. Bookmaker branches open a URL, and the league-name branch opens league stats.
 *
 * Detail screen for one fixture. The pre-live odds part is driven by updateOddsPreLive, which
 * reads the fixture's odds as untyped Gson maps and lists, and by the selected market and half
 * fields.
 *
 * Screen for one fixture. It shows the live odds tables for four markets in two halves, and the
 * team names in the HT and FT prediction rows.
 */
public class DetailActivity extends AppCompatActivity implements View.OnClickListener {
    /*--------------------------------
     *	Odds & Predictions selection states (Constants)
     *-------------------------------*/
    /**
     * Market codes shared by both tab groups: oddsSelectedMarket and oddsLiveSelectedMarket both
     * take these values, so one code means the same market in the pre-live and the live odds.
     *
     * Each market constant equals the index of that market's group in the "half_odd" and
     * "full_odd" lists: 0 is 1X2, 1 is goals, 2 is both-teams-to-score and 3 is corners. The
     * lookups use the literal indexes, so renumbering these constants breaks the link to the data.
     * They are boxed Integers compared with ==, so a selection must be one of these objects or
     * come from autoboxing a small int, which Integer caching maps to the same object.
     *
     * The market values double as indices into the "half_odd" and "full_odd" group lists, so their
     * order must match the order of the groups in the feed.
     */
    static final Integer MARKET_1X2 = 0;
    /**
     * The market constants are the indices 0 to 3, and every other selection constant below reuses
     * them. Renumbering a market therefore also renumbers the half and prediction-region values
     * built on it.
     */
    static final Integer MARKET_GOALS = 1;
    static final Integer MARKET_BTTS = 2;
    static final Integer MARKET_CORNER = 3;

    /**
     * Halves share numbers with markets: SELECTED_HALF_HT equals MARKET_1X2 (0) and
     * SELECTED_HALF_FT equals MARKET_GOALS (1). A half value and a market value cannot be told
     * apart by number; only the field holding it says which one it is.
     *
     * Half codes. The pre-live HT and FT branches assign the literals 0 and 1, which equal these
     * constants, while the live branches use the constants themselves.
     *
     * HT makes updateOddsPreLive read the "half_odd" list and FT makes it read "full_odd". Any
     * other value fills no labels.
     *
     * The half selectors reuse the values 0 and 1. They are compared only with
     * oddsLiveSelectedHalf and never with the selected market.
     */
    static final Integer SELECTED_HALF_HT = MARKET_1X2;
    static final Integer SELECTED_HALF_FT = MARKET_GOALS;

    /**
     * Prediction regions chain through the half constants back to the markets, giving 1x2 = 0,
     * goal = 1, BTTS = 2 and corner = 3, the same numbers as the odds markets. Autoboxing 0 to 3
     * yields cached Integer instances, so every field assigned from these constants holds the same
     * object as the constant.
     *
     * Codes stored in predictionSelectedRegion when one of the four prediction switch buttons is
     * tapped.
     */
    static final Integer PREDICTION_REGION_1x2 = SELECTED_HALF_HT;
    static final Integer PREDICTION_REGION_GOAL = SELECTED_HALF_FT;
    static final Integer PREDICTION_REGION_BTTS = MARKET_BTTS;
    static final Integer PREDICTION_REGION_CORNER = MARKET_CORNER;

    /**
     * Starts as an empty Fixture rather than null, so code that reads fields before the match data
     * arrives still gets an object. fixture_id below stays 0 until it is set.
     *
     * The field starts as an empty Fixture rather than null.
     *
     * Starts as an empty Fixture rather than null, so the league-name branch can read its fields
     * without a null check. Those fields hold whatever the Fixture constructor leaves until real
     * data is put in.
     *
     * Starts as an empty Fixture, so isLive() and the odds lookups always have an object to work
     * on. If it carries no odds, every lookup in updateOddsPreLive throws, each one counts as a
     * zero, and the whole pre-live section is hidden.
     *
     * Starts as an empty Fixture, so isLive and the name getters can be called before real data is
     * assigned.
     */
    private Fixture fixture = new Fixture();
    private int fixture_id;

    // Layouts
    private LinearLayout detail_Live;
    private LinearLayout detail_NotStarted;
    private LinearLayout detail_Finished;
    /**
     * Pre-live odds have one table per market, and the live tables below repeat the same four
     * markets.
     *
     * Exactly one of these four tables is visible after updateOddsPreLive, and it is the one
     * matching oddsSelectedMarket. If the selection matches no market constant, their visibility
     * is left as it was.
     */
    private TableLayout tablePreLiveOdds1x2;
    private TableLayout tablePreLiveOddsGoals;
    private TableLayout tablePreLiveOddsBtts;
    private TableLayout tablePreLiveOddsCorner;
    private TableLayout tableLiveOdds1x2;
    private TableLayout tableLiveOddsGoals;
    private TableLayout tableLiveOddsBtts;
    private TableLayout tableLiveOddsCorner;
    private LinearLayout layoutTvstations;
    private LinearLayout layoutScoreBoard;
    private LinearLayout layoutHeader;
    /**
     * Hidden only when every market in both halves has nothing but zero or unreadable values.
     */
    private LinearLayout preLiveOddsLayout;
    private LinearLayout liveOddsLayout;
    /**
     * Shown only while the fixture is live. updateOddsPreLive sets it on every call, before it
     * looks at any odds.
     */
    private LinearLayout oddsLiveButtonsLayout;
    private LinearLayout detailLineupPlayers;
    private LineChart detailScoreChart;

    private LinearLayout detailLineupPitch;
    private LinearLayout regionLineupPlayer;
    private LinearLayout detailPredictionRegion;
    private LinearLayout predictionRegion1x2;
    private LinearLayout predictionRegionGoal;
    private LinearLayout predictionRegionBtts;
    private LinearLayout predictionRegionCorner;

    private ScrollView detailLineupSubRegion;
    private RelativeLayout detailLineupPitchContent;

    // TabLayout
    private TabLayout detailTabs;
    private TabItem detailLineupTab;
    private TabItem detailStatisticTab;

    // TextView
    private TextView detailTvstationsText;
    private TextView oddsLiveButton;
    private TextView oddsLiveButton1x2Bet;
    private TextView oddsLiveButton22Bet;
    private TextView oddsLiveButtonBet365;
    private TextView labelOddsHt;
    private TextView labelOddsFt;

    // Pre-live Odds variables
    // 1x2 odds label
    private TextView labelOddsTitle1x2;
    /**
     * The six 1X2 outcomes come from two markets of group 0. Outcomes 1, X and 2 are
     * markets[0].data[0..2], and 1X, 12 and X2 are markets[1].data[0..2]. Each outcome has three
     * labels: the unsuffixed one shows value / 100 + 0.01, the _22bet one adds 0.03 and the
     * _bet365 one adds 0.02.
     */
    private TextView labelOdd1x2_1;
    private TextView labelOdd1x2_X;
    private TextView labelOdd1x2_2;
    private TextView labelOdd1x2_1_bet365;
    private TextView labelOdd1x2_X_bet365;
    private TextView labelOdd1x2_2_bet365;
    private TextView labelOdd1x2_1_22bet;
    private TextView labelOdd1x2_X_22bet;
    private TextView labelOdd1x2_2_22bet;

    // Odds title
    private TextView labelOddsTitleGoals;
    private TextView labelOddsTitleBtts;
    private TextView labelOddsTitleCorner;

    // Goals odds label
    /**
     * The goal labels come from group 1. Lines 0.5, 1.5 and 2.5 are markets[0], [1] and [2], and
     * in each market data[0] is Over and data[1] is Under. The suffixes use the same offsets as
     * the 1X2 labels.
     */
    private TextView labelOddGoalOver05;
    private TextView labelOddGoalUnder05;
    private TextView labelOddGoalOver15;
    private TextView labelOddGoalUnder15;
    private TextView labelOddGoalOver25;
    private TextView labelOddGoalUnder25;
    private TextView labelOddGoalOver05_bet365;
    private TextView labelOddGoalUnder05_bet365;
    private TextView labelOddGoalOver15_bet365;
    private TextView labelOddGoalUnder15_bet365;
    private TextView labelOddGoalOver25_bet365;
    private TextView labelOddGoalUnder25_bet365;
    private TextView labelOddGoalOver05_22bet;
    private TextView labelOddGoalUnder05_22bet;
    private TextView labelOddGoalOver15_22bet;
    private TextView labelOddGoalUnder15_22bet;
    private TextView labelOddGoalOver25_22bet;
    private TextView labelOddGoalUnder25_22bet;

    // Total BTTS odds label
    /**
     * Both-teams-to-score uses only markets[0] of group 2, with data[0] for Yes and data[1] for
     * No.
     */
    private TextView labelOddBttsYes;
    private TextView labelOddBttsNo;
    private TextView labelOddBttsYes_bet365;
    private TextView labelOddBttsNo_bet365;
    private TextView labelOddBttsYes_22bet;
    private TextView labelOddBttsNo_22bet;

    // Total Corner Headers
    /**
     * Corner rows 1st, 2nd and 3rd are markets[0], [1] and [2] of group 3, with data[0] as Over
     * and data[1] as Under. The header labels show each entry's "title" text, so the line shown
     * comes from the data and not from the layout. Only the unsuffixed column has header labels,
     * and the suffixed value labels share them.
     */
    private TextView labelOddHeaderCorner1stOver;
    private TextView labelOddHeaderCorner1stUnder;
    private TextView labelOddHeaderCorner2ndOver;
    private TextView labelOddHeaderCorner2ndUnder;
    private TextView labelOddHeaderCorner3rdOver;
    private TextView labelOddHeaderCorner3rdUnder;

    // Total Corner odds labels
    private TextView labelOddValueCorner1stOver;
    private TextView labelOddValueCorner1stUnder;
    private TextView labelOddValueCorner2ndOver;
    private TextView labelOddValueCorner2ndUnder;
    private TextView labelOddValueCorner3rdOver;
    private TextView labelOddValueCorner3rdUnder;

    /**
     * Pre-live odds carry three parallel column sets: unsuffixed, _bet365 and _22bet. A new
     * pre-live row needs a label in each set, and each market's bookmaker icon likewise has three
     * variants.
     */
    private TextView labelOddValueCorner1stOver_bet365;
    private TextView labelOddValueCorner1stUnder_bet365;
    private TextView labelOddValueCorner2ndOver_bet365;
    private TextView labelOddValueCorner2ndUnder_bet365;
    private TextView labelOddValueCorner3rdOver_bet365;
    private TextView labelOddValueCorner3rdUnder_bet365;

    private TextView labelOddValueCorner1stOver_22bet;
    private TextView labelOddValueCorner1stUnder_22bet;
    private TextView labelOddValueCorner2ndOver_22bet;
    private TextView labelOddValueCorner2ndUnder_22bet;
    private TextView labelOddValueCorner3rdOver_22bet;
    private TextView labelOddValueCorner3rdUnder_22bet;



    private ImageView bookmakerIconPreLive1x2;
    private ImageView bookmakerIconPreLiveGoals;
    private ImageView bookmakerIconPreLiveBtts;
    private ImageView bookmakerIconPreLiveCorner;
    private ImageView bookmakerIconPreLive1x2_bet365;
    private ImageView bookmakerIconPreLiveGoals_bet365;
    private ImageView bookmakerIconPreLiveBtts_bet365;
    private ImageView bookmakerIconPreLiveCorner_bet365;
    private ImageView bookmakerIconPreLive1x2_22bet;
    private ImageView bookmakerIconPreLiveGoals_22bet;
    private ImageView bookmakerIconPreLiveBtts_22bet;
    private ImageView bookmakerIconPreLiveCorner_22bet;

    // Odds switch button
    /**
     * Expected to hold one of the MARKET_ constants. A null or unknown value matches no branch, so
     * no labels change and no table is switched.
     */
    private Integer oddsSelectedMarket = MARKET_1X2;
    /**
     * Initialised from MARKET_1X2, which is the same 0 as SELECTED_HALF_HT, so the first-half view
     * is the one that shows first.
     *
     * Expected to hold SELECTED_HALF_HT or SELECTED_HALF_FT. Any other value, null included, fills
     * no labels, but the table for the selected market is still made visible.
     */
    private Integer oddsSelectedHalf = MARKET_1X2;

    /*--------------------------------
     *	Odds Live
     *-------------------------------*/
    // Common labels
    private TextView labelOddsLiveHt;
    private TextView labelOddsLiveFt;

    /**
     * Live odds keep a single column set with no suffixed copies, unlike the pre-live block.
     */
    private ImageView bookmakerIconLive1x2;
    private ImageView bookmakerIconLiveGoals;
    private ImageView bookmakerIconLiveBtts;
    private ImageView bookmakerIconLiveCorner;

    private TextView labelOddsLiveTitle1x2;

    private TextView labelOddLive1x2_1;
    private TextView labelOddLive1x2_X;
    private TextView labelOddLive1x2_2;
    /**
     * Live 1x2 also has the double-chance outcomes 1X, X2 and 12; the matching pre-live labels are
     * declared further down.
     */
    private TextView labelOddLive1x2_1X;
    private TextView labelOddLive1x2_X2;
    private TextView labelOddLive1x2_12;

    private TextView labelOddsLiveTitleGoals;

    private TextView labelOddLiveGoalOver05;
    private TextView labelOddLiveGoalUnder05;
    private TextView labelOddLiveGoalOver15;
    private TextView labelOddLiveGoalUnder15;
    private TextView labelOddLiveGoalOver25;
    private TextView labelOddLiveGoalUnder25;


    private TextView labelOddsLiveTitleBtts;


    private TextView labelOddLiveBttsYes;
    private TextView labelOddLiveBttsNo;

//    Live Corner label
    private TextView labelOddsLiveTitleCorner;

    private TextView labelOddLiveHeaderCorner1stOver;
    private TextView labelOddLiveHeaderCorner1stUnder;
    private TextView labelOddLiveHeaderCorner2ndOver;
    private TextView labelOddLiveHeaderCorner2ndUnder;
    private TextView labelOddLiveHeaderCorner3rdOver;
    private TextView labelOddLiveHeaderCorner3rdUnder;

    private TextView labelOddLiveValueCorner1stOver;
    private TextView labelOddLiveValueCorner1stUnder;
    private TextView labelOddLiveValueCorner2ndOver;
    private TextView labelOddLiveValueCorner2ndUnder;
    private TextView labelOddLiveValueCorner3rdOver;
    private TextView labelOddLiveValueCorner3rdUnder;



    /**
     * Gson's LinkedTreeMap keeps keys in insertion order. It starts empty rather than null, so
     * lookups made before the first live update find no entries.
     *
     * Starts as an empty map, so before odds arrive every lookup yields null and counts as a
     * failure. The keys read are "half_odd" and "full_odd", each expected to hold four groups in
     * MARKET_* order.
     */
    private LinkedTreeMap<String, Object> liveOdds = new LinkedTreeMap<String, Object>();
    /**
     * Holds one of the MARKET_* values. While it is null, no market branch matches and no table is
     * switched.
     */
    private Integer oddsLiveSelectedMarket = MARKET_1X2;
    /**
     * As in the pre-live pair, the market starts at 1x2 and the half at 0, which is
     * SELECTED_HALF_HT.
     *
     * Holds SELECTED_HALF_HT or SELECTED_HALF_FT and picks between "half_odd" and "full_odd" in
     * the display pass.
     */
    private Integer oddsLiveSelectedHalf = MARKET_1X2;

    // Button
    private ImageView detail_back_button;

    /**
     * The 1x2 prediction region is the one selected first.
     */
    private Integer predictionSelectedRegion = PREDICTION_REGION_1x2;

    // 1x2 prediction label
    private ImageView imageViewPredictionSwitchButton1x2;
    private TextView labelPredictionHomeTeamHT;
    private TextView labelPredictionDrawHT;
    private TextView labelPredictionVisitorTeamHT;
    private TextView labelPredictionValue1x2HomeTeamHT;
    private TextView labelPredictionValue1x2DrawHT;
    private TextView labelPredictionValue1x2VisitorTeamHT;
    private TextView labelPredictionHomeTeamFT;
    private TextView labelPredictionDrawFT;
    private TextView labelPredictionVisitorTeamFT;
    private TextView labelPredictionValue1x2HomeTeamFT;
    private TextView labelPredictionValue1x2DrawFT;
    private TextView labelPredictionValue1x2VisitorTeamFT;
    private TextView labelPredictionValue1xFT;
    private TextView labelPredictionValueX2FT;
    private TextView labelPredictionValue12FT;

    // Goals prediction label
    private ImageView imageViewPredictionSwitchButtonGoal;
    private TextView labelPredictionTitleGoal05HT;
    private TextView labelPredictionTitleGoal15HT;
    private TextView labelPredictionValueGoal05HT;
    private TextView labelPredictionValueGoal15HT;
    private TextView labelPredictionTitleGoal05FT;
    private TextView labelPredictionTitleGoal15FT;
    private TextView labelPredictionTitleGoal25FT;
    private TextView labelPredictionTitleGoal35FT;
    private TextView labelPredictionValueGoal05FT;
    private TextView labelPredictionValueGoal15FT;
    private TextView labelPredictionValueGoal25FT;
    private TextView labelPredictionValueGoal35FT;
    // BTTS prediction label
    private ImageView imageViewPredictionSwitchButtonBtts;
    private TextView labelPredictionValueBttsYes;
    private TextView labelPredictionValueBttsNo;
    //Corner
    private ImageView imageViewPredictionSwitchButtonCorner;
    private TextView labelPredictionValueCorner;

    /**
     * Runs the H2H prediction request when tab 1 is selected.
     */
    private Handler h2hHandler;

    /**********************************************
     Lineup tab vars
     *********************************************/
    /**
     * Drives the live-status fixture loop (5 s period).
     */
    private Handler handler;
    /**
     * The dialog and the adapters stay null until they are created, so anything that touches them
     * must allow for null.
     *
     * Non-null only while the dialog is on screen. It is set back to null when dismissed.
     */
    private ProgressDialog progressDialog = null;
    private LineupAdapter lineupAdapter = null;
    /**
     * A null adapter means its list has not been set up yet; updateLiveStatus creates it on first
     * use.
     */
    private RankAdapter rankAdapter = null;
    private StatisticAdapter statisticAdapter = null;
    private TimelineAdapter timelineAdapter = null;

    private LinearLayout detailLineupRegion;
    /**
     * Points back at this activity. It is set in the constructor, so it is non-null before any
     * lifecycle callback runs.
     */
    private Activity meActivity;

    // Timeline area
    private LinearLayout detailTimelineRegion;
    private LinearLayout detailTimelineLayout;
    private ListView detailTimelineList;
    private TextView detailTimelineWaiting;

    // Statistic area
    private LinearLayout detailStatisticRegion;
    private ListView detailStatisticList;
    private TextView detailStatisticWaiting;

    // Rank area
    private LinearLayout detailRankRegion;
    private ListView detailRankList;
    private int prevSelected = 0;

    // Lineup area
    private TextView detailLineupWaiting;

    // League Info
    private TextView leagueName;
    private ImageView detail_HomeLogo;
    private ImageView detail_AwayLogo;
    private TextView detail_HomeName;
    private TextView detail_AwayName;
    private LinearLayout detail_score_bar;

    // Player Info
    private ImageView livePlayerPhoto;
    private TextView labelLivePlayerName;
    private TextView labelLivePlayerPosition;
    private TextView labelLivePlayerAge;

    private ImageView livePlayerTeamLogo;
    private TextView labelLivePlayerRating;
    private TextView labelLivePlayerMinutesPlayed;
    private TextView labelLivePlayerLiveStatus;

    private TextView labelLivePlayerGoals;
    private TextView labelLivePlayerAssists;
    private TextView labelLivePlayerFouls;
    private TextView labelLivePlayerShotsOnTarget;
    private TextView labelLivePlayerShotsOffTarget;
    private TextView labelLivePlayerShotsBlocked;
    private TextView labelLivePlayerInterceptions;
    private TextView labelLivePlayerTackles;
    private TextView labelLivePlayerClearances;
    private TextView labelLivePlayerAerialDuelsWon;
    private TextView labelLivePlayerGroundDuelsWon;
    private TextView labelLivePlayerDribbleAttemptsSucc;
    private TextView labelLivePlayerPasses;
    private TextView labelLivePlayerAccPasses;
    private TextView labelLivePlayerKeyPasses;
    private TextView labelLivePlayerCrossesAcc;
    private TextView labelLivePlayerPossessionLost;

    /**
     * Drives the score chart loop (10 s period). It is null once destroyed.
     */
    private Handler chartHandler;

    /**
     * Starts false, so fetching stays off until something sets it.
     *
     * True only between onResume and onPause. The loops send requests only while it is set.
     */
    private boolean fetchEnable = false;
    /*********************************************/

    /*--------------------------------
     *	Prelive Odds
     *-------------------------------*/
    // 1x2 label
    private TextView labelOdd1x2_12;
    private TextView labelOdd1x2_12_bet365;
    private TextView labelOdd1x2_12_22bet;
    private TextView labelOdd1x2_1X;
    private TextView labelOdd1x2_1X_bet365;
    private TextView labelOdd1x2_1X_22bet;

    private TextView labelOdd1x2_X2;
    private TextView labelOdd1x2_X2_bet365;
    private TextView labelOdd1x2_X2_22bet;

    public DetailActivity() {
        meActivity = this;
    }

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

        // Bookmaker icons for the three pre-live sets and for the live set go to
        // onClick.
        bookmakerIconPreLive1x2.setOnClickListener(this);
        bookmakerIconPreLiveGoals.setOnClickListener(this);
        bookmakerIconPreLiveBtts.setOnClickListener(this);
        bookmakerIconPreLiveCorner.setOnClickListener(this);
        bookmakerIconPreLive1x2_22bet.setOnClickListener(this);
        bookmakerIconPreLiveGoals_22bet.setOnClickListener(this);
        bookmakerIconPreLiveBtts_22bet.setOnClickListener(this);
        bookmakerIconPreLiveCorner_22bet.setOnClickListener(this);
        bookmakerIconPreLive1x2_bet365.setOnClickListener(this);
        bookmakerIconPreLiveGoals_bet365.setOnClickListener(this);
        bookmakerIconPreLiveBtts_bet365.setOnClickListener(this);
        bookmakerIconPreLiveCorner_bet365.setOnClickListener(this);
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
                                    h2hHandler.postDelayed(this, 100);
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
                // the live status and the live odds, not the pre-live odds or the predictions.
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

                            // Only live status and live odds are redrawn from this newer fixture.
                            // Header, logos and pre-live odds keep the values from the first load.
                            DetailActivity.this.fixture = fixture;

                            updateLiveStatus();

                            // A failure leaves the live odds block as it is.
                            if (fixture.isLive()) {
                                ApiHelper.getInstance().getLiveOdds(fixture_id, new ApiHelper.LiveOddsListener() {
                                    @Override
                                    public void onSuccess(LinkedTreeMap<String, Object> map) {
                                        liveOdds = map;
                                        updateOddsLive();
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });
                            }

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
        if(progressDialog!=null) progressDialog.dismiss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // No state is saved. A recreated activity reloads everything from the fixture_id in its
        // intent.
        super.onSaveInstanceState(outState);
    }

    /**
     * This method rebuilds every section from fixture and can run repeatedly. Pitch views and
     * lineup rows are cleared before they are re-added, and the existing adapters are reused.
     */
    private void updateLiveStatus() {
        int density = getResources().getDisplayMetrics().densityDpi;
        // The division is done in float and then rounded, so scale is a whole factor. 160 dpi
        // gives 1, 320 gives 2, 420 gives 3 and 480 gives 3.
        int scale = Math.round(density/160f);

        detail_score_bar.setVisibility(View.GONE);
        // A live fixture shows the running clock, the score and the score bar. The score bar is
        // hidden just above and only turned back on in this branch.
        if (fixture.isLive())
        {
            detail_Live.setVisibility(View.VISIBLE);
            detail_NotStarted.setVisibility(View.GONE);
            detail_Finished.setVisibility(View.GONE);

            ((TextView)findViewById(R.id.detail_Time)).setText(fixture.getTime());

            TextView addedTime = findViewById(R.id.detail_added_time);

            LinearLayout.LayoutParams paramLayoutHeader = new LinearLayout.LayoutParams(layoutHeader.getLayoutParams());
            LinearLayout.LayoutParams paramLayoutScoreBoard = new LinearLayout.LayoutParams(layoutScoreBoard.getLayoutParams());

            if (fixture.getAddedTime() != null)
            {
                // This produces text such as "+ 3 min", using the localized minute string.
                addedTime.setText("+ " + fixture.getAddedTime() + " " + getResources().getString(R.string.min));
                addedTime.setVisibility(View.VISIBLE);

                paramLayoutHeader.height = 200 * scale;
                paramLayoutScoreBoard.height = 120 * scale;
            }
            else
            {
                addedTime.setVisibility(View.GONE);

                paramLayoutHeader.height = 200 * scale;
                paramLayoutScoreBoard.height = 100 * scale;
            }

            ((TextView)findViewById(R.id.detail_LiveScore)).setText(fixture.getScore());

            // At half time the blinking live indicator is hidden.
            if (fixture.status.equals("HT"))
            {
                GifImageView detail_Blinking = findViewById(R.id.detail_Blinking);
                detail_Blinking.setVisibility(View.GONE);
            }

            detail_score_bar.setVisibility(View.VISIBLE);

            TextView barHome = findViewById(R.id.bar_percentage_home);
            TextView barAway = findViewById(R.id.bar_percentage_away);
            // Both values start at 0, and each division only runs once that side has scored. That
            // keeps 0-0 from dividing 0 by 0.
            Double percentHome = 0.0;
            Double percentAway = 0.0;
            if (fixture.home_score > 0)
                percentHome = 100.0*fixture.home_score/(fixture.home_score + fixture.away_score);
            if (fixture.away_score > 0)
                percentAway = 100.0*fixture.away_score/(fixture.home_score + fixture.away_score);
            Double max = percentHome > percentAway ? percentHome: percentAway;
            // Only the larger share is shown, rounded, on the leading side. At 2-1 the values are
            // 66.67 and 33.33, so the home label reads "67%" and the away label is blank. At 1-1
            // both are 50 and both labels are blank.
            String percentText = String.valueOf(Math.round(max)) + "%";
            if (percentHome > percentAway)
            {
                barHome.setText(percentText);
                barAway.setText("");
            }
            else if (percentHome < percentAway)
            {
                barHome.setText("");
                barAway.setText(percentText);
            }
            else
            {
                barHome.setText("");
                barAway.setText("");
            }

            LinearLayout homeBar = findViewById(R.id.detail_home_score);
            LinearLayout awayBar = findViewById(R.id.detail_away_score);

            // The weights are crossed: the home bar takes the away score and the away bar takes
            // the home score. At 2-1 the home bar gets weight 1 and the away bar weight 2. When
            // the scores are equal and non-zero, the else branch gives the home bar the winning
            // colour.
            if (fixture.home_score > 0 && fixture.away_score > 0) {
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(homeBar.getLayoutParams());
                param1.weight = fixture.away_score.intValue();

                homeBar.setLayoutParams(param1);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(awayBar.getLayoutParams());
                param2.weight = fixture.home_score.intValue();
                awayBar.setLayoutParams(param2);

                if (fixture.home_score < fixture.away_score) {
                    homeBar.setBackgroundColor(ContextCompat.getColor(this, R.color.losingScore));
                    awayBar.setBackgroundColor(ContextCompat.getColor(this, R.color.winningScore));
                } else {
                    homeBar.setBackgroundColor(ContextCompat.getColor(this, R.color.winningScore));
                    awayBar.setBackgroundColor(ContextCompat.getColor(this, R.color.losingScore));
                }
            }
            else if (fixture.home_score > 0) {
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(homeBar.getLayoutParams());
                param1.weight = fixture.home_score.intValue();

                homeBar.setLayoutParams(param1);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(awayBar.getLayoutParams());
                param2.weight = 0;
                awayBar.setLayoutParams(param2);

                homeBar.setBackgroundColor(ContextCompat.getColor(this, R.color.winningScore));
                awayBar.setBackgroundColor(ContextCompat.getColor(this, R.color.winningScore));
            }
            else if (fixture.away_score > 0) {
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(homeBar.getLayoutParams());
                param1.weight = 0;

                homeBar.setLayoutParams(param1);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(awayBar.getLayoutParams());
                param2.weight = fixture.away_score.intValue();
                awayBar.setLayoutParams(param2);

                homeBar.setBackgroundColor(ContextCompat.getColor(this, R.color.winningScore));
                awayBar.setBackgroundColor(ContextCompat.getColor(this, R.color.winningScore));
            }
            else
            {
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(homeBar.getLayoutParams());
                param1.weight = 1;

                homeBar.setLayoutParams(param1);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(awayBar.getLayoutParams());
                param2.weight = 1;
                awayBar.setLayoutParams(param2);

                homeBar.setBackgroundColor(ContextCompat.getColor(this, R.color.winningScore));
                awayBar.setBackgroundColor(ContextCompat.getColor(this, R.color.losingScore));
            }
        }
        else if (fixture.status.equals("NS"))
        {
            // This branch handles fixtures that have not started; only the kick-off time is shown.
            LinearLayout.LayoutParams paramLayoutHeader = new LinearLayout.LayoutParams(layoutHeader.getLayoutParams());
            LinearLayout.LayoutParams paramLayoutScoreBoard = new LinearLayout.LayoutParams(layoutScoreBoard.getLayoutParams());

            paramLayoutHeader.height = 150 * scale;
            paramLayoutScoreBoard.height = 80 * scale;

            detail_Live.setVisibility(View.GONE);
            detail_NotStarted.setVisibility(View.VISIBLE);
            detail_Finished.setVisibility(View.GONE);

            ((TextView)findViewById(R.id.detail_StartAt)).setText(fixture.getStartingTime());
        }
        else
        {
            // Any status other than live or "NS" shows its raw status code next to the score.
            LinearLayout.LayoutParams paramLayoutHeader = new LinearLayout.LayoutParams(layoutHeader.getLayoutParams());
            LinearLayout.LayoutParams paramLayoutScoreBoard = new LinearLayout.LayoutParams(layoutScoreBoard.getLayoutParams());

            paramLayoutHeader.height = 200 * scale;
            paramLayoutScoreBoard.height = 100 * scale;

            detail_Live.setVisibility(View.GONE);
            detail_NotStarted.setVisibility(View.GONE);
            detail_Finished.setVisibility(View.VISIBLE);

            ((TextView)findViewById(R.id.detail_Status)).setText(fixture.status);

            ((TextView)findViewById(R.id.detail_Score)).setText(fixture.getScore());
        }

        if (!fixture.isLive())
        {
            LinearLayout.LayoutParams paramLayoutHeader = new LinearLayout.LayoutParams(layoutHeader.getLayoutParams());
            LinearLayout.LayoutParams paramLayoutScoreBoard = new LinearLayout.LayoutParams(layoutScoreBoard.getLayoutParams());
            paramLayoutHeader.height = 200 * scale;
            paramLayoutScoreBoard.height = 100 * scale;

            // For a fixture that is not live, an empty timeline hides the list itself but keeps
            // the timeline section shown.
            if (fixture.events.isEmpty() && fixture.corners.isEmpty())
            {
                detailTimelineWaiting.setVisibility(View.GONE);
                detailTimelineList.setVisibility(View.GONE);
                detailTimelineLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                detailTimelineWaiting.setVisibility(View.GONE);
                detailTimelineList.setVisibility(View.VISIBLE);
                detailTimelineLayout.setVisibility(View.VISIBLE);
            }

            // All three groups count toward this total, so a fixture with only sidelined players
            // still shows the lineup tab. Child 0 of the TabLayout is its tab strip. Children 4
            // and 3 are the lineup and statistics tabs, so these indices follow the tab order.
            if (fixture.lineup.size() + fixture.bench.size() + fixture.sidelined.size() > 0) {
                detailLineupWaiting.setVisibility(View.GONE);
                detailLineupSubRegion.setVisibility(View.VISIBLE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(4).setVisibility(View.VISIBLE);
            }
            else
            {
                detailLineupWaiting.setVisibility(View.VISIBLE);
                detailLineupSubRegion.setVisibility(View.GONE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(4).setVisibility(View.GONE);
            }

            // Stats that are null or empty hide the statistics tab and show the waiting text
            // instead.
            if (fixture.getExpandedStats() != null && !fixture.getExpandedStats().isEmpty()) {
                detailStatisticWaiting.setVisibility(View.GONE);
                detailStatisticList.setVisibility(View.VISIBLE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(3).setVisibility(View.VISIBLE);
            }
            else
            {
                detailStatisticWaiting.setVisibility(View.VISIBLE);
                detailStatisticList.setVisibility(View.GONE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(3).setVisibility(View.GONE);
            }
        }
        else
        {
            LinearLayout.LayoutParams paramLayoutHeader = new LinearLayout.LayoutParams(layoutHeader.getLayoutParams());
            LinearLayout.LayoutParams paramLayoutScoreBoard = new LinearLayout.LayoutParams(layoutScoreBoard.getLayoutParams());
            paramLayoutHeader.height = 200 * scale;
            paramLayoutScoreBoard.height = 100 * scale;

            // While live, the timeline list stays visible even when there are no events or corners
            // yet.
            if (fixture.events.isEmpty() && fixture.corners.isEmpty())
            {
                detailTimelineWaiting.setVisibility(View.GONE);
                detailTimelineList.setVisibility(View.VISIBLE);
                detailTimelineLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                detailTimelineWaiting.setVisibility(View.GONE);
                detailTimelineList.setVisibility(View.VISIBLE);
                detailTimelineLayout.setVisibility(View.VISIBLE);
            }

            if (fixture.lineup.size() + fixture.bench.size() + fixture.sidelined.size() > 0) {
                detailLineupWaiting.setVisibility(View.GONE);
                detailLineupSubRegion.setVisibility(View.VISIBLE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(4).setVisibility(View.VISIBLE);
            }
            else
            {
                detailLineupWaiting.setVisibility(View.VISIBLE);
                detailLineupSubRegion.setVisibility(View.GONE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(4).setVisibility(View.GONE);
            }

            if (fixture.getExpandedStats() != null &&
                    !fixture.getExpandedStats().isEmpty()) {
                detailStatisticWaiting.setVisibility(View.GONE);
                detailStatisticList.setVisibility(View.VISIBLE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(3).setVisibility(View.VISIBLE);
            }
            else
            {
                detailStatisticWaiting.setVisibility(View.VISIBLE);
                detailStatisticList.setVisibility(View.GONE);
                ((ViewGroup) detailTabs.getChildAt(0)).getChildAt(3).setVisibility(View.GONE);
            }
        }

        List<LineupPlayer> lineups = new ArrayList<>();

        // Gson's untyped parsing turns JSON objects into LinkedTreeMap and every JSON number into
        // Double. That is why the list is cast through a raw List and each numeric field is
        // checked with instanceof Double before intValue().
        for (LinkedTreeMap item: (List<LinkedTreeMap>) (List) fixture.lineup)
        {
            LineupPlayer lp = new LineupPlayer();
            if (item.get("player_id") instanceof Double)
                lp.id = ((Double) item.get("player_id")).intValue();
            if (item.get("formation_position") instanceof Double)
                lp.position = ((Double) item.get("formation_position")).intValue();
            if (item.get("number") instanceof Double)
                lp.number = ((Double) item.get("number")).intValue();
            if (item.get("position") != null)
                lp.role = "(" + item.get("position").toString() + ")";
            if (item.get("player_name") != null)
            {
                lp.name = item.get("player_name").toString();
                // The short name is the last space-separated word, so "first middle last" becomes
                // "last". A name made only of spaces splits into zero parts, which the length
                // check below catches.
                String[] ts1 = lp.name.split(" ");

                if (ts1.length > 0)
                    lp.short_name = ts1[ts1.length -1];
            }

            if (item.get("player") instanceof LinkedTreeMap)
            {
                LinkedTreeMap data = (LinkedTreeMap) item.get("player");
                if (data.get("data") instanceof LinkedTreeMap)
                {
                    LinkedTreeMap param = (LinkedTreeMap) data.get("data");
                    if (param.get("country_id") instanceof Double)
                        lp.country_id = ((Double) param.get("country_id")).intValue();
                }
            }

            // A player is home (0) only when team_id equals localteam_id; any other team id counts
            // as away (1).
            if (item.get("team_id") instanceof Double)
                lp.team_index = ((Double) item.get("team_id")).intValue() == fixture.localteam_id.intValue() ? 0 : 1;

            // The rating is read from stats.rating. If stats or rating is missing or not numeric,
            // the rating becomes 0.0.
            try {
                lp.rating = Double.valueOf(((LinkedTreeMap)item.get("stats")).get("rating").toString());
            } catch (Exception ex)
            {
                lp.rating = 0.0;
            }
            lineups.add(lp);
        }

        Collections.sort(lineups, (lhs, rhs) -> {
            // lineups are sorted as follows
            // 1. all home team players
            // 2. all away team players
            if (lhs.team_index != rhs.team_index)
                return lhs.team_index - rhs.team_index;
            // Within a team, players run by formation_position ascending, with all home players
            // first. The row fallback further down reads this list at i-1 for home and 10+i for
            // away, so it depends on this exact order.
            return lhs.position - rhs.position;
        });


        List<LineupPlayer> homeBench = new ArrayList<>();
        List<LineupPlayer> awayBench = new ArrayList<>();

        // Bench entries carry no formation_position. They are split by team and keep the order in
        // which they arrive.
        if (fixture.bench != null && !fixture.bench.isEmpty()) {
            for (LinkedTreeMap item : (List<LinkedTreeMap>) (List) fixture.bench) {
                LineupPlayer lp = new LineupPlayer();
                if (item.get("player_id") instanceof Double)
                    lp.id = ((Double) item.get("player_id")).intValue();
                if (item.get("number") instanceof Double)
                    lp.number = ((Double) item.get("number")).intValue();
                if (item.get("position") != null)
                    lp.role = "(" + item.get("position").toString() + ")";
                if (item.get("player_name") != null) {
                    lp.name = item.get("player_name").toString();
                    String[] ts1 = lp.name.split(" ");

                    if (ts1.length > 0)
                        lp.short_name = ts1[ts1.length - 1];
                }
                if (item.get("player") instanceof LinkedTreeMap)
                {
                    LinkedTreeMap data = (LinkedTreeMap) item.get("player");
                    if (data.get("data") instanceof LinkedTreeMap)
                    {
                        LinkedTreeMap param = (LinkedTreeMap) data.get("data");
                        if (param.get("country_id") instanceof Double)
                            lp.country_id = ((Double) param.get("country_id")).intValue();
                    }
                }

                if (item.get("team_id") instanceof Double)
                    lp.team_index = ((Double) item.get("team_id")).intValue() == fixture.localteam_id.intValue() ? 0 : 1;

                if (lp.team_index == 0) {
                    homeBench.add(lp);
                } else {
                    awayBench.add(lp);
                }
            }
        }

        // Sidelined entries are split by team the same way as the bench.
        List<LineupPlayer> homeInjuredPlayers = new ArrayList<>();
        List<LineupPlayer> awayInjuredPlayers = new ArrayList<>();
        if (fixture.sidelined != null && !fixture.sidelined.isEmpty()) {
            for (LinkedTreeMap item : (List<LinkedTreeMap>) (List) fixture.sidelined) {
                LineupPlayer lp = new LineupPlayer();
                if (item.get("player_id") instanceof Double)
                    lp.id = ((Double) item.get("player_id")).intValue();
                if (item.get("number") instanceof Double)
                    lp.number = ((Double) item.get("number")).intValue();
                if (item.get("position") != null)
                    lp.role = "(" + item.get("position").toString() + ")";
                if (item.get("player_name") != null) {
                    lp.name = item.get("player_name").toString();
                    String[] ts1 = lp.name.split(" ");

                    if (ts1.length > 0)
                        lp.short_name = ts1[ts1.length - 1];
                }

                if (item.get("player") instanceof LinkedTreeMap)
                {
                    LinkedTreeMap data = (LinkedTreeMap) item.get("player");
                    if (data.get("data") instanceof LinkedTreeMap)
                    {
                        LinkedTreeMap param = (LinkedTreeMap) data.get("data");
                        if (param.get("country_id") instanceof Double)
                            lp.country_id = ((Double) param.get("country_id")).intValue();
                    }
                }

                if (item.get("team_id") instanceof Double)
                    lp.team_index = ((Double) item.get("team_id")).intValue() == fixture.localteam_id.intValue() ? 0 : 1;

                if (lp.team_index == 0) {
                    homeInjuredPlayers.add(lp);
                } else {
                    awayInjuredPlayers.add(lp);
                }
            }
        }

        int teamIndex = 0;

        // These are per-team slot tables indexed as [team_index][formation_position], with
        // coordinates in dp on a pitch 300 wide. Slot 0 is never filled and slot 1 is the
        // goalkeeper. Slots 2 to 11 take the outfield players in formation order, and -1 marks a
        // slot that has no coordinate.
        int XPosition[][] = new int[2][12], YPosition[][] = new int[2][12];
        for (int i = 0; i < 12; i ++)
            XPosition[teamIndex][i] = YPosition[teamIndex][i] = XPosition[1-teamIndex][i] = YPosition[1-teamIndex][i] = -1;

        // home goalkeeper
        XPosition[0][1] = 150; YPosition[0][1] = 0;

        // away goalkeeper
        XPosition[1][1] = 150; YPosition[1][1] = 9 * 45;

        String home_formation = "";
        String away_formation = "";
        if (fixture.formations.get("localteam_formation") != null)
            home_formation = fixture.formations.get("localteam_formation").toString();

        if (fixture.formations.get("visitorteam_formation") != null)
            away_formation = fixture.formations.get("visitorteam_formation").toString();

        // each formation line spreads its players evenly across a 300dp wide pitch, lines 45dp apart
        int count = 2;
        String[] formationLines = home_formation.split("-");
        for (int i = 0; i < formationLines.length; i ++)
        {
            // "".split("-") yields a single empty element, which Integer.valueOf would reject.
            // Breaking here leaves every outfield slot at -1.
            if (home_formation.isEmpty())
                break;
            // Every dash-separated part must parse as an integer, and the parts must add up to at
            // most 10. count starts at 2 and must not pass 11, the last slot in the table.
            int playersCount = Integer.valueOf(formationLines[i]);
            for (int j = 1; j <= playersCount; j ++)
            {
                // The x positions split 300 into playersCount + 1 equal gaps. A line of 4 gives x
                // = 60, 120, 180, 240, and a line of 2 gives 100 and 200.
                XPosition[0][count] = (int) (300.0 * j / (playersCount + 1));
                // The home keeper sits at y = 0 and the home lines follow 45 apart. For a 4-4-2
                // that puts them at y = 45, 90 and 135.
                YPosition[0][count] = 45 * (i + 1);
                count ++;
            }
        }

        // the away team is mirrored from the opposite end of the pitch
        count = 2;
        formationLines = away_formation.split("-");
        for (int i = 0; i < formationLines.length; i ++)
        {
            if (away_formation.isEmpty())
                break;
            int playersCount = Integer.valueOf(formationLines[i]);
            for (int j = 1; j <= playersCount; j ++)
            {
                XPosition[1][count] = (int) (300.0 * j / (playersCount + 1));
                // The away line is flipped left to right, so 60 becomes 240 and 100 becomes 200.
                XPosition[1][count] = 300 - XPosition[1][count];
                // The away keeper sits at y = 405 and its lines count back toward the middle. For
                // a 4-4-2 that puts them at y = 360, 315 and 270.
                YPosition[1][count] = 45 * (8 - i);
                count ++;
            }
        }

        int valueIndex[][] = new int[2][12];
        for (int i = 1; i <= 11; i ++)
            valueIndex[teamIndex][i] = valueIndex[1 - teamIndex][i] = -1;

        // Child 0 of the pitch is kept. Every view placed by an earlier call is removed, so
        // refreshing does not stack duplicate players on the pitch.
        detailLineupPitchContent.removeViews(1, detailLineupPitchContent.getChildCount()-1);

        int cnty = 0;
        for (LineupPlayer item: lineups)
        {
            // This records where each slot's player sits in the sorted list, for the row pairing
            // below. formation_position is used directly as an array index, so it must lie between
            // 0 and 11.
            valueIndex[item.team_index][item.position] = lineups.indexOf(item);

            // Only players whose slot received an x coordinate are drawn. With no formation
            // string, only slot 1, the goalkeeper, has one.
            if (XPosition[item.team_index][item.position] >= 0 && XPosition[item.team_index][item.position]  >= 0)
            {
                // The x margin is placed 50dp to the left of the slot coordinate. Both values are
                // converted from dp to pixels for the current screen.
                item.x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, XPosition[item.team_index][item.position] - 50, getResources().getDisplayMetrics());
                item.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, YPosition[item.team_index][item.position], getResources().getDisplayMetrics());

                LineupPlayerView oneLineup = new LineupPlayerView(this, null, item.short_name, item.team_index, item.number, item.position);
                detailLineupPitchContent.addView(oneLineup);

                RelativeLayout.LayoutParams livePlayerViewParams = (RelativeLayout.LayoutParams) oneLineup.getLayoutParams();
                livePlayerViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                livePlayerViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                livePlayerViewParams.setMargins(item.x, item.y, 0, 0);
                oneLineup.setLayoutParams(livePlayerViewParams);
                cnty ++;
            }
        }

        // The goalkeeper slots always have coordinates, so two or fewer placed views means no
        // outfield position was resolved. In that case the pitch is hidden rather than showing
        // only the keepers.
        if (cnty <= 2)
            detailLineupPitch.setVisibility(View.GONE);



        // Earlier rows are removed before rebuilding, so a refresh replaces the list instead of
        // appending to it.
        detailLineupPlayers.removeAllViews();

        // The starting-lineup header is added only when at least one starter was parsed.
        if (!lineups.isEmpty()) {
            LineupGroupLabel header = new LineupGroupLabel(this, null, getResources().getString(R.string.starting_lineups));
            detailLineupPlayers.addView(header);
        }

        // Each row pairs the home and away player who hold the same slot number. If a slot has no
        // player, the row falls back to the player's place in the sorted list. That fallback
        // assumes the home side fills exactly the first 11 entries. An index past the end of the
        // list is swallowed, and that side of the row stays null.
        for (int i = 1; i <= 11; i ++)
        {
            LineupPlayer homePlayer = null, awayPlayer = null;

            if (valueIndex[0][i] >= 0)
                homePlayer = lineups.get(valueIndex[0][i]);

            if (valueIndex[1][i] >= 0)
                awayPlayer = lineups.get(valueIndex[1][i]);

            if (homePlayer == null)
                try {
                    homePlayer = lineups.get(i - 1);
                } catch (Exception ex)
                {

                }
            if (awayPlayer == null)
                try {
                    awayPlayer = lineups.get(11 + i - 1);
                } catch (Exception ex)
                {

                }

            // The third argument is 0 for starting rows here, 1 for substitutes and 2 for
            // sidelined players below. A click searches fixture.lineup for the id and fills the
            // player panel from that entry.
            LineupPlayerLine lineup = new LineupPlayerLine(this, null, 0, homePlayer, awayPlayer, new ApiHelper.LineUpPlayerListener() {
                public void onClicked(Integer playerId) {
                    for(LinkedTreeMap item: (List<LinkedTreeMap>) (List) fixture.lineup)
                    {
                        try
                        {
                            // An entry whose player_id is missing or not numeric throws here. The
                            // outer catch prints the trace and moves on to the next entry.
                            if (Integer.valueOf(((Double)item.get("player_id")).intValue()).equals(playerId))
                            {
                                String[] strs = {getResources().getString(R.string.goalkeeper),
                                        getResources().getString(R.string.defender),
                                        getResources().getString(R.string.midfields),
                                        getResources().getString(R.string.attacker)
                                };

                                String strPlayerPos = "";
                                String strPlayerAge = "";
                                Double dRating = 0.0;
                                String strLiveST = getResources().getString(R.string.in_live_stats);

                                try {
                                    // The letters G, D, M and A map to the four role strings. Any
                                    // other letter leaves the role empty, but the team name is
                                    // still appended.
                                    if (item.get("position").toString().equals("G"))
                                        strPlayerPos = strs[0];
                                    else if (item.get("position").toString().equals("D"))
                                        strPlayerPos = strs[1];
                                    else if (item.get("position").toString().equals("M"))
                                        strPlayerPos = strs[2];
                                    else if (item.get("position").toString().equals("A"))
                                        strPlayerPos = strs[3];
                                    else
                                        strPlayerPos = "";

                                    // team_id is compared as an int with localteam_id. Anything
                                    // that does not match is labelled with the away team's name.
                                    strPlayerPos += (((Double)item.get("team_id")).intValue() == fixture.localteam_id ? " (" + fixture.getHomeName() + ")": " (" + fixture.getAwayName() + ")");
                                }
                                catch (Exception ex)
                                {
                                    // an entry without position or team stops the search
                                    break;
                                }

                                String strPlayerName = "";
                                if (item.get("player_name") != null)
                                {
                                    strPlayerName = item.get("player_name").toString();
                                }

                                try {
                                    LinkedTreeMap player = null;
                                    if (item.get("player") instanceof LinkedTreeMap)
                                    {
                                        player = (LinkedTreeMap) item.get("player");
                                        if (player.get("data") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap data = (LinkedTreeMap) player.get("data");
                                            if (data.get("image_path") instanceof String)
                                            {
                                                String url = data.get("image_path").toString();
                                                Glide.with(DetailActivity.this)
                                                        .load(url)
                                                        .error(R.drawable.unknown_flag)
                                                        .into(livePlayerPhoto);
                                            }
                                            else
                                            {
                                                // Setting resource 0 clears the photo, so the
                                                // previous player's picture does not linger.
                                                livePlayerPhoto.setImageResource(0);
                                            }

                                            if (data.get("birthdate") instanceof String)
                                            {
                                                String strBirthdate = data.get("birthdate").toString();
                                                // Birthdates are expected as day/month/year. A value
                                                // that does not parse leaves the age text empty.
                                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                try
                                                {
                                                    Date dateBirth = sdf.parse(strBirthdate);
                                                    Calendar calBirthDate = Calendar.getInstance();
                                                    calBirthDate.setTime(dateBirth);
                                                    // Calendar months are zero-based, hence the + 1.
                                                    // "05/02/1990" becomes getAge(1990, 2, 5).
                                                    String strPlayerAge1 = ApiHelper.getAge(calBirthDate.get(Calendar.YEAR), calBirthDate.get(Calendar.MONTH) + 1, calBirthDate.get(Calendar.DATE));
                                                    strPlayerAge = getResources().getString(R.string.age) + ": " + strPlayerAge1 + "(" + strBirthdate + ")";
                                                }
                                                catch(ParseException ex)
                                                {
                                                    Log.v("Exception", ex.getLocalizedMessage());
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex)
                                {
                                    livePlayerPhoto.setImageResource(0);
                                }

                                try
                                {
                                    // The team logo follows the same home/away test as the
                                    // position label. Entries without a numeric team_id leave the
                                    // logo unchanged.
                                    if (item.get("team_id") instanceof Double)
                                    {
                                        if (((Double)item.get("team_id")).intValue() == fixture.localteam_id)
                                            Glide.with(DetailActivity.this)
                                                    .load(fixture.getHomeLogo())
                                                    .error(R.drawable.unknown_flag)
                                                    .into(livePlayerTeamLogo);
                                        else
                                            Glide.with(DetailActivity.this)
                                                    .load(fixture.getAwayLogo())
                                                    .error(R.drawable.unknown_flag)
                                                    .into(livePlayerTeamLogo);
                                    }

                                } catch (Exception ex)
                                {
                                    livePlayerTeamLogo.setImageResource(0);
                                }

                                try {
                                    String.format("%.1f", Double.valueOf(((LinkedTreeMap) item.get("stats")).get("rating").toString()));
                                    dRating = Double.valueOf(((LinkedTreeMap) item.get("stats")).get("rating").toString());
                                } catch (Exception ex)
                                {

                                }

                                // Every stat starts empty, so a field missing for this player
                                // clears its label instead of keeping the value of the player
                                // viewed before.
                                String minutesPlayed = "";
                                String shotOnTarget = "";
                                String clearances = "";
                                String goals = "";
                                String interceptions = "";
                                String assists = "";
                                String passes = "";
                                String dribbleAttemptsSucc = "";
                                String accPasses = "";
                                String groundDuelsWon = "";
                                String keyPasses = "";
                                String aerialDuelsWon = "";
                                String claossesAcc = "";
                                String possessionLost = "";
                                String tackles = "";
                                String fouls = "";

                                try
                                {
                                    if (item.get("stats") instanceof LinkedTreeMap)
                                    {
                                        LinkedTreeMap stats = (LinkedTreeMap) item.get("stats");
                                        if (stats.get("other") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap other = (LinkedTreeMap) stats.get("other");
                                            // Each counter is shown as a whole number. Fields that
                                            // are absent or not numeric stay blank.
                                            if (other.get("minutes_played") instanceof Double)
                                                minutesPlayed = String.valueOf(((Double)other.get("minutes_played")).intValue());

                                            if (other.get("clearances") instanceof Double)
                                                clearances = String.valueOf(((Double)other.get("clearances")).intValue());

                                            if (other.get("interceptions") instanceof Double)
                                                interceptions = String.valueOf(((Double)other.get("interceptions")).intValue());

                                            if (other.get("aerials_won") instanceof Double)
                                                aerialDuelsWon = String.valueOf(((Double)other.get("aerials_won")).intValue());

                                            if (other.get("tackles") instanceof Double)
                                                tackles = String.valueOf(((Double)other.get("tackles")).intValue());

                                            if (other.get("dispossesed") instanceof Double)
                                                possessionLost = String.valueOf(((Double)other.get("dispossesed")).intValue());
                                        }

                                        if (stats.get("shots") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap shots = (LinkedTreeMap) stats.get("shots");
                                            if (shots.get("shots_on_goal") instanceof Double)
                                                shotOnTarget = String.valueOf(((Double)shots.get("shots_on_goal")).intValue());
                                        }

                                        if (stats.get("goals") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap _goals = (LinkedTreeMap) stats.get("goals");

                                            if (_goals.get("scored") instanceof Double)
                                                goals = String.valueOf(((Double)_goals.get("scored")).intValue());

                                            if (_goals.get("assists") instanceof Double)
                                                assists = String.valueOf(((Double)_goals.get("assists")).intValue());
                                        }

                                        if (stats.get("passing") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap _passing = (LinkedTreeMap) stats.get("passing");
                                            if (_passing.get("passes") instanceof Double)
                                                passes = String.valueOf(((Double)_passing.get("passes")).intValue());

                                            if (_passing.get("accurate_passes") instanceof Double) {
                                                accPasses = String.valueOf(((Double)_passing.get("accurate_passes")).intValue());

                                                // The accuracy percentage is appended in brackets,
                                                // so 34 accurate passes at 85 give "34(85%)".
                                                // Accuracy alone, without an accurate-pass count, is
                                                // not shown.
                                                if (_passing.get("passes_accuracy") instanceof Double)
                                                    accPasses += ("(" + String.valueOf(((Double)_passing.get("passes_accuracy")).intValue()) + "%)");
                                            }

                                            if (_passing.get("key_passes") instanceof Double)
                                                keyPasses = String.valueOf(((Double)_passing.get("key_passes")).intValue());

                                            if (_passing.get("crosses_accuracy") instanceof Double)
                                                claossesAcc = String.valueOf(((Double)_passing.get("crosses_accuracy")).intValue());
                                        }

                                        if (stats.get("dribbles") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap _dribble = (LinkedTreeMap) stats.get("dribbles");
                                            if (_dribble.get("attempts") instanceof Double)
                                            {
                                                dribbleAttemptsSucc = String.valueOf(((Double)_dribble.get("attempts")).intValue());

                                                // Successful dribbles are bracketed after attempts,
                                                // so 5 attempts with 3 successful give "5(3)".
                                                if (_dribble.get("success") instanceof Double)
                                                    dribbleAttemptsSucc += ("(" + String.valueOf(((Double) _dribble.get("success")).intValue()) + ")");
                                            }
                                        }

                                        if (stats.get("duels") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap _duels = (LinkedTreeMap) stats.get("duels");
                                            if (_duels.get("total") instanceof Double)
                                            {
                                                groundDuelsWon = String.valueOf(((Double)_duels.get("total")).intValue());

                                                // Duels won are bracketed after the total, so 10
                                                // duels with 6 won give "10(6)".
                                                if (_duels.get("won") instanceof Double)
                                                    groundDuelsWon += ("(" + String.valueOf(((Double)_duels.get("won")).intValue()) + ")");
                                            }
                                        }

                                        if (stats.get("fouls") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap _fouls = (LinkedTreeMap) stats.get("fouls");

                                            if (_fouls.get("committed") instanceof Double)
                                                fouls = String.valueOf(((Double)_fouls.get("committed")).intValue());
                                        }
                                    }
                                } catch (Exception ex)
                                {

                                }

                                labelLivePlayerMinutesPlayed.setText(minutesPlayed);
                                labelLivePlayerShotsOnTarget.setText(shotOnTarget);
                                labelLivePlayerClearances.setText(clearances);
                                labelLivePlayerGoals.setText(goals);
                                labelLivePlayerInterceptions.setText(interceptions);
                                labelLivePlayerAssists.setText(assists);
                                labelLivePlayerPasses.setText(passes);
                                labelLivePlayerDribbleAttemptsSucc.setText(dribbleAttemptsSucc);
                                labelLivePlayerAccPasses.setText(accPasses);
                                labelLivePlayerGroundDuelsWon.setText(groundDuelsWon);
                                labelLivePlayerKeyPasses.setText(keyPasses);
                                labelLivePlayerAerialDuelsWon.setText(aerialDuelsWon);
                                labelLivePlayerCrossesAcc.setText(claossesAcc);
                                labelLivePlayerPossessionLost.setText(possessionLost);
                                labelLivePlayerTackles.setText(tackles);
                                labelLivePlayerFouls.setText(fouls);

                                labelLivePlayerName.setText(strPlayerName);
                                labelLivePlayerPosition.setText(strPlayerPos);
                                labelLivePlayerAge.setText(strPlayerAge);
                                if (dRating > 0.0) {
                                    labelLivePlayerRating.setVisibility(View.VISIBLE);
                                    // The rating is rounded half up to one decimal. 7.25 becomes
                                    // round(72.5) = 73, then 7.3; 6.04 becomes 6.0.
                                    labelLivePlayerRating.setText(String.valueOf((double) Math.round(dRating * 10) / 10));

                                    // thresholdRating1 is tested first, so a rating at or above it
                                    // is green even if it also passes thresholdRating2.
                                    if (dRating >= GlobalHelper.getInstance().thresholdRating1) {
                                        labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_green_radius4));
                                    }
                                    else if (dRating >= GlobalHelper.getInstance().thresholdRating2){
                                        labelLivePlayerRating.setBackground(getResources().getDrawable( R.drawable.addon_rating_yellow_radius4));
                                    }
                                    else{
                                        labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_red_radius4));
                                    }
                                } else {
                                    // A rating of 0.0 stands for a rating that is absent or failed
                                    // to parse, so the label is hidden.
                                    labelLivePlayerRating.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }

                    // The panel switch runs after the scan whether or not an entry matched the
                    // clicked id. It hides every other region so that only the player panel shows.
                    detailTimelineRegion.setVisibility(View.GONE);
                    detailPredictionRegion.setVisibility(View.GONE);
                    detailStatisticRegion.setVisibility(View.GONE);
                    detailLineupRegion.setVisibility(View.GONE);
                    detailRankRegion.setVisibility(View.GONE);
                    regionLineupPlayer.setVisibility(View.VISIBLE);
                }
            });
            detailLineupPlayers.addView(lineup);
        }




        Integer mnBenchCount = 0;

        // The row count is the longer of the two benches. Rows past the shorter bench get null on
        // that side.
        if (homeBench.size() > awayBench.size())
            mnBenchCount = Integer.valueOf(homeBench.size());
        else
            mnBenchCount = Integer.valueOf(awayBench.size());

        if (mnBenchCount > 0) {
            LineupGroupLabel header = new LineupGroupLabel(this, null, getResources().getString(R.string.substitutes));
            detailLineupPlayers.addView(header);

            for (int i = 0; i < mnBenchCount; i++) {
                LineupPlayer homePlayer = null, awayPlayer = null;

                if (i < homeBench.size())
                    homePlayer = homeBench.get(i);

                if (i < awayBench.size())
                    awayPlayer = awayBench.get(i);
                // This click handler follows the starting-lineup one but searches fixture.bench.
                LineupPlayerLine lineup = new LineupPlayerLine(this, null, 1, homePlayer, awayPlayer, new ApiHelper.LineUpPlayerListener() {
                    public void onClicked(Integer playerId) {
                        for (LinkedTreeMap item : (List<LinkedTreeMap>) (List) fixture.bench) {
                            try {
                                if (Integer.valueOf(((Double) item.get("player_id")).intValue()).equals(playerId)) {
                                    String[] strs = {getResources().getString(R.string.goalkeeper),
                                            getResources().getString(R.string.defender),
                                            getResources().getString(R.string.midfields),
                                            getResources().getString(R.string.attacker)
                                    };

                                    String strPlayerPos = "";
                                    String strPlayerAge = "";
                                    Double dRating = 0.0;
                                    String strLiveST = getResources().getString(R.string.in_live_stats);

                                    try {
                                        if (item.get("position").toString().equals("G"))
                                            strPlayerPos = strs[0];
                                        else if (item.get("position").toString().equals("D"))
                                            strPlayerPos = strs[1];
                                        else if (item.get("position").toString().equals("M"))
                                            strPlayerPos = strs[2];
                                        else if (item.get("position").toString().equals("A"))
                                            strPlayerPos = strs[3];
                                        else
                                            strPlayerPos = "";

                                        strPlayerPos += (((Double)item.get("team_id")).intValue() == fixture.localteam_id ? " (" + fixture.getHomeName() + ")": " (" + fixture.getAwayName() + ")");
                                    }
                                    catch (Exception ex)
                                    {
                                        // an entry without position or team stops the search
                                        break;
                                    }

                                    String strPlayerName = "";
                                    if (item.get("player_name") != null)
                                    {
                                        strPlayerName = item.get("player_name").toString();
                                    }

                                    try {
                                        if (item.get("player") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap player = (LinkedTreeMap) item.get("player");
                                            if (player.get("data") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap data = (LinkedTreeMap) player.get("data");
                                                if (data.get("image_path") instanceof String)
                                                {
                                                    String url = data.get("image_path").toString();
                                                    // Unlike the other two groups, bench photos are
                                                    // center-cropped and given a 500 px corner radius.
                                                    Glide.with(DetailActivity.this)
                                                            .load(url)
                                                            .error(R.drawable.unknown_flag)
                                                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500)))
                                                            .into(livePlayerPhoto);
                                                }
                                                else
                                                {
                                                    livePlayerPhoto.setImageResource(0);
                                                }

                                                if (data.get("birthdate") instanceof String)
                                                {
                                                    String strBirthdate = data.get("birthdate").toString();
                                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                    try
                                                    {
                                                        Date dateBirth = sdf.parse(strBirthdate);
                                                        Calendar calBirthDate = Calendar.getInstance();
                                                        calBirthDate.setTime(dateBirth);
                                                        String strPlayerAge1 = ApiHelper.getAge(calBirthDate.get(Calendar.YEAR), calBirthDate.get(Calendar.MONTH) + 1, calBirthDate.get(Calendar.DATE));
                                                        strPlayerAge = getResources().getString(R.string.age) + ": " + strPlayerAge1 + "(" + strBirthdate + ")";
                                                    }
                                                    catch(ParseException ex)
                                                    {
                                                        Log.v("Exception", ex.getLocalizedMessage());
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception ex)
                                    {
                                        livePlayerPhoto.setImageResource(0);
                                    }

                                    try
                                    {
                                        if (item.get("team_id") instanceof Double)
                                        {
                                            if (((Double)item.get("team_id")).intValue() == fixture.localteam_id)
                                                Glide.with(DetailActivity.this)
                                                        .load(fixture.getHomeLogo())
                                                        .error(R.drawable.unknown_flag)
                                                        .into(livePlayerTeamLogo);
                                            else
                                                Glide.with(DetailActivity.this)
                                                        .load(fixture.getAwayLogo())
                                                        .error(R.drawable.unknown_flag)
                                                        .into(livePlayerTeamLogo);
                                        }

                                    } catch (Exception ex)
                                    {
                                        livePlayerTeamLogo.setImageResource(0);
                                    }

                                    String strRating = "";
                                    try {
                                        // String.format uses the default locale, so the decimal
                                        // separator can be a comma here. The text is set at the
                                        // label below and replaced by the rounded value when the
                                        // rating is positive.
                                        strRating = String.format("%.1f", Double.valueOf(((LinkedTreeMap) item.get("stats")).get("rating").toString()));

                                        dRating = Double.valueOf(((LinkedTreeMap) item.get("stats")).get("rating").toString());
                                    } catch (Exception ex)
                                    {

                                    }

                                    String minutesPlayed = "";
                                    String shotOnTarget = "";
                                    String clearances = "";
                                    String goals = "";
                                    String interceptions = "";
                                    String assists = "";
                                    String passes = "";
                                    String dribbleAttemptsSucc = "";
                                    String accPasses = "";
                                    String groundDuelsWon = "";
                                    String keyPasses = "";
                                    String aerialDuelsWon = "";
                                    String claossesAcc = "";
                                    String possessionLost = "";
                                    String tackles = "";
                                    String fouls = "";

                                    try
                                    {
                                        if (item.get("stats") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap stats = (LinkedTreeMap) item.get("stats");
                                            if (stats.get("other") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap other = (LinkedTreeMap) stats.get("other");
                                                if (other.get("minutes_played") instanceof Double)
                                                    minutesPlayed = String.valueOf(((Double)other.get("minutes_played")).intValue());

                                                if (other.get("clearances") instanceof Double)
                                                    clearances = String.valueOf(((Double)other.get("clearances")).intValue());

                                                if (other.get("interceptions") instanceof Double)
                                                    interceptions = String.valueOf(((Double)other.get("interceptions")).intValue());

                                                if (other.get("aerials_won") instanceof Double)
                                                    aerialDuelsWon = String.valueOf(((Double)other.get("aerials_won")).intValue());

                                                if (other.get("tackles") instanceof Double)
                                                    tackles = String.valueOf(((Double)other.get("tackles")).intValue());

                                                if (other.get("dispossesed") instanceof Double)
                                                    possessionLost = String.valueOf(((Double)other.get("dispossesed")).intValue());
                                            }

                                            if (stats.get("shots") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap shots = (LinkedTreeMap) stats.get("shots");
                                                if (shots.get("shots_on_goal") instanceof Double)
                                                    shotOnTarget = String.valueOf(((Double)shots.get("shots_on_goal")).intValue());
                                            }

                                            if (stats.get("goals") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _goals = (LinkedTreeMap) stats.get("goals");

                                                if (_goals.get("scored") instanceof Double)
                                                    goals = String.valueOf(((Double)_goals.get("scored")).intValue());

                                                if (_goals.get("assists") instanceof Double)
                                                    assists = String.valueOf(((Double)_goals.get("assists")).intValue());
                                            }

                                            if (stats.get("passing") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _passing = (LinkedTreeMap) stats.get("passing");
                                                if (_passing.get("passes") instanceof Double)
                                                    passes = String.valueOf(((Double)_passing.get("passes")).intValue());

                                                if (_passing.get("accurate_passes") instanceof Double) {
                                                    accPasses = String.valueOf(((Double)_passing.get("accurate_passes")).intValue());

                                                    if (_passing.get("passes_accuracy") instanceof Double)
                                                        accPasses += ("(" + String.valueOf(((Double)_passing.get("passes_accuracy")).intValue()) + "%)");
                                                }

                                                if (_passing.get("key_passes") instanceof Double)
                                                    keyPasses = String.valueOf(((Double)_passing.get("key_passes")).intValue());

                                                if (_passing.get("crosses_accuracy") instanceof Double)
                                                    claossesAcc = String.valueOf(((Double)_passing.get("crosses_accuracy")).intValue());

                                            }

                                            if (stats.get("dribbles") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _dribble = (LinkedTreeMap) stats.get("dribbles");
                                                if (_dribble.get("attempts") instanceof Double)
                                                {
                                                    dribbleAttemptsSucc = String.valueOf(((Double)_dribble.get("attempts")).intValue());

                                                    if (_dribble.get("success") instanceof Double)
                                                        dribbleAttemptsSucc += ("(" + String.valueOf(((Double) _dribble.get("success")).intValue()) + ")");
                                                }
                                            }

                                            if (stats.get("duels") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _duels = (LinkedTreeMap) stats.get("duels");
                                                if (_duels.get("total") instanceof Double)
                                                {
                                                    groundDuelsWon = String.valueOf(((Double)_duels.get("total")).intValue());

                                                    if (_duels.get("won") instanceof Double)
                                                        groundDuelsWon += ("(" + String.valueOf(((Double)_duels.get("won")).intValue()) + ")");
                                                }
                                            }

                                            if (stats.get("fouls") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _fouls = (LinkedTreeMap) stats.get("fouls");

                                                if (_fouls.get("committed") instanceof Double)
                                                    fouls = String.valueOf(((Double)_fouls.get("committed")).intValue());
                                            }
                                        }
                                    } catch (Exception ex)
                                    {

                                    }

                                    labelLivePlayerMinutesPlayed.setText(minutesPlayed);
                                    labelLivePlayerShotsOnTarget.setText(shotOnTarget);
                                    labelLivePlayerClearances.setText(clearances);
                                    labelLivePlayerGoals.setText(goals);
                                    labelLivePlayerInterceptions.setText(interceptions);
                                    labelLivePlayerAssists.setText(assists);
                                    labelLivePlayerPasses.setText(passes);
                                    labelLivePlayerDribbleAttemptsSucc.setText(dribbleAttemptsSucc);
                                    labelLivePlayerAccPasses.setText(accPasses);
                                    labelLivePlayerGroundDuelsWon.setText(groundDuelsWon);
                                    labelLivePlayerKeyPasses.setText(keyPasses);
                                    labelLivePlayerAerialDuelsWon.setText(aerialDuelsWon);
                                    labelLivePlayerCrossesAcc.setText(claossesAcc);
                                    labelLivePlayerPossessionLost.setText(possessionLost);
                                    labelLivePlayerTackles.setText(tackles);
                                    labelLivePlayerFouls.setText(fouls);

                                    labelLivePlayerName.setText(strPlayerName);
                                    labelLivePlayerPosition.setText(strPlayerPos);
                                    labelLivePlayerAge.setText(strPlayerAge);
                                    labelLivePlayerRating.setText(strRating);
                                    if (dRating > 0.0) {
                                        labelLivePlayerRating.setVisibility(View.VISIBLE);
                                        labelLivePlayerRating.setText(String.valueOf((double) Math.round(dRating * 10) / 10));

                                        if (dRating >= GlobalHelper.getInstance().thresholdRating1) {
                                            labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_green_radius4));
                                        }
                                        else if (dRating >= GlobalHelper.getInstance().thresholdRating2){
                                            labelLivePlayerRating.setBackground(getResources().getDrawable( R.drawable.addon_rating_yellow_radius4));
                                        }
                                        else{
                                            labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_red_radius4));
                                        }
                                    } else {
                                        labelLivePlayerRating.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        detailTimelineRegion.setVisibility(View.GONE);
                        detailPredictionRegion.setVisibility(View.GONE);
                        detailStatisticRegion.setVisibility(View.GONE);
                        detailLineupRegion.setVisibility(View.GONE);
                        detailRankRegion.setVisibility(View.GONE);
                        regionLineupPlayer.setVisibility(View.VISIBLE);
                    }
                });
                detailLineupPlayers.addView(lineup);
            }
        }

        // The counter is reused for the sidelined rows and follows the same longer-side rule as
        // the bench.
        mnBenchCount = 0;

        if (homeInjuredPlayers.size() > awayInjuredPlayers.size())
            mnBenchCount = Integer.valueOf(homeInjuredPlayers.size());
        else
            mnBenchCount = Integer.valueOf(awayInjuredPlayers.size());

        if (mnBenchCount > 0) {
            LineupGroupLabel header = new LineupGroupLabel(this, null, getResources().getString(R.string.injured_players));
            detailLineupPlayers.addView(header);

            for (int i = 0; i < mnBenchCount; i++) {
                LineupPlayer homePlayer = null, awayPlayer = null;
                if (i < homeInjuredPlayers.size())
                    homePlayer = homeInjuredPlayers.get(i);

                if (i < awayInjuredPlayers.size())
                    awayPlayer = awayInjuredPlayers.get(i);
                // Sidelined rows use group 2, and a click searches fixture.sidelined.
                LineupPlayerLine lineup = new LineupPlayerLine(this, null, 2, homePlayer, awayPlayer, new ApiHelper.LineUpPlayerListener() {
                    public void onClicked(Integer playerId) {
                        // The rest of this handler follows the starting-lineup one.
                        for (LinkedTreeMap item : (List<LinkedTreeMap>) (List) fixture.sidelined) {
                            try {
                                if (Integer.valueOf(((Double) item.get("player_id")).intValue()).equals(playerId)) {
                                    String[] strs = {getResources().getString(R.string.goalkeeper),
                                            getResources().getString(R.string.defender),
                                            getResources().getString(R.string.midfields),
                                            getResources().getString(R.string.attacker)
                                    };

                                    String strPlayerPos = "";
                                    String strPlayerAge = "";
                                    // sidelined players never get a rating, so the rating label ends up hidden
                                    Double dRating = 0.0;
                                    String strLiveST = getResources().getString(R.string.in_live_stats);

                                    try {
                                        if (item.get("position").toString().equals("G"))
                                            strPlayerPos = strs[0];
                                        else if (item.get("position").toString().equals("D"))
                                            strPlayerPos = strs[1];
                                        else if (item.get("position").toString().equals("M"))
                                            strPlayerPos = strs[2];
                                        else if (item.get("position").toString().equals("A"))
                                            strPlayerPos = strs[3];
                                        else
                                            strPlayerPos = "";

                                        strPlayerPos += (((Double)item.get("team_id")).intValue() == fixture.localteam_id ? " (" + fixture.getHomeName() + ")": " (" + fixture.getAwayName() + ")");
                                    }
                                    catch (Exception ex)
                                    {
                                        // an entry without position or team stops the search
                                        break;
                                    }

                                    String strPlayerName = "";
                                    if (item.get("player_name") != null)
                                    {
                                        strPlayerName = item.get("player_name").toString();
                                    }

                                    try {
                                        if (item.get("player") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap player = (LinkedTreeMap) item.get("player");
                                            if (player.get("data") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap data = (LinkedTreeMap) player.get("data");
                                                if (data.get("image_path") instanceof String)
                                                {
                                                    String url = data.get("image_path").toString();
                                                    Glide.with(DetailActivity.this)
                                                            .load(url)
                                                            .error(R.drawable.unknown_flag)
                                                            .into(livePlayerPhoto);
                                                }
                                                else
                                                {
                                                    livePlayerPhoto.setImageResource(0);
                                                }

                                                if (data.get("birthdate") instanceof String)
                                                {
                                                    String strBirthdate = data.get("birthdate").toString();
                                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                                    try
                                                    {
                                                        Date dateBirth = sdf.parse(strBirthdate);
                                                        Calendar calBirthDate = Calendar.getInstance();
                                                        calBirthDate.setTime(dateBirth);
                                                        String strPlayerAge1 = ApiHelper.getAge(calBirthDate.get(Calendar.YEAR), calBirthDate.get(Calendar.MONTH) + 1, calBirthDate.get(Calendar.DATE));
                                                        strPlayerAge = getResources().getString(R.string.age) + ": " + strPlayerAge1 + "(" + strBirthdate + ")";
                                                    }
                                                    catch(ParseException ex)
                                                    {
                                                        Log.v("Exception", ex.getLocalizedMessage());
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception ex)
                                    {
                                        livePlayerPhoto.setImageResource(0);
                                    }

                                    try
                                    {
                                        if (item.get("team_id") instanceof Double)
                                        {
                                            if (((Double)item.get("team_id")).intValue() == fixture.localteam_id)
                                                Glide.with(DetailActivity.this)
                                                        .load(fixture.getHomeLogo())
                                                        .error(R.drawable.unknown_flag)
                                                        .into(livePlayerTeamLogo);
                                            else
                                                Glide.with(DetailActivity.this)
                                                        .load(fixture.getAwayLogo())
                                                        .error(R.drawable.unknown_flag)
                                                        .into(livePlayerTeamLogo);
                                        }

                                    } catch (Exception ex)
                                    {
                                        livePlayerTeamLogo.setImageResource(0);
                                    }

                                    try {
                                        String.format("%.1f", Double.valueOf(((LinkedTreeMap) item.get("stats")).get("rating").toString()));
                                    } catch (Exception ex)
                                    {

                                    }

                                    String minutesPlayed = "";
                                    String shotOnTarget = "";
                                    String clearances = "";
                                    String goals = "";
                                    String interceptions = "";
                                    String assists = "";
                                    String passes = "";
                                    String dribbleAttemptsSucc = "";
                                    String accPasses = "";
                                    String groundDuelsWon = "";
                                    String keyPasses = "";
                                    String aerialDuelsWon = "";
                                    String claossesAcc = "";
                                    String possessionLost = "";
                                    String tackles = "";
                                    String fouls = "";

                                    try
                                    {
                                        if (item.get("stats") instanceof LinkedTreeMap)
                                        {
                                            LinkedTreeMap stats = (LinkedTreeMap) item.get("stats");
                                            if (stats.get("other") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap other = (LinkedTreeMap) stats.get("other");
                                                if (other.get("minutes_played") instanceof Double)
                                                    minutesPlayed = String.valueOf(((Double)other.get("minutes_played")).intValue());

                                                if (other.get("clearances") instanceof Double)
                                                    clearances = String.valueOf(((Double)other.get("clearances")).intValue());

                                                if (other.get("interceptions") instanceof Double)
                                                    interceptions = String.valueOf(((Double)other.get("interceptions")).intValue());

                                                if (other.get("aerials_won") instanceof Double)
                                                    aerialDuelsWon = String.valueOf(((Double)other.get("aerials_won")).intValue());

                                                if (other.get("tackles") instanceof Double)
                                                    tackles = String.valueOf(((Double)other.get("tackles")).intValue());

                                                if (other.get("dispossesed") instanceof Double)
                                                    possessionLost = String.valueOf(((Double)other.get("dispossesed")).intValue());
                                            }

                                            if (stats.get("shots") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap shots = (LinkedTreeMap) stats.get("shots");
                                                if (shots.get("shots_on_goal") instanceof Double)
                                                    shotOnTarget = String.valueOf(((Double)shots.get("shots_on_goal")).intValue());
                                            }

                                            if (stats.get("goals") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _goals = (LinkedTreeMap) stats.get("goals");

                                                if (_goals.get("scored") instanceof Double)
                                                    goals = String.valueOf(((Double)_goals.get("scored")).intValue());

                                                if (_goals.get("assists") instanceof Double)
                                                    assists = String.valueOf(((Double)_goals.get("assists")).intValue());
                                            }

                                            if (stats.get("passing") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _passing = (LinkedTreeMap) stats.get("passing");
                                                if (_passing.get("passes") instanceof Double)
                                                    passes = String.valueOf(((Double)_passing.get("passes")).intValue());

                                                if (_passing.get("accurate_passes") instanceof Double) {
                                                    accPasses = String.valueOf(((Double)_passing.get("accurate_passes")).intValue());

                                                    if (_passing.get("passes_accuracy") instanceof Double)
                                                        accPasses += ("(" + String.valueOf(((Double)_passing.get("passes_accuracy")).intValue()) + "%)");
                                                }

                                                if (_passing.get("key_passes") instanceof Double)
                                                    keyPasses = String.valueOf(((Double)_passing.get("key_passes")).intValue());

                                                if (_passing.get("crosses_accuracy") instanceof Double)
                                                    claossesAcc = String.valueOf(((Double)_passing.get("crosses_accuracy")).intValue());
                                            }

                                            if (stats.get("dribbles") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _dribble = (LinkedTreeMap) stats.get("dribbles");
                                                if (_dribble.get("attempts") instanceof Double)
                                                {
                                                    dribbleAttemptsSucc = String.valueOf(((Double)_dribble.get("attempts")).intValue());

                                                    if (_dribble.get("success") instanceof Double)
                                                        dribbleAttemptsSucc += ("(" + String.valueOf(((Double) _dribble.get("success")).intValue()) + ")");
                                                }
                                            }

                                            if (stats.get("duels") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _duels = (LinkedTreeMap) stats.get("duels");
                                                if (_duels.get("total") instanceof Double)
                                                {
                                                    groundDuelsWon = String.valueOf(((Double)_duels.get("total")).intValue());

                                                    if (_duels.get("won") instanceof Double)
                                                        groundDuelsWon += ("(" + String.valueOf(((Double)_duels.get("won")).intValue()) + ")");
                                                }
                                            }

                                            if (stats.get("fouls") instanceof LinkedTreeMap)
                                            {
                                                LinkedTreeMap _fouls = (LinkedTreeMap) stats.get("fouls");

                                                if (_fouls.get("committed") instanceof Double)
                                                    fouls = String.valueOf(((Double)_fouls.get("committed")).intValue());
                                            }
                                        }
                                    } catch (Exception ex)
                                    {

                                    }

                                    labelLivePlayerMinutesPlayed.setText(minutesPlayed);
                                    labelLivePlayerShotsOnTarget.setText(shotOnTarget);
                                    labelLivePlayerClearances.setText(clearances);
                                    labelLivePlayerGoals.setText(goals);
                                    labelLivePlayerInterceptions.setText(interceptions);
                                    labelLivePlayerAssists.setText(assists);
                                    labelLivePlayerPasses.setText(passes);
                                    labelLivePlayerDribbleAttemptsSucc.setText(dribbleAttemptsSucc);
                                    labelLivePlayerAccPasses.setText(accPasses);
                                    labelLivePlayerGroundDuelsWon.setText(groundDuelsWon);
                                    labelLivePlayerKeyPasses.setText(keyPasses);
                                    labelLivePlayerAerialDuelsWon.setText(aerialDuelsWon);
                                    labelLivePlayerCrossesAcc.setText(claossesAcc);
                                    labelLivePlayerPossessionLost.setText(possessionLost);
                                    labelLivePlayerTackles.setText(tackles);
                                    labelLivePlayerFouls.setText(fouls);

                                    labelLivePlayerName.setText(strPlayerName);
                                    labelLivePlayerPosition.setText(strPlayerPos);
                                    labelLivePlayerAge.setText(strPlayerAge);
                                    if (dRating > 0.0) {

                                        labelLivePlayerRating.setText(String.valueOf((double) Math.round(dRating * 10) / 10));

                                        if (dRating >= GlobalHelper.getInstance().thresholdRating1) {
                                            labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_green_radius4));
                                        }
                                        else if (dRating >= GlobalHelper.getInstance().thresholdRating2){
                                            labelLivePlayerRating.setBackground(getResources().getDrawable( R.drawable.addon_rating_yellow_radius4));
                                        }
                                        else{
                                            labelLivePlayerRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_red_radius4));
                                        }
                                    } else {
                                        labelLivePlayerRating.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception ex)
                            {
                                ex.printStackTrace();
                            }
                        }

                        detailTimelineRegion.setVisibility(View.GONE);
                        detailPredictionRegion.setVisibility(View.GONE);
                        detailStatisticRegion.setVisibility(View.GONE);
                        detailLineupRegion.setVisibility(View.GONE);
                        detailRankRegion.setVisibility(View.GONE);
                        regionLineupPlayer.setVisibility(View.VISIBLE);
                    }
                });
                detailLineupPlayers.addView(lineup);
            }
        }


        // Each adapter is built on the first call only; later calls just hand it new data. The
        // list therefore keeps one adapter, and its click listener is attached once.
        if (rankAdapter == null)
        {
            rankAdapter = new RankAdapter(this, 0, fixture.standing, fixture.colors);
            detailRankList.setAdapter(rankAdapter);

            detailRankList.setOnItemClickListener((parent, view, position, id) -> {
                HashMap<String, String> item = rankAdapter.getLineupItem(position);

                // Group header rows carry type "group" and do not open a team page.
                if (item.get("type") != null && item.get("type").equals("group"))
                    return;

                Intent intent = new Intent(DetailActivity.this, TeamStatsNewActivity.class);

                intent.putExtra("team_name", item.get("team_name"));
                intent.putExtra("team_logo", item.get("logo"));
                intent.putExtra("season_id", fixture.season_id);
                // team_id is stored as a string in the row map, so it must be numeric or
                // Integer.valueOf throws inside the click.
                intent.putExtra("team_id", Integer.valueOf(item.get("team_id")));
                startActivity(intent);

            });
        }
        else
            rankAdapter.setData(fixture.standing, fixture.colors);




        if (statisticAdapter == null)
        {
            // The team ids are fixed when the adapter is built; later refreshes only pass new
            // stats.
            statisticAdapter = new StatisticAdapter(this, 0, fixture.localteam_id, fixture.visitorteam_id, fixture.getExpandedStats());
            detailStatisticList.setAdapter(statisticAdapter);
        }
        else
            statisticAdapter.setData(fixture.getExpandedStats());


        if (timelineAdapter == null) {
            timelineAdapter = new TimelineAdapter(this, 0, fixture.localteam_id, fixture.visitorteam_id, fixture.getHtScore(), fixture.getStScore(), fixture.events, fixture.corners, fixture.getTvStations(), fixture.odds);
            detailTimelineList.setAdapter(timelineAdapter);

            // Each row is measured with a width of at most 500dp and an unlimited height. The list
            // is then given the total height, so every row is laid out at once instead of
            // scrolling inside the list.
            int totalHeight = 0;
            for (int i = 0; i < timelineAdapter.getCount(); i++) {
                View listItem = timelineAdapter.getView(i, null, detailTimelineList);
                listItem.measure(View.MeasureSpec.makeMeasureSpec((int)(500 * detailTimelineList.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = detailTimelineList.getLayoutParams();
            // The height adds the rows, one divider between each pair of rows, and the top and
            // bottom padding. Three rows of 60px with a 2px divider and 8px padding on each side
            // give 180 + 4 + 16 = 200.
            params.height = totalHeight + (detailTimelineList.getDividerHeight() * (timelineAdapter.getCount() - 1)) + (detailTimelineList.getPaddingTop() + detailTimelineList.getPaddingBottom());
            detailTimelineList.setLayoutParams(params);
            detailTimelineList.requestLayout();
        }
        else
        {
            // The height is recomputed after new data arrives, so the list grows and shrinks with
            // the row count.
            timelineAdapter.setData(fixture.events, fixture.corners, fixture.getHtScore(), fixture.getStScore(), fixture.getTvStations(), fixture.odds);

            int totalHeight = 0;
            for (int i = 0; i < timelineAdapter.getCount(); i++) {
                View listItem = timelineAdapter.getView(i, null, detailTimelineList);
                listItem.measure(View.MeasureSpec.makeMeasureSpec((int)(500 * detailTimelineList.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = detailTimelineList.getLayoutParams();
            params.height = totalHeight + (detailTimelineList.getDividerHeight() * (timelineAdapter.getCount() - 1)) + (detailTimelineList.getPaddingTop() + detailTimelineList.getPaddingBottom());
            detailTimelineList.setLayoutParams(params);
            detailTimelineList.requestLayout();
        }


        // An empty TV-stations string hides the whole section.
        if (fixture.getTvStations().isEmpty())
            layoutTvstations.setVisibility(View.GONE);
        else
        {
            layoutTvstations.setVisibility(View.VISIBLE);
            detailTvstationsText.setText(fixture.getTvStations());
        }

    }

    /**
     * Overridden so the activity's resources follow the language chosen in preferences.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // From Android N on, the base context is wrapped with the language saved in preferences,
        // so resources and strings in this screen follow that choice. Older versions keep the base
        // context as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(Wrapper.wrap(base, new Locale(PrefHelper.getInstance(DetailActivity.this).getCurrentLanguage())));
        } else {
            super.attachBaseContext(base);
        }
    }

    @Override
    public void onClick(View v) {
        // The two pre-live half labels act as a pair. Both are restyled on every tap because each
        // label keeps its last background and typeface. Leaving one untouched would let both look
        // selected.
        if (v.getId() == R.id.label_odds_ht) {
            labelOddsHt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelected));
            labelOddsHt.setTypeface(null, Typeface.BOLD);
            labelOddsFt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsFt.setTypeface(null, Typeface.NORMAL);
            // Stored before updateOddsPreLive runs, so the refresh reads the half just chosen.
            oddsSelectedHalf = 0;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_odds_ft) {
            labelOddsHt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsHt.setTypeface(null, Typeface.NORMAL);
            labelOddsFt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelected));
            labelOddsFt.setTypeface(null, Typeface.BOLD);
            oddsSelectedHalf = 1;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_1x2) {
            // Market tabs: the tapped one becomes bold white text on the selected colour, and all
            // three others are reset in every branch. That way exactly one tab looks selected
            // whatever was chosen before.
            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitle1x2.setTypeface(null, Typeface.BOLD);

            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleBtts.setTypeface(null, Typeface.NORMAL);

            // Assigned before the refresh so updateOddsPreLive shows this market.
            oddsSelectedMarket = MARKET_1X2;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_goals) {
            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitleGoals.setTypeface(null, Typeface.BOLD);
            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsSelectedMarket = MARKET_GOALS;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_corner) {
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitleCorner.setTypeface(null, Typeface.BOLD);
            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsSelectedMarket = MARKET_CORNER;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.label_oddtitle_btts) {
            labelOddsTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelected));
            labelOddsTitleBtts.setTextColor(getResources().getColor(R.color.white));
            labelOddsTitleBtts.setTypeface(null, Typeface.BOLD);

            labelOddsTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsTitleCorner.setTypeface(null, Typeface.NORMAL);
            oddsSelectedMarket = MARKET_BTTS;
            updateOddsPreLive();
        }
        else if (v.getId() == R.id.prediction_switch_button_1x2) {
            // Exactly one of the four prediction regions is visible at a time. GONE also removes
            // the other regions from layout, so they take no space.
            predictionRegion1x2.setVisibility(View.VISIBLE);
            predictionRegionGoal.setVisibility(View.GONE);
            predictionRegionBtts.setVisibility(View.GONE);
            predictionRegionCorner.setVisibility(View.GONE);

            // A background resource of 0 clears the background. The switch-button drawable
            // therefore stays only on the tapped button.
            imageViewPredictionSwitchButton1x2.setBackgroundResource(R.drawable.prediction_switch_button);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(0);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(0);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(0);

            predictionSelectedRegion = PREDICTION_REGION_1x2;
        }
        else if (v.getId() == R.id.prediction_switch_button_goal) {
            predictionRegion1x2.setVisibility(View.GONE);
            predictionRegionGoal.setVisibility(View.VISIBLE);
            predictionRegionBtts.setVisibility(View.GONE);
            predictionRegionCorner.setVisibility(View.GONE);

            imageViewPredictionSwitchButton1x2.setBackgroundResource(0);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(R.drawable.prediction_switch_button);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(0);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(0);

            predictionSelectedRegion = PREDICTION_REGION_GOAL;
        }
        else if (v.getId() == R.id.prediction_switch_button_corner) {
            predictionRegion1x2.setVisibility(View.GONE);
            predictionRegionGoal.setVisibility(View.GONE);
            predictionRegionBtts.setVisibility(View.GONE);
            predictionRegionCorner.setVisibility(View.VISIBLE);

            imageViewPredictionSwitchButton1x2.setBackgroundResource(0);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(0);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(R.drawable.prediction_switch_button);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(0);

            predictionSelectedRegion = PREDICTION_REGION_BTTS;
        }
        else if (v.getId() == R.id.prediction_switch_button_btts) {
            predictionRegion1x2.setVisibility(View.GONE);
            predictionRegionGoal.setVisibility(View.GONE);
            predictionRegionBtts.setVisibility(View.VISIBLE);
            predictionRegionCorner.setVisibility(View.GONE);

            imageViewPredictionSwitchButton1x2.setBackgroundResource(0);
            imageViewPredictionSwitchButtonGoal.setBackgroundResource(0);
            imageViewPredictionSwitchButtonCorner.setBackgroundResource(0);
            imageViewPredictionSwitchButtonBtts.setBackgroundResource(R.drawable.prediction_switch_button);

            predictionSelectedRegion = PREDICTION_REGION_CORNER;
        }
        else if (v.getId() == R.id.label_odds_live_ht) {
            // Live half labels use the Live colour variants. They also write to
            // oddsLiveSelectedHalf, so the live and pre-live selections change independently.
            labelOddsLiveHt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelectedLive));
            labelOddsLiveHt.setTypeface(null, Typeface.BOLD);
            labelOddsLiveFt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveFt.setTypeface(null, Typeface.NORMAL);
            // Stored before updateOddsLive so the live refresh reads the new half.
            oddsLiveSelectedHalf = SELECTED_HALF_HT;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_odds_live_ft) {
            labelOddsLiveHt.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveHt.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveFt.setBackgroundColor(getResources().getColor(R.color.oddsSubmenuSelectedLive));
            labelOddsLiveFt.setTypeface(null, Typeface.BOLD);
            oddsLiveSelectedHalf = SELECTED_HALF_FT;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_1x2) {
            // Live market tabs: the selected one uses the Live colour. The deselected ones use the
            // same oddsLabelDeselected and colorLabel colours as the pre-live tabs.
            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.BOLD);

            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.NORMAL);

            // Assigned before updateOddsLive so the live refresh shows this market.
            oddsLiveSelectedMarket = MARKET_1X2;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_goals) {
            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.BOLD);
            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsLiveSelectedMarket = MARKET_GOALS;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_corner) {
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.BOLD);
            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.NORMAL);
            oddsLiveSelectedMarket = MARKET_CORNER;
            updateOddsLive();
        }
        else if (v.getId() == R.id.label_oddtitle_live_btts) {
            labelOddsLiveTitleBtts.setBackgroundColor(getResources().getColor(R.color.oddsLabelSelectedLive));
            labelOddsLiveTitleBtts.setTextColor(getResources().getColor(R.color.white));
            labelOddsLiveTitleBtts.setTypeface(null, Typeface.BOLD);

            labelOddsLiveTitle1x2.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitle1x2.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitle1x2.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleGoals.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleGoals.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleGoals.setTypeface(null, Typeface.NORMAL);
            labelOddsLiveTitleCorner.setBackgroundColor(getResources().getColor(R.color.oddsLabelDeselected));
            labelOddsLiveTitleCorner.setTextColor(getResources().getColor(R.color.colorLabel));
            labelOddsLiveTitleCorner.setTypeface(null, Typeface.NORMAL);
            oddsLiveSelectedMarket = MARKET_BTTS;
            updateOddsLive();
        }
        else if (v.getId() == R.id.bookmakerIcon_1x2 ||
                v.getId() == R.id.bookmakerIcon_goals ||
                v.getId() == R.id.bookmakerIcon_btts ||
                v.getId() == R.id.bookmakerIcon_corner ||
                v.getId() == R.id.live_odd_button_1xbet ||
                v.getId() == R.id.value_odd_1x2_1 ||
                v.getId() == R.id.value_odd_1x2_x ||
                v.getId() == R.id.value_odd_1x2_2 ||
                v.getId() == R.id.value_odd_1x2_1x ||
                v.getId() == R.id.value_odd_1x2_12 ||
                v.getId() == R.id.value_odd_1x2_x2 ||
                v.getId() == R.id.value_odd_goals_over05 ||
                v.getId() == R.id.value_odd_goals_under05 ||
                v.getId() == R.id.value_odd_goals_over15 ||
                v.getId() == R.id.value_odd_goals_under15 ||
                v.getId() == R.id.value_odd_goals_over25 ||
                v.getId() == R.id.value_odd_goals_under25 ||
                v.getId() == R.id.value_odd_btts_yes ||
                v.getId() == R.id.value_odd_btts_no ||
                v.getId() == R.id.value_odd_corner_over_1st ||
                v.getId() == R.id.value_odd_corner_under_1st ||
                v.getId() == R.id.value_odd_corner_over_2nd ||
                v.getId() == R.id.value_odd_corner_under_2nd ||
                v.getId() == R.id.value_odd_corner_over_3rd ||
                v.getId() == R.id.value_odd_corner_under_3rd) {
            // Every bookmaker icon, live odds button and odds value in this group opens the same
            // link. ACTION_VIEW lets the system pick an app for the URI, and if no app can handle
            // it, startActivity throws ActivityNotFoundException.
            Uri uri = Uri.parse(GlobalHelper.getInstance().BOOKMAKER_1XBET_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else if (v.getId() == R.id.bookmakerIcon_1x2_22bet ||
                v.getId() == R.id.bookmakerIcon_goals_22bet ||
                v.getId() == R.id.bookmakerIcon_btts_22bet ||
                v.getId() == R.id.bookmakerIcon_corner_22bet ||
                v.getId() == R.id.live_odd_button_22bet ||
                v.getId() == R.id.value_odd_1x2_1_22bet ||
                v.getId() == R.id.value_odd_1x2_x_22bet ||
                v.getId() == R.id.value_odd_1x2_2_22bet ||
                v.getId() == R.id.value_odd_1x2_1x_22bet ||
                v.getId() == R.id.value_odd_1x2_12_22bet ||
                v.getId() == R.id.value_odd_1x2_x2_22bet ||
                v.getId() == R.id.value_odd_goals_over05_22bet ||
                v.getId() == R.id.value_odd_goals_under05_22bet ||
                v.getId() == R.id.value_odd_goals_over15_22bet ||
                v.getId() == R.id.value_odd_goals_under15_22bet ||
                v.getId() == R.id.value_odd_goals_over25_22bet ||
                v.getId() == R.id.value_odd_goals_under25_22bet ||
                v.getId() == R.id.value_odd_btts_yes_22bet ||
                v.getId() == R.id.value_odd_btts_no_22bet ||
                v.getId() == R.id.value_odd_corner_over_1st_22bet ||
                v.getId() == R.id.value_odd_corner_under_1st_22bet ||
                v.getId() == R.id.value_odd_corner_over_2nd_22bet ||
                v.getId() == R.id.value_odd_corner_under_2nd_22bet ||
                v.getId() == R.id.value_odd_corner_over_3rd_22bet ||
                v.getId() == R.id.value_odd_corner_under_3rd_22bet) {
            // Same routing as the group above, but every view id here carries the _22bet suffix
            // and opens the BOOKMAKER_22BET_URL link instead.
            Uri uri = Uri.parse(GlobalHelper.getInstance().BOOKMAKER_22BET_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else if (v.getId() == R.id.bookmakerIcon_1x2_bet365 ||
                v.getId() == R.id.bookmakerIcon_goals_bet365 ||
                v.getId() == R.id.bookmakerIcon_btts_bet365 ||
                v.getId() == R.id.bookmakerIcon_corner_bet365 ||
                v.getId() == R.id.live_odd_button_bet365 ||
                v.getId() == R.id.value_odd_1x2_1_bet365 ||
                v.getId() == R.id.value_odd_1x2_x_bet365 ||
                v.getId() == R.id.value_odd_1x2_2_bet365 ||
                v.getId() == R.id.value_odd_1x2_1x_bet365 ||
                v.getId() == R.id.value_odd_1x2_12_bet365 ||
                v.getId() == R.id.value_odd_1x2_x2_bet365 ||
                v.getId() == R.id.value_odd_goals_over05_bet365 ||
                v.getId() == R.id.value_odd_goals_under05_bet365 ||
                v.getId() == R.id.value_odd_goals_over15_bet365 ||
                v.getId() == R.id.value_odd_goals_under15_bet365 ||
                v.getId() == R.id.value_odd_goals_over25_bet365 ||
                v.getId() == R.id.value_odd_goals_under25_bet365 ||
                v.getId() == R.id.value_odd_btts_yes_bet365 ||
                v.getId() == R.id.value_odd_btts_no_bet365 ||
                v.getId() == R.id.value_odd_corner_over_1st_bet365 ||
                v.getId() == R.id.value_odd_corner_under_1st_bet365 ||
                v.getId() == R.id.value_odd_corner_over_2nd_bet365 ||
                v.getId() == R.id.value_odd_corner_under_2nd_bet365 ||
                v.getId() == R.id.value_odd_corner_over_3rd_bet365 ||
                v.getId() == R.id.value_odd_corner_under_3rd_bet365) {
            // Same routing again for the ids with the _bet365 suffix, opening the
            // BOOKMAKER_365BET_URL link.
            Uri uri = Uri.parse(GlobalHelper.getInstance().BOOKMAKER_365BET_URL);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else if (v.getId() == R.id.detail_leaguename) {
            // Hands five fixture fields to LeagueStatsNewActivity as extras. The key strings must
            // match the ones that activity reads, or it receives no value for them.
            Intent intent = new Intent(DetailActivity.this, LeagueStatsNewActivity.class);
            intent.putExtra("league_id", fixture.league_id);
            intent.putExtra("season_id", fixture.season_id);
            intent.putExtra("country_id", fixture.country_id);
            intent.putExtra("country_name", fixture.country_name);
            intent.putExtra("league_name", fixture.league_name);
            startActivity(intent);
        }
    }

    // Hides the pre-live odds section when every market has only zero or missing odds,
    // otherwise fills the labels of the selected market and half.
    private void updateOddsPreLive() {
        // Reset to 0 before each market and half block, then compared with that block's number of
        // entries. The count is only meaningful per block.
        Integer zeroOddsCount;
        // Live state only decides the live buttons. The pre-live odds below are still validated
        // and filled for a live fixture.
        if (this.fixture.isLive()) {
            oddsLiveButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            oddsLiveButtonsLayout.setVisibility(View.GONE);
        }

        // validate Half Odds for 1X2
        Boolean allZeroHalfOdds1X2 = false;
        // Every check in this method follows the path odds[half
        // key][group]["markets"][m]["data"][d]["value"]. Each step is cast to Gson's ArrayList or
        // LinkedTreeMap, and a JSON number read this way is a Double.
        zeroOddsCount = 0;
        try {
            // Group 0, market 0, entry 0 is the "1" outcome of the 1X2 table.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
            // Double.equals separates -0.0 from 0.0, so only a positive zero counts here. Any
            // other number, however small, makes the entry count as present.
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            // An absent key, a list that is too short, a null value (which throws at equals) or a
            // value that is not a Double (which throws at the cast) all count the same as a zero
            // odd.
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            // markets[1] of group 0 holds the double-chance outcomes 1X, 12 and X2.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // True only when all six 1X2 entries of the half are zero or unreadable. For example, five
        // zeros and one value of 185.0 give a count of 5, so the flag is false.
        allZeroHalfOdds1X2 = zeroOddsCount == 6;

        // validate Full Odds for 1X2
        Boolean allZeroFullOdds1X2 = false;
        // This block repeats the six 1X2 checks against "full_odd". The two halves are judged
        // separately, and the final decision uses both.
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        allZeroFullOdds1X2 = zeroOddsCount == 6;

        // validate Half Odds for Total Goals
        Boolean allZeroHalfOddsGoals = false;
        // Group 1 has three markets with two entries each, so this block also checks six entries.
        zeroOddsCount = 0;
        try {
            // markets[0] is the 0.5 goal line. data[0] is Over and data[1] is Under.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            // markets[2] is the 2.5 goal line. A third market missing from the data counts as two
            // zeros here.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // Six zero-or-missing entries are needed, matching the three Over/Under pairs read above.
        allZeroHalfOddsGoals = zeroOddsCount == 6;

        // validate Full Odds for Total Goals
        Boolean allZeroFullOddsGoals = false;
        // This block repeats the goal checks against "full_odd".
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        allZeroFullOddsGoals = zeroOddsCount == 6;

        // validate Half Odds for Both Teams to Score
        Boolean allZeroHalfOddsBtts = false;
        // Both-teams-to-score has one market with two entries, so this block counts to at most 2.
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // The threshold is 2 here, not 6. Changing the number of checks in this block needs the
        // same change to this constant.
        allZeroHalfOddsBtts = zeroOddsCount == 2;

        // validate Full Odds for Both Teams to Score
        Boolean allZeroFullOddsBtts = false;
        // This block repeats the Yes/No checks against "full_odd".
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        allZeroFullOddsBtts = zeroOddsCount == 2;

        // validate Half Odds for Corner
        Boolean allZeroHalfOddsCorner = false;
        // Only the corner "value" fields are checked. A present "title" with a zero or missing
        // value still counts as zero.
        zeroOddsCount = 0;
        try {
            // Group 3 holds corners, with three Over/Under markets like the goals group.
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // True only when all six corner entries of the half are zero or unreadable.
        allZeroHalfOddsCorner = zeroOddsCount == 6;

        // validate Full Odds for Corner
        Boolean allZeroFullOddsCorner = false;
        // This block repeats the corner checks against "full_odd".
        zeroOddsCount = 0;
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        try {
            Double market = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) this.fixture.odds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
            if (market.equals(0.0)) {
                zeroOddsCount++;
            }
        } catch (Exception e) {
            zeroOddsCount++;
        }
        // After this line the eight flags are final. Each one is false unless its whole block of
        // checks came out zero or unreadable.
        allZeroFullOddsCorner = zeroOddsCount == 6;

        // The section is hidden only if all eight flags are true. One readable non-zero value in
        // any market of either half keeps it visible, even when the market and half the user
        // selected are all zero.
        if (allZeroHalfOdds1X2 && allZeroHalfOddsGoals && allZeroFullOddsCorner && allZeroFullOddsBtts
                && allZeroHalfOddsCorner && allZeroHalfOddsBtts && allZeroFullOddsGoals && allZeroFullOdds1X2) {
            preLiveOddsLayout.setVisibility(View.GONE);
        } else {
            preLiveOddsLayout.setVisibility(View.VISIBLE);
        }

        // == compares Integer references, which matches here because both sides are boxed from
        // small ints. A null selection is not unboxed, so it matches no branch instead of
        // throwing.
        if (oddsSelectedMarket == MARKET_1X2) {
            // HT reads the first half's odds from "half_odd" and FT reads them from "full_odd".
            // The path indexes in each branch are otherwise identical.
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                // Each try fills one outcome row of three labels from one entry. If the lookup
                // fails, the exception is swallowed and all three labels keep their previous text,
                // which may come from the other half or from an earlier fixture.
                try {
                    // The stored value is a hundredfold odd. For example, 185.0 gives 1.85 and is
                    // shown as "1.86" here, "1.88" in the _22bet label and "1.87" in the _bet365
                    // label. "%.2f" uses the default locale, so some devices show a comma as the
                    // decimal separator, as in "1,86".
                    labelOdd1x2_1.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // X is data[1] of markets[0].
                    labelOdd1x2_X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // 2 is data[2] of markets[0]. A data list with only two entries leaves this
                    // row unchanged.
                    labelOdd1x2_2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // The double-chance row reads markets[1]. Its data[0], [1] and [2] are 1X, 12
                    // and X2.
                    labelOdd1x2_1X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_12.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_12_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_12_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_X2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT branch with "full_odd". The same labels are reused,
                // so switching halves overwrites only the rows that read successfully.
                try {
                    labelOdd1x2_1.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(0))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_1X.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_1X_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_1X_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_12.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_12_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_12_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOdd1x2_X2.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.01));
                    labelOdd1x2_X2_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.03));
                    labelOdd1x2_X2_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(0))).get("markets")).get(1))).get("data")).get(2)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Table visibility is set after the labels are filled, and it does not depend on
            // whether any lookup succeeded. The table can therefore show values left over from a
            // previous selection.
            tablePreLiveOdds1x2.setVisibility(View.VISIBLE);
            tablePreLiveOddsGoals.setVisibility(View.GONE);
            tablePreLiveOddsBtts.setVisibility(View.GONE);
            tablePreLiveOddsCorner.setVisibility(View.GONE);
        }

        // These checks are separate ifs rather than else-ifs. Because the constants are distinct
        // objects, at most one of them matches.
        if (oddsSelectedMarket == MARKET_GOALS) {
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                try {
                    // Over 0.5 is markets[0].data[0], and the suffixed labels get the same +0.03
                    // and +0.02 offsets as the 1X2 rows.
                    labelOddGoalOver05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // Under 0.5 is markets[0].data[1].
                    labelOddGoalUnder05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[1] is the 1.5 goal line.
                    labelOddGoalOver15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[2] is the 2.5 goal line.
                    labelOddGoalOver25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT goal rows with "full_odd".
                try {
                    labelOddGoalOver05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder05.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder05_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder05_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalOver15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder15.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder15_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder15_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalOver25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddGoalOver25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddGoalOver25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddGoalUnder25.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddGoalUnder25_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddGoalUnder25_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(1))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Only the goals table stays visible, whatever the outcome of the lookups above.
            tablePreLiveOdds1x2.setVisibility(View.GONE);
            tablePreLiveOddsGoals.setVisibility(View.VISIBLE);
            tablePreLiveOddsBtts.setVisibility(View.GONE);
            tablePreLiveOddsCorner.setVisibility(View.GONE);
        }
        // Both-teams-to-score has only two rows, both from markets[0].
        if (oddsSelectedMarket == MARKET_BTTS) {
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                try {
                    // Yes is data[0]. An odds value of 210.0 shows as "2.11", "2.13" and "2.12".
                    labelOddBttsYes.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddBttsYes_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddBttsYes_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // No is data[1].
                    labelOddBttsNo.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddBttsNo_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddBttsNo_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT Yes/No rows with "full_odd".
                try {
                    labelOddBttsYes.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddBttsYes_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddBttsYes_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddBttsNo.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddBttsNo_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddBttsNo_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(2))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Only the both-teams-to-score table stays visible.
            tablePreLiveOdds1x2.setVisibility(View.GONE);
            tablePreLiveOddsGoals.setVisibility(View.GONE);
            tablePreLiveOddsBtts.setVisibility(View.VISIBLE);
            tablePreLiveOddsCorner.setVisibility(View.GONE);
        }
        // Corner rows also set a header from the entry's "title", because the corner line comes
        // from the data.
        if (oddsSelectedMarket == MARKET_CORNER) {
            if (oddsSelectedHalf == SELECTED_HALF_HT) {
                // The header is set before the values in the same try. A readable title with a
                // zero or non-numeric value therefore updates the header while the value labels
                // keep their old text.
                try {
                    // String.valueOf receives a plain Object here, so a title that is a number or
                    // some other JSON type is shown in its toString form.
                    labelOddHeaderCorner1stOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("title")));
                    // The value conversion is the same as in the other markets: value / 100 +
                    // 0.01, and +0.03 and +0.02 for the suffixed labels.
                    labelOddValueCorner1stOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // The Under header of the first corner line is data[1].title of markets[0].
                    labelOddHeaderCorner1stUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("title")));
                    labelOddValueCorner1stUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[1] is the second corner line. Its header and values are read from
                    // the same entry.
                    labelOddHeaderCorner2ndOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("title")));
                    labelOddValueCorner2ndOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner2ndUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("title")));
                    labelOddValueCorner2ndUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    // markets[2] is the third corner line. A missing third market leaves both of
                    // its rows unchanged.
                    labelOddHeaderCorner3rdOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("title")));
                    labelOddValueCorner3rdOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner3rdUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("title")));
                    labelOddValueCorner3rdUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("half_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            } else if (oddsSelectedHalf == SELECTED_HALF_FT) {
                // This branch mirrors the HT corner rows with "full_odd". Headers are also
                // replaced, so the line shown can differ between halves.
                try {
                    labelOddHeaderCorner1stOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("title")));
                    labelOddValueCorner1stOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner1stUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("title")));
                    labelOddValueCorner1stUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner1stUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner1stUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(0))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner2ndOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("title")));
                    labelOddValueCorner2ndOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner2ndUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("title")));
                    labelOddValueCorner2ndUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner2ndUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner2ndUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(1))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner3rdOver.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("title")));
                    labelOddValueCorner3rdOver.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdOver_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdOver_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(0)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
                try {
                    labelOddHeaderCorner3rdUnder.setText(String.valueOf(((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("title")));
                    labelOddValueCorner3rdUnder.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.01));
                    labelOddValueCorner3rdUnder_22bet.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.03));
                    labelOddValueCorner3rdUnder_bet365.setText(String.format("%.2f", (Double) ((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) (((LinkedTreeMap) ((ArrayList) fixture.odds.get("full_odd")).get(3))).get("markets")).get(2))).get("data")).get(1)).get("value") / 100.0 + 0.02));
                } catch (Exception e) {
                }
            }
            // Only the corners table stays visible.
            tablePreLiveOdds1x2.setVisibility(View.GONE);
            tablePreLiveOddsGoals.setVisibility(View.GONE);
            tablePreLiveOddsBtts.setVisibility(View.GONE);
            tablePreLiveOddsCorner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the live odds block, then fills the table for the selected market and half.
     * It works in two passes. The first pass probes all eight market/half groups to decide whether
     * anything is worth showing. The second pass reads only the selected group again and writes
     * its labels. "half_odd" feeds the HT rows and "full_odd" feeds the FT rows. Within each list,
     * the group index matches the MARKET_* value: 0 is 1x2, 1 is goals, 2 is BTTS, 3 is corners.
     * It touches views, so it has to run on the Android main thread.
     */
    private void updateOddsLive() {
        // All eight flags start false. Boolean is immutable, so a later assignment to one flag
        // rebinds only that variable and the others stay false. A true flag means that market/half
        // group has no usable price at all.
        Boolean flag_1x2HT = false;
        Boolean flag_1x2FT = flag_1x2HT;
        Boolean flag_goalsHT = flag_1x2HT;
        Boolean flag_goalsFT = flag_1x2HT;
        Boolean flag_bttsHT = flag_1x2HT;
        Boolean flag_bttsFT = flag_1x2HT;
        Boolean flag_cornerHT = flag_1x2HT;
        Boolean flag_cornerFT = flag_1x2HT;

        // Counts the options of the group under test that are zero or could not be read. It is
        // compared against that group's option count: 6, or 2 for BTTS.
        Integer failCounter = 0;

        //check for odds live, collapse header if missing or zero for all.
        Boolean haveLive = fixture.isLive();
        // The zero is a boxed Double so that equals compares Double to Double. Double.equals is
        // exact and tells the two zeros apart: a stored -0.0 does not match, so it is treated as a
        // real price. Only 0.0 counts as missing.
        Double zero = 0.0;
        // The probe runs only while the fixture is live. Otherwise the flags keep their false
        // defaults and the live check below decides visibility.
        if (haveLive) {
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_1x2HT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_1x2HT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                if (oddsValue_1x2HT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_1x2HT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_1x2HT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 HT
                Double oddsValue_1x2HT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                if (oddsValue_1x2HT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }

            // A group counts as empty only when all six of its options failed. Each try adds at
            // most one, so the count tops out at 6. A single usable price keeps the group: five
            // zeros and one 185.0 give 5, and the flag stays false.
            if (failCounter == 6) {
                flag_1x2HT = true;
            }
            // The same counter is reused for every group, so it must go back to zero here. Without
            // the reset, three HT 1x2 failures would carry over: an all-empty FT 1x2 group would
            // then total 9 and never equal 6, and the FT group could never be marked empty.
            failCounter = 0;

            // The FT probe mirrors the HT 1x2 probe index for index, but reads "full_odd" instead
            // of "half_odd".
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_1x2FT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_1x2FT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                if (oddsValue_1x2FT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_1x2FT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_1x2FT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //1x2 FT
                Double oddsValue_1x2FT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                if (oddsValue_1x2FT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_1x2FT = true;
            }
            failCounter = 0;
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_goalHT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_goalHT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_goalHT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_goalHT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_goalHT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal HT
                Double oddsValue_goalHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_goalHT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_goalsHT = true;
            }
            failCounter = 0;

            try {
                //Goal FT
                Double oddsValue_goalFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_goalFT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_goalFT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_goalFT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_goalFT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_goalFT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Goal FT
                Double oddsValue_goalFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_goalFT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_goalsFT = true;
            }
            failCounter = 0;

            // The BTTS probe reads two options only, to match the two labels filled for this
            // market.
            try {
                //BTTS HT
                Double oddsValue_bttsHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_bttsHT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //BTTS HT
                Double oddsValue_bttsHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_bttsHT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            // The threshold 2 must match the number of BTTS options probed above. If it were
            // raised to 6, a group with both prices missing could never be marked empty, and the
            // block would stay visible.
            if (failCounter == 2) {
                flag_bttsHT = true;
            }
            failCounter = 0;

            try {
                //BTTS FT
                Double oddsValue_bttsFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_bttsFT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //BTTS FT
                Double oddsValue_bttsFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_bttsFT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 2) {
                flag_bttsFT = true;
            }
            failCounter = 0;

            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_cornerHT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_cornerHT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_cornerHT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_cornerHT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_cornerHT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner HT
                Double oddsValue_cornerHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_cornerHT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_cornerHT = true;
            }
            failCounter = 0;

            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                if (oddsValue_cornerFT_Opt1.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                if (oddsValue_cornerFT_Opt2.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                if (oddsValue_cornerFT_Opt3.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                if (oddsValue_cornerFT_Opt4.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                if (oddsValue_cornerFT_Opt5.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            try {
                //Corner FT
                Double oddsValue_cornerFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                if (oddsValue_cornerFT_Opt6.equals(zero)) {
                    failCounter++;
                }
            } catch (Exception ex) {
                failCounter++;
            }
            if (failCounter == 6) {
                flag_cornerFT = true;
            }
            failCounter = 0;
        }

        // The block is hidden only when all eight groups are empty. When the fixture is not live,
        // the probe is skipped and every flag stays false, so this branch is skipped too. The else
        // branch then re-checks isLive to hide the block. Until the live loop has stored the first
        // live odds, every lookup fails and all eight flags become true, so the block is hidden.
        if (flag_1x2FT && flag_1x2HT && flag_bttsFT && flag_bttsHT && flag_cornerFT && flag_cornerHT && flag_goalsFT && flag_goalsHT) {
            liveOddsLayout.setVisibility(View.GONE);
        } else {
            // isLive is checked again here because the not-live path reaches this else with every
            // flag still false.
            if (fixture.isLive()) {
                liveOddsLayout.setVisibility(View.VISIBLE);

                // The selected market decides which of the four tables is shown. A value outside
                // the four MARKET_* constants leaves table visibility and all labels untouched. A
                // selected half that is neither HT nor FT skips the label writes, but the market's
                // table is still made visible.
                if (oddsLiveSelectedMarket == MARKET_1X2) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2HT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            // Prices arrive scaled by 100 and are shown with two decimals. For
                            // example, 185.0 shows as "1.85" and 250.0 shows as "2.50".
                            // String.format with no Locale uses the device default, so some
                            // locales show "1,85". A zero price is still written, as "0.00". If
                            // the read throws before reaching setText, this label keeps its
                            // previous text, which may come from the other half or an earlier
                            // refresh.
                            labelOddLive1x2_1.setText(String.format("%.2f", (oddsValue_1x2HT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2HT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X.setText(String.format("%.2f", (oddsValue_1x2HT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2HT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_2.setText(String.format("%.2f", (oddsValue_1x2HT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2HT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            // markets[1] of the 1x2 group holds the second row of three options:
                            // data[0] goes to 1X, data[1] to 12, data[2] to X2. markets[0]
                            // supplies 1, X and 2 in that order.
                            labelOddLive1x2_1X.setText(String.format("%.2f", (oddsValue_1x2HT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2HT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_12.setText(String.format("%.2f", (oddsValue_1x2HT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 HT
                            Double oddsValue_1x2HT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2HT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X2.setText(String.format("%.2f", (oddsValue_1x2HT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }

                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2FT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_1.setText(String.format("%.2f", (oddsValue_1x2FT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2FT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X.setText(String.format("%.2f", (oddsValue_1x2FT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(0)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2FT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_2.setText(String.format("%.2f", (oddsValue_1x2FT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_1x2FT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_1X.setText(String.format("%.2f", (oddsValue_1x2FT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_1x2FT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_12.setText(String.format("%.2f", (oddsValue_1x2FT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //1x2 FT
                            Double oddsValue_1x2FT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(0)).get("markets")).get(1)).get("data")).get(2)).get("value");
                            if (oddsValue_1x2FT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLive1x2_X2.setText(String.format("%.2f", (oddsValue_1x2FT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    }
                    // Each market branch shows its own table and hides the other three. Switching
                    // markets therefore always ends with exactly one table visible.
                    tableLiveOdds1x2.setVisibility(View.VISIBLE);
                    tableLiveOddsGoals.setVisibility(View.GONE);
                    tableLiveOddsBtts.setVisibility(View.GONE);
                    tableLiveOddsCorner.setVisibility(View.GONE);
                }
                //goals
                if (oddsLiveSelectedMarket == MARKET_GOALS) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_goalHT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            // Each goals sub-market, markets[0] to markets[2], fills one
                            // Over/Under pair in label order 05, 15, 25. Within each pair, data[0]
                            // is Over and data[1] is Under.
                            labelOddLiveGoalOver05.setText(String.format("%.2f", (oddsValue_goalHT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_goalHT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder05.setText(String.format("%.2f", (oddsValue_goalHT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_goalHT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver15.setText(String.format("%.2f", (oddsValue_goalHT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_goalHT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder15.setText(String.format("%.2f", (oddsValue_goalHT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_goalHT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver25.setText(String.format("%.2f", (oddsValue_goalHT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal HT
                            Double oddsValue_goalHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_goalHT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder25.setText(String.format("%.2f", (oddsValue_goalHT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_goalFT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver05.setText(String.format("%.2f", (oddsValue_goalFT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_goalFT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder05.setText(String.format("%.2f", (oddsValue_goalFT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_goalFT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver15.setText(String.format("%.2f", (oddsValue_goalFT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_goalFT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder15.setText(String.format("%.2f", (oddsValue_goalFT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_goalFT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalOver25.setText(String.format("%.2f", (oddsValue_goalFT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Goal FT
                            Double oddsValue_goalFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(1)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_goalFT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveGoalUnder25.setText(String.format("%.2f", (oddsValue_goalFT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    }
                    tableLiveOdds1x2.setVisibility(View.GONE);
                    tableLiveOddsGoals.setVisibility(View.VISIBLE);
                    tableLiveOddsBtts.setVisibility(View.GONE);
                    tableLiveOddsCorner.setVisibility(View.GONE);
                }
                //btts
                if (oddsLiveSelectedMarket == MARKET_BTTS) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //BTTS HT
                            Double oddsValue_bttsHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_bttsHT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            // In the BTTS group, data[0] of markets[0] is Yes and data[1] is No.
                            // It has only these two options, which is why its emptiness threshold
                            // is 2 rather than 6.
                            labelOddLiveBttsYes.setText(String.format("%.2f", (oddsValue_bttsHT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //BTTS HT
                            Double oddsValue_bttsHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_bttsHT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveBttsNo.setText(String.format("%.2f", (oddsValue_bttsHT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 2) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //BTTS FT
                            Double oddsValue_bttsFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_bttsFT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveBttsYes.setText(String.format("%.2f", (oddsValue_bttsFT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //BTTS FT
                            Double oddsValue_bttsFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(2)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_bttsFT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveBttsNo.setText(String.format("%.2f", (oddsValue_bttsFT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 2) {
                            Boolean predictionFilled = true;
                        }
                    }
                    tableLiveOdds1x2.setVisibility(View.GONE);
                    tableLiveOddsGoals.setVisibility(View.GONE);
                    tableLiveOddsBtts.setVisibility(View.VISIBLE);
                    tableLiveOddsCorner.setVisibility(View.GONE);
                }
                //corner
                if (oddsLiveSelectedMarket == MARKET_CORNER) {
                    if (oddsLiveSelectedHalf == SELECTED_HALF_HT) {
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title1 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner1stOver.setText(oddsValue_cornerHT_Title1);
                            Double oddsValue_cornerHT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerHT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stOver.setText(String.format("%.2f", (oddsValue_cornerHT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title2 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner1stUnder.setText(oddsValue_cornerHT_Title2);
                            Double oddsValue_cornerHT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerHT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stUnder.setText(String.format("%.2f", (oddsValue_cornerHT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title3 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner2ndOver.setText(oddsValue_cornerHT_Title3);
                            Double oddsValue_cornerHT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerHT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndOver.setText(String.format("%.2f", (oddsValue_cornerHT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title4 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner2ndUnder.setText(oddsValue_cornerHT_Title4);
                            Double oddsValue_cornerHT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerHT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndUnder.setText(String.format("%.2f", (oddsValue_cornerHT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title5 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner3rdOver.setText(oddsValue_cornerHT_Title5);
                            Double oddsValue_cornerHT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerHT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdOver.setText(String.format("%.2f", (oddsValue_cornerHT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner HT
                            String oddsValue_cornerHT_Title6 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner3rdUnder.setText(oddsValue_cornerHT_Title6);
                            Double oddsValue_cornerHT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("half_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerHT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdUnder.setText(String.format("%.2f", (oddsValue_cornerHT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    } else if (oddsLiveSelectedHalf == SELECTED_HALF_FT) {
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title1 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner1stOver.setText(oddsValue_cornerFT_Title1);
                            Double oddsValue_cornerFT_Opt1 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerFT_Opt1.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stOver.setText(String.format("%.2f", (oddsValue_cornerFT_Opt1 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title2 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner1stUnder.setText(oddsValue_cornerFT_Title2);
                            Double oddsValue_cornerFT_Opt2 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(0)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerFT_Opt2.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner1stUnder.setText(String.format("%.2f", (oddsValue_cornerFT_Opt2 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title3 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner2ndOver.setText(oddsValue_cornerFT_Title3);
                            Double oddsValue_cornerFT_Opt3 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerFT_Opt3.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndOver.setText(String.format("%.2f", (oddsValue_cornerFT_Opt3 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title4 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner2ndUnder.setText(oddsValue_cornerFT_Title4);
                            Double oddsValue_cornerFT_Opt4 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(1)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerFT_Opt4.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner2ndUnder.setText(String.format("%.2f", (oddsValue_cornerFT_Opt4 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title5 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("title"));
                            labelOddLiveHeaderCorner3rdOver.setText(oddsValue_cornerFT_Title5);
                            Double oddsValue_cornerFT_Opt5 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(0)).get("value");
                            if (oddsValue_cornerFT_Opt5.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdOver.setText(String.format("%.2f", (oddsValue_cornerFT_Opt5 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        try {
                            //Corner FT
                            String oddsValue_cornerFT_Title6 = String.valueOf(((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("title"));
                            labelOddLiveHeaderCorner3rdUnder.setText(oddsValue_cornerFT_Title6);
                            Double oddsValue_cornerFT_Opt6 = (Double) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) ((LinkedTreeMap) ((ArrayList) liveOdds.get("full_odd")).get(3)).get("markets")).get(2)).get("data")).get(1)).get("value");
                            if (oddsValue_cornerFT_Opt6.equals(zero)) {
                                failCounter++;
                            }
                            labelOddLiveValueCorner3rdUnder.setText(String.format("%.2f", (oddsValue_cornerFT_Opt6 / 100.0)));
                        } catch (Exception ex) {
                            failCounter++;
                        }
                        if (failCounter == 6) {
                            Boolean predictionFilled = true;
                        }
                    }
                    // The corner branch sets its own table first, then hides the others. It ends
                    // in the same state as the other branches: only one table visible.
                    tableLiveOddsCorner.setVisibility(View.VISIBLE);
                    tableLiveOdds1x2.setVisibility(View.GONE);
                    tableLiveOddsGoals.setVisibility(View.GONE);
                    tableLiveOddsBtts.setVisibility(View.GONE);
                }
            } else {
                // Reached only when the fixture is not live. The whole block is hidden whatever
                // market or half is selected.
                liveOddsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same home and away names go into both the HT and FT prediction rows, so the two rows
     * always name the same teams.
     */
    private void updatePredictionValues() {
        labelPredictionHomeTeamHT.setText(fixture.getHomeName());
        labelPredictionHomeTeamFT.setText(fixture.getHomeName());
        labelPredictionVisitorTeamHT.setText(fixture.getAwayName());
        labelPredictionVisitorTeamFT.setText(fixture.getAwayName());
    }
}
