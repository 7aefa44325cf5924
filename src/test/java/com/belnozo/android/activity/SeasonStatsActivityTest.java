/*
 * Drives the season stats screen against the local Backend and follows it into the detail table.
 * The screen is opened with the season, country and league extras it reads. The test waits until
 * the item list holds five children, then checks the round name and the Goals card. Next it clicks
 * the detail button and opens the detail screen from the intent that click recorded. Finally it
 * taps a team's name in the table and reads the team id that tap put on the next intent. Each
 * check waits with Backend.waitFor first, because the views fill only after loading.
 */
package com.belnozo.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.belnozo.android.Backend;
import com.belnozo.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnozo.android.activity.Screens.started;
import static com.belnozo.android.activity.Screens.text;
import static com.belnozo.android.activity.Screens.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SeasonStatsActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    /** Nothing in the app opens this screen; it is started with the extras it reads. */
    @Test
    public void showsTheSeasonLeadersAndTheirTable() {
        Intent intent = new Intent()
                .putExtra("season_id", 901)
                .putExtra("country_id", 17)
                .putExtra("league_name", "Westland Premier League");
        SeasonStatsActivity season = Screens.open(SeasonStatsActivity.class, intent);
        LinearLayout items = season.findViewById(R.id.detail_season_stats_items);
        // Index 1 of the five children holds the Goals card these checks read.
        Backend.waitFor(() -> items.getChildCount() == 5);
        assertEquals("Round 6", text(season, R.id.detail_season_stats_round_name));
        assertEquals("Goals", texts(items.getChildAt(1), R.id.season_stat_title).get(0));
        assertEquals("Harbor City", texts(items.getChildAt(1), R.id.season_stat_most_make_name).get(0));

        season.findViewById(R.id.detail_season_stats_detail_btn).performClick();
        // The click only records an intent; started returns it, and the detail screen has to be
        // built from it by hand.
        SeasonStatsDetailActivity detail = Screens.open(SeasonStatsDetailActivity.class, started(season));
        View table = detail.findViewById(R.id.season_stats_detail_table);
        // More than one laid-out row shows the table has received its data. Column 0 is the rank
        // and column 2 the team name.
        Backend.waitFor(() -> Table.rows(table).size() > 1);
        assertEquals("1", Table.rows(table).get(0).get(0));
        assertEquals("Harbor City", Table.rows(table).get(0).get(2));

        // the team's name opens its stats
        Table.tapCell(table, 0, 2);
        // A default of 0 makes a missing extra fail the assertion instead of passing by accident.
        assertEquals(12, started(detail).getIntExtra("team_id", 0));
    }
}
