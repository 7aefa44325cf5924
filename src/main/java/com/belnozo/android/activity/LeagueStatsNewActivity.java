/*
 * Shows one league's season screen: a header with logo, name and round, five content regions
 * switched by a tab bar, and an ad banner. onCreate looks up every view and wires the tab, button
 * and spinner listeners. It then asks ApiHelper for the league summary and fills the home region's
 * carousels, percentage labels and goal-period bars in the callback. Standings, season stats, past
 * games and upcoming games are requested only when their tab is chosen, and fields guard later
 * visits. refreshList turns the held season stats and the two spinner indices into rows for the
 * sortable table, and one ProgressDialog field serves both the summary load and the season-stats
 * load.
 */
package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.jama.carouselview.CarouselView;
import com.jama.carouselview.CarouselViewListener;
import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;
import com.belnozo.android.R;
import com.belnozo.android.adapter.MatchesExpandableAdapter;
import com.belnozo.android.adapter.SeasonStatTableAdapter;
import com.belnozo.android.adapter.SeasonStatTableHeaderAdapter;
import com.belnozo.android.adapter.StandingsAdapter;
import com.belnozo.android.custom.SeasonStatView;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;
import com.belnozo.android.model.LeagueStats;
import com.belnozo.android.model.PastGames;
import com.belnozo.android.model.PlayerMeta;
import com.belnozo.android.model.ScheduledGames;
import com.belnozo.android.model.Standing;
import com.belnozo.android.model.TeamMeta;

import de.codecrafters.tableview.SortableTableView;
import de.codecrafters.tableview.model.TableColumnPxWidthModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The fields are package-private and are read and written by the anonymous listeners and API
 * callbacks created in onCreate. Those callbacks reach them through the enclosing instance, so
 * they see the values current at call time rather than values captured at registration.
 */
public class LeagueStatsNewActivity extends Activity {
    /**
     * Created and shown in onCreate before the league summary request. The Advanced tab checks the
     * same field, and onDestroy dismisses whatever instance it holds.
     */
    ProgressDialog progressDialog;

    /**
     * Each tab selection sets one of these five regions to VISIBLE and the other four to GONE, so
     * exactly one region shows after any tab change.
     */
    LinearLayout regionHome;
    LinearLayout regionStandings;
    LinearLayout regionPassed;
    LinearLayout regionUpcoming;
    LinearLayout regionAdvanced; // Advanced
    /**
     * Only one of the two advanced pages is visible at a time, and selectedAdvancedRegionIndex
     * records which one.
     */
    LinearLayout regionAdvancedFirstPage; // Advanced Page 1st
    LinearLayout regionAdvancedSecondPage; // Advanced Page 2nd

    ImageView leagueLogo;
    TextView leagueName;
    TextView leagueRound;

    CarouselView topScorersCarousel;
    CarouselView topTeamsCarousel;
    CarouselView carouselGoalLineOver;
    CarouselView carouselGoalLineUnder;

    LinearLayout leagueStatsBttsLayout;
    LinearLayout leagueStatsAvgGoalsLayout;
    LinearLayout leagueStatsCornerLayout;
    LinearLayout leagueStatsYCardsLayout;
    LinearLayout leagueStatsRCardsLayout;

    TextView labelLeagueBttsValue;
    TextView labelLeagueBttsTitle;
    TextView leagueStatsAvgGoalsValue;
    TextView leagueStatsAvgGoalsTitle;
    TextView leagueStatsCornerValue;
    TextView leagueStatsCornerTitle;
    TextView leagueStatsYCardsValue;
    TextView leagueStatsYCardsTitle;
    TextView leagueStatsRCardsValue;
    TextView leagueStatsRCardsTitle;

    /**
     * Each period has a bar and a spacer in one row. The summary callback gives them layout
     * weights that add up to the largest period value, so every bar is drawn relative to the
     * biggest one.
     */
    TextView barScoringGoalsOfPeriod0015;
    TextView barScoringGoalsOfPeriod1530;
    TextView barScoringGoalsOfPeriod3045;
    TextView barScoringGoalsOfPeriod4560;
    TextView barScoringGoalsOfPeriod6075;
    TextView barScoringGoalsOfPeriod7590;
    TextView barScoringGoalsOfPeriod0015Space;
    TextView barScoringGoalsOfPeriod1530Space;
    TextView barScoringGoalsOfPeriod3045Space;
    TextView barScoringGoalsOfPeriod4560Space;
    TextView barScoringGoalsOfPeriod6075Space;
    TextView barScoringGoalsOfPeriod7590Space;

    TextView labelWinPercentageHome;
    TextView labelWinPercentageAway;
    TextView labelWinPercentageDraw;

    /**
     * Standings stay in standingsList once loaded. The Standings tab requests them only while this
     * list is empty, so an empty reply or a failure leads to a new request on the next visit.
     */
    ExpandableListView standingsListView = null;
    StandingsAdapter mStandingsAdapter = null;
    ArrayList<Standing> standingsList = new ArrayList<Standing>();


    /**
     * The freshly made PastGames and ScheduledGames start as placeholders. On each visit to the
     * Passed or Upcoming tab their id is compared with 0 to choose between a request and reuse of
     * the held object.
     */
    PastGames pastGames = new PastGames();
    MatchesExpandableAdapter pastMatchesAdapter = null;
    ExpandableListView pastGamesListView = null;
    ScheduledGames scheduledGames = new ScheduledGames();
    MatchesExpandableAdapter scheduledMatchesAdapter = null;
    ExpandableListView scheduledGamesListView = null;

    /**
     * Set to the index, 0 to 4, of the tab last handled by onTabSelected.
     */
    Integer prevSelected = 0;
    /**
     * Inside anonymous listeners, this refers to the listener, so meActivity gives them the
     * activity for contexts, resources and startActivity.
     */
    Activity meActivity = this;
    /**
     * Checked on the Advanced tab; the season stats request is made only while this is false.
     */
    Boolean seasonStatsIsFetched = false;
    /**
     * 0 means the first advanced page is shown and 1 the second. Both header buttons flip it.
     */
    Integer selectedAdvancedRegionIndex = 0;

    /**
     * Season stats from the last successful getSeasonStats call. refreshList reads only this
     * field, so until that call returns the table is built with no rows.
     */
    List<ApiHelper.SeasonStat> stats = new ArrayList<>();
    SeasonStatTableAdapter mAdapter;
    SortableTableView season_stats_detail_table;

    /**
     * Index into spinkData, or -1 when the field spinner reports nothing selected. refreshList
     * maps 0 to 4 onto the corner, goal, yellow card, possession and foul values.
     */
    int selected_field = -1;
    /**
     * Index into timeData, or -1 when nothing is selected. For fields 0 to 2, refreshList uses 0
     * for the ht values, 1 for the ft values and 2 for their sum; fields 3 and 4 ignore it.
     */
    int selected_time = -1;

