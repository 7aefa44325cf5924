/*
 * Tracks timers for work items keyed by WorkGenerationalId, in two maps guarded by one lock.
 * stopTimer removes an id's runnable and, only if one was present, its task entry. Both removals
 * happen under the lock, so the maps change together.
 */
package com.belnozo.obfuscated;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final HashMap activeTimers = new HashMap();
    public final HashMap timerTasks = new HashMap();
    /**
     * Guards both maps; stopTimer changes them only while holding it.
     */
    public final Object lock = new Object();
    public final CallbackHolder scheduler;

    static {
        Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer(CallbackHolder scheduler) {
        this.scheduler = scheduler;
    }

    public final void stopTimer(final WorkGenerationalId id) {
        synchronized (this.lock) {
            // An id with no active timer leaves timerTasks untouched. A repeated call for the same
            // id does nothing after the first.
            final WorkTimerRunnable runnable = (WorkTimerRunnable) this.activeTimers.remove(id);
            if (runnable != null) {
                Logger logger = Logger.get();
                Objects.toString(id);
                logger.getClass();
                this.timerTasks.remove(id);
            }
        }
    }
}
