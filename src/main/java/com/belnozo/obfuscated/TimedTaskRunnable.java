/*
 * Runnable that hands its stored tracker and timestamp to i2.b when taskType is 0, and to i2.c
 * otherwise. The timestamp is the one captured at construction, not the time of running.
 */
package com.belnozo.obfuscated;

import com.my.tracker.obfuscated.i2;

public final class TimedTaskRunnable implements Runnable {
    public final int taskType;
    public final i2 tracker;
    public final long timestamp;

    public TimedTaskRunnable(i2 tracker, long timestamp, int taskType) {
        this.taskType = taskType;
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Only 0 selects i2.b; every other taskType, negatives included, goes to i2.c.
        switch (taskType) {
            case 0:
                i2.b(tracker, timestamp);
                break;
            default:
                i2.c(tracker, timestamp);
                break;
        }
    }
}
