package com.belnozo.android;

import android.view.View;
import android.widget.ListView;

import com.belnozo.android.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TipsFragmentTest {

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    /** Each tips tab loads its own category of tips, shown with their upload time. */
    @Test
    public void eachTabShowsItsCategorysTips() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navView.setSelectedItemId(R.id.navigation_tips);
        ListView tips = activity.findViewById(R.id.tipsList);
        TabLayout tabs = activity.findViewById(R.id.tipsTabs);
        // Expected tip count per tab index; for example, tab 0 expects 2 and tab 2 expects 1.
        int[] counts = {2, 1, 1, 2};
        for (int tab = 0; tab < counts.length; tab++) {
            tabs.getTabAt(tab).select();
            int expected = counts[tab];
            // expected is copied out of counts[tab] because a lambda can only capture effectively
            // final locals, and the loop variable tab changes.
            Backend.waitFor(() -> tips.getAdapter() != null && tips.getAdapter().getCount() == expected);
            Screen.advance(700);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.noTips).getVisibility());
        // Two digits, a space, a word with no blanks, " | ", then a two-digit hh:mm time.
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("\\d\\d \\S+ \\| \\d\\d:\\d\\d")));
    }
}
