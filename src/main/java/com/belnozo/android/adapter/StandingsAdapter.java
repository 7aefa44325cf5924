/*
 * Turns a list of league standings, as parsed by Gson into nested maps, into an expandable list
 * with one header per group and one row per team. setData walks each standing's "data" list,
 * copies the known keys into StandingTeam objects and stores them under consecutive group
 * positions, and the Android list calls the getters and view builders to draw them. The
 * constructor calls setData, and setData can be called again later to replace the data. Tapping a
 * team's logo or name opens the team statistics screen for that team.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.R;
import com.belnozo.android.activity.TeamStatsNewActivity;
import com.belnozo.android.custom.App;
import com.belnozo.android.model.Standing;
import com.belnozo.android.model.StandingTeam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the group names and the per-group team lists in two maps keyed by the same group position,
 * which runs from 0 to getGroupCount() - 1.
 */
public class StandingsAdapter extends BaseExpandableListAdapter {
    private ArrayList<Standing> standings = new ArrayList<Standing>();
    /**
     * Names are written at the running position before the group is kept or dropped, so a dropped
     * group's name is overwritten by the next standing's name. If the last standing is dropped,
     * this map holds one more entry than groupedStandings, which is why getGroupCount counts
     * groupedStandings instead.
     */
    private HashMap<Integer, String> groupList = new HashMap<Integer, String>();
    /**
     * Holds only the groups that are kept, under positions with no gaps, so position n here always
     * matches the header name at n.
     */
    private HashMap<Integer, List<StandingTeam>> groupedStandings = new HashMap<Integer, List<StandingTeam>>();
    private Context context;

    /**
     * setData fills both maps, so the adapter can be drawn as soon as it is built.
     */
    public StandingsAdapter(Context context, ArrayList<Standing> standings)
    {
        this.context = context;
        this.standings = standings;
        this.setData(standings);
    }

    /**
     * Rebuilds both maps from scratch instead of appending to them, so calling it again replaces
     * the previous standings.
     */
    public void setData(ArrayList<Standing> standings)
    {
        this.standings = standings;
        this.groupList = new HashMap<Integer, String>();
        this.groupedStandings = new HashMap<Integer, List<StandingTeam>>();
        ArrayList<StandingTeam> teamList = new ArrayList<StandingTeam>();

        int i = 0;
        // Team id that marks a group for dropping. It is never changed inside the loop.
        Integer team_id = 0;

        for(Standing s: standings)
        {
            StandingTeam t;
            List<StandingTeam> st = new ArrayList<StandingTeam>();
            // Written for every standing, including ones dropped below. The next kept group reuses
            // the same position i.
            this.groupList.put(i, s.name);

            Boolean add = true;
            // A standing with no "data" list still becomes a group, with an empty team list and no
            // child rows.
            if (!s.standings.isEmpty() && s.standings.get("data") instanceof ArrayList) {
                ArrayList _teams = (ArrayList) s.standings.get("data");
                for (int j = 0; j < _teams.size(); j++)
                {
                    t = new StandingTeam();

                    // Gson stores JSON numbers as Double in untyped maps, so each number is
                    // type-checked and then narrowed to int. A missing or mistyped key leaves that
                    // StandingTeam field at its default.
                    if (((LinkedTreeMap) _teams.get(j)).get("team_id") instanceof Double) {
                        t.team_id = ((Double) ((LinkedTreeMap) _teams.get(j)).get("team_id")).intValue();
                    }

                    // Stops reading this group at once. The teams already collected in st are
                    // thrown away, because add is now false.
                    if(t.team_id.equals(team_id))
                    {
                        add = false;
                        break;
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("position") instanceof Double) {
                        t.position = ((Double) ((LinkedTreeMap) _teams.get(j)).get("position")).intValue();
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("team_name") instanceof String) {
                        t.team_name = (String) ((LinkedTreeMap) _teams.get(j)).get("team_name");
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("round_id") instanceof Double) {
                        t.round_id = ((Double) ((LinkedTreeMap) _teams.get(j)).get("round_id")).intValue();
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("round_name") instanceof String) {
                        t.round_name = (String) ((LinkedTreeMap) _teams.get(j)).get("round_name");
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("group_id") instanceof Double) {
                        t.group_id = ((Double) ((LinkedTreeMap) _teams.get(j)).get("group_id")).intValue();
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("group_name") instanceof String) {
                        t.group_name = (String) ((LinkedTreeMap) _teams.get(j)).get("group_name");
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("result") instanceof String) {
                        t.result = (String) ((LinkedTreeMap) _teams.get(j)).get("result");
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("points") instanceof Double) {
                        t.pts = ((Double) ((LinkedTreeMap) _teams.get(j)).get("points")).intValue();
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("recent_form") instanceof String) {
                        t.recent_form = (String) ((LinkedTreeMap) _teams.get(j)).get("recent_form");
                    }

                    // The logo sits two levels down, at team.data.logo_path. If either level is
                    // missing, team_logo stays unset.
                    if (((LinkedTreeMap) _teams.get(j)).get("team") instanceof LinkedTreeMap) {
                        LinkedTreeMap team = (LinkedTreeMap) ((LinkedTreeMap) _teams.get(j)).get("team");
                        if (team.get("data") instanceof LinkedTreeMap) {
                            LinkedTreeMap team_data = (LinkedTreeMap) team.get("data");

                            if (team_data.get("logo_path") instanceof String) {
                                t.team_logo = (String) team_data.get("logo_path");
                            }
                        }
                    }

                    if (((LinkedTreeMap) _teams.get(j)).get("overall") instanceof LinkedTreeMap) {
                        LinkedTreeMap overall = (LinkedTreeMap) ((LinkedTreeMap) _teams.get(j)).get("overall");

                        if (overall.get("games_played") instanceof Double) {
                            t.mp = ((Double) overall.get("games_played")).intValue();
                        }

                        if (overall.get("won") instanceof Double) {
                            t.w = ((Double) overall.get("won")).intValue();
                        }

                        if (overall.get("draw") instanceof Double) {
                            t.d = ((Double) overall.get("draw")).intValue();
                        }

                        if (overall.get("lost") instanceof Double) {
                            t.l = ((Double) overall.get("lost")).intValue();
                        }

                        // Both sides start at 0, so a missing side still yields a score. For
                        // example, goals_scored 12 with no goals_against gives "12:0".
                        Integer goals = 0;
                        Integer against = 0;

                        if (overall.get("goals_scored") instanceof Double) {
                            goals = ((Double) overall.get("goals_scored")).intValue();
                        }

                        if (overall.get("goals_against") instanceof Double) {
                            against = ((Double) overall.get("goals_against")).intValue();
                        }

                        // Builds the goals column as scored:against. For example, 45.0 and 20.0
                        // give "45:20".
                        t.g = goals + ":" + against;
                    }

                    st.add(t);
                }
            }

            // Groups containing a team with id 0 are skipped
            if(add == true)
            {
                // i only advances for kept groups, so the positions in groupedStandings stay
                // contiguous.
                this.groupedStandings.put(i, st);
                i++;
            }
        }

        // Tells the list to redraw, both after the constructor call and after later refreshes.
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return this.groupedStandings.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks the list up by the position assigned in setData, so the position must be below
        // getGroupCount().
        return this.groupedStandings.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return this.groupList.get(groupPosition);
    }

