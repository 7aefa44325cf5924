package com.belnozo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.model.Fixture;
import com.belnozo.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/** The backend stand-in's rules that the app's jobs rest on, through ApiHelper as the app calls it. */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {
    private static final ZoneId INDIA = ZoneId.of("GMT+05:30");
    private final TimeZone savedZone = TimeZone.getDefault();

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * The day lists hold the fixtures whose kick-off falls on the day in the device's zone: at
     * +05:30 the 19:00 UTC kick-off of fixture 5206 is 00:30 of the next day.
     */
    @Test
    public void dayListsFollowTheDeviceOffset() {
        TimeZone.setDefault(TimeZone.getTimeZone(INDIA));
        Date today = Date.from(LocalDate.now(ZoneOffset.UTC).atTime(12, 0).atZone(INDIA).toInstant());

        AtomicReference<List<Fixture>> day = new AtomicReference<>();
        ApiHelper.getInstance().refresh(today, 1, new ApiHelper.RefreshListener() {
            public void onSuccess(long token, String status, List<Fixture> fixtures) {
                day.set(fixtures);
            }

            public void onFailure(long token) {
            }
        });
        Backend.waitFor(() -> day.get() != null);
        assertTrue(ids(day.get()).contains(5201));
        assertFalse(ids(day.get()).contains(5206));

        AtomicReference<List<List<Fixture>>> days = new AtomicReference<>();
        ApiHelper.getInstance().refreshLocal(today, 2, new ApiHelper.RefreshLocalListener() {
            public void onSuccess(long token, String status, List<Fixture> y, List<Fixture> t, List<Fixture> tm) {
                days.set(List.of(y, t, tm));
            }

            public void onFailure(long token) {
            }
        });
        Backend.waitFor(() -> days.get() != null);
        assertEquals(List.of(5101, 5102, 5103, 5104, 5105), ids(days.get().get(0)));
        assertEquals(ids(day.get()), ids(days.get().get(1)));
        assertTrue(ids(days.get().get(2)).contains(5206));
    }

    /** A fixture id gives that fixture in full; an unknown id takes ApiHelper's failure path. */
    @Test
    public void fixtureByIdAndUnknownId() {
        AtomicReference<Fixture> found = new AtomicReference<>();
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
        Backend.waitFor(() -> found.get() != null && unknownFailed.get() != null);

        assertEquals(Integer.valueOf(5202), found.get().id);
        assertTrue(found.get().isLive());
        assertEquals(22, found.get().lineup.size());
        assertFalse(found.get().standing.isEmpty());
        assertTrue(unknownFailed.get());
    }

    /**
     * The licence server refuses: the login answer is its refusal message, the token check fails,
     * no days remain and every status is "expired", which sends the app back to its login screen.
     */
    @Test
    public void licenceIsAlwaysRefused() {
        AtomicReference<String> loginMessage = new AtomicReference<>();
        AtomicReference<Boolean> tokenValid = new AtomicReference<>();
        AtomicReference<Integer> days = new AtomicReference<>();
        AtomicReference<String> dayStatus = new AtomicReference<>();
        ApiHelper.getInstance().login("user@example.com", "LICENCE-KEY", new ApiHelper.LoginListener() {
            public void onSuccess() {
                loginMessage.set("Success");
            }

            public void onFailure(String message) {
                loginMessage.set(message);
            }
        });
        ApiHelper.getInstance().checkToken("token", new ApiHelper.TokenListener() {
            public void onSuccess() {
                tokenValid.set(true);
            }

            public void onFailure() {
                tokenValid.set(false);
            }
        });
        ApiHelper.getInstance().getRemainingDays(days::set);
        ApiHelper.getInstance().refresh(new Date(), 3, new ApiHelper.RefreshListener() {
            public void onSuccess(long token, String status, List<Fixture> fixtures) {
                dayStatus.set(status);
            }

            public void onFailure(long token) {
            }
        });
        Backend.waitFor(() -> loginMessage.get() != null && tokenValid.get() != null && days.get() != null
                && dayStatus.get() != null);

        assertEquals(BackendServer.REFUSAL, loginMessage.get());
        assertFalse(tokenValid.get());
        assertEquals(Integer.valueOf(0), days.get());
        assertEquals("expired", dayStatus.get());
    }

    private static List<Integer> ids(List<Fixture> fixtures) {
        List<Integer> ids = new ArrayList<>();
        for (Fixture f : fixtures) {
            ids.add(f.id);
        }
        return ids;
    }
}
