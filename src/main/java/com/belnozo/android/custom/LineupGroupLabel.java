/*
 * Inflates a lineup section header into itself and sets its title text.
 */
package com.belnozo.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnozo.android.R;

public class LineupGroupLabel extends LinearLayout {
    public LineupGroupLabel(Context context, AttributeSet attrs, String title) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the inflated layout becomes this view's child, so the returned
        // view is the container itself.
        View view = inflater.inflate(R.layout.custom_view_lineup_group_label, this, true);
        TextView lbltitle = (TextView)view.findViewById(R.id.title);
        lbltitle.setText(title);
    }
}
