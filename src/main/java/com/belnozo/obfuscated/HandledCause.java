/*
 * Wraps a Throwable together with a handled flag, kept as a volatile int 0 or 1 so that
 * HANDLED_UPDATER can change it atomically.
 */
package com.belnozo.obfuscated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledCause {
    /**
     * The updater finds the field by its name, so renaming _handled$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledCause.class, "_handled$volatile");
    private volatile int _handled$volatile;
    public final Throwable cause;

    public HandledCause(boolean handled, Throwable cause) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
