package com.belnozo.android;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.helper.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.start();
        activity = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static MainActivity openSettings(MainActivity activity) {
        activity.navView.setSelectedItemId(R.id.navigation_settings);
        // 700 ms of clock time in 50 ms steps (14 steps), each letting ApiHelper's requests
        // finish, so the tab switch and its loads are done before any view is read.
        Screen.advance(700);
        return activity;
    }

    /** Remaining licence days come from the licence server: 0 reads as expired. */
    @Test
    public void remainingDaysShowExpired() {
        TextView days = activity.findViewById(R.id.setting_expire_days);
        // A wait, not a direct assert, because the days text changes only once the licence answer
        // arrives.
        Backend.waitFor(() -> "Expired".equals(days.getText().toString()));
    }

    /** Choosing Portuguese stores it and restarts the main screen, which then speaks Portuguese. */
    @Test
    public void languageSwitchRestartsInPortuguese() {
        activity.findViewById(R.id.ptRegion).performClick();
        assertEquals("pt", PrefHelper.getInstance(activity).getCurrentLanguage());
        assertTrue(activity.isFinishing());
        // Choosing a language finishes this activity and starts a new MainActivity; that intent is
        // then built into a fresh activity so the new locale shows in its views.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // Screen.texts reads only views that are shown, so these tab labels must be on screen, not
        // just present in the tree.
        assertTrue(Screen.texts(restarted.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Hoje", "Jogos", "Ao vivo", "Ajustes")));
    }

    /** A notification switch turned off stays off on the next visit. */
    @Test
    public void notificationSwitchesAreKept() {
        Switch premium = activity.findViewById(R.id.premiumSetting);
        assertTrue(premium.isChecked());
        premium.performClick();
        assertFalse(PrefHelper.getInstance(activity).getNotification("premium_settings"));

        // A second, separate activity reads the switches back, so the premium value must have been
        // stored, not just left in the first activity's views; the untouched tipsters switch stays
        // on.
        MainActivity again = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertFalse(((Switch) again.findViewById(R.id.premiumSetting)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.tipstersSetting)).isChecked());
    }
}
