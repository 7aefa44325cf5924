/*
 * Adds a double BACK press to leave the WebView shell and, on API 33 and up while
 * POST_NOTIFICATIONS isn't granted, schedules an explanation dialog two seconds after start. The
 * dialog's Allow button leads to the system permission request (code 101); Later just closes it.
 * Both delayed steps go through launcherHandler as LauncherActionRunnable posts, and the
 * back-press flag stays set until clearDoubleBackPress resets it.
 */
package com.belnozo.android;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belnozo.obfuscated.LauncherActionRunnable;

/**
 * The WebView shell as an entry point: the site, a double BACK press to leave, and on API 33+ a
 * short explanation before the app asks for the notification permission.
 */
public class CustomLauncherActivity extends WebViewActivity {
    static final long DOUBLE_BACK_MS = 2000L;
    static final long PERMISSION_DIALOG_DELAY_MS = 2000L;
    static final int NOTIFICATIONS_REQUEST_CODE = 101;

    private final Handler launcherHandler = new Handler(Looper.getMainLooper());
    private boolean doubleBackToExitPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 33 there is no runtime notification permission, so nothing is scheduled there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // This runs on each onCreate while the permission is still missing, so choosing Later
            // only defers the question to the next launch.
            launcherHandler.postDelayed(new LauncherActionRunnable(this, 2), PERMISSION_DIALOG_DELAY_MS);
        }
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set falls through to the normal back behaviour
        // and leaves the activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.web_press_back_again, Toast.LENGTH_SHORT).show();
        // The toast goes with a post two seconds (DOUBLE_BACK_MS) later, which is the window for
        // the second press.
        launcherHandler.postDelayed(new LauncherActionRunnable(this, 0), DOUBLE_BACK_MS);
    }

    public static void clearDoubleBackPress(CustomLauncherActivity activity) {
        activity.doubleBackToExitPressedOnce = false;
    }

    public static void requestPostNotificationsPermission(CustomLauncherActivity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATIONS_REQUEST_CODE);
    }

    public static void showPermissionDialogLater(CustomLauncherActivity activity) {
        // A dialog can't be attached to a finishing or destroyed activity's window, so it returns
        // without one.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.web_notifications_title)
                .setMessage(R.string.web_notifications_message)
                .setPositiveButton(R.string.web_notifications_allow,
                        (dialog, which) -> activity.launcherHandler.post(new LauncherActionRunnable(activity, 1)))
                .setNegativeButton(R.string.web_notifications_later, null)
                .show();
    }
}
