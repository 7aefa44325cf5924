package com.belnozo.android;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.helper.GlobalHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveFragmentTest {
    private MainActivity activity;
    private ExpandableListView games;

    /** Opens the Live tab at once and waits for the first live poll. */
    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navView.setSelectedItemId(R.id.navigation_live);
        games = activity.findViewById(R.id.liveFixtureList);
        Screen.until(() -> games.getExpandableListAdapter() != null, 1000);
        Screen.advance(700);
    }

    private List<String> screen() {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    private int shownGames() {
        int n = 0;
        for (int g = 0; g < games.getExpandableListAdapter().getGroupCount(); g++) {
            n += games.getExpandableListAdapter().getChildrenCount(g);
        }
        return n;
    }

    /** Live games only; race to goal keeps those in the race; the alerts tab lists the alerts. */
    @Test
    public void liveGamesRaceToGoalAndAlerts() {
        assertEquals(3, shownGames());
        assertTrue(screen().containsAll(Arrays.asList("Westland Premier League", "Northgate United", "67'", "Eastmark Cup", "Eastmark Lions", "HT", "Granite Hill", "23'")));
        assertFalse(screen().contains("Riverton FC"));
        assertEquals(1f, activity.liveFragment.liveTabs.getTabAt(0).getCustomView().findViewById(R.id.live_game_gif).getAlpha(), 0f);

        activity.liveRaceToGoal.performClick();
        Screen.advance(50);
        assertEquals(2, shownGames());
        assertTrue(screen().containsAll(Arrays.asList(activity.getString(R.string.live_racetogoal_alert), "Northgate United", "Granite Hill")));
        assertFalse(screen().contains("Eastmark Lions"));

        activity.liveFragment.liveTabs.getTabAt(1).select();
        ListView alerts = activity.findViewById(R.id.liveAlertList);
        Backend.waitFor(() -> alerts.getAdapter() != null);
        Screen.advance(50);
        assertEquals(4, alerts.getAdapter().getCount());
        assertTrue(screen().containsAll(Arrays.asList(activity.getString(R.string.alert_goal), "Westland Premier League", "Goal expected", "63'")));
    }

    /** When the alerts cannot be fetched (the server answers an error), the alerts tab says there are none. */
    @Test
    public void failedAlertFetchShowsNoAlertsOnTheAlertsTab() {
        GlobalHelper.getInstance().BACKEND_URL = Backend.start() + "/nowhere";
        activity.liveFragment.liveTabs.getTabAt(1).select();
        ListView alerts = activity.findViewById(R.id.liveAlertList);
        Backend.waitFor(() -> alerts.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liveNoAlert).getVisibility());
        assertEquals(View.GONE, alerts.getVisibility());
    }

    /** With a filter that no live game passes, the no-games panel is back after a visit to the alerts tab. */
    @Test
    public void noGamesPanelComesBackFromTheAlertsTab() {
        double[][] points = new double[15][2];
        points[13][0] = 101; // the leading side's share of the goals is at most 100 %
        activity.liveFragment.filter(points);
        View noGames = activity.findViewById(R.id.liveNoGames);
        assertEquals(View.VISIBLE, noGames.getVisibility());
        activity.liveFragment.liveTabs.getTabAt(1).select();
        activity.liveFragment.liveTabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, noGames.getVisibility());
        assertEquals(View.GONE, games.getVisibility());
    }
}
