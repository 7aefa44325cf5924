/*
 * Awaits a view's next pre-draw pass unless ViewUtils2 reports it already drawn. awaitDraw first
 * asks that check for an immediate result. Otherwise it builds a cancellable continuation, adds a
 * PreDrawResumer to the view's ViewTreeObserver, attaches a CancellationHandler that holds the
 * same observer and listener, and returns the continuation's result. Equality and hashing use only
 * the view and the checkDraw flag.
 */
package com.belnozo.obfuscated;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAwaiter implements DrawAwaitable {
    public final View view;

    public final boolean checkDraw;

    public PreDrawAwaiter(View view, boolean checkDraw) {
        this.view = view;
        this.checkDraw = checkDraw;
    }

    @Override
    public final Object awaitDraw(ContinuationFrame frame) {
        // A non-null result ends the wait at once, and no listener is registered.
        Object immediateResult = ViewUtils2.checkAlreadyDrawn(this);
        if (immediateResult != null) {
            return immediateResult;
        }
        // The continuation wraps the intercepted frame, and initCancellability runs before any
        // handler is attached.
        Continuation2 continuation2 = new Continuation2(1, Coroutines.intercepted(frame));
        continuation2.initCancellability();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawResumer preDrawResumer = new PreDrawResumer(this, viewTreeObserver, continuation2);
        viewTreeObserver.addOnPreDrawListener(preDrawResumer);
        // The handler gets the same observer instance and listener that were registered, so
        // cancellation acts on exactly that pair.
        continuation2.invokeOnCancellation(new CancellationHandler(this, viewTreeObserver, preDrawResumer, 6));
        return continuation2.getResult();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreDrawAwaiter)) {
            return false;
        }
        PreDrawAwaiter preDrawAwaiter = (PreDrawAwaiter) other;
        return Checks.areEqual(this.view, preDrawAwaiter.view) && this.checkDraw == preDrawAwaiter.checkDraw;
    }

    @Override
    public final int hashCode() {
        // The view hash times 31 plus the flag's hash; a view hash of 2 with true gives 62 + 1231
        // = 1293.
        return Boolean.hashCode(this.checkDraw) + (this.view.hashCode() * 31);
    }
}
