/*
 * Checks the dashboard's filter dialog against today's six games. setUp builds MainActivity and
 * waits for the first poll. openFilter taps the search icon and returns the newest dialog, and
 * searchIcon reads which drawable the icon now shows. A single test steps through a first-tab row,
 * a second-tab threshold, both clear buttons and the empty-box rule, so each step starts from the
 * filter the step before left behind.
 */
package com.belnozo.android;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import com.belnozo.android.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FilterDialogTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.until(() -> !"0".equals(activity.txtTotalCnt.getText().toString()), 4500);
    }

    private Dialog openFilter() {
        activity.dashboardAdvSearch.performClick();
        Screen.advance(50);
        return ShadowDialog.getLatestDialog();
    }

    private int searchIcon() {
        // The assertions expect adv_branca while a filter is active and adv_preta once it is
        // cleared.
        return shadowOf(activity.dashboardAdvSearch.getDrawable()).getCreatedFromResId();
    }

    /** Each tab's rows narrow today's six games; the dialog keeps them; Clear all shows all again. */
    @Test
    public void filterRowsNarrowTheDashboard() {
        // The live count is kept so the clear steps can check that it returns to this value.
        String live = activity.txtLiveCnt.getText().toString();
        Dialog dialog = openFilter();
        ((Spinner) dialog.findViewById(R.id.spinner_goal)).setSelection(1);
        dialog.findViewById(R.id.filter_search).performClick();
        // home side ahead: 3-1, 2-1 (live) and 1-0 (live)
        assertEquals("3", activity.txtTotalCnt.getText().toString());
        assertEquals("2", activity.txtLiveCnt.getText().toString());
        assertEquals(R.drawable.adv_branca, searchIcon());

        dialog = openFilter();
        // Reopening the dialog shows the earlier spinner choice, so the second-tab search adds to
        // the goal row instead of replacing it.
        assertEquals(1, ((Spinner) dialog.findViewById(R.id.spinner_goal)).getSelectedItemPosition());
        ((EditText) dialog.findViewById(R.id.editbtts)).setText("70");
        dialog.findViewById(R.id.filter_search2).performClick();
        Screen.advance(50);
        // and both teams to score at least 70: only 2-1
        assertEquals("1", activity.txtTotalCnt.getText().toString());
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("Westland Premier League"));
        assertFalse(Screen.texts(activity.getWindow().getDecorView()).contains("Eastmark Cup"));

        // filter_clearall drops both the goal row and the 70 threshold, so Eastmark Cup returns
        // and all six games are counted.
        openFilter().findViewById(R.id.filter_clearall).performClick();
        Screen.advance(50);
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("Eastmark Cup"));
        assertEquals(R.drawable.adv_preta, searchIcon());
        assertEquals("6", activity.txtTotalCnt.getText().toString());
        assertEquals(live, activity.txtLiveCnt.getText().toString());

        dialog = openFilter();
        ((EditText) dialog.findViewById(R.id.editbtts)).setText("70");
        dialog.findViewById(R.id.filter_search2).performClick();
        // After a threshold search, the second tab's clear button also brings the counts back to
        // six and the saved live value.
        openFilter().findViewById(R.id.filter_clearall2).performClick();
        Screen.advance(50);
        assertEquals("6", activity.txtTotalCnt.getText().toString());
        assertEquals(live, activity.txtLiveCnt.getText().toString());

        // a lone decimal point counts as an empty box
        dialog = openFilter();
        ((EditText) dialog.findViewById(R.id.editbtts)).setText(".");
        dialog.findViewById(R.id.filter_search2).performClick();
        Screen.advance(50);
        // With "." the threshold row is ignored, so no game is dropped.
        assertEquals("6", activity.txtTotalCnt.getText().toString());
    }
}
