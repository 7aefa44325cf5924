/*
 * Runs a deferred action selected by type. Only type 10 does anything: it casts target to
 * TestFirebaseActivity and payload to String, then appends that string to the activity's log.
 */
package com.belnozo.obfuscated;

import com.belnozo.android.TestFirebaseActivity;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public TaskRunnable2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any type other than 10 matches no case, so run returns without doing anything.
        switch (this.type) {
            case 10: {
                TestFirebaseActivity.appendLog((TestFirebaseActivity)this.target, (String)this.payload);
                return;
            }
        }
    }
}
