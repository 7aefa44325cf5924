/*
 * Checks the detail screen's display rules against the Backend, which setUp resets and starts
 * before each test. Most tests open a fixture through DetailScreen.open, which waits for the home
 * name, then tap labels or select tabs and read back texts, text colours and visibility through
 * the DetailScreen helpers. The timeline test instead feeds JSON events and corners straight into
 * a TimelineAdapter and reads its rows. The H2H test reads the private h2hHandler field by
 * reflection. Fixture 5201 has pre-live odds and a lineup, 5101 has no odds, 5202 is read as live
 * and 5203 has not started.
 */
package com.belnozo.android.activity;

import static com.belnozo.android.activity.DetailScreen.open;
import static com.belnozo.android.activity.DetailScreen.selectTab;
import static com.belnozo.android.activity.DetailScreen.shown;
import static com.belnozo.android.activity.DetailScreen.text;
import static com.belnozo.android.activity.DetailScreen.texts;
import static com.belnozo.android.activity.DetailScreen.timeline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belnozo.android.Backend;
import com.belnozo.android.R;
import com.belnozo.android.adapter.TimelineAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;

/** The rules and branches the detail jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DetailRulesTest {
    /**
     * Text colour a prediction value takes once it reaches its threshold, compared as a whole int
     * with getCurrentTextColor.
     */
    private static final int GREEN = 0xFF2E7D32;
    /**
     * Text colour of a prediction below its threshold, and of a market title that is not selected.
     */
    private static final int LABEL = 0xFF424242;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    /**
     * Pre-live odds come from half_odd (HT) or full_odd (FT), group = market; the stored value is
     * the odd x 100, shown + 0.01 (1xBet), + 0.03 (22Bet) and + 0.02 (bet365). A fixture without
     * odds hides the section.
     */
    @Test
    public void preLiveOddsFollowHalfMarketAndBookmaker() {
        // The half-time market is the one shown on opening, so these first rows come from
        // half_odd.
        DetailActivity a = open(5201);
        // Each row is the bookmaker, then six odds. A stored first-column base of 2.88 gives 2.89,
        // 2.91 and 2.90 after the per-bookmaker additions. Row order is 1xBet, 22Bet, bet365, not
        // the order of those additions.
        assertEquals(List.of("1xBet|2.89|4.15|5.34|1.71|1.77|2.21", "22Bet|2.91|4.17|5.36|1.73|1.79|2.23",
                "bet365|2.90|4.16|5.35|1.72|1.78|2.22"), tableRows(a, R.id.table_prelive_odds_1x2));

        // Switching to full time refills the rows from full_odd, and only the first row is
        // checked.
        a.findViewById(R.id.label_odds_ft).performClick();
        assertEquals("1xBet|2.53|3.56|3.78|1.43|1.37|2.00", tableRows(a, R.id.table_prelive_odds_1x2).get(0));

        // Picking the corner market swaps which table is visible rather than refilling the 1x2
        // table.
        a.findViewById(R.id.label_oddtitle_corner).performClick();
        assertTrue(shown(a, R.id.table_prelive_odds_corner) && !shown(a, R.id.table_prelive_odds_1x2));
        // The tap also recolours the titles, so the selected one and the others differ.
        assertEquals(((TextView) a.findViewById(R.id.label_oddtitle_corner)).getCurrentTextColor(), 0xFFFFFFFF);
        assertEquals(((TextView) a.findViewById(R.id.label_oddtitle_1x2)).getCurrentTextColor(), LABEL);
        // The corner table's header row carries the line labels, so it is read with header set.
        // Each bookmaker then gives over and under for three lines.
        assertEquals(List.of("Over 8.5|Under 8.5|Over 9.5|Under 9.5|Over 10.5|Under 10.5",
                "1xBet|1.71|2.28|1.93|1.81|1.69|1.97", "22Bet|1.73|2.30|1.95|1.83|1.71|1.99",
                "bet365|1.72|2.29|1.94|1.82|1.70|1.98"), tableRows(a, R.id.table_prelive_odds_corner, true));

        // HT is set back before BTTS is picked, so these two-column rows come from half_odd again.
        a.findViewById(R.id.label_odds_ht).performClick();
        a.findViewById(R.id.label_oddtitle_btts).performClick();
        assertEquals(List.of("1xBet|2.41|2.69", "22Bet|2.43|2.71", "bet365|2.42|2.70"), tableRows(a, R.id.table_prelive_odds_btts));

        // Fixture 5101 has no odds, so the whole pre-live odds layout is not visible.
        assertFalse(shown(open(5101), R.id.layout_preliveodds));
    }

    /** Green from 80 (1x2, double chance), 85 (goal lines), 60 (BTTS) and 11 (corners), the bound included. */
    @Test
    public void predictionsTurnGreenFromTheirThresholds() {
        // 5202 reaches every threshold: 81% for 1x2, 85% for goals over 1.5, 60% for BTTS yes and
        // 11.7 corners. Two of these sit exactly on their bound.
        DetailActivity live = predictions(5202);
        // A goal line's title turns green along with its value.
        assertColours(live, GREEN, R.id.prediction_value_12_ft, R.id.prediction_value_goals05_ft,
                R.id.prediction_goal_title_goal05_ft, R.id.prediction_value_goals15_ft, R.id.prediction_value_btts_yes,
                R.id.prediction_value_corner);
        assertEquals("81%|85%|60%|11.7", String.join("|", text(live, R.id.prediction_value_12_ft),
                text(live, R.id.prediction_value_goals15_ft), text(live, R.id.prediction_value_btts_yes),
                text(live, R.id.prediction_value_corner)));
        // Values under their thresholds stay at LABEL, and so does the home team label.
        assertColours(live, LABEL, R.id.prediction_value_1x_ft, R.id.prediction_value_goals25_ft,
                R.id.prediction_value_btts_no, R.id.prediction_label_hometeam2);

        // For 5201, goals over 1.5 is 80%, which is under the goal-line bound of 85 though it
        // would meet the 1x2 bound. Its 9.5 corners is under 11.
        DetailActivity finished = predictions(5201);
        assertEquals("80%|9.5", text(finished, R.id.prediction_value_goals15_ft) + "|" + text(finished, R.id.prediction_value_corner));
        assertColours(finished, LABEL, R.id.prediction_value_goals15_ft, R.id.prediction_value_corner);
    }

    /** A fixture not started shows its kick-off (17:30 UTC, in the device's zone), and its statistics and lineup tabs are hidden. */
    @Test
    public void notStartedFixtureShowsKickOffAndHidesEmptyTabs() {
        // 5203 has not started, so only the not-started header of the three is visible.
        DetailActivity a = open(5203);
        assertTrue(shown(a, R.id.detail_NotStarted) && !shown(a, R.id.detail_Live) && !shown(a, R.id.detail_Finished));
        // The expected time is built from today's UTC date, so the conversion uses the zone offset
        // in force today.
        String kickOff = LocalDate.now(ZoneOffset.UTC).atTime(17, 30).atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"));
        assertEquals(kickOff, text(a, R.id.detail_StartAt));
        // The tab strip is the TabLayout's first child. Its children 3 and 4 are the statistics
        // and lineup tabs, hidden here, while tab 5 stays visible.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.detailTabs)).getChildAt(0);
        assertEquals(View.GONE, strip.getChildAt(3).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(4).getVisibility());
        assertEquals(View.VISIBLE, strip.getChildAt(5).getVisibility());
        assertFalse(shown(a, R.id.detailTimelineList) || shown(a, R.id.layout_tvstations));
    }

    /**
     * Penalty shootout entries (first in the feed) go last under "Penalty"; the rest are merged with
     * the corners by minute into halves up to 120', a corner first at the same minute; a "Race to"
     * corner comment goes onto the corner before it; team ids may come as numbers.
     */
    @Test
    public void timelineSplitsHalvesAndPutsTheShootoutLast() {
        // A raw List read by Gson turns these numbers into Double, which is how team ids reach the
        // adapter as numbers. The 125' red card lies past 120', and no row shows it.
        String events = "[{type:pen_shootout_goal,team_id:12,minute:120,player_name:P1},"
                + "{type:pen_shootout_miss,team_id:11,minute:120,player_name:P2},"
                + "{type:goal,team_id:11,minute:30,player_name:G1,related_player_name:A1},"
                + "{type:yellowcard,team_id:12,minute:45,extra_minute:2,player_name:Y1,reason:Foul},"
                + "{type:goal,team_id:12,minute:95,player_name:G2},"
                + "{type:substitution,team_id:11,minute:118,player_name:S1,related_player_name:S2},"
                + "{type:redcard,team_id:11,minute:125,player_name:R1}]";
        // The 31' "Race to" comment has no row of its own; it joins the 30' corner before it.
        String corners = "[{team_id:11,minute:30,comment:'1st corner Home'},"
                + "{team_id:11,minute:31,comment:'Race to 1 corners: Home'},"
                + "{team_id:12,minute:100,comment:'1st corner Away'}]";
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // Teams 11 and 12 are passed as home and away, which decides the H or A side of each row.
        list.setAdapter(new TimelineAdapter(RuntimeEnvironment.getApplication(), 0, 11, 12, "", "",
                new Gson().fromJson(events, List.class), new Gson().fromJson(corners, List.class), "", new HashMap<>()));
        // Half scores count only goals: 1 - 0 from G1 at 30', then 0 - 1 from G2 at 95'. The 45+2'
        // card stays in the first half. The shootout title counts P1's goal for 12 but not P2's
        // miss, giving 0 - 1, and its rows keep feed order.
        assertEquals(List.of(
                "1' Half|1 - 0",
                "H 30'|1st corner Home|(Race to 1 corners: Home)",
                "H 30'|G1|(A1)",
                "A 45+2'|Y1|(Foul)",
                "Extra 1' Half|0 - 1",
                "A 95'|G2",
                "A 100'|1st corner Away",
                "Extra 2' Half|0 - 0",
                "H 118'|S1|(S2)",
                "Penalty|0 - 1",
                "A 120'|P1",
                "H 120'|P2"), timeline(list));
    }

    /** The rating label of the player panel hides for an unrated player and shows again for a rated one. */
    @Test
    public void playerPanelShowsTheRatingAgainAfterAnUnratedPlayer() {
        DetailActivity a = open(5201);
        // Tab 4 is the lineup, whose rows each hold a left and a right player.
        selectTab(a, 4);
        ViewGroup players = a.findViewById(R.id.detailLineupPlayers);
        // Row 13's left player is unrated, so tapping it hides the panel's rating label.
        players.getChildAt(13).findViewById(R.id.layout_left).performClick();
        assertEquals("Felix Lund", text(a, R.id.lineup_player_name));
        assertFalse(shown(a, R.id.lineup_player_rating));

        // A rated player tapped afterwards must bring the label back. The row shows the name with
        // a "(D) " prefix that the panel lacks.
        players.getChildAt(2).findViewById(R.id.layout_right).performClick();
        assertEquals(texts(players.getChildAt(2).findViewById(R.id.lineup_player_line_rightname)), "(D) " + text(a, R.id.lineup_player_name));
        assertTrue(shown(a, R.id.lineup_player_rating));
        // The panel's rating equals what the lineup row shows for that player.
        assertEquals(texts(players.getChildAt(2).findViewById(R.id.lineup_player_line_right_rating)), text(a, R.id.lineup_player_rating));
    }

    /** While the team ids are unknown the H2H request waits on h2hHandler, which a new tab selection clears. */
    @Test
    public void h2hRequestWaitsOnItsOwnHandler() throws Exception {
        // Fixture 1 leaves the team ids unknown. Unlike open, nothing waits here for a first load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("fixture_id", 1);
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        selectTab(a, 1);
        // idle runs only tasks already due, so a message posted with a delay stays queued for
        // hasMessages to see.
        shadowOf(Looper.getMainLooper()).idle();
        // h2hHandler is private, so reflection reads the handler instance in use at this point.
        Field field = DetailActivity.class.getDeclaredField("h2hHandler");
        field.setAccessible(true);
        // Held as first so the check below looks at this instance even if the field is later
        // replaced.
        Handler first = (Handler) field.get(a);
        assertTrue(first.hasMessages(0));

        // Selecting another tab and then coming back must remove message 0 from that first
        // handler.
        selectTab(a, 0);
        selectTab(a, 1);
        assertFalse(first.hasMessages(0));
    }

    /**
     * Opens a fixture on tab 1 and waits until the corner value leaves its "-" placeholder, taken
     * as the sign that predictions have loaded.
     */
    private static DetailActivity predictions(int fixture) {
        DetailActivity a = open(fixture);
        selectTab(a, 1);
        Backend.waitFor(() -> !text(a, R.id.prediction_value_corner).equals("-"));
        return a;
    }

    /**
     * The view's resource entry name is the assertion message, so a failure names the view whose
     * colour differs.
     */
    private static void assertColours(DetailActivity a, int colour, int... ids) {
        for (int id : ids) {
            assertEquals(a.getResources().getResourceEntryName(id), colour, ((TextView) a.findViewById(id)).getCurrentTextColor());
        }
    }

    /**
     * Data rows only, as header is false.
     */
    private static List<String> tableRows(DetailActivity a, int table) {
        return tableRows(a, table, false);
    }

    /** The rows of an odds table, its header row only when asked for. */
    private static List<String> tableRows(DetailActivity a, int table, boolean header) {
        ViewGroup t = a.findViewById(table);
        List<String> out = new java.util.ArrayList<>();
        // Row 0 is the header, so starting at 1 skips it. Each row becomes texts(row): its
        // visible, non-empty texts joined by "|".
        for (int i = header ? 0 : 1; i < t.getChildCount(); i++) {
            out.add(texts(t.getChildAt(i)));
        }
        return out;
    }
}