    TabLayout tabMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup finds no view.
        setContentView(R.layout.activity_league_stats_new);

        regionHome = findViewById(R.id.region_home);
        regionStandings = findViewById(R.id.region_standings);
        regionAdvanced = findViewById(R.id.region_advanced);
        regionPassed = findViewById(R.id.region_passed);
        regionUpcoming = findViewById(R.id.region_upcoming);
        regionAdvancedFirstPage = findViewById(R.id.region_advanced_firstpage);
        regionAdvancedSecondPage = findViewById(R.id.region_advanced_secondpage);

        leagueName = findViewById(R.id.league_name);
        leagueLogo = findViewById(R.id.league_logo);
        leagueRound = findViewById(R.id.league_year_round);

        topScorersCarousel = findViewById(R.id.players_carousel);
        topTeamsCarousel = findViewById(R.id.teams_carousel);
        carouselGoalLineOver = findViewById(R.id.carousel_goal_line_over);
        carouselGoalLineUnder = findViewById(R.id.carousel_goal_line_under);

        leagueStatsBttsLayout = findViewById(R.id.league_stats_btts_layout);
        leagueStatsAvgGoalsLayout = findViewById(R.id.league_stats_avg_goals_layout);
        leagueStatsCornerLayout = findViewById(R.id.league_stats_corner_layout);
        leagueStatsYCardsLayout = findViewById(R.id.league_stats_y_cards_layout);
        leagueStatsRCardsLayout = findViewById(R.id.league_stats_r_cards_layout);

        labelLeagueBttsValue = findViewById(R.id.label_league_btts_value);
        labelLeagueBttsTitle = findViewById(R.id.label_league_btts_title);
        leagueStatsAvgGoalsValue = findViewById(R.id.label_league_avg_goals_value);
        leagueStatsAvgGoalsTitle = findViewById(R.id.label_league_avg_goals_title);
        leagueStatsCornerValue = findViewById(R.id.label_league_corner_value);
        leagueStatsCornerTitle = findViewById(R.id.label_league_corner_title);
        leagueStatsYCardsValue = findViewById(R.id.label_league_y_cards_value);
        leagueStatsYCardsTitle = findViewById(R.id.label_league_y_cards_title);
        leagueStatsRCardsValue = findViewById(R.id.label_league_r_cards_value);
        leagueStatsRCardsTitle = findViewById(R.id.label_league_r_cards_title);

        barScoringGoalsOfPeriod0015 = findViewById(R.id.bar_scoring_goals_of_period_00_15);
        barScoringGoalsOfPeriod1530 = findViewById(R.id.bar_scoring_goals_of_period_15_30);
        barScoringGoalsOfPeriod3045 = findViewById(R.id.bar_scoring_goals_of_period_30_45);
        barScoringGoalsOfPeriod4560 = findViewById(R.id.bar_scoring_goals_of_period_45_60);
        barScoringGoalsOfPeriod6075 = findViewById(R.id.bar_scoring_goals_of_period_60_75);
        barScoringGoalsOfPeriod7590 = findViewById(R.id.bar_scoring_goals_of_period_75_90);
        barScoringGoalsOfPeriod0015Space = findViewById(R.id.bar_scoring_goals_of_period_00_15_space);
        barScoringGoalsOfPeriod1530Space = findViewById(R.id.bar_scoring_goals_of_period_15_30_space);
        barScoringGoalsOfPeriod3045Space = findViewById(R.id.bar_scoring_goals_of_period_30_45_space);
        barScoringGoalsOfPeriod4560Space = findViewById(R.id.bar_scoring_goals_of_period_45_60_space);
        barScoringGoalsOfPeriod6075Space = findViewById(R.id.bar_scoring_goals_of_period_60_75_space);
        barScoringGoalsOfPeriod7590Space = findViewById(R.id.bar_scoring_goals_of_period_75_90_space);

        labelWinPercentageHome = findViewById(R.id.label_win_percentage_home);
        labelWinPercentageAway = findViewById(R.id.label_win_percentage_away);
        labelWinPercentageDraw = findViewById(R.id.label_win_percentage_draw);

        standingsListView = findViewById(R.id.listview_standings);
        pastGamesListView = findViewById(R.id.listview_pastgames);
        scheduledGamesListView = findViewById(R.id.listview_scheduledgames);

        // The banner view id is registered before show is called for BANNER_VIEW. onResume repeats
        // both calls and onPause hides the banner.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);

        tabMenu = findViewById(R.id.tabmenus);

        // league_id and season_id default to 0 when an extra is absent. league_id drives the
        // summary request; season_id drives the standings, season stats, games requests and player
        // navigation.
        Intent intent = getIntent();
        final String league_name = intent.getStringExtra("league_name");
        final String league_logo = intent.getStringExtra("league_logo");
        final int league_id = intent.getIntExtra("league_id", 0);
        final int season_id = intent.getIntExtra("season_id", 0);
        intent.getIntExtra("country_id", 0);
        intent.getStringExtra("country_name");

        // A missing logo extra becomes an empty string, so the replaceAll call further down is
        // never made on null.
        final String flagUrl = league_logo == null ? "" : league_logo;

        // Advanced Page Header => SeasonStat Btn Click Listener (toggles between the advanced pages)
        Button btnDetailSeasonStats = findViewById(R.id.detail_season_stats_detail_btn);
        // Flips selectedAdvancedRegionIndex between 0 and 1 and shows the matching page. The back
        // button below has the same logic, so either button toggles the pages whichever one is
        // showing.
        btnDetailSeasonStats.setOnClickListener((v) -> {
            if (selectedAdvancedRegionIndex == 0) {
                selectedAdvancedRegionIndex = 1;

                regionAdvancedFirstPage.setVisibility(View.GONE);
                regionAdvancedSecondPage.setVisibility(View.VISIBLE);
            }
            else if (selectedAdvancedRegionIndex == 1) {
                selectedAdvancedRegionIndex = 0;

                regionAdvancedFirstPage.setVisibility(View.VISIBLE);
                regionAdvancedSecondPage.setVisibility(View.GONE);
            }
        });

        // multi turns the density into a whole-number scale by rounding dpi / 160. For example,
        // 480 dpi gives 3, 420 dpi gives 2.625 which rounds to 3, and 240 dpi gives 1.5 which
        // rounds to 2.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int dpi = metrics.densityDpi;
        int multi = Math.round(dpi / 160f);
        season_stats_detail_table = findViewById(R.id.season_stats_detail_table);
        season_stats_detail_table.setHeaderAdapter(new SeasonStatTableHeaderAdapter(this));

