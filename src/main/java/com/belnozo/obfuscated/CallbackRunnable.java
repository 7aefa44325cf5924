/*
 * Runnable that hands a stored exception to a callback when it runs, and picks the callback method
 * by a kind code.
 */
package com.belnozo.obfuscated;

public final class CallbackRunnable implements Runnable {

    public final yads.uk callback;
    public final Exception error;
    public final int kind;

    public CallbackRunnable(yads.uk callback, Exception error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any nonzero kind goes to d and only kind 0 goes to c; the error is passed exactly as it
        // was stored.
        if (kind != 0) {
            callback.d(error);
        } else {
            callback.c(error);
        }
    }
}
