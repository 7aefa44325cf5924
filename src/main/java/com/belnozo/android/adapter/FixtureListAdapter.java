/*
 * Groups a list of football fixtures by league for a two-level expandable list, with one header
 * row per league and one row per fixture. setData walks the list in its given order and can keep
 * only race-to-goal fixtures or apply a 15-slot filter array. It starts a new group whenever
 * league_id differs from the previous kept fixture. Groups and their fixtures go into two maps
 * that share the same contiguous group index, and the view methods read those maps. The host must
 * be a MainActivity, because favourite toggles in child rows are reported back to it.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.activity.LeagueStatsNewActivity;
import com.belnozo.android.activity.MainActivity;
import com.belnozo.android.custom.App;
import com.belnozo.android.helper.GlobalHelper;
import com.belnozo.android.model.Fixture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Group and child rows are rebuilt from leagueList and groupedList each time setData runs. Because
 * setData calls notifyDataSetChanged at its end, the list redraws against the new maps.
 */
public class FixtureListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Kept so that raceToGoal and filter can re-run grouping on the same fixtures without the
     * caller passing them again.
     */
    private List<Fixture> fixtureList = new ArrayList<Fixture>();
    /**
     * Maps a group index from 0 to n-1 to its league header. The keys line up one-to-one with
     * groupedList.
     */
    private HashMap<Integer, LeagueGroup> leagueList = new HashMap<>();
    private HashMap<Integer, List<Fixture>> groupedList = new HashMap<>();
    /**
     * Live and total fixtures across all groups after the last setData; the getters below expose
     * them.
     */
    private int liveCnt = 0;
    private int totalCnt = 0;
    private boolean showCnt = false;
    /**
     * Cast from the constructor's context, so constructing with any other Context throws
     * ClassCastException.
     */
    private MainActivity activity;
    /**
     * Stat keys for filter slots 0 to 5, indexed by slot number. Slot 1 reads getScore instead of
     * its key.
     */
    private String[] key = {"possessiontime", "goal", "corners", "attacks-dangerous_attacks", "goal_attempts", "fouls"};
    /**
     * Stat key read for both teams by filter slot 14, which keeps the larger of the two values.
     */
    private String dapmKey = "attacks-avg_dangerous_attacks";


    /**
     * Builds the initial grouping with no race-to-goal restriction. Column 0 is zero in every one
     * of the 15 filter slots, and zero marks a slot as off, so every fixture is kept.
     */
    public FixtureListAdapter(Context context, List<Fixture> fixtureList, boolean showCnt) {
        activity = (MainActivity) context;
        this.context = context;
        this.showCnt = showCnt;
        this.fixtureList = fixtureList;
        setData(fixtureList, false, new double[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
                {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}});
    }

    /**
     * With r2g true, only fixtures whose race_to_goal is non-zero are kept and the filter is
     * skipped. With r2g false, any earlier filter is dropped because every slot is passed as off.
     */
    public void raceToGoal(boolean r2g) {
        setData(fixtureList, r2g, new double[][]{{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
                {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}});
    }

    /**
     * Expects at least 15 rows of two columns, since setData indexes f[0] to f[14] for every
     * fixture when r2g is false.
     */
    public void filter(double[][] f) {
        setData(fixtureList, false, f);
    }

    /**
     * Rebuilds both maps from scratch, so groups from an earlier call never survive. A null or
     * empty list leaves zero groups and zero counts, but the adapter still refreshes.
     */
    public void setData(List<Fixture> fixtures, boolean r2g, double[][] f) {
        fixtureList = fixtures;
        leagueList = new HashMap<>();
        groupedList = new HashMap<>();
        int leagueIndex = 0;
        int lastLeagueId = -1;
        LeagueGroup group = null;
        // Locals shadow the fields so counting starts at zero. The fields are only overwritten
        // once the loop has finished.
        int liveCnt = 0;
        int totalCnt = 0;
        List<Fixture> gg = null;

        if (fixtures != null && !fixtures.isEmpty()) {
            for (Fixture fixture : fixtures) {
                // Race-to-goal mode skips the whole filter block below, so these two modes never
                // combine.
                if (r2g && fixture.race_to_goal == 0) {
                    continue;
                }
                fixture.getStat("team_id", true);
                if (!r2g) {
                    boolean allPass = true;
                    // Each slot is tested in turn, and the first failing slot rejects the fixture
                    // through the break. Slots whose column 0 is 0 are off and are skipped.
                    for (int i = 0; i < 15; i++) {
                        if (f[i][0] == 0) {
                            continue;
                        }
                        // Slots 0 to 5 compare home against away. Column 0 says which side must
                        // lead: 1 for home, 2 for away. Any other non-zero value leaves the
                        // fixture passing this slot.
                        if (i < 6) {
                            if (f[i][0] != 0) {
                                Integer home = 0;
                                Integer away = 0;
                                // Slot 1 compares goals from getScore. The other low slots read
                                // the stat named in key at that slot, as a Double cut to int.
                                if (i == 1) {
                                    home = fixture.getScore(true);
                                    away = fixture.getScore(false);
                                } else {
                                    home = fixture.getStat(key[i], true).intValue();
                                    away = fixture.getStat(key[i], false).intValue();
                                }
                                // A null side counts as 0, so for example a null home against 2
                                // away is judged as 0 against 2.
                                if (home == null) {
                                    home = 0;
                                }
                                if (away == null) {
                                    away = 0;
                                }
                                // Home Team
                                if (f[i][0] == 1) {
                                    // Column 1 picks the direction: 0 means home must be strictly
                                    // ahead, and anything else means strictly behind. A level
                                    // comparison such as 3 against 3 fails either way.
                                    if (f[i][1] == 0) {
                                        allPass = home > away;
                                    } else {
                                        allPass = home < away;
                                    }
                                    if (!allPass) {
                                        break;
                                    }
                                }
                                // Away Team
                                if (f[i][0] == 2) {
                                    // Mirror of the home case. With column 1 at 0, away must be
                                    // strictly ahead, so 2 against 1 passes and 1 against 1 fails.
                                    if (f[i][1] == 0) {
                                        allPass = away > home;
                                    } else {
                                        allPass = away < home;
                                    }
                                    if (!allPass) {
                                        break;
                                    }
                                }
                            }
                        }
                        else {
                            // Slots 6 to 14 treat column 0 as a threshold on one derived number,
                            // which starts at 0.0.
                            Double value = 0.0;
                            if (i == 6) {
                                value = fixture.getGoals05ht();
                            } else if (i == 7) {
                                value = fixture.getGoals15ft();
                            } else if (i == 8) {
                                value = fixture.getGoals25ft();
                            } else if (i == 9) {
                                value = fixture.getGoals35ft();
                            } else if (i == 10) {
                                value = fixture.getWinorlosevalue();
                            } else if (i == 11) {
                                value = fixture.getBttsvalue();
                            } else if (i == 12) {
                                value = fixture.getCornerprediction();
                            } else if (i == 13) {
                                // Slot 13 is the leading side's share of all goals, as a
                                // percentage. For 2-1, maxScore is 2 and value is 2*100/3, about
                                // 66.7. A 0-0 score leaves value at 0.
                                Double hm = fixture.home_score.doubleValue();
                                Double aw = fixture.away_score.doubleValue();
                                Double maxScore = 0.0;
                                if (hm > aw) {
                                    maxScore = hm;
                                } else {
                                    maxScore = aw;
                                }
                                if (maxScore > 0) {
                                    value = (maxScore * 100) / (hm + aw);
                                }
                            } else {
                                // Slot 14 keeps the higher of the two teams' values for dapmKey.
                                // On equal values the away value is used, which is the same
                                // number.
                                Double home = fixture.getStat(dapmKey, true);
                                Double away = fixture.getStat(dapmKey, false);
                                value = 0.0;
                                if (home > away) {
                                    value = home;
                                } else {
                                    value = away;
                                }
                            }
                            // With column 1 at 0 the value must be at least the threshold;
                            // otherwise it must be at most the threshold. For example, a threshold
                            // of 60 with column 1 at 0 keeps 66.7 and rejects 50.
                            if (f[i][1] == 0) {
                                allPass = !(value < f[i][0]);
                            } else {
                                allPass = !(value > f[i][0]);
                            }
                            if (!allPass) {
                                break;
                            }
                        }
                    }
                    if (!allPass) {
                        continue;
                    }
                }
                // A group closes only when league_id changes, so fixtures must arrive sorted by
                // league to share one group. For example, leagues 5,5,8,5 give three groups: two
                // fixtures of 5, then 8, then 5 again.
                if (lastLeagueId != fixture.league_id) {
                    // The initial -1 keeps the first change from storing the still-null group. A
                    // group whose league id is 0 or below is never stored, because this check and
                    // the one after the loop skip it.
                    if (lastLeagueId > 0) {
                        leagueList.put(leagueIndex, group);
                        groupedList.put(leagueIndex, gg);
                        // The index only moves after a put, so map keys stay contiguous from 0.
                        // That is what lets getGroupCount use the map size as the row count.
                        leagueIndex++;
                    }
                    group = new LeagueGroup(fixture.league_id, fixture.season_id, fixture.country_id, fixture.country_name, fixture.league_name, fixture.favorite);
                    gg = new ArrayList<Fixture>();
                    lastLeagueId = fixture.league_id;
                }
                // A live fixture adds to both its group's count and the overall count. Every kept
                // fixture adds to both totals.
                if (fixture.isLive()) {
                    group.liveCnt++;
                    liveCnt++;
                }
                group.totalCnt++;
                totalCnt++;
                gg.add(fixture);
            }
            // Stores the last open group, which the change check inside the loop never reaches.
            if (lastLeagueId > 0) {
                leagueList.put(leagueIndex, group);
                groupedList.put(leagueIndex, gg);
            }
        }

        this.liveCnt = liveCnt;
        this.totalCnt = totalCnt;

        // Asks the attached list to re-query counts and rebind its rows against the new maps.
        this.notifyDataSetChanged();
    }

    /**
     * Counts only fixtures that passed the last filter or race-to-goal pass, not the whole list.
     */
    public int getLiveCnt() {
        return this.liveCnt;
    }

    public int getTotalCnt() {
        return this.totalCnt;
    }

    @Override
    public int getGroupCount() {
        return groupedList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Valid only for indices below getGroupCount. Any other index yields a null list and
        // throws on size.
        return groupedList.get(groupPosition).size();
    }

    @Override
    public LeagueGroup getGroup(int groupPosition) {
        return leagueList.get(groupPosition);
    }

    @Override
    public Fixture getChild(int groupPosition, int childPosition) {
        return groupedList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the fixture's id cut to int as the row id. Because hasStableIds returns false, the
        // list does not rely on these ids across data changes.
        return getChild(groupPosition, childPosition).id.intValue();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView when one is offered, so every field below is set on each bind to
     * overwrite values left from an earlier group.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = infalInflater.inflate(R.layout.list_league, null);
        }

        LeagueGroup group = getGroup(groupPosition);

        ImageView imgFlag = (ImageView) convertView.findViewById(R.id.leagueGroup_countryFlag);
        // Loads the flag for the group's country id from the backend's flags path. A failed load
        // shows the unknown-flag drawable instead.
        Glide.with(App.getContext())
                .load(GlobalHelper.getInstance().SECURED_BACKEND_URL + "/assets/flags/" + group.countryId + ".png")
                .error(R.drawable.unknown_flag)
                .into(imgFlag);

        TextView txtCountry = (TextView) convertView.findViewById(R.id.leagueGroup_CountryName);
        txtCountry.setText(group.countryName);

        TextView txtLeagueName = (TextView) convertView.findViewById(R.id.leagueGroup_LeagueName);
        txtLeagueName.setText(group.leagueName);

        TextView txtLiveCnt = (TextView) convertView.findViewById(R.id.leagueGroup_LiveCnt);
        TextView txtTotalCnt = (TextView) convertView.findViewById(R.id.leagueGroup_TotalCnt);
        // When counts are enabled, the live badge is shown only for a non-zero live count, while
        // the total is always written. When disabled, both are hidden.
        if (showCnt) {
            if (group.liveCnt == 0) {
                txtLiveCnt.setVisibility(View.GONE);
            } else {
                txtLiveCnt.setVisibility(View.VISIBLE);
                txtLiveCnt.setText(String.valueOf(group.liveCnt));
            }
            txtTotalCnt.setText(String.valueOf(group.totalCnt));
        } else {
            txtLiveCnt.setVisibility(View.GONE);
            txtTotalCnt.setVisibility(View.GONE);
        }

        ImageView imgIndicator = (ImageView) convertView.findViewById(R.id.leagueGroup_Indicator);
        // The selected state follows expansion, so the indicator drawable can show open or closed.
        imgIndicator.setSelected(isExpanded);

        // press box open league details activity
        LinearLayout h2hRegion = (LinearLayout) convertView.findViewById(R.id.leagueitem_h2h_region);
        // Looks the group up again at click time by position. After a later setData, the click
        // sends whichever league then sits at that index. The league, season and country values
        // travel as intent extras.
        h2hRegion.setOnClickListener(v -> {
            Intent intent = new Intent(context, LeagueStatsNewActivity.class);
            LeagueGroup lg = getGroup(groupPosition);
            intent.putExtra("league_id", lg.leagueId);
            intent.putExtra("season_id", lg.seasonId);
            intent.putExtra("country_id", lg.countryId);
            intent.putExtra("country_name", lg.countryName);
            intent.putExtra("league_name", lg.leagueName);
            context.startActivity(intent);
        });
        RelativeLayout leagueItem = (RelativeLayout) convertView.findViewById(R.id.leagueItem_Region);
        // Any non-zero isFavorite value gives the highlight background; 0 gives the normal league
        // background.
        if (group.isFavorite != 0) {
            leagueItem.setBackgroundResource(R.color.highlightGroup);
        } else {
            leagueItem.setBackgroundResource(R.color.leagueGroup);
        }
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = infalInflater.inflate(R.layout.list_fixture, null);
        }

        final Fixture fixture = getChild(groupPosition, childPosition);
        //home team

        TextView textHomeName = (TextView) convertView.findViewById(R.id.leagueItem_HomeName);
        textHomeName.setText(fixture.getHomeName());

        ImageView imgHome = (ImageView) convertView.findViewById(R.id.leagueItem_HomeLogo);
        Glide.with(App.getContext())
                .load(fixture.getHomeLogo())
                .error(R.drawable.unknown_flag)
                .into(imgHome);