        // Six columns sized in pixels. The five fixed columns total 30 + 25 + 65 * 3 = 250 times
        // multi.
        TableColumnPxWidthModel columnModel = new TableColumnPxWidthModel(6, 0);
        columnModel.setColumnWidth(0, 30 * multi);
        columnModel.setColumnWidth(1, 25 * multi);
        // The team-name column takes the screen width minus 300 * multi pixels. A 1080-pixel-wide
        // screen at multi 3 gives 1080 - 900 = 180 pixels.
        columnModel.setColumnWidth(2, metrics.widthPixels - 300 * multi);
        columnModel.setColumnWidth(3, 65 * multi);
        columnModel.setColumnWidth(4, 65 * multi);
        columnModel.setColumnWidth(5, 65 * multi);

        season_stats_detail_table.setColumnModel(columnModel);
        // Column comparators sort largest first: signum(o2 - o1) is positive when o2 is bigger, so
        // o2 goes ahead of o1. Column 3 sorts by total, column 4 by t1 and column 5 by t2. If
        // these fields hold fractions, taking the signum before the int cast turns a difference of
        // 0.4 into 1 instead of truncating it to 0.
        season_stats_detail_table.setColumnComparator(3, new Comparator<SeasonStatTableAdapter.SimpleSeasonStat>() {
            @Override
            public int compare(SeasonStatTableAdapter.SimpleSeasonStat o1, SeasonStatTableAdapter.SimpleSeasonStat o2) {
                return (int) Math.signum(o2.total - o1.total);
            }
        });
        season_stats_detail_table.setColumnComparator(4, new Comparator<SeasonStatTableAdapter.SimpleSeasonStat>() {
            @Override
            public int compare(SeasonStatTableAdapter.SimpleSeasonStat o1, SeasonStatTableAdapter.SimpleSeasonStat o2) {
                return (int) Math.signum(o2.t1 - o1.t1);
            }
        });
        season_stats_detail_table.setColumnComparator(5, new Comparator<SeasonStatTableAdapter.SimpleSeasonStat>() {
            @Override
            public int compare(SeasonStatTableAdapter.SimpleSeasonStat o1, SeasonStatTableAdapter.SimpleSeasonStat o2) {
                return (int) Math.signum(o2.t2 - o1.t2);
            }
        });

        // Same toggle as the header button. Pressing it while the first page shows also moves to
        // the second page.
        Button btnBackSeasonStats = findViewById(R.id.season_stats_detail_back_btn);
        btnBackSeasonStats.setOnClickListener((v) -> {
            if (selectedAdvancedRegionIndex == 0) {
                selectedAdvancedRegionIndex = 1;

                regionAdvancedFirstPage.setVisibility(View.GONE);
                regionAdvancedSecondPage.setVisibility(View.VISIBLE);
            }
            else if (selectedAdvancedRegionIndex == 1) {
                selectedAdvancedRegionIndex = 0;

                regionAdvancedFirstPage.setVisibility(View.VISIBLE);
                regionAdvancedSecondPage.setVisibility(View.GONE);
            }
        });

        // The position in this array is the selected_field value that refreshList switches on, so
        // reordering entries changes which statistic each label loads.
        final String[] spinkData = {"Corner", "Goal", "Y Cards", "Possesion", "Fouls"};
        Spinner spinField = findViewById(R.id.season_stats_detail_field_combo);
        spinField.setAdapter(new ArrayAdapter<>(meActivity, R.layout.filter_spinner_item, spinkData));

