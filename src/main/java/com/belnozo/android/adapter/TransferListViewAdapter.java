/*
 * Shows transfers as list rows, each with the date, the player's name and flag, and the origin and
 * destination clubs with their logos and a direction arrow. The constructor sorts the given list
 * in place, newest first, and keeps that same list, so the caller's list is reordered too. getView
 * reuses recycled rows and fills each field in its own try block, so one failing field does not
 * stop the rest. Taps on the player name open a player screen, and taps on either club's name or
 * logo open a team screen.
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
import com.belnozo.android.R;
import com.belnozo.android.activity.PlayerInfoActivity;
import com.belnozo.android.activity.TeamStatsNewActivity;
import com.belnozo.android.model.Transfer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class TransferListViewAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * After construction this is the caller's own list; rows are read from it by position, also
     * later inside the click handlers.
     */
    ArrayList<Transfer> transfers = new ArrayList<Transfer>();

    public TransferListViewAdapter(Context c, ArrayList<Transfer> transfers) {
        mContext = c;
        this.transfers = transfers;
        // Dates are parsed as yyyy-MM-dd and the later date sorts first, while equal dates compare
        // as 0. A date string that raises ParseException becomes null and is placed after all
        // parsed dates.
        Collections.sort(transfers, new Comparator<Transfer>() {
            public int compare(Transfer arg0, Transfer arg1) {
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = new Date();
                Date d2 = new Date();
                try {
                    d1 = fmt.parse(arg0.date);
                } catch (ParseException e) {
                    d1 = null;
                }

                fmt = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    d2 = fmt.parse(arg1.date);
                }catch (ParseException e) {
                    d2 = null;
                }

                if(d1 == null || d2 == null) {
                    // Two null dates are equal. A null d1 returns 1, placing it after d2, and a
                    // null d2 returns -1.
                    return d1 == d2 ? 0 : (d1 == null ? 1 : -1);
                }

                if(d1.after(d2)) {
                    return -1;
                }else if(d1.equals(d2)) {
                    return 0;
                }else{
                    return 1;
                }

            }
        });
    }

    public int getCount() {
        return transfers.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    /**
     * The recycled row is used when one is given, and every field and listener is set again on
     * each bind.
     */
    public View getView(final int position, View view, ViewGroup viewGroup) {
        String[] cPos = { "", "G", "D", "M", "A" };

        if (view == null) {
            LayoutInflater li = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(R.layout.item_transfer, null);
        }

        TextView transfer_date = view.findViewById(R.id.label_transfer_date);
        ImageView player_country_logo = view.findViewById(R.id.player_country_logo);
        TextView player_name = view.findViewById(R.id.player_name);
        ImageView from_team_logo = view.findViewById(R.id.from_team_logo);
        TextView from_team_name = view.findViewById(R.id.from_team_name);
        ImageView transfer_direction = view.findViewById(R.id.transfer_direction);
        ImageView to_team_logo = view.findViewById(R.id.to_team_logo);
        TextView to_team_name = view.findViewById(R.id.to_team_name);

        // Converts the stored yyyy-MM-dd date to dd.MM.yyyy for display; on any failure the date
        // label is blanked.
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            Date d = fmt.parse(transfers.get(position).date);
            fmt = new SimpleDateFormat("dd.MM.yyyy");
            transfer_date.setText(fmt.format(d));
        }catch (Exception e){
            transfer_date.setText("");
            e.printStackTrace();
        }

        // A missing playerMeta or name only logs a stack trace, and the fields after it are still
        // filled.
        try{
            player_name.setText(transfers.get(position).playerMeta.common_name);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            from_team_name.setText(transfers.get(position).fromTeamName);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            to_team_name.setText(transfers.get(position).toTeamName);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Glide loads the flag and both club logos into their image views.
        try {
            Glide.with(mContext).load(transfers.get(position).playerMeta.country_flag).into(player_country_logo);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            Glide.with(mContext).load(transfers.get(position).fromTeamLogoPath).into(from_team_logo);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            Glide.with(mContext).load(transfers.get(position).toTeamLogoPath).into(to_team_logo);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The arrow is cleared first, so a recycled row does not keep the previous row's arrow
            // when type is neither OUT nor IN. OUT shows the right-pointing arrow and IN the
            // left-pointing one.
            transfer_direction.setBackground(null);
            if(transfers.get(position).type.equals("OUT")){
                transfer_direction.setBackground(mContext.getResources().getDrawable(R.drawable.red_right_arrow));
            }else if(transfers.get(position).type.equals("IN")){
                transfer_direction.setBackground(mContext.getResources().getDrawable(R.drawable.red_left_arrow));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Listeners are set anew on every bind, replacing those of the row's earlier item. Each
        // one reads transfers when tapped, using the position captured here.
        player_name.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, PlayerInfoActivity.class);
                i.putExtra("has_data", 0);
                i.putExtra("season_id",transfers.get(position).season_id);
                i.putExtra("player_id", transfers.get(position).player_id);
                mContext.startActivity(i);
            }
        });

        // The origin logo and the origin name open the team screen with the same extras: the
        // origin name, logo path, season_id and from_team_id.
        from_team_logo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, TeamStatsNewActivity.class);

                i.putExtra("team_name", transfers.get(position).fromTeamName);
                i.putExtra("team_logo", transfers.get(position).fromTeamLogoPath);
                i.putExtra("season_id", transfers.get(position).season_id);
                i.putExtra("team_id", transfers.get(position).from_team_id);
                mContext.startActivity(i);
            }
        });

        from_team_name.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, TeamStatsNewActivity.class);

                i.putExtra("team_name", transfers.get(position).fromTeamName);
                i.putExtra("team_logo", transfers.get(position).fromTeamLogoPath);
                i.putExtra("season_id", transfers.get(position).season_id);
                i.putExtra("team_id", transfers.get(position).from_team_id);
                mContext.startActivity(i);
            }
        });

         // The destination name and logo mirror the origin handlers, using the to-side name, logo
         // path and to_team_id.
         to_team_name.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                Intent i = new Intent(mContext, TeamStatsNewActivity.class);

                i.putExtra("team_name", transfers.get(position).toTeamName);
                i.putExtra("team_logo", transfers.get(position).toTeamLogoPath);
                i.putExtra("season_id", transfers.get(position).season_id);
                i.putExtra("team_id", transfers.get(position).to_team_id);
                mContext.startActivity(i);
            }
        });

        to_team_logo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, TeamStatsNewActivity.class);

                i.putExtra("team_name", transfers.get(position).toTeamName);
                i.putExtra("team_logo", transfers.get(position).toTeamLogoPath);
                i.putExtra("season_id", transfers.get(position).season_id);
                i.putExtra("team_id", transfers.get(position).to_team_id);
                mContext.startActivity(i);
            }
        });

        return view;
    }
}
