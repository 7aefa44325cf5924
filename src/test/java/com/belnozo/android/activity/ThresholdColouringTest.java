/*
 * Checks two colour rules. League win-percentage labels use GlobalHelper's thresholdPercentage,
 * and SquadPlayerAdapter gives each player's rating badge a background by banding the rating.
 * Colours are compared as resolved ints, and badge backgrounds by their fill colour, since
 * drawable instances differ.
 */
package com.belnozo.android.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belnozo.android.Backend;
import com.belnozo.android.R;
import com.belnozo.android.adapter.SquadPlayerAdapter;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.model.SquadPlayer;
import com.belnozo.android.model.TeamMeta;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** Values from a threshold up are highlighted; ratings fall into green, yellow and red bands. */
@RunWith(RobolectricTestRunner.class)
public class ThresholdColouringTest {

    @Before
    public void setUp() {
        // Only reset here; the adapter test needs no backend, so only the league test starts one.
        Backend.reset();
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    @Test
    public void leaguePercentagesFromTheThresholdUpAreHighlighted() {
        Backend.start();
        // Set before the screen opens. At 46.7 the home share equals the threshold and is still
        // highlighted: green background with white text. The draw share, below it, gets a grey
        // background with green text.
        GlobalHelper.getInstance().thresholdPercentage = 46.7; // the league's home win share
        LeagueStatsNewActivity screen = LeagueStatsNewActivityTest.openLeague();

        TextView home = screen.findViewById(R.id.label_win_percentage_home);
        assertEquals(color(R.color.ratingGreen), ((ColorDrawable) home.getBackground()).getColor());
        assertEquals(color(R.color.white), home.getCurrentTextColor());
        TextView draw = screen.findViewById(R.id.label_win_percentage_draw);
        assertEquals(color(R.color.color_d6d6d6), ((ColorDrawable) draw.getBackground()).getColor());
        assertEquals(color(R.color.ratingGreen), draw.getCurrentTextColor());
    }

    @Test
    public void playerRatingsFallIntoBands() {
        Context context = RuntimeEnvironment.getApplication();
        // 7.0 is green, 6.99 and 6.5 are yellow, and 6.49 is red, so both lower bounds are
        // inclusive. A 0.0 rating hides the badge.
        double[] ratings = {7.0, 6.99, 6.5, 6.49, 0.0}; // thresholds 7.0 and 6.5
        ArrayList<SquadPlayer> players = new ArrayList<>();
        for (double rating : ratings) {
            SquadPlayer player = new SquadPlayer();
            player.rating = rating;
            players.add(player);
        }
        SquadPlayerAdapter adapter = new SquadPlayerAdapter(context, players, new TeamMeta());
        int[] expected = {R.drawable.addon_rating_green_radius4, R.drawable.addon_rating_yellow_radius4,
                R.drawable.addon_rating_yellow_radius4, R.drawable.addon_rating_red_radius4};
        // Only the first four ratings have expected drawables; the fifth, 0.0, is checked for
        // visibility below.
        for (int i = 0; i < expected.length; i++) {
            // A null convertView and a fresh parent make each call inflate a new row.
            TextView rating = adapter.getView(i, null, new FrameLayout(context)).findViewById(R.id.player_rating);
            assertEquals("rating " + ratings[i], fill(context.getDrawable(expected[i])), fill(rating.getBackground()));
        }
        View unrated = adapter.getView(4, null, new FrameLayout(context)).findViewById(R.id.player_rating);
        assertEquals(View.GONE, unrated.getVisibility());
    }

    /**
     * Assumes both drawables are GradientDrawable with a plain fill. The default colour of the
     * fill's ColorStateList is compared.
     */
    private static int fill(android.graphics.drawable.Drawable drawable) {
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }
}
