/*
 * Builds one row of a goals-by-period bar: it inflates its layout into itself, shows the period's
 * minute and, only when goal_count is positive, its percentage text and a bar weight.
 */
package com.belnozo.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnozo.android.R;
import com.belnozo.android.helper.ApiHelper;

public class GoalPeriodView extends LinearLayout {
    public GoalPeriodView(Context context, AttributeSet attrs, ApiHelper.GamePeriod d, int goal_count) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_view_goal_period, this, true);
        TextView tview;

        tview = (TextView)view.findViewById(R.id.goal_period_time);
        tview.setText(d.minute + ": ");

        tview = (TextView)view.findViewById(R.id.goal_period_value);

        // A zero goal_count leaves the value as inflated and avoids dividing by zero below.
        if (goal_count > 0) {
            tview.setText(d.percentage + "%");
            LinearLayout.LayoutParams tparam = (LinearLayout.LayoutParams) tview.getLayoutParams();
            // Weight is the share in percent, e.g. 3 of 12 goals gives 25.
            tparam.weight = d.count * 100f / goal_count;
            tview.setLayoutParams(tparam);
        }
    }
}
