/*
 * Checks MainActivity's navigation. It covers the start from the launcher through RunApp, the
 * bottom navigation and view pager kept in step with the toolbar shown for each page, and the
 * two-press exit on back.
 */
package com.belnozo.android;

import android.content.Intent;
import android.view.View;

import com.belnozo.android.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The launcher's intent, resolved from the manifest, starts the main screen on its dashboard. */
    @Test
    public void launcherIntentStartsTheDashboard() throws Exception {
        // RunApp resolves the launcher activity from the manifest, so this cast holds only while
        // MainActivity is that activity.
        MainActivity launched = (MainActivity) RunApp.startFromLauncher();
        assertEquals(Intent.ACTION_MAIN, launched.getIntent().getAction());
        assertEquals(0, launched.viewPager.getCurrentItem());
        assertTrue(Screen.texts(launched.getWindow().getDecorView()).contains(launched.getString(R.string.dash_today)));
    }

    /** Each tab shows its page and its toolbar; a swipe moves the tab selection along. */
    @Test
    public void tabsShowTheirPageAndToolbar() {
        int[] tabs = {R.id.navigation_dashboard, R.id.navigation_live, R.id.navigation_favorite, R.id.navigation_tips, R.id.navigation_settings};
        int[] toolbars = {R.id.dashToolbar, R.id.liveToolbar, R.id.emptyToolbar, R.id.emptyToolbar, R.id.emptyToolbar};
        // The loop walks from the last tab down, so each selection moves away from the page shown
        // before. For every page, exactly one of the three toolbars must be visible.
        for (int page = tabs.length - 1; page >= 0; page--) {
            activity.navView.setSelectedItemId(tabs[page]);
            Screen.advance(50);
            assertEquals(page, activity.viewPager.getCurrentItem());
            for (int toolbar : new int[]{R.id.dashToolbar, R.id.liveToolbar, R.id.emptyToolbar}) {
                assertEquals(toolbar == toolbars[page], activity.findViewById(toolbar).getVisibility() == View.VISIBLE);
            }
        }
        // Moving the pager to page 3 must select the tips item in the navigation.
        activity.viewPager.setCurrentItem(3);
        Screen.advance(50);
        assertEquals(R.id.navigation_tips, activity.navView.getSelectedItemId());
    }

    /** Back exits only when pressed twice within 2 s. */
    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2100 passes the 2 s window, so the next press counts as a first press again and
        // only the press right after it finishes the activity.
        Screen.advance(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
