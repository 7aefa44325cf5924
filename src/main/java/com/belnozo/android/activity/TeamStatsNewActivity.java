/*
 * Shows one team's statistics screen: the team's name, logo and id come from the launching intent,
 * and everything else comes from a single ApiHelper request. onCreate looks up every view first,
 * wires the tab bar, shows the header and a progress dialog, then starts the request. The success
 * callback fills the rating badge, player carousel, goal-timing bars, average labels, three stat
 * carousels, squad grid and transfer list. The tab listener only toggles which of four region
 * layouts is visible. A banner ad is shown in onCreate and onResume and hidden in onPause, and on
 * API 24 and above the base context is wrapped with the language saved in preferences.
 */
package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.belnozo.android.adapter.SquadPlayerAdapter;
import com.belnozo.android.adapter.TransferListViewAdapter;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;
import com.belnozo.android.model.SquadPlayer;
import com.belnozo.android.model.TeamMeta;
import com.belnozo.android.model.TeamStats;
import com.belnozo.android.model.Transfer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Most fields are view references looked up once in onCreate and written later from inside the API
 * callback. The rest are the loaded TeamStats and the last tab index handled by the listener.
 * Because the callback reads these fields rather than calling findViewById again, the lookups in
 * onCreate must finish before the request is started.
 */
public class TeamStatsNewActivity extends Activity {

    /**
     * Holds the same object as this, so code inside the anonymous listener classes can reach the
     * activity where a bare this would mean the listener itself.
     */
    Activity meActivity;
    /**
     * Created in onCreate before the request starts and dismissed by whichever callback runs or by
     * onDestroy; onDestroy checks it for null before dismissing.
     */
    ProgressDialog progressDialog;
    /**
     * Unlike the other views, this one is looked up inside onSuccess rather than in onCreate.
     */
    CarouselView squadPlayersCarouselView;
    /**
     * Assigned the response object in onSuccess; the callback then reads data directly rather than
     * this field.
     */
    TeamStats teamStats;

    /**
     * The four tab pages. After any tab selection exactly one of them is VISIBLE and the other
     * three are GONE.
     */
    LinearLayout regionHome;
    LinearLayout regionAvgIndices;
    LinearLayout regionSquad;
    LinearLayout regionTransfer;

    TabLayout tabMenu;

    /**
     * Scoring and conceded rows each have six period bars. Every bar is paired with the _space
     * view of the same period, and the two split a row by layout weight.
     */
    TextView barConcededGoalsOfPeriod_00_15;
    TextView barConcededGoalsOfPeriod_15_30;
    TextView barConcededGoalsOfPeriod_30_45;
    TextView barConcededGoalsOfPeriod_45_60;
    TextView barConcededGoalsOfPeriod_60_75;
    TextView barConcededGoalsOfPeriod_75_90;

    /**
     * Filler views whose weight is the period maximum minus the bar value, so that bar plus filler
     * always add up to the same total weight.
     */
    TextView barConcededGoalsOfPeriod_00_15_space;
    TextView barConcededGoalsOfPeriod_15_30_space;
    TextView barConcededGoalsOfPeriod_30_45_space;
    TextView barConcededGoalsOfPeriod_45_60_space;
    TextView barConcededGoalsOfPeriod_60_75_space;
    TextView barConcededGoalsOfPeriod_75_90_space;

    /**
     * The scoring-side bars, laid out like the conceded ones above but weighted against the
     * scoring maximum instead of the conceded one.
     */
    TextView barScoringGoalsOfPeriod_00_15;
    TextView barScoringGoalsOfPeriod_15_30;
    TextView barScoringGoalsOfPeriod_30_45;
    TextView barScoringGoalsOfPeriod_45_60;
    TextView barScoringGoalsOfPeriod_60_75;
    TextView barScoringGoalsOfPeriod_75_90;

    /**
     * Fillers for the scoring bars, weighted against the scoring maximum.
     */
    TextView barScoringGoalsOfPeriod_00_15_space;
    TextView barScoringGoalsOfPeriod_15_30_space;
    TextView barScoringGoalsOfPeriod_30_45_space;
    TextView barScoringGoalsOfPeriod_45_60_space;
    TextView barScoringGoalsOfPeriod_60_75_space;
    TextView barScoringGoalsOfPeriod_75_90_space;

    /**
     * Each label shows one average rounded to one decimal and takes that same average as its
     * layout weight.
     */
    TextView labelAvgGoalsPerGameScoredHome;
    TextView labelAvgGoalsPerGameScoredAway;
    TextView labelAvgGoalsPerGameConcededHome;
    TextView labelAvgGoalsPerGameConcededAway;

    /**
     * Three carousels on the averages tab: general indices, over goal lines and under goal lines.
     * Each has six slides.
     */
    CarouselView avgIndicesCarouselGeneral;
    CarouselView avgIndicesCarouselGoalLineOver;
    CarouselView avgIndicesCarouselGoalLineUnder;

    /**
     * The plain labels get a caption plus the overall value. The Home and Away labels get a minute
     * value and are weighted by that minute.
     */
    TextView labelFirstGoalScoredMinute;
    TextView labelFirstGoalScoredMinuteHome;
    TextView labelFirstGoalScoredMinuteAway;
    TextView labelFirstGoalConcededMinute;
    TextView labelFirstGoalConcededMinuteHome;
    TextView labelFirstGoalConcededMinuteAway;

    /**
     * Set by the tab listener to 1, 2 or 3 for those tabs, and to 0 for position 0 or any other
     * position.
     */
    Integer prevSelected = 0;

    /**
     * Both stay empty until onSuccess attaches their adapters.
     */
    GridView squadGridview;
    ListView transferView;

    /**
     * Header views. Name and logo come from the intent right away, while the rating waits for the
     * response.
     */
    ImageView teamLogo;
    TextView teamRating;
    TextView teamName;

