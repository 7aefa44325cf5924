package com.belnozo.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnozo.android.Backend;
import com.belnozo.android.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Reads the league group's screens as a user sees them. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras).setup().get();
    }

    /** The views with this id under root, in screen order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View v : all(root, id)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a tab and waits until a view with this id shows under the tab's region. */
    static void tab(Activity screen, int position, int region, int shownId) {
        ((TabLayout) screen.findViewById(R.id.tabmenus)).getTabAt(position).select();
        Backend.waitFor(() -> !all(screen.findViewById(region), shownId).isEmpty());
    }

    /** The activity this screen started last, and its intent. */
    static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}
