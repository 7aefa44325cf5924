/*
 * Wraps one of three static actions on a CustomLauncherActivity in a Runnable so the action can be
 * posted and run later. The selector given at construction picks which action runs.
 */
package com.belnozo.obfuscated;

import com.belnozo.android.CustomLauncherActivity;

public final class LauncherActionRunnable implements Runnable {
    public final int action;
    public final CustomLauncherActivity activity;

    public LauncherActionRunnable(CustomLauncherActivity customLauncherActivity, int i) {
        this.action = i;
        this.activity = customLauncherActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                CustomLauncherActivity.clearDoubleBackPress(this.activity);
                return;
            case 1:
                CustomLauncherActivity.requestPostNotificationsPermission(this.activity);
                return;
            // Any selector other than 0 or 1 shows the permission dialog, so a wrong value
            // silently runs this action instead of failing.
            default:
                CustomLauncherActivity.showPermissionDialogLater(this.activity);
                return;
        }
    }
}
