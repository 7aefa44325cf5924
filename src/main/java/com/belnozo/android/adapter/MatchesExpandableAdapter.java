/*
 * Groups a competition's matches under stage or round headings for an ExpandableListView. Either
 * constructor passes its past or scheduled games to the matching setData. setData sorts the list
 * and cuts it into consecutive runs that share a group id. groupList maps each group index to its
 * heading, and groupedMatches maps the same index to that group's matches. Past games are ordered
 * by descending stageId and roundId, scheduled games by ascending. Child rows show the teams, the
 * split score, the date and the logos, and tapping a team's name or logo opens
 * TeamStatsNewActivity for that team.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.activity.TeamStatsNewActivity;
import com.belnozo.android.custom.App;
import com.belnozo.android.model.MatchMeta;
import com.belnozo.android.model.PastGames;
import com.belnozo.android.model.ScheduledGames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MatchesExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, read the round string and start the team screen.
     */
    private Context context;
    private PastGames pastMatches = new PastGames();
    private ScheduledGames scheduledGames = new ScheduledGames();
    /**
     * Keys run from 0 to the group count minus one and match the keys of groupedMatches, because a
     * group position is used directly as the key.
     */
    private HashMap<Integer, String> groupList = new HashMap<>();
    private HashMap<Integer, List<MatchMeta>> groupedMatches = new HashMap<>();

    /**
     * Only the past-games collection is set; scheduledGames keeps its default empty instance.
     */
    public MatchesExpandableAdapter(Context _context, PastGames _pastMatches) {
        context = _context;
        pastMatches = _pastMatches;
        setData(_pastMatches);
    }

    public MatchesExpandableAdapter(Context _context, ScheduledGames _scheduledGames) {
        context = _context;
        scheduledGames = _scheduledGames;
        setData(_scheduledGames);
    }

    /**
     * Rebuilds both maps from scratch, so groups from earlier data never remain; the list returned
     * by getMatches is sorted in place.
     */
    public void setData(PastGames _pastMatches) {
        pastMatches = _pastMatches;
        groupList = new HashMap<>();
        groupedMatches = new HashMap<>();
        List<MatchMeta> _mapGames = new ArrayList<>();
        String __stage = "";
        int last_stage = -1;
        ArrayList<MatchMeta> _list = pastMatches.getMatches();
        Collections.sort(_list, new Comparator<MatchMeta>() {
            @Override
            public int compare(MatchMeta g1, MatchMeta g2) {
                // Higher stageId first, then higher roundId within a stage.
                if(g1.stageId < g2.stageId){ return 1; }
                else if(g1.stageId > g2.stageId){ return -1; }
                else{ return g2.roundId.compareTo(g1.roundId); }
            }
        });
        int stgnum = 0;
        for(int cnt=0; cnt<_list.size(); cnt++){
            // A new group starts whenever the group id differs from the previous match's id.
            if(last_stage != _list.get(cnt).getGroupID()){
                // Flushes the finished group; the initial -1 means the first match has nothing to
                // flush. Only positive ids are stored, so the matches of a group whose id is 0 or
                // below are discarded when the next group starts.
                if(last_stage > 0){
                    // groupedMatches.size() equals stgnum here, since each flush adds one entry to
                    // each map, so both maps share the key.
                    groupList.put(groupedMatches.size(), __stage);
                    groupedMatches.put(stgnum, _mapGames);
                    stgnum++;
                }
                // Name of the group that starts with this match
                if(_list.get(cnt).roundId > 0) {
                    __stage = context.getResources().getString(R.string.round) + " " + _list.get(cnt).roundName;
                } else {
                    __stage = _list.get(cnt).stageName;
                }
                _mapGames = new ArrayList<>();
                last_stage = _list.get(cnt).getGroupID();
            }
            _mapGames.add(_list.get(cnt));
        }
        // Flushes the last group; an empty list leaves both maps empty, so getGroupCount returns
        // 0.
        if(last_stage > 0){
            groupList.put(groupedMatches.size(), __stage);
            groupedMatches.put(stgnum, _mapGames);
        }
        notifyDataSetChanged();
    }

    /**
     * Same grouping as the past-games version, but the sort is ascending.
     */
    public void setData(ScheduledGames _scheduledGames) {
        scheduledGames = _scheduledGames;
        groupList = new HashMap<>();
        groupedMatches = new HashMap<>();
        List<MatchMeta> _mapGames = new ArrayList<>();
        String __stage = "";
        int last_stage = -1;
        ArrayList<MatchMeta> _list = scheduledGames.getMatches();
        Collections.sort(_list, new Comparator<MatchMeta>() {
            @Override
            public int compare(MatchMeta g1, MatchMeta g2) {
                // Lower stageId first, then lower roundId within a stage.
                if(g1.stageId > g2.stageId){ return 1; }
                else if(g1.stageId < g2.stageId){ return -1; }
                else{ return g1.roundId.compareTo(g2.roundId); }
            }
        });
        int stgnum = 0;
        for(int cnt=0; cnt<_list.size(); cnt++){
            if(last_stage != _list.get(cnt).getGroupID()){
                if(last_stage > 0){
                    groupList.put(groupedMatches.size(), __stage);
                    groupedMatches.put(stgnum, _mapGames);
                    stgnum++;
                }
                // Name of the group that starts with this match
                if(_list.get(cnt).roundId > 0) {
                    __stage = context.getResources().getString(R.string.round) + " " + _list.get(cnt).roundName;
                } else {
                    __stage = _list.get(cnt).stageName;
                }
                _mapGames = new ArrayList<>();
                last_stage = _list.get(cnt).getGroupID();
            }
            _mapGames.add(_list.get(cnt));
        }
        if(last_stage > 0){
            groupList.put(groupedMatches.size(), __stage);
            groupedMatches.put(stgnum, _mapGames);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the list stored for this group index by setData.
        return groupedMatches.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public MatchMeta getChild(int groupPosition, int childPosition) {
        return groupedMatches.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The match id is the child id; hasStableIds returns false, so the list does not rely on
        // these ids across data changes.
        return getChild(groupPosition, childPosition).id;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflate only when there is no recycled header view.
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_games_group, null);
        }

        // The heading is set on every bind, and the group is then expanded each time its header is
        // drawn, so parent must be an ExpandableListView.
        TextView games_group_name = (TextView) convertView.findViewById(R.id.game_group_name);
        games_group_name.setText(getGroup(groupPosition));

        ((ExpandableListView) parent).expandGroup(groupPosition);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflate only when there is no recycled row.
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_games_game, null);
        }

        final MatchMeta item = getChild(groupPosition, childPosition);

        TextView game_item_home_team_name = (TextView) convertView.findViewById(R.id.game_item_home_team_name);
        ImageView game_item_home_team_logo = (ImageView) convertView.findViewById(R.id.game_item_home_team_logo);
        TextView game_item_score = (TextView) convertView.findViewById(R.id.game_item_score);
        TextView game_item_score_left = (TextView) convertView.findViewById(R.id.game_item_score_left);
        TextView game_item_score_right = (TextView) convertView.findViewById(R.id.game_item_score_right);
        TextView game_item_away_team_name = (TextView) convertView.findViewById(R.id.game_item_away_team_name);
        ImageView game_item_away_team_logo = (ImageView) convertView.findViewById(R.id.game_item_away_team_logo);
        TextView game_item_date = (TextView) convertView.findViewById(R.id.game_item_date);
        game_item_date.setText(item.getStartingTime());
        // Reset both names to normal first, because a recycled row may keep bold text from another
        // match.
        game_item_home_team_name.setTypeface(null, Typeface.NORMAL);
        game_item_away_team_name.setTypeface(null, Typeface.NORMAL);
        // 1 bolds the home team, -1 the away team, and any other value leaves both names normal.
        if(item.isHomeTeamWinner() == 1){
            game_item_home_team_name.setTypeface(null, Typeface.BOLD);
        }else if(item.isHomeTeamWinner() == -1){
            game_item_away_team_name.setTypeface(null, Typeface.BOLD);
        }
        game_item_home_team_name.setText(item.homeTeamName);
        game_item_away_team_name.setText(item.awayTeamName);
        // "2-1" fills the left and right scores with "2" and "1"; any result without exactly two
        // parts, such as "" or "2-" (split drops trailing empty strings), clears both.
        String[] parts = item.score.split("-");
        if(parts.length == 2){
            game_item_score_left.setText(parts[0]);
            game_item_score_right.setText(parts[1]);
        }else{
            game_item_score_left.setText("");
            game_item_score_right.setText("");
        }
        // A logo that fails to load shows the unknown_flag drawable.
        Glide.with(App.getContext()).load(item.homeTeamLogo).error(R.drawable.unknown_flag).into(game_item_home_team_logo);
        Glide.with(App.getContext()).load(item.awayTeamLogo).error(R.drawable.unknown_flag).into(game_item_away_team_logo);

        // Listeners are set again on every bind, replacing those on a recycled view, so each
        // captures the match shown now; the team's name, logo and id go to the team screen as
        // extras.
        game_item_home_team_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeamStatsNewActivity.class);
                intent.putExtra("team_name", item.homeTeamName);
                intent.putExtra("team_logo", item.homeTeamLogo);
                intent.putExtra("team_id", item.homeTeamId);
                context.startActivity(intent);
            }
        });
        game_item_home_team_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeamStatsNewActivity.class);
                intent.putExtra("team_name", item.homeTeamName);
                intent.putExtra("team_logo", item.homeTeamLogo);
                intent.putExtra("team_id", item.homeTeamId);
                context.startActivity(intent);
            }
        });
        // The away name and logo open the same screen with the away team's fields.
        game_item_away_team_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeamStatsNewActivity.class);
                intent.putExtra("team_name", item.awayTeamName);
                intent.putExtra("team_logo", item.awayTeamLogo);
                intent.putExtra("team_id", item.awayTeamId);
                context.startActivity(intent);
            }
        });
        game_item_away_team_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeamStatsNewActivity.class);
                intent.putExtra("team_name", item.awayTeamName);
                intent.putExtra("team_logo", item.awayTeamLogo);
                intent.putExtra("team_id", item.awayTeamId);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every match row can be selected.
        return true;
    }
}
