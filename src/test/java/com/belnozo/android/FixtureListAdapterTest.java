/*
 * Builds FixtureListAdapter directly over Fixture lists parsed from JSON, and checks grouping,
 * counts, filtering, the live bar and race to goal through the adapter's own methods. setUp starts
 * the Backend and takes MainActivity only through create, because the adapter needs an activity as
 * context. game makes fixtures, filter builds the 15-row, two-column array the adapter's filter
 * takes, and ids flattens what is shown into child ids in display order.
 */
package com.belnozo.android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.adapter.FixtureListAdapter;
import com.belnozo.android.model.Fixture;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The grouping and filter rules the dashboard and the live page show their games by. */
@RunWith(RobolectricTestRunner.class)
public class FixtureListAdapterTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
    }

    /** A game of league, status and score; home team 1, away team 2, with one statistic each. */
    private static Fixture game(int id, int league, String status, int home, int away, String stat, double homeStat, double awayStat) {
        // The JSON gives the home team id 1 and the away team id 2, and gives each team a stats
        // entry holding the one named statistic, keyed by team_id; Gson maps all of it onto
        // Fixture.
        Fixture f = new Gson().fromJson("{\"id\":" + id + ",\"league_id\":" + league + ",\"status\":\"" + status
                + "\",\"home_score\":" + home + ",\"away_score\":" + away + ",\"localteam_id\":1,\"visitorteam_id\":2,\"stats\":["
                + "{\"team_id\":1,\"" + stat + "\":" + homeStat + "},{\"team_id\":2,\"" + stat + "\":" + awayStat + "}]}", Fixture.class);
        return f;
    }

    private static double[][] filter(int row, double value, double minus) {
        // Only the chosen row is set and the rest stay 0. Column 0 holds the row's value, and
        // column 1 is 0 for the plus direction and 1 for minus.
        double[][] f = new double[15][2];
        f[row][0] = value;
        f[row][1] = minus;
        return f;
    }

    private static List<Integer> ids(FixtureListAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // The test relies on getChildId returning the fixture id, so the list reads as the
                // ids in display order.
                ids.add((int) adapter.getChildId(g, c));
            }
        }
        return ids;
    }

    @Test
    public void consecutiveGamesOfALeagueFormOneGroupWithItsCounts() {
        FixtureListAdapter adapter = new FixtureListAdapter(activity, Arrays.asList(
                game(1, 101, "LIVE", 1, 0, "corners", 0, 0), game(2, 101, "NS", 0, 0, "corners", 0, 0),
                game(3, 102, "HT", 0, 0, "corners", 0, 0), game(4, 101, "FT", 2, 2, "corners", 0, 0)), true);
        // Only neighbouring games of one league merge, so leagues 101, 101, 102, 101 give three
        // groups. LIVE and HT count as live while NS and FT do not, which gives live/total counts
        // of 1/2, 1/1 and 0/1.
        assertEquals(3, adapter.getGroupCount());
        int[][] leagueLiveTotal = {{101, 1, 2}, {102, 1, 1}, {101, 0, 1}};
        for (int g = 0; g < 3; g++) {
            FixtureListAdapter.LeagueGroup group = adapter.getGroup(g);
            assertEquals(leagueLiveTotal[g][0], group.leagueId);
            assertEquals(leagueLiveTotal[g][1], group.liveCnt);
            assertEquals(leagueLiveTotal[g][2], group.totalCnt);
        }
        assertEquals(2, adapter.getLiveCnt());
        assertEquals(4, adapter.getTotalCnt());
        assertEquals(Arrays.asList(1, 2, 3, 4), ids(adapter));
    }

    /** Rows 0-5: the chosen side (1 home, 2 away) must be ahead (plus) or behind (minus); level fails. */
    @Test
    public void sideRowsKeepGamesWhereTheChosenSideIsAheadOrBehind() {
        List<Fixture> games = Arrays.asList(game(1, 101, "LIVE", 2, 1, "corners", 7, 3),
                game(2, 101, "LIVE", 0, 1, "corners", 2, 6), game(3, 101, "LIVE", 1, 1, "corners", 4, 4));
        FixtureListAdapter adapter = new FixtureListAdapter(activity, games, true);
        // Row 1 with value 1 (home ahead) keeps the 2-1 game, and row 1 with value 2 and minus
        // (away behind) keeps it too. Row 2 with value 2 (away ahead) keeps the 0-1 game, as does
        // row 2 with value 1 and minus (home behind). The 1-1 game passes none of them.
        adapter.filter(filter(1, 1, 0));
        assertEquals(Arrays.asList(1), ids(adapter));
        adapter.filter(filter(1, 2, 1));
        assertEquals(Arrays.asList(1), ids(adapter));
        adapter.filter(filter(2, 2, 0));
        assertEquals(Arrays.asList(2), ids(adapter));
        adapter.filter(filter(2, 1, 1));
        assertEquals(Arrays.asList(2), ids(adapter));
        // The total count follows the filter, so one game is left.
        assertEquals(1, adapter.getTotalCnt());
    }

    /** Rows 6-14 keep a value equal to the bound either way; row 13 is the leader's share of goals. */
    @Test
    public void thresholdRowsAreInclusiveAndTheBarIsTheLeadersShareOfGoals() {
        Fixture btts = game(1, 101, "LIVE", 3, 1, "corners", 0, 0);
        btts.bttsvalue = 60.0;
        Fixture goalless = game(2, 101, "LIVE", 0, 0, "corners", 0, 0);
        goalless.bttsvalue = 40.0;
        FixtureListAdapter adapter = new FixtureListAdapter(activity, Arrays.asList(btts, goalless), true);
        // A bttsvalue of 60 passes 60 plus (at least) and 60 minus (at most), while 40 passes only
        // the minus. At 3-1 the leader has 3 of 4 goals, which is 75, so it passes 75 plus but not
        // 74 minus; the goalless game passes only 74 minus.
        adapter.filter(filter(11, 60, 0));
        assertEquals(Arrays.asList(1), ids(adapter));
        adapter.filter(filter(11, 60, 1));
        assertEquals(Arrays.asList(1, 2), ids(adapter));
        adapter.filter(filter(13, 75, 0));
        assertEquals(Arrays.asList(1), ids(adapter));
        adapter.filter(filter(13, 74, 1));
        assertEquals(Arrays.asList(2), ids(adapter));
    }

    /** The live bar splits between the sides as their goals do: 2-1 gives the home side two thirds. */
    @Test
    public void liveBarGivesEachSideItsShareOfTheGoals() {
        FixtureListAdapter adapter = new FixtureListAdapter(activity, Arrays.asList(game(1, 101, "LIVE", 2, 1, "corners", 0, 0)), true);
        View row = adapter.getChildView(0, 0, false, null, new FrameLayout(activity));
        // The row is measured at an exact width of 300 so the bar widths can be read. Two of three
        // goals gives 200 and 100, and 2/3 rounds to 67%.
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 300, row.getMeasuredHeight());
        assertEquals(200, row.findViewById(R.id.live_home_score).getWidth());
        assertEquals(100, row.findViewById(R.id.live_away_score).getWidth());
        assertEquals("67%", ((TextView) row.findViewById(R.id.possession_percentage_value_home)).getText().toString());
    }

    /** Race to goal shows only games in the race, whatever the filter was; turning it off shows all. */
    @Test
    public void raceToGoalKeepsGamesInTheRaceAndDropsTheFilter() {
        Fixture racing = game(1, 101, "LIVE", 0, 0, "corners", 0, 0);
        racing.race_to_goal = 1;
        FixtureListAdapter adapter = new FixtureListAdapter(activity, Arrays.asList(racing, game(2, 102, "LIVE", 1, 0, "corners", 0, 0)), false);
        // The filter keeps only the 1-0 game. Turning race to goal on shows only the game flagged
        // race_to_goal, and turning it off shows both, so the earlier filter is gone.
        adapter.filter(filter(1, 1, 0));
        assertEquals(Arrays.asList(2), ids(adapter));
        adapter.raceToGoal(true);
        assertEquals(Arrays.asList(1), ids(adapter));
        adapter.raceToGoal(false);
        assertEquals(Arrays.asList(1, 2), ids(adapter));
    }
}
