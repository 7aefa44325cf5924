/*
 * Drives the dashboard tab of MainActivity against the Backend helper. Each test resets and starts
 * it, builds the activity through its full lifecycle, and waits until the total counter leaves
 * "0", which shows the first poll has filled the list. Small helpers read every visible text, read
 * the first fixture's id, and pick a day through the calendar dialog. The tests then check counts,
 * league groups, day switching, the repeat of a failed load, starring a game into the local
 * database, and the return to login.
 */
package com.belnozo.android;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnozo.android.activity.LoginActivity;
import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.custom.DB;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.model.Fixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DashboardTest {
    private MainActivity activity;
    /**
     * The dashboard's expandable list, in which group 0 is the first league and getChild(0, 0) is
     * its first game.
     */
    private ExpandableListView list;

    /** Starts behind the licence gate and waits for the first live poll to fill the dashboard. */
    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.dashFixtureList);
        // The total counter starts at "0", so any other value means the first poll has come in;
        // 4500 is the limit passed to Screen.until.
        Screen.until(() -> !"0".equals(activity.txtTotalCnt.getText().toString()), 4500);
    }

    private List<String> screen() {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    private int firstFixtureId() {
        // The adapter child is cast to Fixture, and the day checks use its id to tell which day's
        // list is loaded.
        return ((Fixture) list.getExpandableListAdapter().getChild(0, 0)).id;
    }

    private void chooseDay(int option) {
        activity.dashCalendar.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // option is a view id inside the dialog, such as dash_selectdate_yesterday. Choosing it
        // must close the dialog by itself, and then the screen is given 50 to redraw.
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
        Screen.advance(50);
    }

    /** Today's games by league with live and total counts; Expand opens them; the dialog picks a day. */
    @Test
    public void showsTheChosenDaysFixturesByLeague() {
        assertEquals("3", activity.txtLiveCnt.getText().toString());
        assertEquals("6", activity.txtTotalCnt.getText().toString());
        assertTrue(screen().containsAll(Arrays.asList("Westland Premier League", "1", "3", "Eastmark Cup", "2")));

        activity.dashExpand.performClick();
        Screen.advance(50);
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        assertTrue(screen().containsAll(Arrays.asList("Riverton FC", "Harbor City", "3 - 1", "Northgate United", "67'")));

        activity.dashCalendar.performClick();
        // With no choice made yet, the dialog marks today as selected; it is dismissed by hand
        // because no option was taken.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dash_selectdate_today).isSelected());
        ShadowDialog.getLatestDialog().dismiss();

        chooseDay(R.id.dash_selectdate_yesterday);
        assertEquals(activity.getString(R.string.dash_yesterday), activity.txtDate.getText().toString());
        assertEquals("0", activity.txtLiveCnt.getText().toString());
        assertEquals("5", activity.txtTotalCnt.getText().toString());
        // Yesterday's first game is 5101 and tomorrow's is 5301, so the first id shows which day's
        // list the adapter holds.
        assertEquals(5101, firstFixtureId());

        chooseDay(R.id.dash_selectdate_tomorrow);
        assertEquals(activity.getString(R.string.dash_tomorrow), activity.txtDate.getText().toString());
        assertEquals("5", activity.txtTotalCnt.getText().toString());
        assertEquals(5301, firstFixtureId());
    }

    /** While yesterday is shown, the refresh of yesterday's games is not taken for an empty today. */
    @Test
    public void anotherDaysRefreshIsNotStoredAsToday() {
        chooseDay(R.id.dash_selectdate_yesterday);
        // Emptying today's stored list makes any refresh that writes into it visible. After the
        // wait, every entry must carry one of today's 52xx ids and none of yesterday's 51xx.
        GlobalHelper.getInstance().currentFixtureList = new ArrayList<>();
        Screen.until(activity::isFinishing, 6000);
        for (Fixture fixture : GlobalHelper.getInstance().currentFixtureList) {
            assertTrue(fixture.id >= 5200 && fixture.id < 5300);
        }
    }

    /** A failed load of the three day lists is sent again a second later. */
    @Test
    public void failedDayListsLoadIsSentAgain() {
        GlobalHelper.getInstance().yesterdayFixtureList = null;
        // start() returns the address the URL is built on. The added path makes the fetch fail,
        // and the test then waits up to 3000 for the repeated load to fill yesterdayFixtureList
        // again.
        GlobalHelper.getInstance().BACKEND_URL = Backend.start() + "/nowhere";
        activity.fetchFixturesCache();
        Screen.advance(200);
        Backend.start();
        Screen.until(() -> GlobalHelper.getInstance().yesterdayFixtureList != null, 3000);
    }

    /** The star stores the game in the local database and the favourites tab lists it. */
    @Test
    public void starredGameIsStoredAndShownOnTheFavouritesTab() {
        activity.dashExpand.performClick();
        Screen.advance(50);
        // Once the groups are expanded, child 0 is the first league's header and child 1 is its
        // first game row.
        View row = list.getChildAt(1);
        assertEquals("Riverton FC", ((TextView) row.findViewById(R.id.leagueItem_HomeName)).getText().toString());
        row.findViewById(R.id.leagueItem_FavRegion).performClick();
        // A tap on the star region must switch the star image to the favorite_star drawable.
        assertEquals(R.drawable.favorite_star, shadowOf(((ImageView) row.findViewById(R.id.leagueItem_Fav)).getDrawable()).getCreatedFromResId());

        // The cursor is closed by try-with-resources; exactly one row, with id 5201, must be
        // stored.
        try (Cursor stored = DB.getInstance(activity).selectRecords()) {
            assertTrue(stored.moveToFirst());
            assertEquals("5201", stored.getString(stored.getColumnIndexOrThrow("id")));
            assertFalse(stored.moveToNext());
        }
        activity.navView.setSelectedItemId(R.id.navigation_favorite);
        // The advance of 700 lets the favourites page load before its texts are read. Northgate
        // United, which was not starred, must be absent.
        Screen.advance(700);
        assertTrue(screen().containsAll(Arrays.asList("Westland Premier League", "Riverton FC", "Harbor City")));
        assertFalse(screen().contains("Northgate United"));
    }

    /** The first fixture poll answers "expired": the user is sent back to the licence login. */
    @Test
    public void expiredLicenceReturnsToLogin() {
        // The test waits for the activity to finish, then checks that LoginActivity was started
        // and that the expiry text was shown as a toast.
        Screen.until(activity::isFinishing, 3000);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("License has been expired", ShadowToast.getTextOfLatestToast());
    }
}
