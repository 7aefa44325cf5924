/*
 * Shows a squad as a list of player rows, reusing row views the list passes back in. getView fills
 * the photo, rating badge, name, position letter, flag, country code and shirt number. Each field
 * is set in its own try block, so one failing field does not stop the others. Tapping a row opens
 * PlayerInfoActivity with that player and the team's logo and name from teamMeta.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belnozo.android.R;
import com.belnozo.android.activity.PlayerInfoActivity;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.model.SquadPlayer;
import com.belnozo.android.model.TeamMeta;

import java.util.ArrayList;

public class SquadPlayerAdapter extends BaseAdapter {
    ArrayList<SquadPlayer> players = new ArrayList<>();
    TeamMeta teamMeta;
    private Context mContext;

    public SquadPlayerAdapter(Context context, ArrayList<SquadPlayer> data, TeamMeta teamMeta)
    {
        mContext = context;
        // The passed list is held by reference, so getCount and getView see whatever it holds when
        // the list redraws.
        players = data;
        this.teamMeta = teamMeta;
    }

    public int getCount() {
        return players.size();
    }

    /**
     * getView reads players directly; this adapter returns no item object, and id 0 for every
     * position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View view;
        // A reused view keeps its old content, so each field below is set again. A field whose
        // block throws keeps the previous row's value.
        if (convertView == null ) {

            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_squad_player, null);
        } else {
            view = convertView;
        }

        // position_id 1..4 maps to goalkeeper, defender, midfielder, attacker
        String[] pos = {"", "G", "D", "M", "A"};

        ImageView photoView = view.findViewById(R.id.player_photo);
        TextView ratingView = view.findViewById(R.id.player_rating);
        TextView numberView = view.findViewById(R.id.player_number);
        TextView nameView = view.findViewById(R.id.player_name);
        TextView positionView = view.findViewById(R.id.player_position);
        ImageView countryLogo = view.findViewById(R.id.player_country_logo);
        TextView countryName = view.findViewById(R.id.player_country);

        try {
            Glide.with(mContext)
                    .load(players.get(position).playerMeta.image_path)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500)))
                    .into(photoView);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // A rating of 0 or less hides the badge. Otherwise it shows one decimal, e.g. 6.25 as
            // "6.3". The badge is green at or above thresholdRating1, else yellow at or above
            // thresholdRating2, else red.
            if(players.get(position).rating > 0) {
                ratingView.setVisibility(View.VISIBLE);
                ratingView.setText(String.format("%.1f", players.get(position).rating));
                if(players.get(position).rating >= GlobalHelper.getInstance().thresholdRating1) {
                    ratingView.setBackground(mContext.getResources().getDrawable(R.drawable.addon_rating_green_radius4));
                } else if(players.get(position).rating >= GlobalHelper.getInstance().thresholdRating2) {
                    ratingView.setBackground(mContext.getResources().getDrawable(R.drawable.addon_rating_yellow_radius4));
                } else {
                    ratingView.setBackground(mContext.getResources().getDrawable(R.drawable.addon_rating_red_radius4));
                }
            } else {
                ratingView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure here hides the badge, so no rating from a reused view stays visible.
            ratingView.setVisibility(View.GONE);
            e.printStackTrace();
        }

        try {
            nameView.setText(players.get(position).playerMeta.common_name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // position_id indexes pos. An id outside 0..4 throws and is caught, leaving the label
            // unchanged.
            positionView.setText(pos[players.get(position).position_id]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Glide.with(mContext)
                    .load(players.get(position).playerMeta.country_flag)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(500)))
                    .into(countryLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            countryName.setText(players.get(position).playerMeta.country_fifa);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A number of 0 hides the shirt number view.
            if(players.get(position).number != 0) {
                numberView.setVisibility(View.VISIBLE);
                numberView.setText(players.get(position).number.toString());
            } else {
                numberView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener is set on every bind, so a reused view opens the player now at this
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent playerIntent = new Intent(mContext, PlayerInfoActivity.class);
                playerIntent.putExtra("player", players.get(position));
                playerIntent.putExtra("team_logo", teamMeta.logo_path);
                playerIntent.putExtra("team_name", teamMeta.name);
                // has_data is sent as 1 on every tap from this list.
                playerIntent.putExtra("has_data", 1);
                mContext.startActivity(playerIntent);
            }
        });

        return view;
    }
}
