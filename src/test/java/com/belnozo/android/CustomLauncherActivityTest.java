/*
 * Drives CustomLauncherActivity under Robolectric through WebShell's start and idle helpers. One
 * test covers the exit on a second back press within DOUBLE_BACK_MS. The others cover the
 * notification permission: after PERMISSION_DIALOG_DELAY_MS a dialog explains it and its positive
 * button requests POST_NOTIFICATIONS, unless the permission was already granted.
 */
package com.belnozo.android;

import static com.belnozo.android.WebShell.idle;
import static com.belnozo.android.WebShell.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomLauncherActivityTest {
    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        CustomLauncherActivity activity = start(CustomLauncherActivity.class, null);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.web_press_back_again), ShadowToast.getTextOfLatestToast());

        // Two seconds later the first press no longer counts.
        idle(CustomLauncherActivity.DOUBLE_BACK_MS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // A press DOUBLE_BACK_MS - 1 after the one before is expected to finish the activity,
        // while the press a full DOUBLE_BACK_MS later did not, so the window ends just before
        // DOUBLE_BACK_MS.
        idle(CustomLauncherActivity.DOUBLE_BACK_MS - 1);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void explainsThenAsksForTheNotificationPermission() {
        CustomLauncherActivity activity = start(CustomLauncherActivity.class, null);
        idle(CustomLauncherActivity.PERMISSION_DIALOG_DELAY_MS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.web_notifications_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run what the click posted before the permission request is checked.
        idle(0);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void asksNothingWhenNotificationsAreAllowed() {
        // The permission is granted before start, so it is already held at launch. The test then
        // expects neither a dialog nor a request, even after the full delay.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        CustomLauncherActivity activity = start(CustomLauncherActivity.class, null);
        idle(CustomLauncherActivity.PERMISSION_DIALOG_DELAY_MS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
