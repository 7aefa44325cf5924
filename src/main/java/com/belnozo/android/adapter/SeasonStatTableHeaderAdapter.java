/*
 * Supplies header cells for a six-column table: "#" over column 0, no text over columns 1 and 2,
 * and Total, T1 and T2 over columns 3 to 5.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.codecrafters.tableview.TableHeaderAdapter;

public class SeasonStatTableHeaderAdapter extends TableHeaderAdapter {

    public SeasonStatTableHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getHeaderView(int columnIndex, ViewGroup parentView) {
        TextView view = new TextView(getContext());

        switch(columnIndex) {
            case 0:
                view.setText("#");
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            // Columns 1 and 2 keep an empty label but still take the fixed height below, so the
            // header row stays even.
            case 1:
                break;
            case 2:
                break;
            case 3:
                view.setText("Total");
                break;
            case 4:
                view.setText("T1");
                break;
            case 5:
                view.setText("T2");
                break;
        }

        view.setHeight(100);
        view.setGravity(Gravity.CENTER_VERTICAL);

        return view;
    }
}