        // Position 2, Full Time, is the value the field spinner forces whenever a field is picked.
        final String[] timeData = {"1º Half", "2º Half", "Full Time"};
        Spinner spinTime = findViewById(R.id.season_stats_detail_time_combo);
        spinTime.setAdapter(new ArrayAdapter<>(meActivity, R.layout.filter_spinner_item, timeData));
        // Each time change stores the new index and rebuilds the table at once.
        spinTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selected_time = i;
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no time selected, -1 matches no case in refreshList, so fields 0 to 2 give
                // rows with t1 and t2 left unset.
                selected_time = -1;
                refreshList();
            }
        });

        // Picking a field enables the time spinner only for the first three fields, because
        // refreshList ignores selected_time for possession and fouls.
        spinField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selected_field = i;

                if (selected_field < 0 || selected_field > 2) {
                    spinTime.setEnabled(false);
                } else {
                    spinTime.setEnabled(true);
                }

                // The time resets to Full Time on every field change. setSelection(2) raises
                // onItemSelected on the time spinner, and that listener calls refreshList. When 2
                // is already selected, no new selection event comes, so refreshList is called here
                // directly.
                if (selected_time != 2) {
                    spinTime.setSelection(2);
                } else {
                    refreshList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no field selected, the time is pinned to Full Time and its spinner
                // disabled. refreshList then assigns no t1 or t2, so each total comes from a new
                // SimpleSeasonStat's starting values.
                selected_field = -1;
                selected_time = 2;
                spinTime.setEnabled(false);
                refreshList();
            }
        });

        // Makes corners the starting field. The field listener then moves the time spinner to Full
        // Time.
        spinField.setSelection(0);

        // Home, Standings, Games Duration View Change
        tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The switch below maps positions 0 to 4 to Home, Standings, Advanced, Passed and
                // Upcoming.
                int pos = tab.getPosition();

                switch (pos) {
                    // default covers position 0 and any position outside 1 to 4, so an unexpected
                    // tab falls back to Home.
                    default: { // Home
                        regionHome.setVisibility(View.VISIBLE);
                        regionStandings.setVisibility(View.GONE);
                        regionAdvanced.setVisibility(View.GONE);
                        regionPassed.setVisibility(View.GONE);
                        regionUpcoming.setVisibility(View.GONE);

                        prevSelected = 0;

                        break;
                    }
                    case 1: { // Standings

                        regionHome.setVisibility(View.GONE);
                        regionStandings.setVisibility(View.VISIBLE);
                        regionAdvanced.setVisibility(View.GONE);
                        regionPassed.setVisibility(View.GONE);
                        regionUpcoming.setVisibility(View.GONE);

                        prevSelected = 1;

                        // Requests standings only while none are held. onSuccess replaces the list
                        // and installs a new adapter. onFailure leaves the region empty, and the
                        // next visit tries again.
                        if (standingsList.isEmpty()) {
                            ApiHelper.getInstance().getStandings(season_id, new ApiHelper.StandingsListener() {
                                @Override
                                public void onSuccess(List<Standing> list) {
                                    // The listener returns a List, which is cast to the ArrayList
                                    // type of standingsList.
                                    standingsList = (ArrayList<Standing>) list;

                                    mStandingsAdapter = new StandingsAdapter(meActivity, standingsList);
                                    standingsListView.setAdapter(mStandingsAdapter);
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        }
                        break;
                    }
                    case 2: { // Advanced

                        regionHome.setVisibility(View.GONE);
                        regionStandings.setVisibility(View.GONE);
                        regionAdvanced.setVisibility(View.VISIBLE);
                        regionPassed.setVisibility(View.GONE);
                        regionUpcoming.setVisibility(View.GONE);

                        prevSelected = 2;

                        // The request runs only while seasonStatsIsFetched is false.
                        if (!seasonStatsIsFetched) {
                            // A dialog is created and shown here only when progressDialog is null.
                            // Otherwise the request proceeds without showing one.
                            if (progressDialog == null) {
                                progressDialog = new ProgressDialog(meActivity);
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.setTitle(getResources().getString(R.string.fixture_loading));
                                progressDialog.show();
                            }

                            ApiHelper.getInstance().getSeasonStats(season_id, new ApiHelper.SeasonStatsListener() {
                                @Override
                                public void onSuccess(List<ApiHelper.SeasonStat> stats) {
                                    // The outer stats field is set before refreshList runs,
                                    // because refreshList reads the field and not this parameter.
                                    LeagueStatsNewActivity.this.stats = stats;
                                    refreshList();

                                    // dismiss is wrapped, so an exception there does not stop the
                                    // rows below from being built.
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception ef) {}

                                    // Skips entries until the first one with a round name
                                    for (ApiHelper.SeasonStat e : stats) {
                                        if (!e.round_name.equals("")) {
                                            break;
                                        }
                                    }

                                    // Emptying the container first means a repeated success
                                    // replaces the five rows instead of adding a second set.
                                    LinearLayout detailSeasonStatsItems = findViewById(R.id.detail_season_stats_items);
                                    detailSeasonStatsItems.removeAllViews();

                                    try {

                                        // Each SeasonStatView gets the whole stats list, a key
                                        // ending in _make, a key ending in _take, and four string
                                        // resources for its title, take, make and total labels.
                                        // The add order is the display order: corners, goals,
                                        // yellow cards, possession, fouls. The constructor
                                        // declares IllegalAccessException. If one constructor
                                        // throws, the catch ends the sequence there, and the rows
                                        // already added stay.
                                        SeasonStatView temp = new SeasonStatView(LeagueStatsNewActivity.this.meActivity, null, stats, "corner_make", "corner_take", R.string.season_stat_corner_title, R.string.season_stat_corner_take, R.string.season_stat_corner_make, R.string.season_stat_corner_total);
                                        detailSeasonStatsItems.addView(temp);

                                        temp = new SeasonStatView(LeagueStatsNewActivity.this.meActivity, null, stats, "goal_make", "goal_take", R.string.season_stat_goal_title, R.string.season_stat_goal_take, R.string.season_stat_goal_make, R.string.season_stat_goal_total);
                                        detailSeasonStatsItems.addView(temp);

                                        temp = new SeasonStatView(LeagueStatsNewActivity.this.meActivity, null, stats, "ycard_make", "ycard_take", R.string.season_stat_ycard_title, R.string.season_stat_ycard_take, R.string.season_stat_ycard_make, R.string.season_stat_ycard_total);
                                        detailSeasonStatsItems.addView(temp);

                                        temp = new SeasonStatView(LeagueStatsNewActivity.this.meActivity, null, stats, "posse_make", "posse_take", R.string.season_stat_posse_title, R.string.season_stat_posse_take, R.string.season_stat_posse_make, R.string.season_stat_posse_total);
                                        detailSeasonStatsItems.addView(temp);

                                        temp = new SeasonStatView(LeagueStatsNewActivity.this.meActivity, null, stats, "foul_make", "foul_take", R.string.season_stat_foul_title, R.string.season_stat_foul_take, R.string.season_stat_foul_make, R.string.season_stat_foul_total);
                                        detailSeasonStatsItems.addView(temp);

                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure() {
                                    // Only the dialog is dismissed; the table and rows keep
                                    // whatever they held.
                                    progressDialog.dismiss();
                                }
                            });
                        }

                        break;
                    }
                    case 3: { // Passed
                        regionHome.setVisibility(View.GONE);
                        regionStandings.setVisibility(View.GONE);
                        regionAdvanced.setVisibility(View.GONE);
                        regionPassed.setVisibility(View.VISIBLE);
                        regionUpcoming.setVisibility(View.GONE);

                        prevSelected = 3;

                        // Requests past games while the held object's id equals 0. Once a reply
                        // with another id is stored, later visits rebuild the adapter from the
                        // held object without a request.
                        if (pastGames.id.equals(0)) {
                            ApiHelper.getInstance().getPastGames(season_id, new ApiHelper.PastGamesListener() {
                                @Override
                                public void onSuccess(PastGames pastGames) {
                                    LeagueStatsNewActivity.this.pastGames = pastGames;

                                    pastMatchesAdapter = new MatchesExpandableAdapter(meActivity, LeagueStatsNewActivity.this.pastGames);
                                    pastGamesListView.setAdapter(pastMatchesAdapter);
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        } else {
                            // A new adapter is built on every visit, even when the data is already
                            // held.
                            pastMatchesAdapter = new MatchesExpandableAdapter(meActivity, LeagueStatsNewActivity.this.pastGames);
                            pastGamesListView.setAdapter(pastMatchesAdapter);
                        }

                        break;
                    }
                    case 4: { // Upcoming
                        regionHome.setVisibility(View.GONE);
                        regionStandings.setVisibility(View.GONE);
                        regionAdvanced.setVisibility(View.GONE);
                        regionPassed.setVisibility(View.GONE);
                        regionUpcoming.setVisibility(View.VISIBLE);

                        prevSelected = 4;

                        // Same rule as the Passed tab, applied to scheduledGames and its list
                        // view.
                        if (scheduledGames.id.equals(0)) {
                            ApiHelper.getInstance().getScheduledGames(season_id, new ApiHelper.ScheduledGamesListener() {
                                @Override
                                public void onSuccess(ScheduledGames scheduledGames) {
                                    LeagueStatsNewActivity.this.scheduledGames = scheduledGames;

                                    scheduledMatchesAdapter = new MatchesExpandableAdapter(meActivity, LeagueStatsNewActivity.this.scheduledGames);
                                    scheduledGamesListView.setAdapter(scheduledMatchesAdapter);
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        } else {
                            scheduledMatchesAdapter = new MatchesExpandableAdapter(meActivity, LeagueStatsNewActivity.this.scheduledGames);
                            scheduledGamesListView.setAdapter(scheduledMatchesAdapter);
                        }

                        break;
                    }
                }
            }

            // Leaving a tab needs no work, because the next onTabSelected hides every region but
            // its own.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing: it neither switches regions nor repeats a
            // request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        Glide.with(this)
                .load(flagUrl.replaceAll("(?<!:)//", "/"))
                .into(leagueLogo);

        // The name comes straight from the intent extra. The summary callback sets the round label
        // and logo, but not the name.
        leagueName.setText(league_name);

        /** ProgressDialog Init And View Creation **/
        progressDialog = new ProgressDialog(this);

        // Touches outside do not close the dialog. It is closed by the summary request's onSuccess
        // or onFailure, or by onDestroy.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(getResources().getString(R.string.fixture_loading));
        // Shown before the request below, so it covers the wait for the summary.
        progressDialog.show();
        /** End **/

        ApiHelper.getInstance().getLeagueStatsNew(league_id, new ApiHelper.NewLeagueStatsListener() {
            @Override
            public void onSuccess(LeagueStats leagueStats) {
                // Dismissed before any view is filled, so an exception later in this callback
                // still leaves the dialog closed.
                progressDialog.dismiss();

                // Indexed by a player's position_id: 1 gives G, 2 gives D, 3 gives M and 4 gives
                // A. 0 gives an empty label, and any id above 4 throws inside the try that reads
                // it.
                String[] positions = {"", "G", "D", "M", "A"};

                ArrayList<PlayerMeta> array_list_player_meta = leagueStats.getTopPlayers();
                ArrayList<TeamMeta> array_list_team_meta = leagueStats.getTopTeams();

                LinkedTreeMap<String, Double> general_stats = leagueStats.getGeneralStats();
                String roundName = leagueStats.getRoundName();
                Double[] goalsScoredMinutes = leagueStats.getGoalsScoredMinutes();

                // These two maps are untyped, so values are cast to Double where they are read.
                // The win-percentage reads below cast without a check and need the home, away and
                // draw keys to hold Doubles.
                LinkedTreeMap win_percentage = leagueStats.getWinPercentage();
                LinkedTreeMap goal_line_stats = leagueStats.getGoalLineStats();

                // The logo is loaded again from the summary's logo_path, with the same //
                // collapsing, replacing the one taken from the intent.
                Glide.with(meActivity)
                        .load(leagueStats.logo_path.replaceAll("(?<!:)//", "/"))
                        .into(leagueLogo);

                leagueRound.setText(roundName);

                // Rounds to one decimal: 57.36 * 10 = 573.6, which rounds to 574, and 574 / 10.0
                // gives 57.4, shown as 57.4%. A missing key returns null and fails instanceof, so
                // that label keeps its layout text.
                if (general_stats.get("btts") instanceof Double) {
                    Double number = (Double) general_stats.get("btts");
                    labelLeagueBttsValue.setText(String.valueOf(Math.round(number*10)/10.0) + "%");
                }
                if (general_stats.get("avg_goals_per_match") instanceof Double) {
                    Double number = (Double) general_stats.get("avg_goals_per_match");
                    // The per-match averages use the same one-decimal rounding but have no percent
                    // sign.
                    leagueStatsAvgGoalsValue.setText(String.valueOf(Math.round(number*10)/10.0));
                }
                if (general_stats.get("avg_corners_per_match") instanceof Double) {
                    Double number = (Double) general_stats.get("avg_corners_per_match");
                    leagueStatsCornerValue.setText(String.valueOf(Math.round(number*10)/10.0));
                }
                if (general_stats.get("avg_yellowcards_per_match") instanceof Double) {
                    Double number = (Double) general_stats.get("avg_yellowcards_per_match");
                    leagueStatsYCardsValue.setText(String.valueOf(Math.round(number*10)/10.0));
                }
                if (general_stats.get("avg_redcards_per_match") instanceof Double) {
                    Double number = (Double) general_stats.get("avg_redcards_per_match");
                    leagueStatsRCardsValue.setText(String.valueOf(Math.round(number*10)/10.0));
                }



                // Three slots are set regardless of how many players array_list_player_meta holds,
                // and the bind code reads that list by slot index.
                topScorersCarousel.setSize(3);
                topScorersCarousel.setResource(R.layout.item_squad_player_fixed_width);
                topScorersCarousel.setAutoPlay(true);
                topScorersCarousel.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                topScorersCarousel.setCarouselOffset(OffsetType.START);
                // Fills one slot's view. Each read of array_list_player_meta is in its own try, so
                // a list shorter than the slot count leaves those fields at their layout values
                // and logs the exception instead of failing the bind.
                topScorersCarousel.setCarouselViewListener(new CarouselViewListener() {
                    @Override
                    public void onBindView(View view, int position) {

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigate To Player
                                // A tap on a slot beyond the list's size does nothing.
                                if (position >= array_list_player_meta.size()) return;
                                Intent intent = new Intent(meActivity, PlayerInfoActivity.class);
                                intent.putExtra("has_data", 0);
                                intent.putExtra("season_id", season_id);
                                intent.putExtra("player_id", array_list_player_meta.get(position).player_id);

                                meActivity.startActivity(intent);
                            }
                        });

                        TextView labelCaption = view.findViewById(R.id.label_caption);
                        ImageView playerPhoto = view.findViewById(R.id.player_photo);
                        TextView playerRating = view.findViewById(R.id.player_rating);
                        TextView playerNumber = view.findViewById(R.id.player_number);
                        TextView playerName = view.findViewById(R.id.player_name);
                        TextView playerPosition = view.findViewById(R.id.player_position);
                        ImageView playerCountryLogo = view.findViewById(R.id.player_country_logo);
                        TextView playerCountry = view.findViewById(R.id.player_country);

                        labelCaption.setVisibility(View.VISIBLE);
                        playerRating.setVisibility(View.GONE);

                        // Slot order is fixed: 0 is the top goalkeeper, 1 the top scorer and 2 the
                        // top assist player, so the list is read in that order.
                        if (position == 0) {
                            labelCaption.setText(meActivity.getResources().getString(R.string.top_goal_keeper));
                        } else if (position == 1) {
                            labelCaption.setText(meActivity.getResources().getString(R.string.top_scorer));
                        } else if (position == 2) {
                            labelCaption.setText(meActivity.getResources().getString(R.string.top_assist_player));
                        }

                        // Photo and flag are center-cropped, then rounded with a 500-pixel corner
                        // radius.
                        try {
                            Glide.with(view.getContext())
                                    .load(array_list_player_meta.get(position).image_path)
                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500)))
                                    .into(playerPhoto);
                        } catch (Exception ef) { ef.printStackTrace(); }

                        try {
                            playerName.setText(array_list_player_meta.get(position).common_name);
                        } catch (Exception ef) {
                            ef.printStackTrace();
                        }

                        try {
                            playerPosition.setText(positions[array_list_player_meta.get(position).position_id]);
                        } catch (Exception ef) {
                            ef.printStackTrace();
                        }

                        try {
                            Glide.with(view.getContext())
                                    .load(array_list_player_meta.get(position).country_flag)
                                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500)))
                                    .into(playerCountryLogo);
                        } catch (Exception ef) { ef.printStackTrace(); }

                        try {
                            playerCountry.setText(array_list_player_meta.get(position).country_fifa);
                        } catch (Exception ef) {
                            ef.printStackTrace();
                        }

                        try {
                            // A shirt number equal to 0 hides the number view. Otherwise the
                            // number is shown as text.
                            if (array_list_player_meta.get(position).number.equals(0)) {
                                playerNumber.setVisibility(View.GONE);
                            } else {
                                playerNumber.setText(array_list_player_meta.get(position).number.toString());
                            }
                        } catch (Exception ef) {
                            ef.printStackTrace();
                        }
                    }
                });
                // show is called only after size, layout, autoplay, indicator, offset and binder
                // are set.
                topScorersCarousel.show();





                // Four team slots, whose captions are matched to slots 0 to 3: most goals, most
                // conceded goals, most clean sheets and most corners.
                topTeamsCarousel.setSize(4);
                topTeamsCarousel.setResource(R.layout.item_top_team);
                topTeamsCarousel.setAutoPlay(true);
                topTeamsCarousel.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                topTeamsCarousel.setCarouselOffset(OffsetType.START);
                topTeamsCarousel.setCarouselViewListener(new CarouselViewListener() {
                    @Override
                    public void onBindView(View view, int position) {
                        TextView labelCaption = view.findViewById(R.id.label_caption);
                        ImageView teamLogo = view.findViewById(R.id.team_logo);
                        TextView teamName = view.findViewById(R.id.team_name);

                        // One listener is shared by the logo and the name, so a tap on either
                        // opens the team screen. The same size check as the player carousel
                        // ignores slots beyond the list.
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigate to Team
                                if (position >= array_list_team_meta.size()) return;
                                Intent intent = new Intent(meActivity, TeamStatsNewActivity.class);
                                intent.putExtra("team_name", array_list_team_meta.get(position).name);
                                intent.putExtra("team_logo", array_list_team_meta.get(position).logo_path);
                                // season_id is passed as 0 here rather than this screen's
                                // season_id.
                                intent.putExtra("season_id", 0);
                                intent.putExtra("team_id", array_list_team_meta.get(position).team_id);

                                meActivity.startActivity(intent);
                            }
                        };

                        teamLogo.setOnClickListener(listener);
                        teamName.setOnClickListener(listener);

                        if (position == 0) {
                            labelCaption.setText(meActivity.getResources().getString(R.string.top_team_most_goals));
                        } else if (position == 1) {
                            labelCaption.setText(meActivity.getResources().getString(R.string.top_team_most_conceded_goals));
                        } else if (position == 2) {
                            labelCaption.setText(meActivity.getResources().getString(R.string.top_team_most_cleansheets));
                        } else if (position == 3) {
                            labelCaption.setText(meActivity.getResources().getString(R.string.top_team_most_corners));
                        }

                        try {
                            Glide.with(view.getContext())
                                    .load(array_list_team_meta.get(position).logo_path)
                                    .into(teamLogo);
                        } catch (Exception ef) { ef.printStackTrace(); }

                        try {
                            teamName.setText(array_list_team_meta.get(position).name);
                        } catch (Exception ef) {
                            ef.printStackTrace();
                        }
                    }
                });
                topTeamsCarousel.show();




                // maxNum starts at 0 and ends as the largest of the first six period values.
                // goalsScoredMinutes must hold at least six non-null entries, or the unboxing and
                // indexing here throw.
                Double maxNum = 0.0;
                for (int idx = 0; idx < 6; idx++) {
                    if (maxNum < goalsScoredMinutes[idx])
                        maxNum = goalsScoredMinutes[idx];
                }

                // Bar and spacer split the row by weight. With periods of 10 and 25 and a maximum
                // of 25, the first bar gets weight 10 and its spacer 15, filling 10 / 25 = 40% of
                // the row. The 25 bar gets spacer weight 0 and fills its row. A width of 0 lets
                // the weights alone decide each width.
                barScoringGoalsOfPeriod0015.setText(String.valueOf(Math.round(goalsScoredMinutes[0]*10)/10.0) + "%");
                LinearLayout.LayoutParams lp00 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, goalsScoredMinutes[0].floatValue());
                barScoringGoalsOfPeriod0015.setLayoutParams(lp00);

                LinearLayout.LayoutParams lps00 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maxNum.floatValue() - goalsScoredMinutes[0].floatValue());
                barScoringGoalsOfPeriod0015Space.setLayoutParams(lps00);

                // Same label and weight rule for periods 1 to 5.
                barScoringGoalsOfPeriod1530.setText(String.valueOf(Math.round(goalsScoredMinutes[1]*10)/10.0) + "%");
                LinearLayout.LayoutParams lp15 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, goalsScoredMinutes[1].floatValue());
                barScoringGoalsOfPeriod1530.setLayoutParams(lp15);

                LinearLayout.LayoutParams lps15 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maxNum.floatValue() - goalsScoredMinutes[1].floatValue());
                barScoringGoalsOfPeriod1530Space.setLayoutParams(lps15);

                barScoringGoalsOfPeriod3045.setText(String.valueOf(Math.round(goalsScoredMinutes[2]*10)/10.0) + "%");
                LinearLayout.LayoutParams lp30 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, goalsScoredMinutes[2].floatValue());
                barScoringGoalsOfPeriod3045.setLayoutParams(lp30);

                LinearLayout.LayoutParams lps30 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maxNum.floatValue() - goalsScoredMinutes[2].floatValue());
                barScoringGoalsOfPeriod3045Space.setLayoutParams(lps30);

                barScoringGoalsOfPeriod4560.setText(String.valueOf(Math.round(goalsScoredMinutes[3]*10)/10.0) + "%");
                LinearLayout.LayoutParams lp45 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, goalsScoredMinutes[3].floatValue());
                barScoringGoalsOfPeriod4560.setLayoutParams(lp45);

                LinearLayout.LayoutParams lps45 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maxNum.floatValue() - goalsScoredMinutes[3].floatValue());
                barScoringGoalsOfPeriod4560Space.setLayoutParams(lps45);

                barScoringGoalsOfPeriod6075.setText(String.valueOf(Math.round(goalsScoredMinutes[4]*10)/10.0) + "%");
                LinearLayout.LayoutParams lp60 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, goalsScoredMinutes[4].floatValue());
                barScoringGoalsOfPeriod6075.setLayoutParams(lp60);

                LinearLayout.LayoutParams lps60 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maxNum.floatValue() - goalsScoredMinutes[4].floatValue());
                barScoringGoalsOfPeriod6075Space.setLayoutParams(lps60);

                barScoringGoalsOfPeriod7590.setText(String.valueOf(Math.round(goalsScoredMinutes[5]*10)/10.0) + "%");
                LinearLayout.LayoutParams lp75 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, goalsScoredMinutes[5].floatValue());
                barScoringGoalsOfPeriod7590.setLayoutParams(lp75);

                LinearLayout.LayoutParams lps75 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maxNum.floatValue() - goalsScoredMinutes[5].floatValue());
                barScoringGoalsOfPeriod7590Space.setLayoutParams(lps75);




                // The text uses one-decimal rounding, but the colour test uses the unrounded value
                // against GlobalHelper's thresholdPercentage. At or above the threshold the label
                // is green with white text; below it, grey with green text.
                labelWinPercentageHome.setText(String.valueOf(Math.round(((Double)win_percentage.get("home"))*10)/10.0) + "%");
                if ((Double)win_percentage.get("home") >= GlobalHelper.getInstance().thresholdPercentage) {
                    labelWinPercentageHome.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                    labelWinPercentageHome.setTextColor(getResources().getColor(R.color.white ));
                } else {
                    labelWinPercentageHome.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                    labelWinPercentageHome.setTextColor(getResources().getColor(R.color.ratingGreen));
                }

                // Same rounding and threshold colouring for the away percentage.
                labelWinPercentageAway.setText(String.valueOf(Math.round(((Double)win_percentage.get("away"))*10)/10.0) + "%");
                if ((Double)win_percentage.get("away") >= GlobalHelper.getInstance().thresholdPercentage) {
                    labelWinPercentageAway.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                    labelWinPercentageAway.setTextColor(getResources().getColor(R.color.white));
                } else {
                    labelWinPercentageAway.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                    labelWinPercentageAway.setTextColor(getResources().getColor(R.color.ratingGreen));
                }

                // Same rounding and threshold colouring for the draw percentage.
                labelWinPercentageDraw.setText(String.valueOf(Math.round(((Double)win_percentage.get("draw"))*10)/10.0) + "%");
                if ((Double)win_percentage.get("draw") >= GlobalHelper.getInstance().thresholdPercentage) {
                    labelWinPercentageDraw.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                    labelWinPercentageDraw.setTextColor(getResources().getColor(R.color.white));
                } else {
                    labelWinPercentageDraw.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                    labelWinPercentageDraw.setTextColor(getResources().getColor(R.color.ratingGreen));
                }




                /** Start Over Line **/
                final String[] caption_goal_line_over = new String[6];

                // Caption index i pairs with the map key goal_line_over_i_5 that onBindView reads
                // for slot i.
                caption_goal_line_over[0] = getResources().getString(R.string.over_05);
                caption_goal_line_over[1] = getResources().getString(R.string.over_15);
                caption_goal_line_over[2] = getResources().getString(R.string.over_25);
                caption_goal_line_over[3] = getResources().getString(R.string.over_35);
                caption_goal_line_over[4] = getResources().getString(R.string.over_45);
                caption_goal_line_over[5] = getResources().getString(R.string.over_55);

                // Six slots, one per caption, with autoplay off.
                carouselGoalLineOver.setSize(6);
                carouselGoalLineOver.setResource(R.layout.item_carousel_team_goal_line);
                carouselGoalLineOver.setAutoPlay(false);
                carouselGoalLineOver.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                carouselGoalLineOver.setCarouselOffset(OffsetType.START);
                carouselGoalLineOver.setCarouselViewListener(new CarouselViewListener() {
                    @Override
                    public void onBindView(View view, int position) {
                        TextView statsValueHome = view.findViewById(R.id.stats_value_home);
                        TextView statsValueAway = view.findViewById(R.id.stats_value_away);
                        TextView statsTitle = view.findViewById(R.id.stats_title);

                        // The away view is hidden at each bind, and the code below still writes
                        // text and colours into it.
                        statsValueAway.setVisibility(View.GONE);
                        statsTitle.setText(caption_goal_line_over[position]);

                        // The key is built from the slot index, so position 2 reads
                        // goal_line_over_2_5. A missing or non-Double value leaves the home view
                        // with its layout text.
                        if (goal_line_stats.get("goal_line_over_" + position + "_5") instanceof Double) {
                            // For Home
                            Double overlininder = (Double) goal_line_stats.get("goal_line_over_" + position + "_5");

                            // Rounds to two decimals: 63.456 * 100 = 6345.6, which rounds to 6346,
                            // and dividing by 100.0 gives 63.46%. Colour follows the same
                            // threshold rule as the win percentages.
                            statsValueHome.setText(String.valueOf(Math.round(overlininder * 100) / 100.0) + "%");
                            if (overlininder >= GlobalHelper.getInstance().thresholdPercentage) {
                                statsValueHome.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                statsValueHome.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                statsValueHome.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                statsValueHome.setTextColor(getResources().getColor(R.color.ratingGreen));
                            }
                        }
                        // Reads the same key as the home view, and prefixes the played_away string
                        // and a colon to the text.
                        if (goal_line_stats.get("goal_line_over_" + position + "_5") instanceof Double) {
                            // For Away
                            Double overlininder = (Double) goal_line_stats.get("goal_line_over_" + position + "_5");

                            statsValueAway.setText(getResources().getString(R.string.played_away) + ":" +String.valueOf(Math.round(overlininder * 100) / 100.0) + "%");
                            if (overlininder >= GlobalHelper.getInstance().thresholdPercentage) {
                                statsValueAway.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                statsValueAway.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                statsValueAway.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                statsValueAway.setTextColor(getResources().getColor(R.color.ratingGreen));
                            }
                        }
                    }
                });
                // Shown only after the binder and styling are set, as with the other carousels.
                carouselGoalLineOver.show();
                /** End Over Line **/

                /** Start Under Line **/
                final String[] caption_goal_line_under = new String[6];

                // Under captions pair with the keys goal_line_under_i_5 in the same way.
                caption_goal_line_under[0] = getResources().getString(R.string.under_05);
                caption_goal_line_under[1] = getResources().getString(R.string.under_15);
                caption_goal_line_under[2] = getResources().getString(R.string.under_25);
                caption_goal_line_under[3] = getResources().getString(R.string.under_35);
                caption_goal_line_under[4] = getResources().getString(R.string.under_45);
                caption_goal_line_under[5] = getResources().getString(R.string.under_55);

                carouselGoalLineUnder.setSize(6);
                carouselGoalLineUnder.setResource(R.layout.item_carousel_team_goal_line);
                carouselGoalLineUnder.setAutoPlay(false);
                carouselGoalLineUnder.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                carouselGoalLineUnder.setCarouselOffset(OffsetType.START);
                carouselGoalLineUnder.setCarouselViewListener(new CarouselViewListener() {
                    @Override
                    public void onBindView(View view, int position) {
                        TextView statsValueHome = view.findViewById(R.id.stats_value_home);
                        TextView statsValueAway = view.findViewById(R.id.stats_value_away);
                        TextView statsTitle = view.findViewById(R.id.stats_title);

                        statsValueAway.setVisibility(View.GONE);
                        statsTitle.setText(caption_goal_line_under[position]);

                        // Same binding as the over carousel, using the under keys.
                        if (goal_line_stats.get("goal_line_under_" + position + "_5") instanceof Double) {
                            // For Home
                            Double overlininder = (Double) goal_line_stats.get("goal_line_under_" + position + "_5");

                            statsValueHome.setText(String.valueOf(Math.round(overlininder * 100) / 100.0) + "%");
                            if (overlininder >= GlobalHelper.getInstance().thresholdPercentage) {
                                statsValueHome.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                statsValueHome.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                statsValueHome.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                statsValueHome.setTextColor(getResources().getColor(R.color.ratingGreen));
                            }
                        }
                        if (goal_line_stats.get("goal_line_under_" + position + "_5") instanceof Double) {
                            // For Away
                            Double overlininder = (Double) goal_line_stats.get("goal_line_under_" + position + "_5");

                            statsValueAway.setText(getResources().getString(R.string.played_away) + ":" + String.valueOf(Math.round(overlininder * 100) / 100.0) + "%");
                            if (overlininder >= GlobalHelper.getInstance().thresholdPercentage) {
                                statsValueAway.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                statsValueAway.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                statsValueAway.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                statsValueAway.setTextColor(getResources().getColor(R.color.ratingGreen));
                            }
                        }
                    }
                });
                // Last step of the summary callback; everything before it has already filled the
                // home region.
                carouselGoalLineUnder.show();
                /** End Under Line **/
            }

            @Override
            public void onFailure() {
                // On failure only the dialog is closed. The name and intent logo stay, and the
                // home region keeps its layout values.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the default state is saved. Fetched data and index fields are not written to
        // outState, so a recreated activity starts from onCreate's defaults and requests the
        // summary again.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers the banner view and shows it each time the activity returns to the foreground,
        // pairing with the hide in onPause.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    @Override
    protected void onPause() {
        // The banner is hidden before super.onPause runs.
        Appodeal.hide(this, Appodeal.BANNER_VIEW);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A dialog still open when the activity is destroyed is dismissed here, so it is not left
        // on a destroyed activity's window.
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // On API 24 and later, newBase is wrapped by Wrapper.wrap with a Locale built from
        // PrefHelper's current language before it is attached. Older versions attach newBase
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PrefHelper mPrefHelper = PrefHelper.getInstance(this);
            Context context = Wrapper.wrap(newBase, new Locale(mPrefHelper.getCurrentLanguage()));
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Builds one row per held season stat. Each row copies the team logo, name, id and season id,
     * picks t1 and t2 from the field and time indices, and sets total to their sum. The rows are
     * then sorted, numbered and installed in a new adapter. Called from both spinner listeners and
     * after season stats arrive; with no stats it installs an empty table.
     */
    public void refreshList() {
        List<SeasonStatTableAdapter.SimpleSeasonStat> data = new ArrayList<>();
        for (ApiHelper.SeasonStat item : stats) {
            SeasonStatTableAdapter.SimpleSeasonStat ssStat = new SeasonStatTableAdapter.SimpleSeasonStat();
            ssStat.logo = item.team_logo;
            ssStat.name = item.team_name;
            ssStat.id = item.team_id;
            ssStat.season_id = item.season_id;

            // Fields 0 to 2 read the ht values for time 0, the ft values for time 1 and their sum
            // for time 2. Fields 3 and 4 have one value pair each. An index outside these cases,
            // such as -1, assigns nothing.
            switch (selected_field) {
                case 0: {
                    switch (selected_time) {
                        case 0:
                            ssStat.t1 = item.corner_ht_make;
                            ssStat.t2 = item.corner_ht_take;
                            break;
                        case 1:
                            ssStat.t1 = item.corner_ft_make;
                            ssStat.t2 = item.corner_ft_take;
                            break;
                        // Full Time adds the two values: corner_ht_make 4 and corner_ft_make 9
                        // give t1 = 13.
                        case 2:
                            ssStat.t1 = item.corner_ht_make + item.corner_ft_make;
                            ssStat.t2 = item.corner_ht_take + item.corner_ft_take;
                            break;
                    }
                    break;
                }
                case 1: {
                    switch (selected_time) {
                        case 0:
                            ssStat.t1 = item.goal_ht_make;
                            ssStat.t2 = item.goal_ht_take;
                            break;
                        case 1:
                            ssStat.t1 = item.goal_ft_make;
                            ssStat.t2 = item.goal_ft_take;
                            break;
                        case 2:
                            ssStat.t1 = item.goal_ht_make + item.goal_ft_make;
                            ssStat.t2 = item.goal_ht_take + item.goal_ft_take;
                            break;
                    }
                    break;
                }
                case 2: {
                    switch (selected_time) {
                        case 0:
                            ssStat.t1 = item.ycard_ht_make;
                            ssStat.t2 = item.ycard_ht_take;
                            break;
                        case 1:
                            ssStat.t1 = item.ycard_ft_make;
                            ssStat.t2 = item.ycard_ft_take;
                            break;
                        case 2:
                            ssStat.t1 = item.ycard_ht_make + item.ycard_ft_make;
                            ssStat.t2 = item.ycard_ht_take + item.ycard_ft_take;
                            break;
                    }
                    break;
                }
                // Possession and fouls ignore selected_time, which matches the time spinner being
                // disabled for these fields.
                case 3: {
                    ssStat.t1 = item.posse_make;
                    ssStat.t2 = item.posse_take;
                    break;
                }
                case 4: {
                    ssStat.t1 = item.foul_make;
                    ssStat.t2 = item.foul_take;
                    break;
                }
            }

            // total is the value the default order and the column 3 comparator sort on.
            ssStat.total = ssStat.t1 + ssStat.t2;

            data.add(ssStat);
        }

        // Largest total first, using the same comparison as the column 3 comparator.
        // Collections.sort is stable, so equal totals keep their order in stats.
        Collections.sort(data, (o1, o2) -> (int) Math.signum(o2.total - o1.total));

        // Rank numbers start at 1 and follow this sorted order. Because no is stored on each row,
        // a later column sort in the table moves rows together with their rank.
        int i = 0;
        for (SeasonStatTableAdapter.SimpleSeasonStat ss : data) {
            ss.no = ++i;
        }

        // Every call builds a new adapter and hands it to the table, so mAdapter always refers to
        // the latest rows.
        mAdapter = new SeasonStatTableAdapter(this, data);
        season_stats_detail_table.setDataAdapter(mAdapter);
    }

}