    /**
     * Builds the whole screen in a fixed order. It inflates the layout and shows the banner, then
     * looks up every view and attaches the tab listener. Next it reads the intent extras and fills
     * the header, shows the progress dialog, and only then issues the API request whose callback
     * fills the remaining views. Any view the callback needs must already be assigned by the time
     * the request is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_stats_new);
        // Stored before any listener is created, since the click listener and the grid and
        // transfer adapters all receive meActivity.
        meActivity = this;

        // Binds the banner to the adView in this layout and then shows it. onResume repeats the
        // same pair after the activity comes back to the foreground.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);

        // All lookups below depend on setContentView having run above, because findViewById
        // searches the inflated layout.
        tabMenu = (TabLayout) findViewById(R.id.tabmenus);

        // These four containers are the pages whose visibility the tab listener switches.
        regionHome = (LinearLayout) findViewById(R.id.region_home);
        regionAvgIndices = (LinearLayout) findViewById(R.id.region_avg_indices);
        regionSquad = (LinearLayout) findViewById(R.id.region_squad);
        regionTransfer = (LinearLayout) findViewById(R.id.region_transfer);

        // Conceded bar views for the six 15-minute periods from 0 to 90, in the same order as the
        // conceded_minutes keys read in onSuccess.
        barConcededGoalsOfPeriod_00_15 = (TextView) findViewById(R.id.bar_conceded_goals_of_period_00_15);
        barConcededGoalsOfPeriod_15_30 = (TextView) findViewById(R.id.bar_conceded_goals_of_period_15_30);
        barConcededGoalsOfPeriod_30_45 = (TextView) findViewById(R.id.bar_conceded_goals_of_period_30_45);
        barConcededGoalsOfPeriod_45_60 = (TextView) findViewById(R.id.bar_conceded_goals_of_period_45_60);
        barConcededGoalsOfPeriod_60_75 = (TextView) findViewById(R.id.bar_conceded_goals_of_period_60_75);
        barConcededGoalsOfPeriod_75_90 = (TextView) findViewById(R.id.bar_conceded_goals_of_period_75_90);

        // Matching filler views for the conceded bars, one per period.
        barConcededGoalsOfPeriod_00_15_space = (TextView) findViewById(R.id.bar_conceded_goals_of_period_00_15_space);
        barConcededGoalsOfPeriod_15_30_space = (TextView) findViewById(R.id.bar_conceded_goals_of_period_15_30_space);
        barConcededGoalsOfPeriod_30_45_space = (TextView) findViewById(R.id.bar_conceded_goals_of_period_30_45_space);
        barConcededGoalsOfPeriod_45_60_space = (TextView) findViewById(R.id.bar_conceded_goals_of_period_45_60_space);
        barConcededGoalsOfPeriod_60_75_space = (TextView) findViewById(R.id.bar_conceded_goals_of_period_60_75_space);
        barConcededGoalsOfPeriod_75_90_space = (TextView) findViewById(R.id.bar_conceded_goals_of_period_75_90_space);

        // Scoring bar views, in the same period order as the scoring_minutes keys.
        barScoringGoalsOfPeriod_00_15 = (TextView) findViewById(R.id.bar_scoring_goals_of_period_00_15);
        barScoringGoalsOfPeriod_15_30 = (TextView) findViewById(R.id.bar_scoring_goals_of_period_15_30);
        barScoringGoalsOfPeriod_30_45 = (TextView) findViewById(R.id.bar_scoring_goals_of_period_30_45);
        barScoringGoalsOfPeriod_45_60 = (TextView) findViewById(R.id.bar_scoring_goals_of_period_45_60);
        barScoringGoalsOfPeriod_60_75 = (TextView) findViewById(R.id.bar_scoring_goals_of_period_60_75);
        barScoringGoalsOfPeriod_75_90 = (TextView) findViewById(R.id.bar_scoring_goals_of_period_75_90);

        // Matching filler views for the scoring bars.
        barScoringGoalsOfPeriod_00_15_space = (TextView) findViewById(R.id.bar_scoring_goals_of_period_00_15_space);
        barScoringGoalsOfPeriod_15_30_space = (TextView) findViewById(R.id.bar_scoring_goals_of_period_15_30_space);
        barScoringGoalsOfPeriod_30_45_space = (TextView) findViewById(R.id.bar_scoring_goals_of_period_30_45_space);
        barScoringGoalsOfPeriod_45_60_space = (TextView) findViewById(R.id.bar_scoring_goals_of_period_45_60_space);
        barScoringGoalsOfPeriod_60_75_space = (TextView) findViewById(R.id.bar_scoring_goals_of_period_60_75_space);
        barScoringGoalsOfPeriod_75_90_space = (TextView) findViewById(R.id.bar_scoring_goals_of_period_75_90_space);

        // Home and away averages for goals scored and goals conceded per game.
        labelAvgGoalsPerGameScoredHome = (TextView) findViewById(R.id.label_avg_goals_per_game_scored_home);
        labelAvgGoalsPerGameScoredAway = (TextView) findViewById(R.id.label_avg_goals_per_game_scored_away);
        labelAvgGoalsPerGameConcededHome = (TextView) findViewById(R.id.label_avg_goals_per_game_conceded_home);
        labelAvgGoalsPerGameConcededAway = (TextView) findViewById(R.id.label_avg_goals_per_game_conceded_away);

        // These carousels are configured and shown only inside onSuccess. Until then they stay as
        // inflated.
        avgIndicesCarouselGeneral = (CarouselView) findViewById(R.id.avg_indices_carousel_general);
        avgIndicesCarouselGoalLineOver = (CarouselView) findViewById(R.id.avg_indices_carousel_goal_line_over);
        avgIndicesCarouselGoalLineUnder = (CarouselView) findViewById(R.id.avg_indices_carousel_goal_line_under);

        // Two rows of first-goal labels: the first row for goals scored, the second for goals
        // conceded.
        labelFirstGoalScoredMinute = (TextView) findViewById(R.id.label_first_goal_scored_minute);
        labelFirstGoalScoredMinuteHome = (TextView) findViewById(R.id.label_first_goal_scored_minute_home);
        labelFirstGoalScoredMinuteAway = (TextView) findViewById(R.id.label_first_goal_scored_minute_away);
        labelFirstGoalConcededMinute = (TextView) findViewById(R.id.label_first_goal_conceded_minute);
        labelFirstGoalConcededMinuteHome = (TextView) findViewById(R.id.label_first_goal_conceded_minute_home);
        labelFirstGoalConcededMinuteAway = (TextView) findViewById(R.id.label_first_goal_conceded_minute_away);

        // The squad grid lists every player, whereas the carousel shows at most six.
        squadGridview = (GridView) findViewById(R.id.gridview_squad);
        transferView = (ListView) findViewById(R.id.listview_transfer);

        // Filled in two stages: logo and name from the intent below, rating from the response.
        teamLogo = (ImageView) findViewById(R.id.team_logo);
        teamRating = (TextView) findViewById(R.id.team_rating);
        teamName = (TextView) findViewById(R.id.team_name);

        // Maps the selected tab position to a page. Unselect and reselect do nothing, because the
        // page of the current tab is already visible.
        tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions start at 0, so position 0 is the first tab and is handled by the
                // default branch.
                Integer seletedIndex = tab.getPosition();

                // Every branch sets all four regions. A page therefore never stays visible because
                // of an earlier selection.
                switch (seletedIndex) {
                    // Position 1 shows the averages page.
                    case 1:
                        regionAvgIndices.setVisibility(View.VISIBLE);
                        regionHome.setVisibility(View.GONE);
                        regionSquad.setVisibility(View.GONE);
                        regionTransfer.setVisibility(View.GONE);
                        prevSelected = 1;
                        break;
                    // Position 2 shows the squad page with the player grid.
                    case 2:
                        regionAvgIndices.setVisibility(View.GONE);
                        regionHome.setVisibility(View.GONE);
                        regionSquad.setVisibility(View.VISIBLE);
                        regionTransfer.setVisibility(View.GONE);
                        prevSelected = 2;
                        break;
                    // Position 3 shows the transfer list page.
                    case 3:
                        regionAvgIndices.setVisibility(View.GONE);
                        regionHome.setVisibility(View.GONE);
                        regionSquad.setVisibility(View.GONE);
                        regionTransfer.setVisibility(View.VISIBLE);
                        prevSelected = 3;
                        break;
                    // Handles position 0, and also any position past 3, by falling back to the
                    // home page.
                    default:
                        regionHome.setVisibility(View.VISIBLE);
                        regionAvgIndices.setVisibility(View.GONE);
                        regionSquad.setVisibility(View.GONE);
                        regionTransfer.setVisibility(View.GONE);
                        prevSelected = 0;
                }
            }

            // No work is needed on unselect, because the next onTabSelected call hides this tab's
            // region anyway.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting leaves the already visible region as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Carries the extras that identify the team; the stats themselves are fetched over the
        // network below.
        Intent intent = getIntent();

        // Declared final because the carousel click listener puts it into the PlayerInfoActivity
        // intent.
        final String team_name = intent.getStringExtra("team_name");
        // A missing logo extra becomes an empty string, so the replaceAll call below always has a
        // String to work on.
        String team_logo = intent.getStringExtra("team_logo");
        if(team_logo == null)
            team_logo = "";

        intent.getIntExtra("season_id", 0);
        // Defaults to 0 when the extra is absent. The value goes to the API request and into the
        // TeamMeta built for the squad adapter.
        final Integer team_id = intent.getIntExtra("team_id", 0);

        // The regex turns any double slash that does not follow a colon into one slash. For
        // example, "img//logo.png" becomes "img/logo.png", while the slashes right after "https:"
        // stay because they follow a colon.
        Glide.with(this)
                .load(team_logo.replaceAll("(?<!:)//", "/"))
                .into(teamLogo);
        // Shown immediately from the intent, without waiting for the request.
        teamName.setText(team_name);

        // Touches outside cannot dismiss the dialog. onSuccess, onFailure or onDestroy close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        // The title comes from a string resource, so it follows the locale chosen in
        // attachBaseContext.
        progressDialog.setTitle(this.getResources().getString(R.string.fixture_loading));
        // Shown before the request is issued, so the dialog covers the whole wait for the
        // response.
        progressDialog.show();

        // A final copy is required because team_logo is reassigned above, so it is not effectively
        // final. Anonymous classes can only capture locals that are effectively final.
        final String finalTeam_logo = team_logo;
        // Exactly one of the two listener methods ends the wait. Both dismiss the dialog, and only
        // onSuccess fills the other views.
        ApiHelper.getInstance().getTeamStatsNew(team_id,
                new ApiHelper.NewTeamStatsListener() {
                    // Fills every tab from one TeamStats response. It dismisses the dialog, sets
                    // the rating badge and player carousel, then the average labels and timing
                    // bars, then the three indices carousels and the first-goal labels, and
                    // finally attaches the squad and transfer adapters. Each stats key is checked
                    // with instanceof Double before use, so keys that are absent or not numeric
                    // leave the view unchanged or count as zero.
                    @Override
                    public void onSuccess(TeamStats data) {
                        // Dismissed first, so the dialog is gone even if a later step throws.
                        progressDialog.dismiss();

                        // Maps a player's position_id to a letter. For example, id 3 gives "M" and
                        // id 4 gives "A", while id 0 gives an empty label. Ids outside 0 to 4
                        // throw and are caught where the label is set.
                        String[] positions = {"", "G", "D", "M", "A"};
                        teamStats = data;
                        // One list serves the carousel, its click listener and the grid adapter.
                        // Carousel slide n therefore shows the same player as grid item n.
                        final ArrayList<SquadPlayer> players = data.getSquadPlayers();

                        // Multiplying by 10, rounding and dividing by 10.0 keeps one decimal. For
                        // example, 6.84 becomes 68.4, then 68, then 6.8.
                        Double avgRating = data.getAvgRating();
                        teamRating.setText(String.valueOf(Math.round(avgRating * 10) / 10.0));
                        // The green threshold is tested first, so a value that meets both
                        // thresholds gets green. Yellow needs at least thresholdRating2, and
                        // anything below that is red.
                        if (avgRating >= GlobalHelper.getInstance().thresholdRating1)
                            teamRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_green_radius4));
                        else if (avgRating >= GlobalHelper.getInstance().thresholdRating2)
                            teamRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_yellow_radius4));
                        else
                            teamRating.setBackground(getResources().getDrawable(R.drawable.addon_rating_red_radius4));

                        // Players Carousel view
                        squadPlayersCarouselView = (CarouselView) findViewById(R.id.players_carousel);
                        // Up to six slides, each bound to the player at the same index in the
                        // squad list. The grid further down receives the whole list.
                        squadPlayersCarouselView.setSize(Math.min(6, players.size()));
                        // Each slide inflates this layout, which onBindView then fills.
                        squadPlayersCarouselView.setResource(R.layout.item_squad_player_fixed_width);
                        // The player carousel advances on its own, unlike the three stats
                        // carousels, which set auto play to false.
                        squadPlayersCarouselView.setAutoPlay(true);
                        squadPlayersCarouselView.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                        squadPlayersCarouselView.setCarouselOffset(OffsetType.START);
                        // Called for each slide with its index, which is used directly as an index
                        // into players.
                        squadPlayersCarouselView.setCarouselViewListener(new CarouselViewListener() {
                            @Override
                            public void onBindView(View view, int position) {
                                // Opening a player passes the player object as Serializable,
                                // together with the team logo, the team name and a has_data flag
                                // of 1.
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(meActivity, PlayerInfoActivity.class);
                                        intent.putExtra("player", (Serializable) players.get(position));
                                        intent.putExtra("team_logo", finalTeam_logo);
                                        intent.putExtra("team_name", team_name);
                                        intent.putExtra("has_data", 1);
                                        meActivity.startActivity(intent);
                                    }
                                });

                                // These views are looked up inside each bound slide's own view,
                                // not in the activity layout.
                                ImageView player_photo;
                                TextView player_rating;
                                TextView player_number;
                                TextView player_name;
                                TextView player_position;
                                ImageView player_country_logo;
                                TextView player_country;
                                TextView label_caption;

                                player_photo = (ImageView) view.findViewById(R.id.player_photo);
                                player_rating = (TextView) view.findViewById(R.id.player_rating);
                                player_number = (TextView) view.findViewById(R.id.player_number);
                                player_name = (TextView) view.findViewById(R.id.player_name);
                                player_position = (TextView) view.findViewById(R.id.player_position);
                                player_country_logo = (ImageView) view.findViewById(R.id.player_country_logo);
                                player_country = (TextView) view.findViewById(R.id.player_country);
                                label_caption = (TextView) view.findViewById(R.id.label_caption);
                                // The caption view in this shared item layout is always hidden in
                                // the carousel.
                                label_caption.setVisibility(View.GONE);

                                // Each field sits in its own try block. A missing value, such as a
                                // null playerMeta, then leaves only that view unfilled while the
                                // rest of the slide still binds.
                                try {
                                    // The photo is center-cropped to the view's size and then
                                    // drawn with a 500-pixel corner radius.
                                    Glide.with(view.getContext())
                                            .load(players.get(position).playerMeta.image_path)
                                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500)))
                                            .into(player_photo);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    // A rating of zero or less hides the badge instead of showing
                                    // 0.0.
                                    if(players.get(position).rating > 0) {
                                        // String.format without a Locale uses the device default,
                                        // so the decimal separator may be a comma. String.valueOf,
                                        // used for the team rating above, always prints a dot.
                                        player_rating.setText(String.format("%.1f", players.get(position).rating));

                                         // Uses the same green, yellow and red ladder as the team
                                         // rating badge.
                                         if (players.get(position).rating >= GlobalHelper.getInstance().thresholdRating1)
                                            player_rating.setBackground(getResources().getDrawable(R.drawable.addon_rating_green_radius4));
                                        else if (players.get(position).rating >= GlobalHelper.getInstance().thresholdRating2)
                                            player_rating.setBackground(getResources().getDrawable(R.drawable.addon_rating_yellow_radius4));
                                        else
                                            player_rating.setBackground(getResources().getDrawable(R.drawable.addon_rating_red_radius4));
                                    }
                                    else
                                        player_rating.setVisibility(View.GONE);
                                }
                                catch (Exception e) {
                                    // Any failure while reading the rating hides the badge, so a
                                    // half-filled badge never shows.
                                    player_rating.setVisibility(View.GONE);
                                    e.printStackTrace();
                                }

                                try{
                                    player_name.setText(players.get(position).playerMeta.common_name);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try{
                                    // The position_id indexes the positions array declared at the
                                    // top of onSuccess.
                                    player_position.setText(positions[players.get(position).position_id]);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try{
                                    // The country flag is loaded with the same crop and corner
                                    // radius as the photo.
                                    Glide.with(view.getContext())
                                            .load(players.get(position).playerMeta.country_flag)
                                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500)))
                                            .into(player_country_logo);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try{
                                    // Shows the player's country_fifa field as text.
                                    player_country.setText(players.get(position).playerMeta.country_fifa);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try{
                                    // A shirt number of 0 hides the number view. A null number
                                    // throws here, is caught, and leaves the view as the layout
                                    // defines it.
                                    if(players.get(position).number.equals(0))
                                        player_number.setVisibility(View.GONE);
                                    else
                                        player_number.setText(players.get(position).number.toString());
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Called after size, layout, listener and style have been set on the
                        // carousel.
                        squadPlayersCarouselView.show();

                        // Gson reads JSON numbers held in an Object-typed map as Double. The
                        // instanceof Double checks below are how the code treats absent keys, null
                        // values and non-numeric values as "skip".
                        LinkedTreeMap<String, Object> detailStats = data.getStats();

                        // The label text is the value rounded to one decimal, and its layout
                        // weight is the raw value. For example, 1.46 shows as "1.5" with weight
                        // 1.46. The width is set to 0 so that the weight decides how much space
                        // the label takes in its row.
                        if (detailStats.get("avg_goals_per_game_scored_home") instanceof Double) {
                            Double avgGoalsPerGameScoredHome = (Double) detailStats.get("avg_goals_per_game_scored_home");
                            labelAvgGoalsPerGameScoredHome.setText(String.valueOf(Math.round(avgGoalsPerGameScoredHome * 10) / 10.0));
                            LinearLayout.LayoutParams labelAvgGoalsPerGameScoredHomeLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, avgGoalsPerGameScoredHome.floatValue());
                            labelAvgGoalsPerGameScoredHome.setLayoutParams(labelAvgGoalsPerGameScoredHomeLayoutParams);
                        }

                        // Away scoring average: same rounding and weight rule as the home label.
                        if (detailStats.get("avg_goals_per_game_scored_away") instanceof Double) {
                            Double avgGoalsPerGameScoredAway = (Double) detailStats.get("avg_goals_per_game_scored_away");
                            labelAvgGoalsPerGameScoredAway.setText(String.valueOf(Math.round(avgGoalsPerGameScoredAway * 10) / 10.0));
                            LinearLayout.LayoutParams labelAvgGoalsPerGameScoredAwayLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, avgGoalsPerGameScoredAway.floatValue());
                            labelAvgGoalsPerGameScoredAway.setLayoutParams(labelAvgGoalsPerGameScoredAwayLayoutParams);
                        }

                        // Conceded home average: same rounding and weight rule.
                        if (detailStats.get("avg_goals_per_game_conceded_home") instanceof Double) {
                            Double avgGoalsPerGameConcededHome = (Double) detailStats.get("avg_goals_per_game_conceded_home");
                            labelAvgGoalsPerGameConcededHome.setText(String.valueOf(Math.round(avgGoalsPerGameConcededHome * 10) / 10.0));
                            LinearLayout.LayoutParams labelAvgGoalsPerGameConcededHomeLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, avgGoalsPerGameConcededHome.floatValue());
                            labelAvgGoalsPerGameConcededHome.setLayoutParams(labelAvgGoalsPerGameConcededHomeLayoutParams);
                        }

                        // Conceded away average: same rounding and weight rule.
                        if (detailStats.get("avg_goals_per_game_conceded_away") instanceof  Double) {
                            Double avgGoalsPerGameConcededAway = (Double) detailStats.get("avg_goals_per_game_conceded_away");
                            labelAvgGoalsPerGameConcededAway.setText(String.valueOf(Math.round(avgGoalsPerGameConcededAway * 10) / 10.0));
                            LinearLayout.LayoutParams labelAvgGoalsPerGameConcededAwayLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, avgGoalsPerGameConcededAway.floatValue());
                            labelAvgGoalsPerGameConcededAway.setLayoutParams(labelAvgGoalsPerGameConcededAwayLayoutParams);
                        }

                        // Each period value starts at 0.0, so a missing key draws an empty bar
                        // labelled "0.0%".
                        Double tmout1 = 0.0;
                        Double tmout2 = 0.0;
                        Double tmout3 = 0.0;
                        Double tmout4 = 0.0;
                        Double tmout5 = 0.0;
                        Double tmout6 = 0.0;

                        // Conceded period values, with the same 0.0 default.
                        Double tmin1 = 0.0;
                        Double tmin2 = 0.0;
                        Double tmin3 = 0.0;
                        Double tmin4 = 0.0;
                        Double tmin5 = 0.0;
                        Double tmin6 = 0.0;

                        // The maxima set the total weight of each bar row. If they are missing
                        // they stay 0.0, and the filler weights become the negated bar values.
                        Double max_of_scoring = 0.0;
                        Double max_of_conceded = 0.0;

                        // Reads the six scoring period values in order. Each key that is not a
                        // Double keeps its 0.0 default.
                        if (detailStats.get("scoring_minutes0_15") instanceof Double)
                            tmout1 = (Double) detailStats.get("scoring_minutes0_15");

                        if (detailStats.get("scoring_minutes15_30") instanceof Double)
                            tmout2 = (Double) detailStats.get("scoring_minutes15_30");

                        if (detailStats.get("scoring_minutes30_45") instanceof Double)
                            tmout3 = (Double) detailStats.get("scoring_minutes30_45");

                        if (detailStats.get("scoring_minutes45_60") instanceof Double)
                            tmout4 = (Double) detailStats.get("scoring_minutes45_60");

                        if (detailStats.get("scoring_minutes60_75") instanceof Double)
                            tmout5 = (Double) detailStats.get("scoring_minutes60_75");

                        if (detailStats.get("scoring_minutes75_90") instanceof Double)
                            tmout6 = (Double) detailStats.get("scoring_minutes75_90");

                        // Reads the conceded period values in the same order as the scoring ones.
                        if (detailStats.get("conceded_minutes0_15") instanceof Double)
                            tmin1 = (Double) detailStats.get("conceded_minutes0_15");

                        if (detailStats.get("conceded_minutes15_30") instanceof Double)
                            tmin2 = (Double) detailStats.get("conceded_minutes15_30");

                        if (detailStats.get("conceded_minutes30_45") instanceof Double)
                            tmin3 = (Double) detailStats.get("conceded_minutes30_45");

                        if (detailStats.get("conceded_minutes45_60") instanceof Double)
                            tmin4 = (Double) detailStats.get("conceded_minutes45_60");

                        if (detailStats.get("conceded_minutes60_75") instanceof Double)
                            tmin5 = (Double) detailStats.get("conceded_minutes60_75");

                        if (detailStats.get("conceded_minutes75_90") instanceof Double)
                            tmin6 = (Double) detailStats.get("conceded_minutes75_90");

                        // Reads the two row maxima from the response, not computed from the six
                        // values.
                        if (detailStats.get("scoring_minutes_max") instanceof Double)
                            max_of_scoring = (Double) detailStats.get("scoring_minutes_max");

                        if (detailStats.get("conceded_minutes_max") instanceof Double)
                            max_of_conceded = (Double) detailStats.get("conceded_minutes_max");

                        // The text is rounded to two decimals with a percent sign: 12.345 becomes
                        // 1234.5, then 1235, then "12.35%". The bar's weight is the value and its
                        // filler's weight is the maximum minus the value. With a maximum of 30 and
                        // a value of 12, the bar takes 12 of 30 parts of the row, and the period
                        // equal to the maximum fills its row.
                        barScoringGoalsOfPeriod_00_15.setText(String.valueOf(Math.round(tmout1 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_00_15LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmout1.floatValue());
                        barScoringGoalsOfPeriod_00_15.setLayoutParams(barScoringGoalsOfPeriod_00_15LayoutParams);
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_00_15_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_scoring.floatValue() - tmout1.floatValue());
                        barScoringGoalsOfPeriod_00_15_space.setLayoutParams(barScoringGoalsOfPeriod_00_15_spaceLayoutParams);

                        // The second scoring period follows the same text, bar and filler rule,
                        // again against max_of_scoring.
                        barScoringGoalsOfPeriod_15_30.setText(String.valueOf(Math.round(tmout2 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_15_30LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmout2.floatValue());
                        barScoringGoalsOfPeriod_15_30.setLayoutParams(barScoringGoalsOfPeriod_15_30LayoutParams);
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_15_30_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_scoring.floatValue() - tmout2.floatValue());
                        barScoringGoalsOfPeriod_15_30_space.setLayoutParams(barScoringGoalsOfPeriod_15_30_spaceLayoutParams);

                        // The third scoring period uses the same rule.
                        barScoringGoalsOfPeriod_30_45.setText(String.valueOf(Math.round(tmout3 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_30_45LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmout3.floatValue());
                        barScoringGoalsOfPeriod_30_45.setLayoutParams(barScoringGoalsOfPeriod_30_45LayoutParams);
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_30_45_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_scoring.floatValue() - tmout3.floatValue());
                        barScoringGoalsOfPeriod_30_45_space.setLayoutParams(barScoringGoalsOfPeriod_30_45_spaceLayoutParams);

                        // The fourth scoring period uses the same rule.
                        barScoringGoalsOfPeriod_45_60.setText(String.valueOf(Math.round(tmout4 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_45_60LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmout4.floatValue());
                        barScoringGoalsOfPeriod_45_60.setLayoutParams(barScoringGoalsOfPeriod_45_60LayoutParams);
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_45_60_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_scoring.floatValue() - tmout4.floatValue());
                        barScoringGoalsOfPeriod_45_60_space.setLayoutParams(barScoringGoalsOfPeriod_45_60_spaceLayoutParams);

                        // The fifth scoring period uses the same rule.
                        barScoringGoalsOfPeriod_60_75.setText(String.valueOf(Math.round(tmout5 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_60_75LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmout5.floatValue());
                        barScoringGoalsOfPeriod_60_75.setLayoutParams(barScoringGoalsOfPeriod_60_75LayoutParams);
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_60_75_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_scoring.floatValue() - tmout5.floatValue());
                        barScoringGoalsOfPeriod_60_75_space.setLayoutParams(barScoringGoalsOfPeriod_60_75_spaceLayoutParams);

                        // The last scoring period uses the same rule.
                        barScoringGoalsOfPeriod_75_90.setText(String.valueOf(Math.round(tmout6 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_75_90LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmout6.floatValue());
                        barScoringGoalsOfPeriod_75_90.setLayoutParams(barScoringGoalsOfPeriod_75_90LayoutParams);
                        LinearLayout.LayoutParams barScoringGoalsOfPeriod_75_90_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_scoring.floatValue() - tmout6.floatValue());
                        barScoringGoalsOfPeriod_75_90_space.setLayoutParams(barScoringGoalsOfPeriod_75_90_spaceLayoutParams);

                        // The conceded rows repeat the scoring pattern but use max_of_conceded.
                        // Their bar lengths can therefore only be compared with other conceded
                        // bars, not with scoring bars.
                        barConcededGoalsOfPeriod_00_15.setText(String.valueOf(Math.round(tmin1 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_00_15LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmin1.floatValue());
                        barConcededGoalsOfPeriod_00_15.setLayoutParams(barConcededGoalsOfPeriod_00_15LayoutParams);
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_00_15_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_conceded.floatValue() - tmin1.floatValue());
                        barConcededGoalsOfPeriod_00_15_space.setLayoutParams(barConcededGoalsOfPeriod_00_15_spaceLayoutParams);

                        // The second conceded period follows the same rule against
                        // max_of_conceded.
                        barConcededGoalsOfPeriod_15_30.setText(String.valueOf(Math.round(tmin2 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_15_30LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmin2.floatValue());
                        barConcededGoalsOfPeriod_15_30.setLayoutParams(barConcededGoalsOfPeriod_15_30LayoutParams);
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_15_30_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_conceded.floatValue() - tmin2.floatValue());
                        barConcededGoalsOfPeriod_15_30_space.setLayoutParams(barConcededGoalsOfPeriod_15_30_spaceLayoutParams);

                        // The third conceded period uses the same rule.
                        barConcededGoalsOfPeriod_30_45.setText(String.valueOf(Math.round(tmin3 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_30_45LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmin3.floatValue());
                        barConcededGoalsOfPeriod_30_45.setLayoutParams(barConcededGoalsOfPeriod_30_45LayoutParams);
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_30_45_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_conceded.floatValue() - tmin3.floatValue());
                        barConcededGoalsOfPeriod_30_45_space.setLayoutParams(barConcededGoalsOfPeriod_30_45_spaceLayoutParams);

                        // The fourth conceded period uses the same rule.
                        barConcededGoalsOfPeriod_45_60.setText(String.valueOf(Math.round(tmin4 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_45_60LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmin4.floatValue());
                        barConcededGoalsOfPeriod_45_60.setLayoutParams(barConcededGoalsOfPeriod_45_60LayoutParams);
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_45_60_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_conceded.floatValue() - tmin4.floatValue());
                        barConcededGoalsOfPeriod_45_60_space.setLayoutParams(barConcededGoalsOfPeriod_45_60_spaceLayoutParams);

                        // The fifth conceded period uses the same rule.
                        barConcededGoalsOfPeriod_60_75.setText(String.valueOf(Math.round(tmin5 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_60_75LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmin5.floatValue());
                        barConcededGoalsOfPeriod_60_75.setLayoutParams(barConcededGoalsOfPeriod_60_75LayoutParams);
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_60_75_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_conceded.floatValue() - tmin5.floatValue());
                        barConcededGoalsOfPeriod_60_75_space.setLayoutParams(barConcededGoalsOfPeriod_60_75_spaceLayoutParams);

                        // The last conceded period uses the same rule.
                        barConcededGoalsOfPeriod_75_90.setText(String.valueOf(Math.round(tmin6 * 100) / 100.0) + "%");
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_75_90LayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, tmin6.floatValue());
                        barConcededGoalsOfPeriod_75_90.setLayoutParams(barConcededGoalsOfPeriod_75_90LayoutParams);
                        LinearLayout.LayoutParams barConcededGoalsOfPeriod_75_90_spaceLayoutParams =
                                new LinearLayout.LayoutParams(0, MATCH_PARENT, max_of_conceded.floatValue() - tmin6.floatValue());
                        barConcededGoalsOfPeriod_75_90_space.setLayoutParams(barConcededGoalsOfPeriod_75_90_spaceLayoutParams);

                        // The value at index n belongs to title n below. The carousel binds
                        // indexes 0 to 5, so this array needs at least six entries.
                        final Double[] avgGenerals = data.getGeneralStats();
                        // The order of these titles fixes which threshold each slide uses in
                        // onBindView below.
                        final String[] carouselGeneralTitles = {
                                getResources().getString(R.string.ball_possession_rate),
                                getResources().getString(R.string.corner),
                                getResources().getString(R.string.btts),
                                getResources().getString(R.string.foul_per_game),
                                getResources().getString(R.string.shots_on_goal),
                                getResources().getString(R.string.shots_off_goal)
                        };

                        // The size is fixed at 6, matching the six titles and the branches in
                        // onBindView.
                        avgIndicesCarouselGeneral.setSize(6);
                        avgIndicesCarouselGeneral.setResource(R.layout.item_carousel_team_general);
                        // Stats carousels do not auto-scroll; only the player carousel does.
                        avgIndicesCarouselGeneral.setAutoPlay(false);
                        avgIndicesCarouselGeneral.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                        avgIndicesCarouselGeneral.setCarouselOffset(OffsetType.START);
                        avgIndicesCarouselGeneral.setCarouselViewListener(new CarouselViewListener() {
                            // Chooses a threshold from the slide index: the percentage threshold
                            // for 0 and 2, the corner threshold for 1, the fouls threshold for 3
                            // and the shots threshold for 4 and 5. Values at or above it get a
                            // green background with white text, and lower values get grey with
                            // green text. For example, a possession value of 55.555 prints as
                            // "55.56%". Only slides 0 and 2 add the percent sign.
                            @Override
                            public void onBindView(View view, int position) {
                                TextView stats_value;
                                TextView stats_title;

                                stats_value = (TextView) view.findViewById(R.id.stats_value);
                                stats_title = (TextView) view.findViewById(R.id.stats_title);

                                // Slide 0 is a percentage, so it is compared with
                                // thresholdPercentage and printed with "%".
                                if(position == 0)
                                {
                                    stats_title.setText(carouselGeneralTitles[position]);
                                    stats_value.setText(String.valueOf(Math.round(avgGenerals[position] * 100) / 100.0) + "%");

                                    // At or above the threshold the slide uses the green style;
                                    // otherwise it uses the grey style.
                                    if (avgGenerals[position] >= GlobalHelper.getInstance().thresholdPercentage)
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.white));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.ratingGreen));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }
                                else if(position == 1)
                                {
                                    // Slide 1 is a count, so it is printed without "%" and
                                    // compared with thresholdCorner.
                                    stats_title.setText(carouselGeneralTitles[position]);
                                    stats_value.setText(String.valueOf(Math.round(avgGenerals[position] * 100) / 100.0));

                                    if (avgGenerals[position] >= GlobalHelper.getInstance().thresholdCorner)
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.white));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.ratingGreen));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }
                                else if(position == 2)
                                {
                                    // Slide 2 is a percentage again and uses thresholdPercentage.
                                    stats_title.setText(carouselGeneralTitles[position]);
                                    stats_value.setText(String.valueOf(Math.round(avgGenerals[position] * 100) / 100.0) + "%");

                                    if (avgGenerals[position] >= GlobalHelper.getInstance().thresholdPercentage)
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.white));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.ratingGreen));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }
                                else if(position == 3)
                                {
                                    // Slide 3 is compared with thresholdFouls; a value at or above
                                    // it is styled green like the others.
                                    stats_title.setText(carouselGeneralTitles[position]);
                                    stats_value.setText(String.valueOf(Math.round(avgGenerals[position] * 100) / 100.0));

                                    if (avgGenerals[position] >= GlobalHelper.getInstance().thresholdFouls)
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.white));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.ratingGreen));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }
                                else if(position == 4  || position == 5)
                                {
                                    // Slides 4 and 5 share one branch and the same thresholdShots.
                                    stats_title.setText(carouselGeneralTitles[position]);
                                    stats_value.setText(String.valueOf(Math.round(avgGenerals[position] * 100) / 100.0));

                                    if (avgGenerals[position] >= GlobalHelper.getInstance().thresholdShots)
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.white));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_green_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_title.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_title.setTextColor(getResources().getColor(R.color.ratingGreen));

                                        stats_value.setBackground(getResources().getDrawable(R.drawable.background_grey_radius_4));
                                        stats_value.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }
                            }
                        });
                        // Shown only after its listener is set, like the other carousels.
                        avgIndicesCarouselGeneral.show();

                        // Row 0 holds scored figures and row 1 holds conceded figures. Column 0 is
                        // the overall text, and columns 1 and 2 are the home and away minutes
                        // written with a trailing "m".
                        final String[][] firstGoalStats = data.getFirstGoalStats();

                        // An empty overall value leaves the label's text as the layout defines it.
                        if (!firstGoalStats[0][0].isEmpty())
                            labelFirstGoalScoredMinute.setText(
                                    getResources().getString(R.string.first_goal_scored) + ":" +
                                            firstGoalStats[0][0]);

                        // Requires a non-empty value ending in "m". For "34m", the label shows
                        // "34m", the "m" is stripped to give "34", and 34 becomes the label's
                        // layout weight.
                        if (!firstGoalStats[0][1].isEmpty()
                                &&
                                firstGoalStats[0][1].charAt(firstGoalStats[0][1].length() - 1) == 'm') {
                            String tmpstr = firstGoalStats[0][1].substring(0, firstGoalStats[0][1].length() - 1);
                            labelFirstGoalScoredMinuteHome.setText(firstGoalStats[0][1]);

                            Integer tmp = Integer.valueOf(tmpstr);
                            LinearLayout.LayoutParams labelFirstGoalScoredMinuteHomeLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, tmp.floatValue());
                            labelFirstGoalScoredMinuteHome.setLayoutParams(labelFirstGoalScoredMinuteHomeLayoutParams);
                        }

                        // Away minute for the first goal scored, handled the same way as home.
                        if (!firstGoalStats[0][2].isEmpty()
                                &&
                                firstGoalStats[0][2].charAt(firstGoalStats[0][2].length() - 1) == 'm') {
                            String tmpstr = firstGoalStats[0][2].substring(0, firstGoalStats[0][2].length() - 1);
                            labelFirstGoalScoredMinuteAway.setText(firstGoalStats[0][2]);

                            Integer tmp = Integer.valueOf(tmpstr);
                            LinearLayout.LayoutParams labelFirstGoalScoredMinuteAwayLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, tmp.floatValue());
                            labelFirstGoalScoredMinuteAway.setLayoutParams(labelFirstGoalScoredMinuteAwayLayoutParams);
                        }

                        // Same caption-and-value rule as the scored caption, using the conceded
                        // string.
                        if (!firstGoalStats[1][0].isEmpty())
                            labelFirstGoalConcededMinute.setText(
                                    getResources().getString(R.string.first_goal_conceded) + ":" +
                                            firstGoalStats[1][0]);

                        // Home minute for the first goal conceded, handled the same way.
                        if (!firstGoalStats[1][1].isEmpty()
                                &&
                                firstGoalStats[1][1].charAt(firstGoalStats[1][1].length() - 1) == 'm') {
                            String tmpstr = firstGoalStats[1][1].substring(0, firstGoalStats[1][1].length() - 1);
                            labelFirstGoalConcededMinuteHome.setText(firstGoalStats[1][1]);

                            Integer tmp = Integer.valueOf(tmpstr);
                            LinearLayout.LayoutParams labelFirstGoalConcededMinuteHomeLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, tmp.floatValue());
                            labelFirstGoalConcededMinuteHome.setLayoutParams(labelFirstGoalConcededMinuteHomeLayoutParams);
                        }

                        // Away minute for the first goal conceded, handled the same way.
                        if (!firstGoalStats[1][2].isEmpty()
                                &&
                                firstGoalStats[1][2].charAt(firstGoalStats[1][2].length() - 1) == 'm') {
                            String tmpstr = firstGoalStats[1][2].substring(0, firstGoalStats[1][2].length() - 1);
                            labelFirstGoalConcededMinuteAway.setText(firstGoalStats[1][2]);

                            Integer tmp = Integer.valueOf(tmpstr);
                            LinearLayout.LayoutParams labelFirstGoalConcededMinuteAwayLayoutParams =
                                    new LinearLayout.LayoutParams(0, MATCH_PARENT, tmp.floatValue());

                            labelFirstGoalConcededMinuteAway.setLayoutParams(labelFirstGoalConcededMinuteAwayLayoutParams);
                        }

                        final String[] avgIndicesCarouselGoalLineOverTitles = {
                                getResources().getString(R.string.over_05),
                                getResources().getString(R.string.over_15),
                                getResources().getString(R.string.over_25),
                                getResources().getString(R.string.over_35),
                                getResources().getString(R.string.over_45),
                                getResources().getString(R.string.over_55)
                        };

                        // The slide count comes from the title array, so adding a title adds a
                        // slide that looks up the next key.
                        avgIndicesCarouselGoalLineOver.setSize(avgIndicesCarouselGoalLineOverTitles.length);
                        avgIndicesCarouselGoalLineOver.setResource(R.layout.item_carousel_team_goal_line);
                        avgIndicesCarouselGoalLineOver.setAutoPlay(false);
                        avgIndicesCarouselGoalLineOver.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                        avgIndicesCarouselGoalLineOver.setCarouselOffset(OffsetType.START);
                        avgIndicesCarouselGoalLineOver.setCarouselViewListener(new CarouselViewListener() {
                            @Override
                            public void onBindView(View view, int position) {
                                TextView stats_value_home;
                                TextView stats_value_away;
                                TextView stats_title;

                                stats_value_home = (TextView) view.findViewById(R.id.stats_value_home);
                                stats_value_away = (TextView) view.findViewById(R.id.stats_value_away);
                                stats_title = (TextView) view.findViewById(R.id.stats_title);

                                stats_title.setText(avgIndicesCarouselGoalLineOverTitles[position]);

                                // The key comes from the slide index: position 2 reads
                                // "goal_line_over_2_5_home". A missing key leaves that slide's
                                // home value unfilled.
                                if (detailStats.get("goal_line_over_" + position + "_5_home") instanceof Double)
                                {
                                    Double dVal = (Double) detailStats.get("goal_line_over_" + position + "_5_home");
                                    stats_value_home.setText(String.valueOf(Math.round(dVal * 100) / 100.0) + "%");

                                    // Goal-line percentages use thresholdPercentage. Green
                                    // background with white text means the threshold is met.
                                    if (dVal >= GlobalHelper.getInstance().thresholdPercentage)
                                    {
                                        stats_value_home.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                        stats_value_home.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_value_home.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                        stats_value_home.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }

                                // The away value for the same goal line.
                                if (detailStats.get("goal_line_over_" + position + "_5_away") instanceof Double)
                                {
                                    Double dVal = (Double) detailStats.get("goal_line_over_" + position + "_5_away");
                                    // Unlike the home value, the away text is prefixed with the
                                    // played_away string and a colon.
                                    stats_value_away.setText(getResources().getString(R.string.played_away) + ":" + String.valueOf(Math.round(dVal * 100) / 100.0) + "%");

                                    if (dVal >= GlobalHelper.getInstance().thresholdPercentage)
                                    {
                                        stats_value_away.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                        stats_value_away.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_value_away.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                        stats_value_away.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }
                            }
                        });
                        // The over carousel is fully configured before this call.
                        avgIndicesCarouselGoalLineOver.show();

                        // Titles for the under lines, in the same order as the over titles.
                        final String[] avgIndicesCarouselGoalLineUnderTitles = {
                                getResources().getString(R.string.under_05),
                                getResources().getString(R.string.under_15),
                                getResources().getString(R.string.under_25),
                                getResources().getString(R.string.under_35),
                                getResources().getString(R.string.under_45),
                                getResources().getString(R.string.under_55)
                        };

                        // Reuses the goal-line item layout of the over carousel.
                        avgIndicesCarouselGoalLineUnder.setSize(avgIndicesCarouselGoalLineUnderTitles.length);
                        avgIndicesCarouselGoalLineUnder.setResource(R.layout.item_carousel_team_goal_line);
                        avgIndicesCarouselGoalLineUnder.setAutoPlay(false);
                        avgIndicesCarouselGoalLineUnder.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                        avgIndicesCarouselGoalLineUnder.setCarouselOffset(OffsetType.START);
                        avgIndicesCarouselGoalLineUnder.setCarouselViewListener(new CarouselViewListener() {
                            @Override
                            public void onBindView(View view, int position) {
                                TextView stats_value_home;
                                TextView stats_value_away;
                                TextView stats_title;

                                stats_value_home = (TextView) view.findViewById(R.id.stats_value_home);
                                stats_value_away = (TextView) view.findViewById(R.id.stats_value_away);
                                stats_title = (TextView) view.findViewById(R.id.stats_title);

                                stats_title.setText(avgIndicesCarouselGoalLineUnderTitles[position]);

                                // For example, position 0 reads "goal_line_under_0_5_home".
                                if (detailStats.get("goal_line_under_" + position + "_5_home") instanceof Double)
                                {
                                    Double dVal = (Double) detailStats.get("goal_line_under_" + position + "_5_home");
                                    stats_value_home.setText(String.valueOf(Math.round(dVal * 100) / 100.0) + "%");

                                    if (dVal >= GlobalHelper.getInstance().thresholdPercentage)
                                    {
                                        stats_value_home.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                        stats_value_home.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_value_home.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                        stats_value_home.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }

                                // The away value carries the same played_away prefix as in the
                                // over carousel.
                                if (detailStats.get("goal_line_under_" + position + "_5_away") instanceof Double)
                                {
                                    Double dVal = (Double) detailStats.get("goal_line_under_" + position + "_5_away");
                                    stats_value_away.setText(getResources().getString(R.string.played_away) + ":" + String.valueOf(Math.round(dVal * 100) / 100.0) + "%");

                                    if (dVal >= GlobalHelper.getInstance().thresholdPercentage)
                                    {
                                        stats_value_away.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
                                        stats_value_away.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    else
                                    {
                                        stats_value_away.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                                        stats_value_away.setTextColor(getResources().getColor(R.color.ratingGreen));
                                    }
                                }

                            }
                        });
                        // The under carousel is fully configured before this call.
                        avgIndicesCarouselGoalLineUnder.show();

                        // Built from the intent values rather than the response, so the squad
                        // adapter gets the team's logo, id and name.
                        TeamMeta teamMeta = new TeamMeta();
                        teamMeta.logo_path = finalTeam_logo;
                        teamMeta.team_id = team_id;
                        teamMeta.name = team_name;

                        // The grid receives the whole players list, including players past the
                        // first six shown in the carousel.
                        SquadPlayerAdapter squadPlayerAdapter = new SquadPlayerAdapter(meActivity, players, teamMeta);
                        squadGridview.setAdapter(squadPlayerAdapter);

                        // Transfers fill the list on the transfer tab.
                        ArrayList<Transfer> transfers = data.getTransfersArray();
                        TransferListViewAdapter transferListViewAdapter =
                                new TransferListViewAdapter(meActivity, transfers);
                        transferView.setAdapter(transferListViewAdapter);
                    }

                    // On failure the dialog closes and every data view keeps the state the layout
                    // gives it.
                    @Override
                    public void onFailure() {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Adds nothing to the saved state. After the activity is recreated, onCreate reads the intent
     * and requests the stats again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the banner again each time the activity returns to the foreground, using the same id
     * binding as in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    /**
     * Hides the banner before the activity leaves the foreground, ahead of the superclass call.
     */
    @Override
    protected void onPause() {
        Appodeal.hide(this, Appodeal.BANNER_VIEW);
        super.onPause();
    }

    /**
     * Dismisses a dialog that may still be showing if the activity ends before either callback
     * runs, so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null)
            progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Runs before onCreate, so every resource string loaded later, such as the dialog title and
     * carousel titles, uses the chosen locale. Only API 24 and above wrap the context with the
     * language stored by PrefHelper; older versions get the context unchanged.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        if (Build.VERSION.SDK_INT >= 24) {
            super.attachBaseContext(Wrapper.wrap(newBase, new Locale(PrefHelper.getInstance(this).getCurrentLanguage())));
        }
        else
        {
            super.attachBaseContext(newBase);
        }
    }

}
