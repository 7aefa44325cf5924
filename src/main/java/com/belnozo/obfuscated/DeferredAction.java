/*
 * A Runnable that, when run, calls the static w1.a with its target when mode is 0 and w1.b for any
 * other mode.
 */
package com.belnozo.obfuscated;

import com.my.tracker.obfuscated.w1;

public final class DeferredAction implements Runnable {

    public final int mode;
    public final w1 target;

    public DeferredAction(w1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                w1.b(this.target);
                return;
            case 0:
                w1.a(this.target);
                return;
        }
    }
}
