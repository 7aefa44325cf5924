/*
 * Shows which teams lead a season statistic, reading the per-team values by reflection from two
 * field names of SeasonStat. The list is sorted in place up to three times: descending by the make
 * field, then by the take field, then, except for possession, by their sum, and the first entry
 * after each sort becomes the shown leader. Leaders are kept in fields so click handlers, which
 * open TeamStatsNewActivity with that team's name, logo, season and id, read them at tap time.
 * Passing "posse_make" as make_f switches to a possession layout with rounded values and no total
 * section.
 */
package com.belnozo.android.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.activity.TeamStatsNewActivity;
import com.belnozo.android.helper.ApiHelper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class SeasonStatView extends LinearLayout {
    /**
     * Leaders for make, take and total, set during construction and read by the click listeners;
     * statTeamTotal stays null in possession mode.
     */
    ApiHelper.SeasonStat statTeam1, statTeam2, statTeamTotal;
    /**
     * Kept for starting TeamStatsNewActivity from the listeners.
     */
    Context context;

    /**
     * stats must be non-empty, since each pass reads stats.get(0); title_idx and the label
     * arguments are string resource ids given to setText, and IllegalAccessException comes from
     * the reflective reads outside the comparators.
     */
    public SeasonStatView(Context context, AttributeSet attrs, List<ApiHelper.SeasonStat> stats, String make_f, String take_f, int title_idx, int label_take_idx, int label_make_idx, int label_total_idx) throws IllegalAccessException {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        LinearLayout ll_team_most_1, ll_team_most_2, ll_team_most_total, ll_possession_team1, ll_possession_team2;
        // Only the exact name posse_make selects possession mode; any other make field uses the
        // standard layout.
        boolean is_possession = make_f.equals("posse_make") ? true : false;

        // Each layout has only its own click targets, so the other mode's containers are set to
        // null and never used.
        if (is_possession) {
            view = inflater.inflate(R.layout.custom_view_season_stat_possession, this, true);
            ll_team_most_1 = null;
            ll_team_most_2 = null;
            ll_team_most_total = null;
            ll_possession_team1 = (LinearLayout)view.findViewById(R.id.ball_possession_team1);
            ll_possession_team2 = (LinearLayout)view.findViewById(R.id.ball_possession_team2);
        } else {
            view = inflater.inflate(R.layout.custom_view_season_stat, this, true);
            ll_possession_team1 = null;
            ll_possession_team2 = null;
            ll_team_most_total = (LinearLayout)view.findViewById(R.id.team_most_total);
            ll_team_most_1 = (LinearLayout)view.findViewById(R.id.team_most_1);
            ll_team_most_2 = (LinearLayout)view.findViewById(R.id.team_most_2);
        }

        TextView lblval;
        TextView title = (TextView)view.findViewById(R.id.season_stat_title);
        title.setText(title_idx);

        // Both names must be declared fields of SeasonStat holding double values, since the reads
        // below cast each Field.get result to double.
        Field f_mk = null, f_tk = null;
        try {
            f_mk = ApiHelper.SeasonStat.class.getDeclaredField(make_f);
            f_mk.setAccessible(true);

            f_tk = ApiHelper.SeasonStat.class.getDeclaredField(take_f);
            f_tk.setAccessible(true);
        } catch (NoSuchFieldException e) {
        }

        // find most make team
        final Field f_mk_f = f_mk;
        lblval = (TextView)view.findViewById(R.id.season_stat_most_make_label);
        lblval.setText(label_make_idx);

        // The comparator returns the sign of o2 minus o1, giving descending order, e.g. 3.0
        // against 2.5 yields -1, so the 3.0 team comes first; a failed read counts as equal.
        Collections.sort(stats, (o1, o2) -> {
            try {
                return (int)Math.signum((double)f_mk_f.get(o2) - (double)f_mk_f.get(o1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        });

        // Taken before the next sort reorders the list, so this holds the top make team.
        ApiHelper.SeasonStat stat = stats.get(0);
        statTeam1 = stat;
        lblval = (TextView)view.findViewById(R.id.season_stat_most_make_value);
        // Possession values are shown rounded to whole numbers, others with one decimal in the
        // default locale.
        if (make_f.equals("posse_make"))
            lblval.setText(String.valueOf(Math.round((double) f_mk.get(stat))));
        else
            lblval.setText(String.format("%.1f", (double)f_mk.get(stat)));

        lblval = (TextView)view.findViewById(R.id.season_stat_most_make_name);
        lblval.setText(stat.team_name);

        ImageView img = (ImageView)view.findViewById(R.id.season_stat_most_make_logo);
        // The logo loads from the team_logo URL with unknown_flag as fallback.
        Glide.with(App.getContext()).load(stat.team_logo).error(R.drawable.unknown_flag).into(img);

        // find most take team
        final Field f_tk_f = f_tk;
        lblval = (TextView)view.findViewById(R.id.season_stat_most_take_label);
        lblval.setText(label_take_idx);

        // Same descending sort on the take field; it reorders the caller's list again.
        Collections.sort(stats, (o1, o2) -> {
            try {
                return (int)Math.signum((double)f_tk_f.get(o2) - (double)f_tk_f.get(o1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return 0;
        });

        // Top take team; the value format below follows make_f, as on the make side.
        stat = stats.get(0);
        statTeam2 = stat;
        lblval = (TextView)view.findViewById(R.id.season_stat_most_take_value);
        if (make_f.equals("posse_make"))
            lblval.setText(String.valueOf(Math.round((double) f_tk.get(stat))));
        else
            lblval.setText(String.format("%.1f", (double)f_tk.get(stat)));

        lblval = (TextView)view.findViewById(R.id.season_stat_most_take_name);
        lblval.setText(stat.team_name);

        img = (ImageView)view.findViewById(R.id.season_stat_most_take_logo);
        Glide.with(App.getContext()).load(stat.team_logo).error(R.drawable.unknown_flag).into(img);

        // Possession layout: each team box opens the stats screen for the make or take leader.
        if (make_f.equals("posse_make")) {
            ll_possession_team1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeamStatsNewActivity.class);
                    intent.putExtra("team_name", statTeam1.team_name);
                    intent.putExtra("team_logo", statTeam1.team_logo);
                    intent.putExtra("season_id", statTeam1.season_id);
                    intent.putExtra("team_id", statTeam1.team_id);
                    context.startActivity(intent);
                }
            });

            ll_possession_team2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeamStatsNewActivity.class);
                    intent.putExtra("team_name", statTeam2.team_name);
                    intent.putExtra("team_logo", statTeam2.team_logo);
                    intent.putExtra("season_id", statTeam2.season_id);
                    intent.putExtra("team_id", statTeam2.team_id);
                    context.startActivity(intent);
                }
            });
        }

        // Standard layout only: adds the total section and click targets for all three leaders.
        if (!make_f.equals("posse_make")) {
            // find most total team
            lblval = (TextView) view.findViewById(R.id.season_stat_most_total_label);
            lblval.setText(label_total_idx);

            // Sorts descending by make plus take per team, e.g. 4.0+2.0 beats 3.0+2.5 since 6.0 >
            // 5.5.
            Collections.sort(stats, (o1, o2) -> {
                try {
                    return (int) Math.signum((double)f_mk_f.get(o2) + (double) f_tk_f.get(o2) - (double) f_mk_f.get(o1) - (double) f_tk_f.get(o1));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return 0;
            });

            stat = stats.get(0);
            statTeamTotal = stat;
            lblval = (TextView) view.findViewById(R.id.season_stat_most_total_value);
            // The shown total is recomputed from the same two fields, with one decimal.
            lblval.setText(String.format("%.1f", (double) f_mk.get(stat) + (double) f_tk.get(stat)));

            lblval = (TextView) view.findViewById(R.id.season_stat_most_total_name);
            lblval.setText(stat.team_name);

            img = (ImageView) view.findViewById(R.id.season_stat_most_total_logo);
            Glide.with(App.getContext()).load(stat.team_logo).error(R.drawable.unknown_flag).into(img);

            // Each listener reads its leader field when tapped, passing name, logo, season id and
            // team id as extras.
            ll_team_most_1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeamStatsNewActivity.class);
                    intent.putExtra("team_name", statTeam1.team_name);
                    intent.putExtra("team_logo", statTeam1.team_logo);
                    intent.putExtra("season_id", statTeam1.season_id);
                    intent.putExtra("team_id", statTeam1.team_id);
                    context.startActivity(intent);
                }
            });

            ll_team_most_2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeamStatsNewActivity.class);
                    intent.putExtra("team_name", statTeam2.team_name);
                    intent.putExtra("team_logo", statTeam2.team_logo);
                    intent.putExtra("season_id", statTeam2.season_id);
                    intent.putExtra("team_id", statTeam2.team_id);
                    context.startActivity(intent);
                }
            });

            ll_team_most_total.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TeamStatsNewActivity.class);
                    intent.putExtra("team_name", statTeamTotal.team_name);
                    intent.putExtra("team_logo", statTeamTotal.team_logo);
                    intent.putExtra("season_id", statTeamTotal.season_id);
                    intent.putExtra("team_id", statTeamTotal.team_id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