    @Override
    public StandingTeam getChild(int groupPosition, int childPosition) {
        return this.groupedStandings.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Uses the team's id as the child id. Because hasStableIds returns false, the list does
        // not rely on these ids staying the same across refreshes.
        return this.getChild(groupPosition, childPosition).team_id;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Inflates the header layout only when the list has no recycled view to hand over.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_standing_group, null);
        }

        TextView textView;
        String group = this.getGroup(groupPosition);
        textView = convertView.findViewById(R.id.standing_group_name);
        textView.setText(this.getGroup(groupPosition));

        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Reuses the recycled row when one is given, and rebinds every field below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_standing_team, null);
        }

        final StandingTeam item = this.getChild(groupPosition, childPosition);
        TextView txtPosition = convertView.findViewById(R.id.standing_team_position);
        txtPosition.setText(item.position.toString());

        ImageView imgLogo = convertView.findViewById(R.id.standing_team_logo);

        // Loads the logo URL and shows the unknown-flag drawable if the load fails, for example
        // when team_logo is unset.
        Glide.with(App.getContext()).load(item.team_logo).error(R.drawable.unknown_flag).into(imgLogo);

        TextView tvTeamName = convertView.findViewById(R.id.standing_team_name);
        tvTeamName.setText(item.team_name);

        TextView tvMp = convertView.findViewById(R.id.standing_team_mp);
        tvMp.setText(item.mp.toString());
        TextView tvW = convertView.findViewById(R.id.standing_team_w);
        tvW.setText(item.w.toString());
        TextView tvD = convertView.findViewById(R.id.standing_team_d);
        tvD.setText(item.d.toString());
        TextView tvL = convertView.findViewById(R.id.standing_team_l);
        tvL.setText(item.l.toString());
        TextView tvG = convertView.findViewById(R.id.standing_team_g);
        tvG.setText(item.g);
        TextView tvPts = convertView.findViewById(R.id.standing_team_pts);
        tvPts.setText(item.pts.toString());

        // The listener is set again on every bind, so a recycled row opens the team it shows now,
        // not the one it showed before.
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(context, TeamStatsNewActivity.class);
                myIntent.putExtra("team_name", item.team_name);
                myIntent.putExtra("team_logo", item.team_logo);
                // Always sends season 0 together with the team's id, name and logo.
                myIntent.putExtra("season_id", 0);
                myIntent.putExtra("team_id", item.team_id);
                context.startActivity(myIntent);
            }
        });

        // The team name opens the same screen as the logo, with the same extras.
        tvTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(context, TeamStatsNewActivity.class);
                myIntent.putExtra("team_name", item.team_name);
                myIntent.putExtra("team_logo", item.team_logo);
                myIntent.putExtra("season_id", 0);
                myIntent.putExtra("team_id", item.team_id);
                context.startActivity(myIntent);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
