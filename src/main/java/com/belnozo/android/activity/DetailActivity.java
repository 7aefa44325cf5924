package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.adapter.LineupAdapter;
import com.belnozo.android.adapter.RankAdapter;
import com.belnozo.android.adapter.StatisticAdapter;
import com.belnozo.android.adapter.TimelineAdapter;
import com.belnozo.android.model.Fixture;

/**
 * Screen for one match. It is also its own click listener, so every view registered with
 * setOnClickListener(this) lands in the single onClick of this class. The layouts detail_Live,
 * detail_NotStarted and detail_Finished cover the three match states.
 */
public class DetailActivity extends AppCompatActivity implements View.OnClickListener {
    /*--------------------------------
     *	Odds & Predictions selection states (Constants)
     *-------------------------------*/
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
     */
    static final Integer SELECTED_HALF_HT = MARKET_1X2;
    static final Integer SELECTED_HALF_FT = MARKET_GOALS;

    /**
     * Prediction regions chain through the half constants back to the markets, giving 1x2 = 0,
     * goal = 1, BTTS = 2 and corner = 3, the same numbers as the odds markets. Autoboxing 0 to 3
     * yields cached Integer instances, so every field assigned from these constants holds the same
     * object as the constant.
     */
    static final Integer PREDICTION_REGION_1x2 = SELECTED_HALF_HT;
    static final Integer PREDICTION_REGION_GOAL = SELECTED_HALF_FT;
    static final Integer PREDICTION_REGION_BTTS = MARKET_BTTS;
    static final Integer PREDICTION_REGION_CORNER = MARKET_CORNER;

    /**
     * Starts as an empty Fixture rather than null, so code that reads fields before the match data
     * arrives still gets an object. fixture_id below stays 0 until it is set.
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
    private LinearLayout preLiveOddsLayout;
    private LinearLayout liveOddsLayout;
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

    // 1x2 odds label
    private TextView labelOddsTitle1x2;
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
    private TextView labelOddBttsYes;
    private TextView labelOddBttsNo;
    private TextView labelOddBttsYes_bet365;
    private TextView labelOddBttsNo_bet365;
    private TextView labelOddBttsYes_22bet;
    private TextView labelOddBttsNo_22bet;

    // Total Corner Headers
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
    private Integer oddsSelectedMarket = MARKET_1X2;
    /**
     * Initialised from MARKET_1X2, which is the same 0 as SELECTED_HALF_HT, so the first-half view
     * is the one that shows first.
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
     */
    private LinkedTreeMap<String, Object> liveOdds = new LinkedTreeMap<String, Object>();
    private Integer oddsLiveSelectedMarket = MARKET_1X2;
    /**
     * As in the pre-live pair, the market starts at 1x2 and the half at 0, which is
     * SELECTED_HALF_HT.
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

    private Handler h2hHandler;

    /**********************************************
     Lineup tab vars
     *********************************************/
    private Handler handler;
    /**
     * The dialog and the adapters stay null until they are created, so anything that touches them
     * must allow for null.
     */
    private ProgressDialog progressDialog = null;
    private LineupAdapter lineupAdapter = null;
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

    private Handler chartHandler;

    /**
     * Starts false, so fetching stays off until something sets it.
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
}
