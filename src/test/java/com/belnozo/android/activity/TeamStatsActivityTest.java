/*
 * Opens the older team stats screen with team name, logo, season and team id extras. It waits
 * until the goal-period list has children, then checks the header, the win count, possession, home
 * goal figures and the first period's share. The period list is expected to end with six rows.
 */
package com.belnozo.android.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import com.belnozo.android.Backend;
import com.belnozo.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnozo.android.activity.Screens.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TeamStatsActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    /** Nothing in the app opens this screen; it is started with the extras it reads. */
    @Test
    public void showsTheTeamsSeason() {
        Intent intent = new Intent()
                .putExtra("team_name", "Riverton FC")
                .putExtra("team_logo", "/assets/teams/11.png")
                .putExtra("season_id", 901)
                .putExtra("team_id", 11);
        TeamStatsActivity screen = Screens.open(TeamStatsActivity.class, intent);
        LinearLayout periods = screen.findViewById(R.id.detail_team_stats_periods);
        // Any child in the period list shows the data has arrived, so the single-view checks after
        // it can read without waiting.
        Backend.waitFor(() -> periods.getChildCount() > 0);

        assertEquals("Riverton FC", text(screen, R.id.detail_team_stats_team_name));
        assertEquals("5", text(screen, R.id.detail_team_stats_win));
        assertEquals("53%", text(screen, R.id.team_stat_ball_posse));
        assertEquals("2.0", text(screen, R.id.team_stat_goal_make_home));
        assertEquals("24'", text(screen, R.id.team_stat_first_make_home));
        assertEquals(6, periods.getChildCount());
        // Screens.texts searches the first period row only, and takes its first value view.
        assertEquals("13.3%", Screens.texts(periods.getChildAt(0), R.id.goal_period_value).get(0));
    }
}