//        away team
        TextView textAWayName = (TextView) convertView.findViewById(R.id.leagueItem_AwayName);
        textAWayName.setText(fixture.getAwayName());

        ImageView imgAWay = (ImageView) convertView.findViewById(R.id.leagueItem_AwayLogo);
        Glide.with(App.getContext())
                .load(fixture.getAwayLogo())
                .error(R.drawable.unknown_flag)
                .into(imgAWay);

        LinearLayout liveLayout = (LinearLayout) convertView.findViewById(R.id.leagueItem_Live);
        LinearLayout notStartedLayout = (LinearLayout) convertView.findViewById(R.id.leagueItem_NotStarted);
        LinearLayout finishedLayout = (LinearLayout) convertView.findViewById(R.id.leagueItem_Finished);
        LinearLayout livescorebar = (LinearLayout) convertView.findViewById(R.id.live_score_bar);
        // Hidden up front for every row and shown again only in the live branch. This stops a
        // recycled live row's bar from showing on a not-started or finished fixture.
        livescorebar.setVisibility(View.GONE);
        ImageView imgHomeRed = (ImageView) convertView.findViewById(R.id.leagueItem_HomeRed);
        ImageView imgAwayRed = (ImageView) convertView.findViewById(R.id.leagueItem_AwayRed);

        // The home red-card icon shows when either the redcards or yellowredcards stat for home is
        // above 0. A null stat counts as none.
        if ((fixture.getStat("redcards", true) != null && fixture.getStat("redcards", true) > 0) || (fixture.getStat("yellowredcards", true) != null && fixture.getStat("yellowredcards", true) > 0)) {
            imgHomeRed.setVisibility(View.VISIBLE);
        } else {
            imgHomeRed.setVisibility(View.GONE);
        }
        if ((fixture.getStat("redcards", false) != null && fixture.getStat("redcards", false) > 0) || (fixture.getStat("yellowredcards", false) != null && fixture.getStat("yellowredcards", false) > 0)) {
            imgAwayRed.setVisibility(View.VISIBLE);
        } else {
            imgAwayRed.setVisibility(View.GONE);
        }

        // Exactly one of the live, not-started and finished layouts is made visible. Live is
        // checked first, and any status other than live or NS falls to finished.
        if (fixture.isLive()) {
            liveLayout.setVisibility(View.VISIBLE);
            notStartedLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.GONE);

            TextView txtTime = (TextView) convertView.findViewById(R.id.leagueItem_Time);
            txtTime.setText(fixture.getTime());
            TextView addedTime = (TextView) convertView.findViewById(R.id.leagueItem_added_time);
            // Added time is shown as "+ n" followed by the minute string only when present.
            // Otherwise the view is hidden.
            if (fixture.getAddedTime() != null) {
                addedTime.setText("+ " + fixture.getAddedTime() + " " + context.getResources().getString(R.string.min));
                addedTime.setVisibility(View.VISIBLE);
            } else {
                addedTime.setVisibility(View.GONE);
            }
