/*
 * Both requests are sent at once to the local backend server, and each listener records its
 * outcome in an AtomicReference. The test idles the main looper until both have answered, then
 * checks the fixture data and the failure.
 */
package com.belnozo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.model.Fixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** ApiHelper's fixture request as the app calls it, and its failure path for an unknown id. */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {
    @Before
    public void setUp() {
        // Reset must come first: start writes the addresses into GlobalHelper, and a later reset
        // would drop that instance along with them.
        Backend.reset();
        Backend.start();
    }

    /** A fixture id gives that fixture in full; an unknown id takes ApiHelper's failure path. */
    @Test
    public void fixtureByIdAndUnknownId() {
        AtomicReference<Fixture> found = new AtomicReference<>();
        // Stays null until a callback runs, so the wait can tell no answer from a success (false)
        // or a failure (true).
        AtomicReference<Boolean> unknownFailed = new AtomicReference<>();
        ApiHelper.getInstance().fixture(5202, new ApiHelper.FixtureListener() {
            public void onSuccess(String status, Fixture fixture) {
                found.set(fixture);
            }

            public void onFailure() {
            }
        });
        ApiHelper.getInstance().fixture(424242, new ApiHelper.FixtureListener() {
            public void onSuccess(String status, Fixture fixture) {
                unknownFailed.set(false);
            }

            public void onFailure() {
                unknownFailed.set(true);
            }
        });
        // If the 5202 request fails, its onFailure records nothing, so this times out after 10 s
        // instead of reaching the assertions.
        Backend.waitFor(() -> found.get() != null && unknownFailed.get() != null);

        assertEquals(Integer.valueOf(5202), found.get().id);
        // These values come from stubs/backend/data.json: fixture 5202 must have a live status, 22
        // lineup entries and a standing.
        assertTrue(found.get().isLive());
        assertEquals(22, found.get().lineup.size());
        assertFalse(found.get().standing.isEmpty());
        assertTrue(unknownFailed.get());
    }
}
