package com.belnozo.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program: the backend stand-in, then the activity the manifest names for the
 * launcher, started as the launcher starts it, and prints what the first screen shows once the
 * first fixtures are in. Not a test (the test run skips it by its name); README.md tells how to
 * run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RunApp {

    /**
     * Starts the activity the launcher would: the one the manifest's MAIN/LAUNCHER intent filter
     * resolves to, with the launcher's intent.
     */
    public static Activity startFromLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    @Test
    public void run() throws Exception {
        System.out.println("Backend stand-in on " + Backend.start());
        Activity activity = startFromLauncher();
        System.out.println("Launcher activity: " + activity.getClass().getName());
        // The dashboard fills once the live poll has brought the day's fixtures in.
        TextView total = activity.findViewById(R.id.txtTotalCnt);
        Screen.until(() -> !"0".equals(total.getText().toString()), 4500);
        print("first screen", activity);
        // A tap on Expand opens every league, as a user would to see the games.
        activity.findViewById(R.id.dashExpand).performClick();
        Screen.advance(100);
        print("after tapping Expand", activity);
    }

    private static void print(String title, Activity activity) {
        System.out.println("--- " + title + " ---");
        for (String text : Screen.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
