/*
 * Inflates a single lineup player marker showing the name, the shirt number when positive, and a
 * jersey icon chosen from role and side.
 */
package com.belnozo.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnozo.android.R;

public class LineupPlayerView extends LinearLayout {
    public LineupPlayerView(Context context, AttributeSet attrs, String playername, int side, int number, int role) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_view_lineup_player, this, true);

        TextView lblname = (TextView)view.findViewById(R.id.lineup_player_namelbl);
        lblname.setText(playername);

        TextView lblnum = (TextView)view.findViewById(R.id.lineup_player_numberlbl);
        // Zero or negative numbers leave the number label as inflated.
        if (number > 0) {
            lblnum.setText(String.valueOf(number));
        }

        ImageView img = (ImageView)view.findViewById(R.id.lineup_player_typeimg);
        // Role 1 always gets the red jersey whatever the side; otherwise side 0 gets white and any
        // other side, not only 1, gets blue.
        if (role == 1) {
            img.setImageResource(R.drawable.fcl_jersey_red_short_sleeves);
        } else {
            if (side == 0)
            {
                img.setImageResource(R.drawable.fcl_jersey_white_short_sleeves);
            }
            else
            {
                img.setImageResource(R.drawable.fcl_jersey_blue_short_sleeves);
            }
        }
    }
}
