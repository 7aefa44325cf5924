/*
 * Covers the team screen in two ways. The first test opens it with the extras the match detail
 * screen sends and checks each of four tabs. The second reaches it from a league standings row,
 * then follows a squad cell into the player screen. A non-empty rating marks the team screen as
 * loaded. Screens.tab selects a tab by position and waits until the given view id appears in that
 * tab's region.
 */
package com.belnozo.android.activity;

import android.content.Intent;
import android.widget.GridView;

import com.belnozo.android.Backend;
import com.belnozo.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.belnozo.android.activity.Screens.all;
import static com.belnozo.android.activity.Screens.started;
import static com.belnozo.android.activity.Screens.tab;
import static com.belnozo.android.activity.Screens.text;
import static com.belnozo.android.activity.Screens.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TeamStatsNewActivityTest {
    /**
     * Holds the string Backend.start returns; it is used as the prefix of the logo address.
     */
    private String backend;

    @Before
    public void setUp() {
        Backend.reset();
        backend = Backend.start();
    }

    /** Opened as the match detail screen opens a team. */
    private TeamStatsNewActivity openTeam() {
        Intent intent = new Intent()
                .putExtra("team_name", "Riverton FC")
                .putExtra("team_logo", backend + "/assets/teams/11.png")
                .putExtra("team_id", 11)
                .putExtra("season_id", 901);
        TeamStatsNewActivity screen = Screens.open(TeamStatsNewActivity.class, intent);
        // The rating view stays empty until the team data has been applied.
        Backend.waitFor(() -> text(screen, R.id.team_rating).length() > 0);
        return screen;
    }

    @Test
    public void showsTheTeamTabByTab() {
        TeamStatsNewActivity screen = openTeam();

        assertEquals("Riverton FC", text(screen, R.id.team_name));
        assertEquals("7.0", text(screen, R.id.team_rating));
        assertEquals(Arrays.asList("G. Almeida", "B. Lund", "D. Lund"),
                texts(screen.findViewById(R.id.players_carousel), R.id.player_name).subList(0, 3));

        // Tab 1 pairs with the averages region. The squad tab is 2 and transfers are 3, as used
        // below.
        tab(screen, 1, R.id.region_avg_indices, R.id.stats_value);
        assertEquals("1.9", text(screen, R.id.label_avg_goals_per_game_scored_home));
        assertEquals("23.5%", text(screen, R.id.bar_scoring_goals_of_period_00_15));
        assertEquals("42.9%", text(screen, R.id.bar_conceded_goals_of_period_30_45));
        // Screens.texts returns the values depth-first, in the carousel's screen order.
        assertEquals(Arrays.asList("50.3%", "6.5", "56.0%", "10.2", "4.4", "4.0"),
                texts(screen.findViewById(R.id.avg_indices_carousel_general), R.id.stats_value));
        // The label joins its text and the minute with no space between them.
        assertEquals("First goal scored:31m", text(screen, R.id.label_first_goal_scored_minute));
        assertEquals("22m", text(screen, R.id.label_first_goal_scored_minute_home));

        tab(screen, 2, R.id.region_squad, R.id.player_name);
        assertEquals("G. Almeida", texts(screen.findViewById(R.id.gridview_squad), R.id.player_name).get(0));

        tab(screen, 3, R.id.region_transfer, R.id.player_name);
        assertEquals(Arrays.asList("T. Almeida", "E. Almeida"),
                texts(screen.findViewById(R.id.listview_transfer), R.id.player_name).subList(0, 2));
    }

    @Test
    public void standingsRowOpensTheTeamAndASquadRowThePlayer() {
        LeagueStatsNewActivity league = LeagueStatsNewActivityTest.openLeague();
        tab(league, 1, R.id.region_standings, R.id.standing_team_name);
        // Row index 1 of the standings is Riverton FC, as the assertion on the opened team
        // confirms.
        all(league.findViewById(R.id.listview_standings), R.id.standing_team_name).get(1).performClick();
        TeamStatsNewActivity team = Screens.open(TeamStatsNewActivity.class, started(league));
        Backend.waitFor(() -> text(team, R.id.team_rating).length() > 0);
        assertEquals("Riverton FC", text(team, R.id.team_name));

        tab(team, 2, R.id.region_squad, R.id.player_name);
        ((GridView) team.findViewById(R.id.gridview_squad)).getChildAt(0).performClick();
        Intent intent = started(team);
        // A default of -1 tells a missing extra apart from a stored 0.
        assertEquals(1, intent.getIntExtra("has_data", -1));

        // The player screen is checked without waiting, so its texts must already come from this
        // intent.
        PlayerInfoActivity player = Screens.open(PlayerInfoActivity.class, intent);
        assertEquals("G. Almeida", text(player, R.id.lineup_player_name));
        assertEquals("Defender(Riverton FC)", text(player, R.id.lineup_player_position));
        assertEquals("7.6", text(player, R.id.lineup_player_rating));
        assertEquals("800", text(player, R.id.lineup_player_minutes_played));
    }
}
