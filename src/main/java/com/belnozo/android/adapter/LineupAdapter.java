/*
 * Lays out two lineups side by side: row 0 is a header with both team names, and each later row
 * pairs one home player with one away player. The data list holds the home entries in its first
 * half and the away entries in its second half, so row r reads entries r-1 and r-1+lineupCnt. Each
 * entry is a Gson LinkedTreeMap read by key.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.R;

import java.util.HashMap;
import java.util.List;

public class LineupAdapter extends ArrayAdapter {
    LayoutInflater inflater;
    String homename;
    String awayname;
    List<Object> data;
    /**
     * Half the list size by integer division; with 23 entries it is 11, and entry 22 is never
     * shown.
     */
    int lineupCnt;

    public LineupAdapter(Context context, int textViewResourceId, String homename, String awayname, List<Object> objects) {
        super(context, textViewResourceId);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.homename = homename;
        this.awayname = awayname;
        setData(objects);
    }

    /**
     * Replacing the list recomputes the pair count before notifying, so getCount and getLineupItem
     * agree with the new data.
     */
    public void setData(List<Object> ldata) {
        data = ldata;
        lineupCnt = data.size()/2;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one for the team-name header row.
        return lineupCnt+1;
    }

    /**
     * position is the zero-based pair index. Gson stores untyped JSON numbers as Double, so 7.0 is
     * printed as "7"; when number is not a Double the key is left out and the row's number text is
     * set to null.
     */
    public HashMap<String, String> getLineupItem(int position) {
        LinkedTreeMap rowItem = (LinkedTreeMap)data.get(position);
        LinkedTreeMap awayrowItem = (LinkedTreeMap)data.get(position + lineupCnt);

        HashMap<String, String> returndata = new HashMap<>();

        if(rowItem.get("number") instanceof Double) {
            returndata.put("home_number", String.valueOf(((Double)rowItem.get("number")).intValue()));
        }
        String replace_shit = "";
        // Home marks follow the name, as in "Name (G) (C)".
        if(rowItem.get("position")!=null && rowItem.get("position").equals("G")){ replace_shit = " (G)"; };
        // Comparing through toString matches both a Boolean true and the string "true".
        if(rowItem.get("captain")!=null && rowItem.get("captain").toString().equals("true")){ replace_shit+= " (C)"; };
        returndata.put("home_name", rowItem.get("player_name")+replace_shit);
        if(awayrowItem.get("number") instanceof Double) {
            returndata.put("away_number", String.valueOf(((Double)awayrowItem.get("number")).intValue()));
        }
        String replace_shit_left = "";
        // Away marks are mirrored before the name, with captain first, as in "(C) (G) Name".
        if(awayrowItem.get("position")!=null && awayrowItem.get("position").equals("G")){ replace_shit_left = "(G) "; };
        if(awayrowItem.get("captain")!=null && awayrowItem.get("captain").toString().equals("true")){ replace_shit_left = "(C) "+replace_shit_left; };
        returndata.put("away_name", replace_shit_left+awayrowItem.get("player_name"));
        return returndata;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row 0 is the team name header, the following rows pair home and away players
        View rowView;
        // Views are inflated fresh on every call and convertView is ignored, so a header view is
        // never rebound as a player row or the other way round.
        if(position == 0) {
            rowView = inflater.inflate(R.layout.list_detail_lineup_header, null);
            TextView detail_lineup_homename = (TextView) rowView.findViewById(R.id.detail_lineup_homename);
            TextView detail_lineup_awayname = (TextView) rowView.findViewById(R.id.detail_lineup_awayname);
            detail_lineup_homename.setText(homename);
            detail_lineup_awayname.setText(awayname);
        } else {
            rowView = inflater.inflate(R.layout.list_detail_lineup_content, null);
            // Subtract one to skip the header row.
            HashMap<String, String> rowItem = getLineupItem(position-1);

            TextView detail_lineup_homeposition = (TextView) rowView.findViewById(R.id.detail_lineup_homeposition);
            TextView detail_lineup_homename = (TextView) rowView.findViewById(R.id.detail_lineup_homename);
            TextView detail_lineup_awayposition = (TextView) rowView.findViewById(R.id.detail_lineup_awayposition);
            TextView detail_lineup_awayname = (TextView) rowView.findViewById(R.id.detail_lineup_awayname);

            detail_lineup_homeposition.setText(rowItem.get("home_number"));
            detail_lineup_homename.setText(rowItem.get("home_name"));
            detail_lineup_awayposition.setText(rowItem.get("away_number"));
            detail_lineup_awayname.setText(rowItem.get("away_name"));
        }

        return rowView;
    }
}
