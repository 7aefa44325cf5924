package com.belnozo.obfuscated;

import com.belnozo.android.TestFirebaseActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of TestFirebaseActivity's Firebase tasks. Mode 0 is the token fetch, any other mode
 * the topic subscription. Raw, as it serves both Task<String> and Task<Void>.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int mode;
    public final TestFirebaseActivity activity;

    public TaskCompleteListener(TestFirebaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                TestFirebaseActivity.handleTokenResult(this.activity, task);
                return;
            default:
                TestFirebaseActivity.handleSubscribeResult(this.activity, task);
                return;
        }
    }
}
