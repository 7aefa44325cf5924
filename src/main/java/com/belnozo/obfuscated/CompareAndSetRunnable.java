/*
 * Deferred task that resolves a value from a supplier and publishes it into a holder, but only
 * while the holder still points at this task; a successful publish then triggers completion.
 */
package com.belnozo.obfuscated;

public final class CompareAndSetRunnable implements Runnable {

    public final TaskHolder holder;
    public final PlayerStateHolder supplier;

    public CompareAndSetRunnable(TaskHolder holder, PlayerStateHolder supplier) {
        this.holder = holder;
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        // If the holder no longer points at this task, nothing is resolved or written.
        if (holder.value != this) {
            return;
        }

        Object value = Scheduler.resolveValue(supplier);
        // The compare-and-set catches a change between the check above and this write, so complete
        // runs only when this task wins.
        if (Scheduler.atomicHelper.compareAndSetValue(holder, this, value)) {
            Scheduler.complete(holder, false);
        }
    }
}
