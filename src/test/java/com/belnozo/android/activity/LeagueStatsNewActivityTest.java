/*
 * Drives the league statistics screen against the Backend, which setUp resets and starts before
 * each test. openLeague sends the extras a dashboard league header sends. It then waits until the
 * season and round label is filled, the sign that the first load is done; being static and
 * package-visible, other tests in the package can call it. The first test reads the overview, then
 * steps through tabs 1 to 4 with Screens.tab. The second waits for the header logo drawable, and
 * the third follows a top-player card into PlayerInfoActivity with the intent the screen started.
 */
package com.belnozo.android.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnozo.android.Backend;
import com.belnozo.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.belnozo.android.activity.Screens.all;
import static com.belnozo.android.activity.Screens.started;
import static com.belnozo.android.activity.Screens.tab;
import static com.belnozo.android.activity.Screens.text;
import static com.belnozo.android.activity.Screens.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LeagueStatsNewActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    /** Opened as a dashboard league header opens it. */
    static LeagueStatsNewActivity openLeague() {
        Intent intent = new Intent()
                .putExtra("league_id", 101)
                .putExtra("season_id", 901)
                .putExtra("country_id", 17)
                .putExtra("country_name", "Westland")
                .putExtra("league_name", "Westland Premier League");
        LeagueStatsNewActivity screen = Screens.open(LeagueStatsNewActivity.class, intent);
        // The label fills only from the backend answer, so while it is empty the load is not
        // finished.
        Backend.waitFor(() -> text(screen, R.id.league_year_round).length() > 0);
        return screen;
    }

    @Test
    public void showsTheLeagueTabByTab() {
        LeagueStatsNewActivity screen = openLeague();

        assertEquals("Westland Premier League", text(screen, R.id.league_name));
        // Round 6 here matches the first upcoming group read later, and round 5 the first past
        // group.
        assertEquals("2025/2026 Round 6", text(screen, R.id.league_year_round));
        // Carousels are read by the text of one child id per card, in card order.
        assertEquals(Arrays.asList("O. Krol", "N. Lund", "P. Wik"), texts(screen.findViewById(R.id.players_carousel), R.id.player_name));
        assertEquals(Arrays.asList("Northgate United", "Westport Athletic", "Riverton FC", "Harbor City"),
                texts(screen.findViewById(R.id.teams_carousel), R.id.team_name));
        assertEquals("54.2%", text(screen, R.id.label_league_btts_value));
        assertEquals("11.2%", text(screen, R.id.bar_scoring_goals_of_period_00_15));
        assertEquals("46.7%", text(screen, R.id.label_win_percentage_home));
        // Third card of the over goal-lines carousel, home value.
        assertEquals("52.2%", texts(screen.findViewById(R.id.carousel_goal_line_over), R.id.stats_value_home).get(2));

        // Each tab call gives the tab position, the region shown for it and an id expected inside
        // that region.
        tab(screen, 1, R.id.region_standings, R.id.standing_team_name);
        List<String> standings = texts(screen.findViewById(R.id.listview_standings), R.id.standing_team_name);
        assertEquals(Arrays.asList("Northgate United", "Riverton FC"), standings.subList(0, 2));
        assertEquals("12:1", texts(screen.findViewById(R.id.listview_standings), R.id.standing_team_g).get(0));

        tab(screen, 2, R.id.region_advanced, R.id.season_stat_title);
        View corners = screen.<ViewGroup>findViewById(R.id.detail_season_stats_items).getChildAt(0);
        assertEquals("Corners", texts(corners, R.id.season_stat_title).get(0));
        assertEquals("Most corners", texts(corners, R.id.season_stat_most_make_label).get(0));
        assertEquals("Oakfield Town", texts(corners, R.id.season_stat_most_make_name).get(0));

        // The table fills after the click, so the test waits until it holds more than one row.
        // Column 2 of each row is the team name.
        screen.findViewById(R.id.detail_season_stats_detail_btn).performClick();
        View table = screen.findViewById(R.id.season_stats_detail_table);
        Backend.waitFor(() -> Table.rows(table).size() > 1);
        assertEquals("Harbor City", Table.rows(table).get(0).get(2));
        // Tapping the T1 header reorders the rows so Oakfield Town comes first, and that is waited
        // for rather than read at once.
        Table.tapHeader(table, "T1");
        Backend.waitFor(() -> Table.rows(table).get(0).get(2).equals("Oakfield Town"));

        tab(screen, 3, R.id.region_passed, R.id.game_group_name);
        assertEquals("Round 5", texts(screen.findViewById(R.id.listview_pastgames), R.id.game_group_name).get(0));

        tab(screen, 4, R.id.region_upcoming, R.id.game_group_name);
        assertEquals("Round 6", texts(screen.findViewById(R.id.listview_scheduledgames), R.id.game_group_name).get(0));
    }

    /** The league logo's URL keeps the "//" after its scheme, so the header logo loads. */
    @Test
    public void headerLogoLoads() {
        ImageView logo = openLeague().findViewById(R.id.league_logo);
        // Only that a drawable gets set is checked, not which image it is.
        Backend.waitFor(() -> logo.getDrawable() != null);
    }

    @Test
    public void topPlayerCardOpensThePlayer() {
        LeagueStatsNewActivity league = openLeague();
        // Index 1 picks the second card, whose parent view takes the click. With the carousel
        // order above, that is N. Lund.
        View topScorer = (View) all(league.findViewById(R.id.players_carousel), R.id.label_caption).get(1).getParent();
        topScorer.performClick();
        Intent intent = started(league);
        // A default of -1 keeps a missing extra from passing as 0.
        assertEquals(0, intent.getIntExtra("has_data", -1));

        // The player screen is started from that same intent, so what it shows comes from the
        // extras the card set.
        PlayerInfoActivity player = Screens.open(PlayerInfoActivity.class, intent);
        Backend.waitFor(() -> text(player, R.id.lineup_player_name).length() > 0);
        assertEquals("N. Lund", text(player, R.id.lineup_player_name));
        // The position text joins the role with the team name in parentheses.
        assertEquals("Attacker(Riverton FC)", text(player, R.id.lineup_player_position));
        assertEquals("8", text(player, R.id.lineup_player_goals));
    }
}
