package com.belnozo.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnozo.android.custom.DB;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.helper.PrefHelper;
import com.belnozo.backend.BackendServer;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Test support: the backend stand-in (stubs/backend) in the test's own JVM. Under Robolectric's
 * paused looper ApiHelper's HTTP client answers on its own threads and posts the callbacks to the
 * main looper, which waitFor idles.
 */
public final class Backend {
    /** The stand-in's URL, kept JVM-wide: every Robolectric sandbox loads this class anew. */
    private static final String URL_PROPERTY = "belnozo.backend.url";

    private Backend() {
    }

    /**
     * Starts the stand-in once per JVM on a free loopback port (data from stubs/backend/data.json),
     * points GlobalHelper's backend addresses at it and returns its URL. Call it inside a
     * Robolectric test, after reset.
     */
    public static String start() {
        String url;
        synchronized (System.class) {
            url = System.getProperty(URL_PROPERTY);
            if (url == null) {
                try {
                    url = BackendServer.start(0, Paths.get("stubs/backend/data.json")).url();
                } catch (Exception e) {
                    throw new IllegalStateException("backend stand-in did not start", e);
                }
                System.setProperty(URL_PROPERTY, url);
            }
        }
        GlobalHelper.getInstance().BACKEND_URL = url;
        GlobalHelper.getInstance().SECURED_BACKEND_URL = url;
        return url;
    }

    /** Idles the main looper, with short real sleeps for the HTTP threads, until cond holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Backend.waitFor: the condition did not hold within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Drops the app's singletons (GlobalHelper, PrefHelper, DB), which Robolectric keeps from one
     * test to the next, so each test starts clean; ApiHelper keeps its client. Call it in @Before.
     */
    public static void reset() {
        try {
            for (Class<?> c : new Class<?>[]{GlobalHelper.class, PrefHelper.class, DB.class}) {
                Field instance = c.getDeclaredField("__instance");
                instance.setAccessible(true);
                if (instance.get(null) instanceof DB) {
                    ((DB) instance.get(null)).close();
                }
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
