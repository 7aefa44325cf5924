/*
 * Reads and taps a sortable table through its view tree. find descends depth-first to the first
 * ListView, and rows turns each laid-out row into its cells' strings. tapCell uses the same row
 * and column indexes as rows. tapHeader looks for a header by its text outside the list body.
 */
package com.belnozo.android.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads a SortableTableView's rows and taps its headers. */
final class Table {
    private Table() {
    }

    /** The text of each row's cells (empty for the logo cell), top to bottom as laid out. */
    static List<List<String>> rows(View table) {
        ListView list = find(table, ListView.class);
        List<List<String>> rows = new ArrayList<>();
        // Only rows currently laid out as children are read; rows scrolled out of view are not
        // seen.
        for (int r = 0; r < list.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) list.getChildAt(r);
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < row.getChildCount(); c++) {
                View cell = row.getChildAt(c);
                // Non-text cells give "" so that column indexes stay aligned across rows.
                cells.add(cell instanceof TextView ? ((TextView) cell).getText().toString() : "");
            }
            rows.add(cells);
        }
        return rows;
    }

    static void tapCell(View table, int row, int column) {
        ((ViewGroup) find(table, ListView.class).getChildAt(row)).getChildAt(column).performClick();
    }

    /** Taps the header cell showing this title. */
    static boolean tapHeader(View view, String title) {
        // Skipping the ListView keeps a body cell with the same text as a header from being
        // tapped.
        if (view instanceof ListView) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(title)) {
            // performClick returns false when the view has no click listener, so the search then
            // moves on to later siblings.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapHeader(((ViewGroup) view).getChildAt(i), title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches depth-first in child order and returns the first match, or null when none exists.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
