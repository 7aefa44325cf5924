/*
 * Checks LoginActivity's field checks and licence request against the Backend helper, and checks
 * that its state survives recreation. The login button reports the first empty field by toast,
 * email before licence key. Only when both fields are filled does it send the request, whose
 * refusal text is shown as a toast while no other screen is started.
 */
package com.belnozo.android;

import android.widget.EditText;

import com.belnozo.android.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
    }

    /** Empty fields are refused on the spot; the licence server's refusal is shown as it came. */
    @Test
    public void loginAsksForBothFieldsAndShowsTheServersRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.emailField);
        EditText key = login.findViewById(R.id.licenseField);

        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(login.getString(R.string.login_invaliduser), ShadowToast.getTextOfLatestToast());

        email.setText("fan@example.com");
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(login.getString(R.string.login_invalidpass), ShadowToast.getTextOfLatestToast());

        key.setText("ABCD-1234");
        login.findViewById(R.id.loginBtn).performClick();
        // Backend.waitFor waits for the server's text because the answer arrives later than the
        // click; after a refusal, no activity may have been started.
        Backend.waitFor(() -> "License refused".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Turning the device keeps the login screen and what was typed. */
    @Test
    public void rotationKeepsTheTypedEmail() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.emailField)).setText("fan@example.com");
        // recreate runs the destroy and create cycle of a configuration change. The new instance
        // must not be finishing and must still show the typed email.
        controller.recreate();
        assertFalse(controller.get().isFinishing());
        assertEquals("fan@example.com", ((EditText) controller.get().findViewById(R.id.emailField)).getText().toString());
    }
}
