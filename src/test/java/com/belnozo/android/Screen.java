package com.belnozo.android;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the main screens: moves Robolectric's clock on in small steps while the
 * backend stand-in answers in real time, and reads what a window shows.
 */
public final class Screen {
    private static final long STEP_MS = 50;

    private Screen() {
    }

    /** Moves the clock on by ms, giving the stand-in's answers time to arrive at each step. */
    public static void advance(long ms) {
        for (long t = 0; t < ms; t += STEP_MS) {
            step();
        }
    }

    /** Moves the clock on until cond holds; fails after maxMs of clock time. */
    public static void until(BooleanSupplier cond, long maxMs) {
        for (long t = 0; !cond.getAsBoolean(); t += STEP_MS) {
            if (t > maxMs) {
                throw new AssertionError("not reached within " + maxMs + " ms of clock time");
            }
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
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
