/*
 * Shows a sortable table that ranks teams by one season statistic, built from a JSON list passed
 * in the launching intent. onCreate parses the list, sizes six columns from the screen density and
 * width, and wires two spinners: one picks the statistic, the other the half. Every spinner change
 * updates selected_field or selected_time and ends in refreshList. refreshList turns each record
 * into a row, sorts by total, largest first, numbers the rows and gives the table a new adapter.
 * The field listener also moves the time spinner to full time, so a new field always starts with
 * both halves summed.
 */
package com.belnozo.android.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belnozo.android.R;
import com.belnozo.android.adapter.SeasonStatTableAdapter;
import com.belnozo.android.adapter.SeasonStatTableHeaderAdapter;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.PrefHelper;

import de.codecrafters.tableview.SortableTableView;
import de.codecrafters.tableview.model.TableColumnPxWidthModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SeasonStatsDetailActivity extends Activity {
    SortableTableView season_stats_detail_table;
    /**
     * Parsed season records; onCreate replaces this empty list, and refreshList reads it again on
     * every spinner change.
     */
    List<ApiHelper.SeasonStat> stats = new ArrayList<>();
    SeasonStatTableAdapter mAdapter;
    /**
     * Spinner positions mirrored for refreshList; -1 means nothing is selected, and then
     * refreshList's switches assign no t1 or t2.
     */
    int selected_field = -1, selected_time = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_stats_detail);
        // The caller must put a JSON array of season stat records under "stats", because
        // refreshList loops over whatever this parses to.
        String json = getIntent().getStringExtra("stats");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SeasonStat objects rather than plain maps.
        Type statType = new TypeToken<List<ApiHelper.SeasonStat>>(){}.getType();

        Gson gson = new GsonBuilder().create();
        stats = gson.fromJson(json, statType);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The division is done in float and then rounded to the nearest whole pixel. 480 dpi gives
        // 3, 420 dpi gives 3 (from 2.625), 240 dpi gives 2, and 120 dpi gives 1.
        int px1sp = Math.round((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);

        season_stats_detail_table = findViewById(R.id.season_stats_detail_table);
        season_stats_detail_table.setHeaderAdapter(new SeasonStatTableHeaderAdapter(this));

        // Six columns with a default width of 0 px, each of which is then set below.
        TableColumnPxWidthModel columnModel = new TableColumnPxWidthModel(6, 0);
        columnModel.setColumnWidth(0, px1sp * 30);
        columnModel.setColumnWidth(1, px1sp * 25);
        // The name column takes what the screen width leaves after 270 units, while the other five
        // use 250 of them. At 1080 px wide and 480 dpi (px1sp 3) it gets 1080 - 810 = 270 px, and
        // the fixed columns take 750 px.
        columnModel.setColumnWidth(2, displayMetrics.widthPixels - px1sp * 270);
        columnModel.setColumnWidth(3, px1sp * 65);
        columnModel.setColumnWidth(4, px1sp * 65);
        columnModel.setColumnWidth(5, px1sp * 65);
        season_stats_detail_table.setColumnModel(columnModel);

        // Columns 3 to 5 sort largest first: s2 minus s1 is positive when s2 is larger. signum
        // turns any difference into -1, 0 or 1 before the int cast, so a difference of 0.5 is not
        // truncated to a tie.
        season_stats_detail_table.setColumnComparator(3, (Comparator<SeasonStatTableAdapter.SimpleSeasonStat>) (s1, s2) -> (int) Math.signum(s2.total - s1.total));
        season_stats_detail_table.setColumnComparator(4, (Comparator<SeasonStatTableAdapter.SimpleSeasonStat>) (s1, s2) -> (int) Math.signum(s2.t1 - s1.t1));
        season_stats_detail_table.setColumnComparator(5, (Comparator<SeasonStatTableAdapter.SimpleSeasonStat>) (s1, s2) -> (int) Math.signum(s2.t2 - s1.t2));

        Button season_stats_detail_back_btn = findViewById(R.id.season_stats_detail_back_btn);
        season_stats_detail_back_btn.setOnClickListener(view -> onBackPressed());
        // Positions 0 to 4 are the cases of refreshList's outer switch, so reordering this array
        // changes which statistic each label shows.
        String[] fields = new String[] {"Corner", "Goal", "Y Cards", "Possesion", "Fouls"};
        Spinner annual_stats_type_combo = findViewById(R.id.season_stats_detail_field_combo);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.filter_spinner_item, fields);

        annual_stats_type_combo.setAdapter(adapter);
        // Positions 0, 1 and 2 select the ht fields, the ft fields, or their sum in refreshList.
        String[] times = new String[] {"1º Half", "2º Half", "Full Time"};
        Spinner season_stats_detail_time_combo = findViewById(R.id.season_stats_detail_time_combo);
        ArrayAdapter<String> time_adapter = new ArrayAdapter<>(this, R.layout.filter_spinner_item, times);

        season_stats_detail_time_combo.setAdapter(time_adapter);
        season_stats_detail_time_combo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                selected_time = pos;
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With -1, no inner case in refreshList matches for corner, goal or card rows.
                selected_time = -1;
                refreshList();
            }
        });
        annual_stats_type_combo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                selected_field = pos;

                // Only corner, goal and card stats are split by half. Possession and fouls ignore
                // selected_time, so the time spinner is disabled for positions 3 and 4.
                if (selected_field >= 0 && selected_field <= 2)
                    season_stats_detail_time_combo.setEnabled(true);
                else
                    season_stats_detail_time_combo.setEnabled(false);

                // If the time spinner is not on full time, setSelection changes it and the time
                // listener then refreshes. If it is already there, no selection event follows, so
                // the refresh has to be called here.
                if (selected_time != 2)
                    season_stats_detail_time_combo.setSelection(2);
                else
                    refreshList();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selected_field = -1;
                // Time is set to full time to match the reset in onItemSelected, and refreshList
                // then builds rows with no t1 or t2 assigned.
                selected_time = 2;
                season_stats_detail_time_combo.setEnabled(false);
                refreshList();
            }
        });

        // Starts on the first field, Corner.
        annual_stats_type_combo.setSelection(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    public void refreshList() {
        // Rows are rebuilt from stats on every call, so no earlier row survives a change of field
        // or time.
        List<SeasonStatTableAdapter.SimpleSeasonStat> simpleSeasonStats = new ArrayList<>();

        for (ApiHelper.SeasonStat stat : stats) {
            SeasonStatTableAdapter.SimpleSeasonStat simpleSeasonStat = new SeasonStatTableAdapter.SimpleSeasonStat();
            simpleSeasonStat.logo = stat.team_logo;
            simpleSeasonStat.name = stat.team_name;
            simpleSeasonStat.id = stat.team_id;
            simpleSeasonStat.season_id = stat.season_id;

            switch (selected_field) {
                case 0:
                    switch (selected_time) {
                        case 0:
                            simpleSeasonStat.t1 = stat.corner_ht_make;
                            simpleSeasonStat.t2 = stat.corner_ht_take;
                            break;
                        case 1:
                            simpleSeasonStat.t1 = stat.corner_ft_make;
                            simpleSeasonStat.t2 = stat.corner_ft_take;
                            break;
                        case 2:
                            // Full time adds both halves: 3 made in the first half and 4 in the
                            // second give t1 = 7.
                            simpleSeasonStat.t1 = stat.corner_ht_make + stat.corner_ft_make;
                            simpleSeasonStat.t2 = stat.corner_ht_take + stat.corner_ft_take;
                            break;
                    }
                    break;
                case 1:
                    switch (selected_time) {
                        case 0:
                            simpleSeasonStat.t1 = stat.goal_ht_make;
                            simpleSeasonStat.t2 = stat.goal_ht_take;
                            break;
                        case 1:
                            simpleSeasonStat.t1 = stat.goal_ft_make;
                            simpleSeasonStat.t2 = stat.goal_ft_take;
                            break;
                        case 2:
                            simpleSeasonStat.t1 = stat.goal_ht_make + stat.goal_ft_make;
                            simpleSeasonStat.t2 = stat.goal_ht_take + stat.goal_ft_take;
                            break;
                    }
                    break;
                case 2:
                    switch (selected_time) {
                        case 0:
                            simpleSeasonStat.t1 = stat.ycard_ht_make;
                            simpleSeasonStat.t2 = stat.ycard_ht_take;
                            break;
                        case 1:
                            simpleSeasonStat.t1 = stat.ycard_ft_make;
                            simpleSeasonStat.t2 = stat.ycard_ft_take;
                            break;
                        case 2:
                            simpleSeasonStat.t1 = stat.ycard_ht_make + stat.ycard_ft_make;
                            simpleSeasonStat.t2 = stat.ycard_ht_take + stat.ycard_ft_take;
                            break;
                    }
                    break;
                // Possession and fouls have a single value per team, whichever half is chosen.
                case 3:
                    simpleSeasonStat.t1 = stat.posse_make;
                    simpleSeasonStat.t2 = stat.posse_take;
                    break;
                case 4:
                    simpleSeasonStat.t1 = stat.foul_make;
                    simpleSeasonStat.t2 = stat.foul_take;
                    break;
            }

            // total is what the initial order and column 3 both rank by.
            simpleSeasonStat.total = simpleSeasonStat.t1 + simpleSeasonStat.t2;

            simpleSeasonStats.add(simpleSeasonStat);
        }

        // This is the same descending order as the column 3 comparator. Collections.sort is
        // stable, so teams with equal totals keep their order from the parsed list.
        Collections.sort(simpleSeasonStats, (s1, s2) -> (int) Math.signum(s2.total - s1.total));
        int i = 0;
        for (SeasonStatTableAdapter.SimpleSeasonStat s : simpleSeasonStats) {
            // no counts from 1 in sorted order, so three teams with totals 9, 7 and 4 get 1, 2 and
            // 3.
            s.no = ++i;
        }

        // A fresh adapter replaces the table's data on each call instead of updating the previous
        // one.
        mAdapter = new SeasonStatTableAdapter(this, simpleSeasonStats);

        season_stats_detail_table.setDataAdapter(mAdapter);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // From API 24 the base context is passed through Wrapper with a Locale built from the
        // stored language; older versions use base unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(Wrapper.wrap(base, new Locale(PrefHelper.getInstance(this).getCurrentLanguage())));
        } else {
            super.attachBaseContext(base);
        }
    }
}
