/*
 * Pre-draw listener that waits until ViewUtils2.getSize returns a size for the holder, then
 * unregisters itself and resumes the continuation with that size. Until a size is available it
 * stays registered and checks again on every pre-draw pass.
 */
package com.belnozo.obfuscated;

import android.view.ViewTreeObserver;

public final class PreDrawResumer implements ViewTreeObserver.OnPreDrawListener {
    public final PreDrawAwaiter holder;
    public final ViewTreeObserver observer;
    public final Continuation2 continuation;
    
    /**
     * Set on the first resume so that a later pre-draw callback, arriving before removal takes
     * effect, cannot resume the continuation a second time.
     */
    public boolean resumed;
    
    public PreDrawResumer(PreDrawAwaiter holder,
                           ViewTreeObserver observer,
                           Continuation2 continuation) {
        this.holder = holder;
        this.observer = observer;
        this.continuation = continuation;
    }
    
    @Override
    public final boolean onPreDraw() {
        PreDrawAwaiter holder = this.holder;
        ViewSize size = ViewUtils2.getSize(holder);
        if (size != null) {
            ViewTreeObserver observer = this.observer;
            // The stored observer can stop being alive, so removal then goes through the view's
            // current observer instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                holder.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets every draw go ahead, whether or not a size was found yet.
        return true;
    }
}
