package com.belnozo.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belnozo.android.Backend;
import com.belnozo.android.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test support for the detail screens: opening a fixture as the dashboard does, reading views. */
final class DetailScreen {
    private DetailScreen() {
    }

    /** Opens the fixture with the extra the dashboard sends and waits for its first load. */
    static DetailActivity open(int fixtureId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("fixture_id", fixtureId);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(activity, R.id.detail_HomeName).length() > 0);
        return activity;
    }

    static void selectTab(DetailActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.detailTabs)).getTabAt(position).select();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The non-empty texts of a view and its visible children, in layout order, joined by "|". */
    static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The rows a list shows, each as texts(row). */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /** Timeline rows: a half as "title|score", an event as "H|A minute|texts" by the side it stands on. */
    static List<String> timeline(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            if (row.findViewById(R.id.detail_timeline_halftitle) != null) {
                out.add(texts(row));
            } else {
                String side = row.getChildAt(0).getId() == R.id.detail_timeline_time ? "H " : "A ";
                String time = ((TextView) row.findViewById(R.id.detail_timeline_time)).getText().toString();
                out.add(side + time + "|" + texts(row).replace("|" + time, "").replace(time + "|", ""));
            }
        }
        return out;
    }
}
