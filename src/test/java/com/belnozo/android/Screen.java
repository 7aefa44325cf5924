package com.belnozo.android;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnozo.android.helper.ApiHelper;
import com.loopj.android.http.AsyncHttpClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the main screens: moves Robolectric's clock on in small steps, letting every
 * request ApiHelper has sent get its answer from the backend stand-in before the clock moves, and
 * reads what a window shows.
 */
public final class Screen {
    private static final long STEP_MS = 50;

    private Screen() {
    }

    /** Moves the clock on by ms. */
    public static void advance(long ms) {
        for (long t = 0; t < ms; t += STEP_MS) {
            step();
        }
    }

    /** Moves the clock on until cond holds; fails after maxMs of clock time. */
    public static void until(BooleanSupplier cond, long maxMs) {
        settle();
        for (long t = 0; !cond.getAsBoolean(); t += STEP_MS) {
            if (t > maxMs) {
                throw new AssertionError("not reached within " + maxMs + " ms of clock time");
            }
            step();
        }
    }

    private static void step() {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        settle();
    }

    /** Waits (in real time, up to 10 s) until no request is in flight, then runs what they posted. */
    private static void settle() {
        AtomicInteger inFlight = requestsInFlight();
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (inFlight.get() > 0) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } while (inFlight.get() > 0 && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ApiHelper's HTTP client runs its requests on a pool that counts them. */
    private static AtomicInteger requestsInFlight() {
        try {
            Field field = ApiHelper.class.getDeclaredField("httpClient");
            field.setAccessible(true);
            AsyncHttpClient client = (AsyncHttpClient) field.get(ApiHelper.getInstance());
            if (!(client.getThreadPool() instanceof CountingPool)) {
                client.setThreadPool(new CountingPool());
            }
            return ((CountingPool) client.getThreadPool()).inFlight;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class CountingPool extends ThreadPoolExecutor {
        final AtomicInteger inFlight = new AtomicInteger();

        CountingPool() {
            super(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>());
        }

        @Override
        public void execute(Runnable request) {
            inFlight.incrementAndGet();
            super.execute(() -> {
                try {
                    request.run();
                } finally {
                    inFlight.decrementAndGet();
                }
            });
        }
    }

    /** The texts of the views on screen under root, in tree order (what the user reads there). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Nothing draws under Robolectric: move scrolls (the pager's page change) on as a frame would.
        v.computeScroll();
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
