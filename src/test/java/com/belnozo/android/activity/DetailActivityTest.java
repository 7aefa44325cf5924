/*
 * Opens DetailActivity through DetailScreen.open for a fixture id and moves between tabs with
 * selectTab, where 1 is predictions, 3 statistics, 4 lineups and 5 standings. Views are read
 * through DetailScreen's text, shown, texts, rows and timeline, and the expected strings join a
 * view's texts with "|". Data that arrives in a later request is awaited with Backend.waitFor, and
 * the live loop is driven by idling the main looper. The chart test draws into a bitmap canvas
 * under legacy graphics, so Robolectric records the lines and texts; the helpers at the end count
 * those lines by paint colour.
 */
package com.belnozo.android.activity;

import static com.belnozo.android.activity.DetailScreen.open;
import static com.belnozo.android.activity.DetailScreen.rows;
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belnozo.android.Backend;
import com.belnozo.android.R;
import com.belnozo.android.custom.LineupGroupLabel;
import com.belnozo.android.custom.LineupPlayerView;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The match detail jobs, each through DetailActivity as the dashboard opens it, on fixture 5201
 * (finished 3-1) and fixture 5202 (live, 2-1 at 67') of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DetailActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    @Test
    public void headerShowsTeamsScoreAndState() {
        DetailActivity finished = open(5201);
        assertEquals("Westland Premier League", text(finished, R.id.detail_leaguename));
        assertEquals("Riverton FC", text(finished, R.id.detail_HomeName));
        assertEquals("Harbor City", text(finished, R.id.detail_AwayName));
        assertTrue(shown(finished, R.id.detail_Finished));
        assertFalse(shown(finished, R.id.detail_Live) || shown(finished, R.id.detail_NotStarted));
        assertEquals("FT", text(finished, R.id.detail_Status));
        // The finished fixture shows FT and its 3 - 1 score, with no score bar.
        assertEquals("3 - 1", text(finished, R.id.detail_Score));
        assertFalse(shown(finished, R.id.detail_score_bar));

        DetailActivity live = open(5202);
        assertTrue(shown(live, R.id.detail_Live));
        assertFalse(shown(live, R.id.detail_Finished) || shown(live, R.id.detail_NotStarted));
        // The live fixture shows minute 67 with no added time; the home side of the bar reads 67%
        // and the away side is empty.
        assertEquals("67'", text(live, R.id.detail_Time));
        assertFalse(shown(live, R.id.detail_added_time));
        assertEquals("2 - 1", text(live, R.id.detail_LiveScore));
        assertTrue(shown(live, R.id.detail_Blinking) && shown(live, R.id.detail_score_bar));
        assertEquals("67%", text(live, R.id.bar_percentage_home));
        assertEquals("", text(live, R.id.bar_percentage_away));
    }

    @Test
    public void timelineTabListsEventsAndCornersByHalf() {
        DetailActivity finished = open(5201);
        assertTrue(shown(finished, R.id.detailTimelineRegion) && shown(finished, R.id.detailTimelineList));
        // Rows give the side (H or A) and minute, then the texts of the row. Half rows carry that
        // half's score: 1 - 1 in the first half plus 2 - 0 in the second makes the 3 - 1 final.
        List<String> rows = timeline(finished.findViewById(R.id.detailTimelineList));
        // Corners are counted per team in order, for example Riverton FC's 1st, 2nd and 3rd at 8',
        // 33' and 40'. The third also carries the race-to-3-corners note.
        assertEquals(List.of(
                "1' Half|1 - 1",
                "H 8'|1st corner Riverton FC",
                "H 12'|Nils Lund|(Bruno Lund)",
                "A 21'|1st corner Harbor City",
                "A 27'|Rui Quist|(Foul)",
                "H 33'|2nd corner Riverton FC",
                "A 38'|Dario Ferraz|(Felix Ferraz)",
                "H 40'|3rd corner Riverton FC|(Race to 3 corners: Riverton FC)",
                "2' Half|2 - 0",
                "A 52'|2nd corner Harbor City",
                "H 55'|Nils Lund",
                "A 58'|Sven Ferraz|(Leon Ferraz)",
                "H 63'|Victor Lund|(Rui Almeida)",
                "H 66'|Gustav Almeida|(Time wasting)",
                "A 70'|Carl Quist|(Gustav Quist)",
                "H 74'|4th corner Riverton FC",
                "H 78'|Kai Almeida|(Hugo Lund)",
                "H 81'|Victor Ferraz",
                "A 86'|3rd corner Harbor City"), rows);
        // The TV stations are joined into one comma-separated text.
        assertEquals("Westland Sport 1, ScoreNet", text(finished, R.id.detail_tvstations_text));

        DetailActivity live = open(5202);
        assertTrue(shown(live, R.id.detailTimelineList));
        List<String> liveRows = timeline(live.findViewById(R.id.detailTimelineList));
        assertEquals(List.of("1' Half|1 - 1", "H 6'|1st corner Northgate United", "A 17'|1st corner Oakfield Town",
                "A 19'|Oscar Engel|(Victor Pereira)"), liveRows.subList(0, 4));
        // Index 8 is the second-half header, so the first half fills rows 0 to 7, header included;
        // 1 - 1 and 1 - 0 make the live 2 - 1.
        assertEquals("2' Half|1 - 0", liveRows.get(8));
        assertEquals("H 65'|Hugo Wik", liveRows.get(liveRows.size() - 1));
    }

    @Test
    public void predictionsTabShowsPredictionsPreLiveOddsAndBookmakerLinks() {
        DetailActivity finished = open(5201);
        selectTab(finished, 1);
        assertTrue(shown(finished, R.id.detailPredictionRegion) && !shown(finished, R.id.detailTimelineRegion));
        // The corner value stays "-" until the predictions answer arrives, so it serves as the
        // signal that the tab is loaded.
        Backend.waitFor(() -> !text(finished, R.id.prediction_value_corner).equals("-"));
        assertEquals("Half time|Riverton FC|Draw|Harbor City|35%|24%|19%"
                        + "|Full time|Riverton FC|Draw|Harbor City|40%|28%|27%|Double chance|1X|12|X2|70%|74%|50%",
                texts(finished.findViewById(R.id.prediction_region_1x2)));
        // Each switch swaps which prediction region is shown: goals replaces 1X2, then BTTS shows
        // the yes and no values.
        finished.findViewById(R.id.prediction_switch_button_goal).performClick();
        assertTrue(shown(finished, R.id.prediction_region_goals) && !shown(finished, R.id.prediction_region_1x2));
        assertEquals("Half time|Over 0.5|Over 1.5|45%|10%|Full time|Over 0.5|Over 1.5|Over 2.5|Over 3.5|85%|80%|55%|35%",
                texts(finished.findViewById(R.id.prediction_region_goals)));
        finished.findViewById(R.id.prediction_switch_button_btts).performClick();
        assertEquals("52%|55%", text(finished, R.id.prediction_value_btts_yes) + "|" + text(finished, R.id.prediction_value_btts_no));
        assertEquals("9.5", text(finished, R.id.prediction_value_corner));

        // pre-live odds: 1X2 of the first half, one row per bookmaker
        assertTrue(shown(finished, R.id.layout_preliveodds) && shown(finished, R.id.table_prelive_odds_1x2));
        // The parent of value_odd_1x2_1 is the first bookmaker row: its name followed by six odds.
        assertEquals("1xBet|2.89|4.15|5.34|1.71|1.77|2.21",
                texts((View) finished.findViewById(R.id.value_odd_1x2_1).getParent()));
        // A finished fixture shows neither live odds nor live odd buttons.
        assertFalse(shown(finished, R.id.live_odd_buttons_layout) || shown(finished, R.id.layout_liveodds));

        // Odd values and bookmaker icons each open their bookmaker's page.
        assertEquals("https://www.example.com/bookmaker/1xbet", openedLink(finished, R.id.value_odd_1x2_1));
        assertEquals("https://www.example.com/bookmaker/22bet", openedLink(finished, R.id.bookmakerIcon_1x2_22bet));
        assertEquals("https://www.example.com/bookmaker/bet365", openedLink(finished, R.id.value_odd_1x2_x2_bet365));
        assertEquals("https://www.example.com/bookmaker/bet365", openedLink(finished, R.id.bookmakerIcon_1x2_bet365));

        DetailActivity live = open(5202);
        selectTab(live, 1);
        Backend.waitFor(() -> !text(live, R.id.prediction_value_corner).equals("-"));
        assertEquals("38%|30%|29%", String.join("|", text(live, R.id.prediction_value_1x2_home_ft),
                text(live, R.id.prediction_value_1x2_draw_ft), text(live, R.id.prediction_value_1x2_visitor_ft)));
        // For a live fixture, the predictions tab also shows live odd buttons, each linking to its
        // bookmaker.
        assertTrue(shown(live, R.id.live_odd_buttons_layout));
        assertEquals("https://www.example.com/bookmaker/22bet", openedLink(live, R.id.live_odd_button_22bet));
    }

    /** A live fixture's odds come with the 5 s live loop; the half and market switches pick the table. */
    @Test
    public void liveOddsComeWithTheLiveLoop() {
        DetailActivity live = open(5202);
        selectTab(live, 1);
        assertFalse(shown(live, R.id.layout_liveodds));
        // Live odds are absent until 5 s of clock time lets the live loop run; the wait then lets
        // its request answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Backend.waitFor(() -> shown(live, R.id.layout_liveodds));
        assertEquals("1|X|2|1X|12|X2|1xBet|2.82|4.37|5.69|1.57|1.71|2.22", texts(live.findViewById(R.id.table_live_odds_1x2)));
        // Switching to full time keeps the header row but changes the odds, for example 2.82 for
        // "1" becomes 2.65.
        live.findViewById(R.id.label_odds_live_ft).performClick();
        assertEquals("1|X|2|1X|12|X2|1xBet|2.65|3.29|3.50|1.36|1.23|1.57", texts(live.findViewById(R.id.table_live_odds_1x2)));
        // The goals market replaces the 1X2 table with over/under pairs.
        live.findViewById(R.id.label_oddtitle_live_goals).performClick();
        assertTrue(shown(live, R.id.table_live_odds_goals) && !shown(live, R.id.table_live_odds_1x2));
        assertEquals("Over 0.5|Under 0.5|Over 1.5|Under 1.5|Over 2.5|Under 2.5|1xBet|1.29|7.27|1.35|2.80|2.03|1.70",
                texts(live.findViewById(R.id.table_live_odds_goals)));
    }

    @Test
    public void statisticsTabShowsBothTeamsPerStatistic() {
        DetailActivity finished = open(5201);
        selectTab(finished, 3);
        assertTrue(shown(finished, R.id.detailStatisticRegion) && shown(finished, R.id.detailStatisticList));
        List<String> rows = rows(finished.findViewById(R.id.detailStatisticList));
        // There are 17 rows, each home|name|away, with ball possession at index 0 and dangerous
        // attacks per minute at index 16.
        assertEquals(17, rows.size());
        assertEquals("46%|Ball possession|54%", rows.get(0));
        assertEquals("5|Shots on goal|4", rows.get(2));
        assertEquals("3|Corners|6", rows.get(6));
        assertEquals("0.49|Dangerous attacks per minute|0.3", rows.get(16));

        DetailActivity live = open(5202);
        selectTab(live, 3);
        assertEquals("57%|Ball possession|43%", rows(live.findViewById(R.id.detailStatisticList)).get(0));
    }

    @Test
    public void lineupsTabPlacesPlayersAndOpensThePlayerPanel() {
        DetailActivity finished = open(5201);
        selectTab(finished, 4);
        assertTrue(shown(finished, R.id.detailLineupRegion) && shown(finished, R.id.detailLineupPitch));
        ViewGroup pitch = finished.findViewById(R.id.detailLineupPitchContent);
        // The pitch holds 23 child views; the one at index 1 is a player view showing a number and
        // a surname.
        assertEquals(23, pitch.getChildCount());
        assertTrue(pitch.getChildAt(1) instanceof LineupPlayerView);
        assertEquals("1|Almeida", texts(pitch.getChildAt(1)));

        ViewGroup players = finished.findViewById(R.id.detailLineupPlayers);
        List<String> labels = new ArrayList<>();
        // Labels are recorded with their child index: "Starting lineups" at 0 is followed by
        // starter rows 1 to 11, "Substitutes" at 12 by rows 13 to 16, and "Injured players" sits
        // at 17.
        for (int i = 0; i < players.getChildCount(); i++) {
            if (players.getChildAt(i) instanceof LineupGroupLabel) {
                labels.add(i + " " + texts(players.getChildAt(i)));
            }
        }
        assertEquals(List.of("0 Starting lineups", "12 Substitutes", "17 Injured players"), labels);
        // A row pairs a home and an away player: number, name with position and rating on the
        // left, then the same fields mirrored for the away side.
        assertEquals("1|Adam Almeida (G)|8.1|7.1|(G) Hugo Ferraz|1", texts(players.getChildAt(1)));

        // Clicking the left half of the row opens the panel for the home player, in place of the
        // lineup region.
        players.getChildAt(1).findViewById(R.id.layout_left).performClick();
        assertTrue(shown(finished, R.id.region_lineup_player) && !shown(finished, R.id.detailLineupRegion));
        assertEquals("Adam Almeida", text(finished, R.id.lineup_player_name));
        assertEquals("Goalkeeper (Riverton FC)", text(finished, R.id.lineup_player_position));
        // Age is matched by pattern because it changes with the current date; only the birth date
        // in brackets is fixed.
        assertTrue(text(finished, R.id.lineup_player_age).matches("Age: \\d+\\(22/10/1999\\)"));
        assertEquals("8.1", text(finished, R.id.lineup_player_rating));
        assertEquals("90|39|49(72%)|4(1)|5(6)", String.join("|", text(finished, R.id.lineup_player_minutes_played),
                text(finished, R.id.lineup_player_passes), text(finished, R.id.lineup_player_acc_passes),
                text(finished, R.id.lineup_player_dribble_attempts_succ), text(finished, R.id.lineup_player_ground_duels_won)));

        DetailActivity live = open(5202);
        selectTab(live, 4);
        assertEquals(23, ((ViewGroup) live.findViewById(R.id.detailLineupPitchContent)).getChildCount());
        assertEquals("Starting lineups", texts(((ViewGroup) live.findViewById(R.id.detailLineupPlayers)).getChildAt(0)));
    }

    @Test
    public void standingsTabShowsTheTableInLeagueColours() {
        DetailActivity finished = open(5201);
        selectTab(finished, 5);
        assertTrue(shown(finished, R.id.detailRankRegion));
        ListView list = finished.findViewById(R.id.detailRankList);
        // The first row is the group name, followed by one row per team in position order.
        assertEquals(List.of("Regular Season", "1|Northgate United|6|12:1|16", "2|Riverton FC|6|10:3|13",
                "3|Harbor City|6|9:4|11", "4|Oakfield Town|6|7:6|8", "5|Westport Athletic|6|5:8|5",
                "6|Stonebridge Rovers|6|3:10|2"), rows(list));
        // Rows 1, 3 and 6 carry distinct background colours, and row 4 has none, which
        // positionColour reports as 0.
        assertEquals(0xFF2E7D32, positionColour(list, 1));
        assertEquals(0xFF1565C0, positionColour(list, 3));
        assertEquals(0, positionColour(list, 4));
        assertEquals(0xFFC62828, positionColour(list, 6));

        // List position 2 is Riverton FC, because position 0 is the group row; the click opens its
        // team stats with team id 11 and its name.
        list.performItemClick(null, 2, 2);
        Intent team = shadowOf(finished).getNextStartedActivity();
        assertEquals(TeamStatsNewActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(11, team.getIntExtra("team_id", 0));
        assertEquals("Riverton FC", team.getStringExtra("team_name"));

        DetailActivity live = open(5202);
        selectTab(live, 5);
        // The live fixture's table has 7 rows as well.
        assertEquals(7, rows(live.findViewById(R.id.detailRankList)).size());
    }

    @Test
    public void scoreChartDrawsBothTeamsPressure() {
        for (int fixture : new int[]{5201, 5202}) {
            DetailActivity activity = open(fixture);
            LineChart chart = activity.findViewById(R.id.detailScoreChart);
            // 200 ms lets work posted to the chart run; the wait then redraws until red lines
            // appear, since the chart data comes from a request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Backend.waitFor(() -> segments(draw(chart), Color.RED) > 0);
            ShadowCanvas canvas = draw(chart);
            // A line through n points draws n - 1 segments, so 19 points give 18 red and 18 green
            // segments for fixture 5201.
            int points = fixture == 5201 ? 19 : 14;
            assertEquals(points - 1, segments(canvas, Color.RED));
            assertEquals(points - 1, segments(canvas, Color.parseColor("#00CC33")));
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
                labels.add(canvas.getDrawnTextEvent(i).text);
            }
            // The first drawn text is "0" and the nineteenth is "90"; both team names from the
            // header must also have been drawn.
            assertEquals("0", labels.get(0));
            assertEquals("90", labels.get(18));
            assertTrue(labels.contains(text(activity, R.id.detail_HomeName)) && labels.contains(text(activity, R.id.detail_AwayName)));
        }
    }

    /**
     * Clicks the view and returns the URI of the ACTION_VIEW intent it started; a click that
     * starts nothing fails here with a NullPointerException.
     */
    private static String openedLink(DetailActivity activity, int id) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        return uri.toString();
    }

    /**
     * Builds the row's view straight from the adapter, so the row need not be on screen; any
     * background other than a ColorDrawable reads as 0.
     */
    private static int positionColour(ListView list, int row) {
        View position = list.getAdapter().getView(row, null, list).findViewById(R.id.detail_rank_position);
        return position.getBackground() instanceof ColorDrawable ? ((ColorDrawable) position.getBackground()).getColor() : 0;
    }

    private static ShadowCanvas draw(LineChart chart) {
        // Each call draws into a new 600x300 canvas, so the returned shadow holds only this draw's
        // lines and texts.
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return shadowOf(canvas);
    }

    /**
     * Counts recorded lines whose paint colour matches exactly, alpha included; both colours used
     * here are fully opaque.
     */
    private static int segments(ShadowCanvas canvas, int colour) {
        int n = 0;
        for (int i = 0; i < canvas.getLinePaintHistoryCount(); i++) {
            if (canvas.getDrawnLine(i).paint.getColor() == colour) {
                n++;
            }
        }
        return n;
    }
}