//           To get the winning team color
            TextView text_home_score = (TextView) convertView.findViewById(R.id.hometeam_live_score);
            text_home_score.setText(String.valueOf(fixture.getScore(true)));
            TextView text_away_score = (TextView) convertView.findViewById(R.id.awayteam_live_score);
            text_away_score.setText(String.valueOf(fixture.getScore(false)));

            LinearLayout fixture_background = (LinearLayout) convertView.findViewById(R.id.fixture_background);
            // highlight_team 0 styles away as the side to highlight, and 1 styles home. Null or
            // any other value resets both sides to the plain style and background.
            if (fixture.highlight_team != null && fixture.highlight_team == 0) {

                text_home_score.setTextColor(context.getResources().getColor(R.color.losingScore));
                textHomeName.setTextColor(Color.parseColor("#000000"));
                textHomeName.setTypeface(null, Typeface.NORMAL);

                text_away_score.setTextColor((context.getResources().getColor(R.color.winningScore)));
                textAWayName.setTextColor(Color.parseColor("#009933"));
                textAWayName.setTypeface(null, Typeface.BOLD);

                fixture_background.setBackgroundColor(Color.parseColor("#FEE290"));

            } else if (fixture.highlight_team != null && fixture.highlight_team == 1) {

                text_home_score.setTextColor((context.getResources().getColor(R.color.winningScore)));
                textHomeName.setTextColor(Color.parseColor("#009933"));
                textHomeName.setTypeface(null, Typeface.BOLD);

                text_away_score.setTextColor(context.getResources().getColor(R.color.losingScore));
                textAWayName.setTextColor(Color.parseColor("#000000"));
                textAWayName.setTypeface(null, Typeface.NORMAL);

                fixture_background.setBackgroundColor(Color.parseColor("#FEE290"));

            } else {

                text_home_score.setTextColor(context.getResources().getColor(R.color.losingScore));
                textHomeName.setTextColor(Color.parseColor("#000000"));
                textHomeName.setTypeface(null, Typeface.NORMAL);

                text_away_score.setTextColor(context.getResources().getColor(R.color.losingScore));
                textAWayName.setTextColor(Color.parseColor("#000000"));
                textAWayName.setTypeface(null, Typeface.NORMAL);

                fixture_background.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            GifImageView imgBlinking = (GifImageView) convertView.findViewById(R.id.leagueItem_Blinking);
            // Made invisible rather than gone at half-time (status HT), so the row keeps its
            // space. The status must be non-null here.
            imgBlinking.setVisibility(fixture.status.equals("HT") ? View.INVISIBLE : View.VISIBLE);

            livescorebar.setVisibility(View.VISIBLE);
            LinearLayout home_score_layout = (LinearLayout) convertView.findViewById(R.id.live_home_score);
            LinearLayout away_score_layout = (LinearLayout) convertView.findViewById(R.id.live_away_score);
            TextView possession_home = (TextView) convertView.findViewById(R.id.possession_percentage_value_home);
            TextView possession_away = (TextView) convertView.findViewById(R.id.possession_percentage_value_away);
            Double home_possession = 0.0;
            Double away_possession = 0.0;

            // Each side's share of total goals, as a percentage, computed only for a side that has
            // scored. For 3-1, home is 300/4 = 75.0 and away is 100/4 = 25.0.
            if (fixture.home_score.intValue() > 0) {

                home_possession = ((fixture.home_score.intValue() * 100) / (fixture.home_score.doubleValue() + fixture.away_score.doubleValue()));
            }

            if (fixture.away_score.intValue() > 0) {
                away_possession = (fixture.away_score.intValue() * 100) / (fixture.home_score.doubleValue() + fixture.away_score.doubleValue());

            }

            String possession_home_text = String.valueOf(Math.round(home_possession)) + "%";
            String possession_away_text = String.valueOf(Math.round((away_possession))) + "%";

            // Only the larger share is printed, so 3-1 shows only "75%" on the home side. Equal
            // non-zero shares such as 1-1 show 50% on both sides, and 0-0 shows neither.
            if (home_possession > away_possession) {
                possession_home.setText(possession_home_text);
                possession_away.setText("");
            } else if (home_possession < away_possession) {
                possession_home.setText("");
                possession_away.setText(possession_away_text);
            } else {
                if (home_possession == 0) {
                    possession_home.setText("");
                    possession_away.setText("");
                } else {
                    possession_home.setText(possession_home_text);
                    possession_away.setText(possession_away_text);
                }
            }

            // Copies the current layout params before changing weight, so other layout settings
            // are kept. Each bar takes the other side's score as its weight; for 3-1, the home bar
            // gets weight 1 and the away bar gets weight 3.
            if (fixture.home_score.intValue() > 0 && fixture.away_score.intValue() > 0) {

                LinearLayout.LayoutParams home_score_param = new LinearLayout.LayoutParams(home_score_layout.getLayoutParams());
                home_score_param.weight = fixture.away_score.floatValue();
                home_score_layout.setLayoutParams(home_score_param);

                LinearLayout.LayoutParams away_score_param = new LinearLayout.LayoutParams((away_score_layout.getLayoutParams()));
                away_score_param.weight = fixture.home_score.floatValue();
                away_score_layout.setLayoutParams(away_score_param);

                // The side with fewer goals gets the losing colour. On a level score such as 2-2,
                // home takes the winning colour and away the losing one.
                if (fixture.home_score.intValue() < fixture.away_score.intValue()) {
                    home_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.losingScore));
                    away_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.winningScore));

                } else {
                    home_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.winningScore));
                    away_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.losingScore));
                }
            } else if (fixture.home_score.intValue() > 0) {

                LinearLayout.LayoutParams home_score_param = new LinearLayout.LayoutParams(home_score_layout.getLayoutParams());
                home_score_param.weight = 0;
                home_score_layout.setLayoutParams(home_score_param);

                LinearLayout.LayoutParams away_score_param = new LinearLayout.LayoutParams(away_score_layout.getLayoutParams());
                away_score_param.weight = fixture.away_score.intValue();
                away_score_layout.setLayoutParams(away_score_param);

                home_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.winningScore));
                away_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.winningScore));

            } else if (fixture.away_score.intValue() > 0) {

                LinearLayout.LayoutParams home_score_param = new LinearLayout.LayoutParams(home_score_layout.getLayoutParams());
                home_score_param.weight = fixture.home_score.intValue();
                home_score_layout.setLayoutParams(home_score_param);

                LinearLayout.LayoutParams away_score_param = new LinearLayout.LayoutParams(away_score_layout.getLayoutParams());
                away_score_param.weight = 0;
                away_score_layout.setLayoutParams(away_score_param);

                home_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.winningScore));
                away_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.winningScore));

            } else {

                // At 0-0 both bars get weight 1 and split the space evenly. Home takes the winning
                // colour and away the losing one.
                LinearLayout.LayoutParams home_score_param = new LinearLayout.LayoutParams(home_score_layout.getLayoutParams());
                home_score_param.weight = 1;
                home_score_layout.setLayoutParams(home_score_param);

                LinearLayout.LayoutParams away_score_param = new LinearLayout.LayoutParams(away_score_layout.getLayoutParams());
                away_score_param.weight = 1;
                away_score_layout.setLayoutParams(away_score_param);

                home_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.winningScore));
                away_score_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.losingScore));
            }

        } else if (fixture.status.equals("NS")) {
            liveLayout.setVisibility(View.GONE);
            notStartedLayout.setVisibility(View.VISIBLE);
            finishedLayout.setVisibility(View.GONE);

            TextView txtStartAtTime = (TextView) convertView.findViewById(R.id.leagueItem_StartAt);
            txtStartAtTime.setText(fixture.getStartingTime());
        } else {
            liveLayout.setVisibility(View.GONE);
            notStartedLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.VISIBLE);
            TextView txtStatus = (TextView) convertView.findViewById(R.id.leagueItem_Status);
            // Any other status, such as a finished match, shows the raw status string beside the
            // full score text from getScore().
            txtStatus.setText(fixture.status);
            TextView txtScore = (TextView) convertView.findViewById(R.id.leagueItem_Score);
            txtScore.setText(fixture.getScore());
        }

        final ImageView imgStar = (ImageView) convertView.findViewById(R.id.leagueItem_Fav);
        // The star is set from isFav on every bind, so a recycled row never keeps another
        // fixture's star.
        if (fixture.isFav) {
            imgStar.setImageResource(R.drawable.favorite_star);
        } else {
            imgStar.setImageResource(R.drawable.outline_star);
        }
        LinearLayout starRegion = (LinearLayout) convertView.findViewById(R.id.leagueItem_FavRegion);
        // Flips isFav on the shared Fixture object, redraws the star at once, then passes the same
        // fixture to MainActivity.updateFavorite. A new listener is set on each bind, so a
        // recycled row acts on the fixture it is showing now.
        starRegion.setOnClickListener((View v) -> {
            fixture.isFav = !fixture.isFav;
            if (fixture.isFav) {
                imgStar.setImageResource(R.drawable.favorite_star);
            } else {
                imgStar.setImageResource(R.drawable.outline_star);
            }
            activity.updateFavorite(fixture);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One league header. It is created when a new league run starts in setData, and its counts
     * start at 0 and are raised there for each fixture added to the group.
     */
    public class LeagueGroup {
        public int leagueId;
        public int seasonId;
        public int countryId;
        public String countryName;
        public String leagueName;
        /**
         * Number of live fixtures in this group. getGroupView shows it as a badge only when it is
         * non-zero.
         */
        public int liveCnt;
        public int totalCnt;
        /**
         * Stores the fixture's favorite value as given. getGroupView treats any non-zero value as
         * a favourite league.
         */
        public int isFavorite;

        public LeagueGroup(int leagueId, int seasonId, int countryId, String countryName, String leagueName, int isFavorite) {
            this.leagueId = leagueId;
            this.seasonId = seasonId;
            this.countryId = countryId;
            this.countryName = countryName;
            this.leagueName = leagueName;
            this.liveCnt = 0;
            this.totalCnt = 0;
            this.isFavorite = isFavorite;
        }
    }

}
