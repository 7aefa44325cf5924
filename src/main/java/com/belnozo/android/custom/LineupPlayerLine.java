/*
 * Builds one line of a lineup with a left and a right player, either of which may be null, leaving
 * that half as inflated. Each present player gets an optional shirt number, a flag, a name with
 * role, and a one-decimal rating whose background colour comes from two global thresholds. Both
 * halves get click listeners that report the player's id to the listener.
 */
package com.belnozo.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.model.LineupPlayer;

public class LineupPlayerLine extends LinearLayout {
    public LineupPlayerLine(Context context, AttributeSet attrs, Integer side, LineupPlayer player_left, LineupPlayer player_right, ApiHelper.LineUpPlayerListener listener) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_view_lineup_player_line, this, true);
        TextView textview;
        ImageView imgview;

        if (null != player_left) {
            // Numbers of zero or below are not shown, leaving the number label as inflated.
            if (player_left.number > 0) {
                textview = (TextView)view.findViewById(R.id.lineup_player_line_leftnum);
                textview.setText(String.valueOf(player_left.number));
            }
            imgview = (ImageView)view.findViewById(R.id.lineup_player_line_leftflag);
            // The flag comes from the backend flag folder by country_id, with unknown_flag on load
            // failure.
            Glide.with(App.getContext()).load(GlobalHelper.getInstance().SECURED_BACKEND_URL + "/assets/flags/" + player_left.country_id + ".png").error(R.drawable.unknown_flag).into(imgview);

            textview = (TextView)view.findViewById(R.id.lineup_player_line_leftname);
            // The left side puts the role after the name, the right side before it.
            textview.setText(player_left.name + " " + player_left.role);

            textview = (TextView)view.findViewById(R.id.lineup_player_line_left_rating);
            // Uses the default locale, so the decimal separator may be a comma.
            textview.setText(String.format("%.1f", player_left.rating));

            // For side 1 or 2 the rating is hidden but still coloured below.
            if (side == 1 || side == 2) {
                textview.setVisibility(View.GONE);
            }

            // Thresholds are checked in order, so with, say, 7.0 and 6.0 a rating of 6.5 is yellow
            // and 5.9 red.
            if (player_left.rating >= GlobalHelper.getInstance().thresholdRating1)
            {
                textview.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
            }
            else if (player_left.rating >= GlobalHelper.getInstance().thresholdRating2)
            {
                textview.setBackgroundColor(getResources().getColor(R.color.ratingYellow));
            }
            else
            {
                textview.setBackgroundColor(getResources().getColor(R.color.ratingRed));
            }
        }

        // Same steps as the left player, applied to the right-hand views.
        if (null != player_right) {
            if (player_right.number > 0) {
                textview = (TextView)view.findViewById(R.id.lineup_player_line_rightnum);
                textview.setText(String.valueOf(player_right.number));
            }
            imgview = (ImageView)view.findViewById(R.id.lineup_player_line_rightflag);
            Glide.with(App.getContext()).load(GlobalHelper.getInstance().SECURED_BACKEND_URL + "/assets/flags/" + player_right.country_id + ".png").error(R.drawable.unknown_flag).into(imgview);

            textview = (TextView)view.findViewById(R.id.lineup_player_line_rightname);
            textview.setText(player_right.role + " " + player_right.name);

            textview = (TextView)view.findViewById(R.id.lineup_player_line_right_rating);
            textview.setText(String.format("%.1f", player_right.rating));

            if (side == 1 || side == 2) {
                textview.setVisibility(View.GONE);
            }

            if (player_right.rating >= GlobalHelper.getInstance().thresholdRating1)
            {
                textview.setBackgroundColor(getResources().getColor(R.color.ratingGreen));
            }
            else if (player_right.rating >= GlobalHelper.getInstance().thresholdRating2)
            {
                textview.setBackgroundColor(getResources().getColor(R.color.ratingYellow));
            }
            else
            {
                textview.setBackgroundColor(getResources().getColor(R.color.ratingRed));
            }
        }

        LinearLayout lleft = (LinearLayout)view.findViewById(R.id.layout_left);
        LinearLayout lright = (LinearLayout)view.findViewById(R.id.layout_right);

        // Listeners are set even for a missing player; the exception from a null player or
        // listener is caught, so tapping an empty half does nothing.
        lleft.setOnClickListener((v) -> {
            try {
                listener.onClicked(player_left.id);
            } catch (Exception ignored) {

            }
        });
        lright.setOnClickListener((v) -> {
            try {
                listener.onClicked(player_right.id);
            } catch (Exception ignored) {

            }
        });
    }
}
