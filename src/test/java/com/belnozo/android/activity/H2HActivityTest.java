package com.belnozo.android.activity;

import static com.belnozo.android.activity.DetailScreen.open;
import static com.belnozo.android.activity.DetailScreen.selectTab;
import static com.belnozo.android.activity.DetailScreen.text;
import static com.belnozo.android.activity.DetailScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.belnozo.android.Backend;
import com.belnozo.android.R;
import com.belnozo.android.helper.GlobalHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The H2H screen as the detail screen's H2H tab opens it. Fixture 5201 is Riverton FC (11) at home
 * to Harbor City (12); the stand-in holds 4 home matches of Riverton, 4 away matches of Harbor
 * and 3 meetings, 2 of them at Riverton.
 */
@RunWith(RobolectricTestRunner.class)
public class H2HActivityTest {
    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    @Test
    public void h2hTabOpensTheListsAndAveragesOfBothTeams() {
        H2HActivity h2h = openFromDetail(5201, 11, 12);
        assertEquals("Goal", ((Spinner) h2h.findViewById(R.id.h2h_property_spinner)).getSelectedItem());
        assertEquals("FT", ((Spinner) h2h.findViewById(R.id.h2h_time_spinner)).getSelectedItem());
        // goals per match, both halves: Riverton at home 7/4, Harbor away 5/4
        assertEquals("1.8|1.2|3", averages(h2h));
        assertEquals(List.of("Last matches: Riverton FC 7", "Last matches: Harbor City 7",
                "Head-to-head matches: Riverton FC - Harbor City 3"), blocks(h2h));

        ((RadioButton) h2h.findViewById(R.id.h2h_home_radio)).setChecked(true);
        assertEquals(List.of("Last matches: Riverton FC 4", "Head-to-head matches: Riverton FC - Harbor City 2"), blocks(h2h));
        ((RadioButton) h2h.findViewById(R.id.h2h_away_radio)).setChecked(true);
        assertEquals(List.of("Last matches: Harbor City 4", "Head-to-head matches: Riverton FC - Harbor City 2"), blocks(h2h));
        assertEquals("1.8|1.2|3", averages(h2h));

        // the live fixture's teams: Northgate at home 7/4, Oakfield away 6/3
        assertEquals("1.8|2|3.8", averages(openFromDetail(5202, 13, 14)));
    }

    /** getAvg: the time spinner picks the half (_ht_, _ft_ or both); possession and fouls ignore it. */
    @Test
    public void averagesFollowPropertyAndHalf() {
        H2HActivity h2h = openFromDetail(5201, 11, 12);
        Spinner property = h2h.findViewById(R.id.h2h_property_spinner);
        Spinner time = h2h.findViewById(R.id.h2h_time_spinner);

        select(property, 0);
        assertEquals("Corner", property.getSelectedItem());
        assertEquals("5.5|4|9.5", averages(h2h));
        select(time, 0);
        assertEquals("2|3.5|5.5", averages(h2h));
        select(time, 1);
        assertEquals("3.5|0.5|4", averages(h2h));

        select(property, 2);
        assertEquals("FT", time.getSelectedItem());
        assertTrue(time.isEnabled());
        assertEquals("3|2.5|5.5", averages(h2h));

        // 51.25 and 97.25 round half to even
        select(property, 3);
        assertFalse(time.isEnabled());
        assertEquals("51.2|46|97.2", averages(h2h));
        select(property, 4);
        assertEquals("10.8|9.5|20.2", averages(h2h));
    }

    /** Opens the fixture, taps its H2H tab and starts the H2H screen with the intent it sends. */
    /** When the request fails (the server answers an error), the loading dialog closes. */
    @Test
    public void failedRequestClosesTheLoadingDialog() {
        DetailActivity detail = open(5201);
        selectTab(detail, 2);
        GlobalHelper.getInstance().BACKEND_URL = Backend.start() + "/nowhere";
        H2HActivity h2h = Robolectric.buildActivity(H2HActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> !h2h.progressDialog.isShowing());
    }

    private static H2HActivity openFromDetail(int fixture, int home, int away) {
        DetailActivity detail = open(fixture);
        selectTab(detail, 2);
        assertEquals(0, ((TabLayout) detail.findViewById(R.id.detailTabs)).getSelectedTabPosition());
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(H2HActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(home, intent.getIntExtra("home", 0));
        assertEquals(away, intent.getIntExtra("away", 0));
        assertEquals(text(detail, R.id.detail_HomeName), intent.getStringExtra("homename"));
        H2HActivity h2h = Robolectric.buildActivity(H2HActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(h2h, R.id.h2h_total_result).length() > 0);
        return h2h;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home team's average, away team's average, their sum. */
    private static String averages(H2HActivity h2h) {
        return text(h2h, R.id.h2h_t1_result) + "|" + text(h2h, R.id.h2h_t2_result) + "|" + text(h2h, R.id.h2h_total_result);
    }

    /** Each block of matches as its title and number of rows. */
    private static List<String> blocks(H2HActivity h2h) {
        ViewGroup list = h2h.findViewById(R.id.h2h_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup rows = list.getChildAt(i).findViewById(R.id.h2h_item_list);
            out.add(texts(list.getChildAt(i).findViewById(R.id.h2h_item_title)) + " " + rows.getChildCount());
        }
        return out;
    }
}
