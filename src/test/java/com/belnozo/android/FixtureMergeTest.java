package com.belnozo.android;

import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.model.Fixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** How the live poll folds its fixtures into the day lists the dashboard shows. */
@RunWith(RobolectricTestRunner.class)
public class FixtureMergeTest {

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    /** A refreshed game replaces the day list's entry of the same id in place; none is added. */
    @Test
    public void livePollReplacesGamesByIdAndAddsNone() {
        Robolectric.buildActivity(MainActivity.class).setup();
        GlobalHelper global = GlobalHelper.getInstance();
        Screen.until(() -> global.currentFixtureList.size() == 6, 1000);
        List<Fixture> today = global.currentFixtureList;
        Fixture stale = today.get(1);
        stale.home_score = 0;
        Fixture dropped = today.remove(4);

        Screen.until(() -> today.get(1) != stale, 3500);
        assertSame(today, global.currentFixtureList);
        assertEquals(5, today.size());
        assertEquals(stale.id, today.get(1).id);
        assertEquals(Integer.valueOf(2), today.get(1).home_score);
        assertFalse(today.stream().anyMatch(f -> f.id.equals(dropped.id)));
        assertEquals(5, global.yesterdayFixtureList.size());
    }
}
