/*
 * Implements compare-and-set and get-and-set on a Scheduler's listeners, value and waiters fields.
 * Each operation holds the scheduler's own monitor, so all updates made through this class on one
 * scheduler are serialized. Comparisons use reference identity rather than equals. setNext and
 * setThread write their fields without taking any lock.
 */
package com.belnozo.obfuscated;

public final class CasUpdater extends CoroutineUtils {
    @Override
    public final boolean compareAndSetListeners(Scheduler scheduler, Listener expect, Listener update) {
        synchronized (scheduler) {
            // Reference comparison: an expect value that is equal to the current one but a
            // distinct object still returns false and leaves the field unchanged.
            if (scheduler.listeners != expect) {
                return false;
            }
            scheduler.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(Scheduler scheduler, Object expect, Object update) {
        synchronized (scheduler) {
            if (scheduler.value != expect) {
                return false;
            }
            scheduler.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(Scheduler scheduler, Waiter expect, Waiter update) {
        synchronized (scheduler) {
            if (scheduler.waiters != expect) {
                return false;
            }
            scheduler.waiters = update;
            return true;
        }
    }

    @Override
    public final Listener getAndSetListeners(Scheduler scheduler) {
        Listener sentinel = Listener.SENTINEL;
        synchronized (scheduler) {
            Listener current = scheduler.listeners;
            // Swaps in SENTINEL and returns the previous listeners. Once SENTINEL is in place, a
            // later call returns SENTINEL itself and writes nothing.
            if (current != sentinel) {
                scheduler.listeners = sentinel;
            }
            return current;
        }
    }

    @Override
    public final Waiter getAndSetWaiters(Scheduler scheduler) {
        Waiter waiter = Waiter.EMPTY;
        synchronized (scheduler) {
            Waiter current = scheduler.waiters;
            // Same swap as getAndSetListeners, using Waiter.EMPTY as the marker, so a repeated
            // call returns EMPTY and leaves the field as it is.
            if (current != waiter) {
                scheduler.waiters = waiter;
            }
            return current;
        }
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
