/*
 * Singleton clock whose currentTime returns the constant TimeDefaults.DEFAULT_TIME on every call,
 * whatever the real time.
 */
package com.belnozo.obfuscated;

public final class ClockSource implements MonotonicClock {
    public static final ClockSource INSTANCE = new ClockSource();

    @Override
    public final long currentTime() {
        int marker = TimeDefaults.INIT_MARKER;
        return TimeDefaults.DEFAULT_TIME;
    }
}
