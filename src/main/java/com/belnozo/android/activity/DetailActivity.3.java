package com.belnozo.android.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.R;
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
 * This screen shows the detail of a single fixture: the score header, timeline, statistics,
 * lineups with a pitch view and standings. Everything is drawn from the fixture field.
 */
public class DetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The field starts as an empty Fixture rather than null.
     */
    private Fixture fixture = new Fixture();

    /**
     * A null adapter means its list has not been set up yet; updateLiveStatus creates it on first
     * use.
     */
    private RankAdapter rankAdapter = null;
    private StatisticAdapter statisticAdapter = null;
    private TimelineAdapter timelineAdapter = null;

    private LinearLayout detail_score_bar;
    private LinearLayout detail_Live;
    private LinearLayout detail_NotStarted;
    private LinearLayout detail_Finished;
    private LinearLayout layoutHeader;
    private LinearLayout layoutScoreBoard;

    private TabLayout detailTabs;

    private ListView detailRankList;
    private ListView detailStatisticList;
    private ListView detailTimelineList;

    private TextView detailTimelineWaiting;
    private TextView detailStatisticWaiting;
    private TextView detailLineupWaiting;

    private TextView detailTvstationsText;

    private TextView labelLivePlayerName;
    private TextView labelLivePlayerPosition;
    private TextView labelLivePlayerAge;
    private TextView labelLivePlayerRating;
    private TextView labelLivePlayerMinutesPlayed;
    private TextView labelLivePlayerShotsOnTarget;
    private TextView labelLivePlayerClearances;
    private TextView labelLivePlayerGoals;
    private TextView labelLivePlayerInterceptions;
    private TextView labelLivePlayerAssists;
    private TextView labelLivePlayerPasses;
    private TextView labelLivePlayerDribbleAttemptsSucc;
    private TextView labelLivePlayerAccPasses;
    private TextView labelLivePlayerGroundDuelsWon;
    private TextView labelLivePlayerKeyPasses;
    private TextView labelLivePlayerAerialDuelsWon;
    private TextView labelLivePlayerCrossesAcc;
    private TextView labelLivePlayerPossessionLost;
    private TextView labelLivePlayerTackles;
    private TextView labelLivePlayerFouls;
    private ImageView livePlayerPhoto;
    private ImageView livePlayerTeamLogo;

    private LinearLayout detailTimelineRegion;
    private LinearLayout detailPredictionRegion;
    private LinearLayout detailStatisticRegion;
    private LinearLayout detailLineupRegion;
    private LinearLayout detailRankRegion;

    private ScrollView detailLineupSubRegion;
    private LinearLayout detailLineupPlayers;
    private LinearLayout detailLineupPitch;
    private RelativeLayout detailLineupPitchContent;
    private LinearLayout regionLineupPlayer;

    private LinearLayout detailTimelineLayout;
    private LinearLayout layoutTvstations;

    /**
     * This method rebuilds every section from fixture and can run repeatedly. Pitch views and
     * lineup rows are cleared before they are re-added, and the existing adapters are reused.
     */
    private void updateLiveStatus() {
        int density = getResources().getDisplayMetrics().densityDpi;
        // The division is done on ints before Math.round sees it, so scale is always a whole
        // factor. 160 dpi gives 1, 320 gives 2, 420 gives 2 and 480 gives 3.
        int scale = Math.round(density/160);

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
}
