/*
 * Runnable that calls one of three static methods of a on the stored tracker instance, chosen by
 * kind, so each call can be passed around as a task.
 */
package com.belnozo.obfuscated;

public final class TrackerRunnable implements Runnable {
    public final int kind;
    public final com.my.tracker.obfuscated.a tracker;

    public TrackerRunnable(com.my.tracker.obfuscated.a tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.my.tracker.obfuscated.a.c(this.tracker);
                return;
            case 1:
                com.my.tracker.obfuscated.a.d(this.tracker);
                return;
            // Any kind other than 0 or 1 runs this branch.
            default:
                com.my.tracker.obfuscated.a.a(this.tracker);
                return;
        }
    }
}
