/*
 * Flattens a list of stage standings, parsed by Gson into nested maps, into one list of group
 * header rows and team rows, and shows them in a list view. setData walks each stage, sorts its
 * rows by group and position, and adds a header map each time the group id changes. getCount and
 * getView then read that flat data list. getLineupItem turns one raw row into a map of display
 * strings, picking a position color from the league color ranges. getView inflates a header or a
 * content layout from that map.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.R;
import com.belnozo.android.model.LeagueColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RankAdapter  extends ArrayAdapter {

    /**
     * Flat display list. Header maps carry "type" = "group" and a "group_name"; every other entry
     * is a raw team row from the standings. Each setData call rebuilds it.
     */
    ArrayList<LinkedTreeMap<String, Object>> data = new ArrayList<>();
    /**
     * League color ranges, matched against a row's position in getLineupItem.
     */
    List<LeagueColor> colors = new ArrayList<>();

    LayoutInflater inflater;

    public RankAdapter(Context context, int resource, List<HashMap<String, Object>> standings, List<LeagueColor> colors) {
        super(context, resource);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The superclass is given no items. The row count comes from getCount over data, which
        // setData fills here.
        setData(standings, colors);
    }


    /**
     * Rebuilds the list from scratch. A null standings list leaves it empty. A null colors list
     * keeps the previous colors.
     */
    public void setData(List<HashMap<String, Object>> standings, List<LeagueColor> colors) {
        // A new list replaces the old one, so rows from an earlier call never survive.
        data = new ArrayList<>();

        if(standings == null) {
            notifyDataSetChanged();
            return;
        }

        if(colors != null) {
            this.colors = colors;
        }

        // Group id of the last header added. It is carried across stages, so a stage whose first
        // row has the same group id as the previous stage's last header gets no new header.
        Integer prevGroupId = null;

        for (int i = 0; i < standings.size(); i++) {
            HashMap<String, Object> stage = standings.get(i);
            if(stage == null) continue;

            LinkedTreeMap stageStandings = (LinkedTreeMap) stage.get("standings");
            // A stage with no standings or no data list is skipped; later stages are still read.
            if(stageStandings == null) continue;

            ArrayList<LinkedTreeMap<String, Object>> rankTables = (ArrayList<LinkedTreeMap<String, Object>>) stageStandings.get("data");
            if(rankTables == null) continue;

            // Sorts the stage's rows in place by group id, then by position within a group. Gson
            // reads JSON numbers as Double, so only Double values count; a missing or non-numeric
            // group_id or position counts as 0. Example: rows (group 2, pos 1) and (group 1, pos
            // 3) compare as 2 - 1 = 1, so the group 1 row comes first.
            Collections.sort(rankTables, (a, b) -> {
                int aGroupId = 0;
                int bGroupId = 0;
                int aPtn = 0;
                int bPtn = 0;

                try {
                    if (a.get("group_id") instanceof Double) {
                        aGroupId = ((Double) a.get("group_id")).intValue();
                    }

                    if (b.get("group_id") instanceof Double) {
                        bGroupId = ((Double) b.get("group_id")).intValue();
                    }

                    if (a.get("position") instanceof Double) {
                        aPtn = ((Double) a.get("position")).intValue();
                    }

                    if (b.get("position") instanceof Double) {
                        bPtn = ((Double) b.get("position")).intValue();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return 0;
                }

                if (aGroupId != bGroupId) {
                    return aGroupId - bGroupId;
                } else {
                    return aPtn - bPtn;
                }
            });

            for (LinkedTreeMap<String, Object> ranks : rankTables) {
                // Read per row after the sort, so headers follow the sorted order.
                Integer currentGroupId = null;
                if (ranks.get("group_id") instanceof Double) {
                    currentGroupId = ((Double) ranks.get("group_id")).intValue();
                }

                Integer team_id = null;
                if (ranks.get("team_id") instanceof Double) {
                    team_id = ((Double) ranks.get("team_id")).intValue();
                }

                // A header goes in each time the group id differs from the last header's; rows
                // without a group id never start one. Sorted rows with groups 1, 1, 2 give header,
                // row, row, header, row.
                if (currentGroupId != null && !currentGroupId.equals(prevGroupId)) {
                    LinkedTreeMap group = new LinkedTreeMap<String, Object>();
                    group.put("type", "group");
                    group.put("group_name", ranks.get("group_name"));
                    data.add(group);
                    prevGroupId = currentGroupId;
                }

                // Rows without a numeric team_id are dropped, though they may already have added a
                // header above.
                if(team_id != null) {
                    data.add(ranks);
                }
            }
        }

        // When no row had a group id, one header with an empty name is put first, so the list
        // still opens with a header row. A null standings list returns earlier and gets no header.
        if(prevGroupId == null) {
            LinkedTreeMap<String, Object> group = new LinkedTreeMap<String, Object>();
            group.put("type", "group");
            group.put("group_name", "");
            data.add(0, group);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Converts the raw map at position into display strings. Header entries return only type and
     * group_name. For team rows, numbers become whole-number text, e.g. position 3.0 becomes "3".
     * Keys whose source value is missing or not a Double are left out, so callers get null for
     * them.
     */
    public HashMap<String, String> getLineupItem(int position) {
        LinkedTreeMap<String, Object> entry = data.get(position);

        HashMap<String, String> item = new HashMap<>();

        if(entry.get("type") != null && entry.get("type").equals("group")) {
            item.put("type", (String) entry.get("type"));

            item.put("group_name", (String) entry.get("group_name"));
            return item;
        }

        if (entry.get("position") instanceof Double) {
            item.put("position", String.valueOf(((Double) entry.get("position")).intValue()));
            Double rankPosition = (Double) entry.get("position");
            // Each color whose min..max range holds the position sets background and description,
            // and a later match overwrites an earlier one. Example: with ranges 1-4 and 4-6,
            // position 4 takes the second.
            for(LeagueColor color: colors) {
                try {
                    if(color.min.intValue() <= rankPosition && color.max.intValue() >= rankPosition) {
                        item.put("background", color.color);
                        item.put("description", color.desc);
                    }
                } catch (Exception ex) {
                    item.put("background", color.color);
                    item.put("description", color.desc);
                }
            }
        }
        if (entry.get("team_id") instanceof Double) {
            item.put("team_id", String.valueOf(((Double) entry.get("team_id")).intValue()));
        }
        item.put("team_name", (String) entry.get("team_name"));

        LinkedTreeMap overall = (LinkedTreeMap) entry.get("overall");
        if(overall != null) {
            if (overall.get("games_played") instanceof Double) {
                item.put("mp", String.valueOf(((Double) overall.get("games_played")).intValue()));
            }
            // Goals show as scored:against, e.g. 12.0 and 7.0 give "12:7". Both values must be
            // present, or "g" is left out.
            if (overall.get("goals_scored") instanceof Double
                    && overall.get("goals_against") instanceof Double) {
                String g = ((Double) overall.get("goals_scored")).intValue() + ":"
                         + ((Double) overall.get("goals_against")).intValue();
                item.put("g", g);
            }
        }

        LinkedTreeMap team = (LinkedTreeMap) entry.get("team");
        if(team != null) {
            // The logo path sits one level down, under team.data.
            Object objData = team.get("data");
            if(objData != null) {
                item.put("logo", (String) ((LinkedTreeMap) objData).get("logo_path"));
            }
        }
        if (entry.get("points") instanceof Double) {
            item.put("points", String.valueOf(((Double) entry.get("points")).intValue()));
        }

        return item;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {

            // Header and team rows use different layouts, chosen by the type key that
            // getLineupItem sets.
            HashMap<String, String> entry = getLineupItem(position);

            if(entry.get("type") != null && entry.get("type").equals("group")) {
                convertView = inflater.inflate(R.layout.list_detail_rank_header, null);
                ((TextView) convertView.findViewById(R.id.detail_rank_group_name)).setText(entry.get("group_name"));
            } else {
                // A fresh layout is inflated for each team row; convertView is not reused.
                convertView = inflater.inflate(R.layout.list_detail_rank_content, null);

                TextView positionView = convertView.findViewById(R.id.detail_rank_position);
                positionView.setText(entry.get("position"));

                if(entry.containsKey("background")) {
                    // Color.parseColor throws on text it can't parse. The outer catch then returns
                    // an empty view in place of the row.
                    positionView.setBackgroundColor(Color.parseColor(entry.get("background").trim()));
                    positionView.setTextColor(Color.WHITE);
                }

                ((TextView) convertView.findViewById(R.id.detail_rank_name)).setText(entry.get("team_name"));
                ((TextView) convertView.findViewById(R.id.detail_rank_mp)).setText(entry.get("mp"));
                ((TextView) convertView.findViewById(R.id.detail_rank_g)).setText(entry.get("g"));
                ((TextView) convertView.findViewById(R.id.detail_rank_pts)).setText(entry.get("points"));

                ImageView iconView = (ImageView) convertView.findViewById(R.id.detail_rank_logo);
                if(entry.get("logo") != null) {
                    // Every "//" in the path (not the scheme's) becomes "/", so "a//b.png" loads as "a/b.png". Failed
                    // loads show unknown_flag.
                    Glide.with(getContext())
                            .load(entry.get("logo").replaceAll("(?<!:)//", "/"))
                            .error(R.drawable.unknown_flag)
                            .into(iconView);
                }
            }


        } catch (Exception e){
            // If anything above throws, an empty view is returned in place of the row.
            e.printStackTrace();
            convertView = new View(getContext());
        }

        return convertView;
    }

}
