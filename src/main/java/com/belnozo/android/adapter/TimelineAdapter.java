/*
 * Turns a match's event and corner records, parsed by Gson into LinkedTreeMap entries, into a flat
 * list of rows for a match timeline. setData takes the leading penalty-shootout events off, merges
 * the remaining events with corners by time, sorts each entry into one of four periods by minute,
 * and counts goals per side per period. It then writes a header row followed by that period's
 * entries into data. getEventItem reduces any row to a small map of strings, and getView inflates
 * a header, home or away layout from that map.
 */
package com.belnozo.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.belnozo.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows live in data rather than in the superclass's list, and getCount reports the size of data.
 */
public class TimelineAdapter extends ArrayAdapter {

    /**
     * Rows in display order. Each is a LinkedTreeMap: either a header map from half_info or
     * penHalf, or an event or corner map taken from the inputs. Each setData call with non-null
     * events replaces the whole list.
     */
    List<Object> data = new ArrayList<Object>();
    LayoutInflater inflater;
    /**
     * Header rows for the four periods, indexed like the half lists in setData: 0 is the first
     * half and 3 is the second extra half. The same map objects are reused across setData calls,
     * so each call overwrites their score entry.
     */
    LinkedTreeMap<String, Object>[] half_info = new LinkedTreeMap[4];
    LinkedTreeMap<String, Object> penHalf;

    /**
     * Only away_id is compared against an entry's team_id to decide its side; any other value,
     * null included, counts as home.
     */
    Integer home_id, away_id;

    public TimelineAdapter(Context context, int resourceID, Integer home_id, Integer away_id,
                           String home_team, String away_team, final List<Object> events, final List<Object> corners,
                           String match_status, final HashMap<String, Object> status_list) {
        super(context, resourceID);
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.home_id = home_id;
        this.away_id = away_id;
        //title -> "1' Half", "2' Half", "Extra 1' Half", "Extra 2' Half", "Penalty"
        half_info[0] = new LinkedTreeMap<String, Object>();
        half_info[0].put("type", "half");
        half_info[0].put("title", "1' Half");

        half_info[1] = new LinkedTreeMap<String, Object>();
        half_info[1].put("type", "half");
        half_info[1].put("title", "2' Half");

        half_info[2] = new LinkedTreeMap<String, Object>();
        half_info[2].put("type", "half");
        half_info[2].put("title", "Extra 1' Half");

        half_info[3] = new LinkedTreeMap<String, Object>();
        half_info[3].put("type", "half");
        half_info[3].put("title", "Extra 2' Half");

        // Header for the shootout, placed after all four periods.
        penHalf = new LinkedTreeMap<String, Object>();
        penHalf.put("type", "half");
        penHalf.put("title", "Penalty");

        // Runs after the header maps exist, because setData stores scores into them.
        setData(events, corners, home_team, away_team, match_status, status_list);
    }

    public void setData(List<Object> events, List<Object> corners, String home_team, String away_team,
                        String match_status, final HashMap<String, Object> status_list) {
        // A null events list leaves data and the view untouched. When events is non-null, corners
        // must also be non-null, since its size is read further down.
        if (events == null)
            return;
        data = new ArrayList<Object>();


        // pen_score and each row of scores hold {home, away} goal counts, and scores is indexed by
        // period in the same way as half.
        int pen_score[] = {0, 0};
        int scores[][] = {{0, 0}, {0, 0}, {0, 0}, {0, 0}};
        List<Object> penalty = new ArrayList<>();
        List<Object> half[] = new ArrayList[4];
        for (int i = 0; i < 4; i++)
            half[i] = new ArrayList<Object>();

        //seperate normal goal & penalty.
        int event_i = 0, corner_j = 0;
        // Shootout entries are expected at the head of events. This loop takes them until the
        // first entry whose type does not start with pen_shootout, and any shootout entry after
        // that point goes through the minute-based sorting instead.
        while (event_i < events.size()) {
            LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>) events.get(event_i);
            //if type= pen_shootout_goal || pen_shootout_miss, it's a penalty.
            // break loop of penalty, to do other things.
            if (!item.get("type").toString().startsWith("pen_shootout")) {
                break;
            }
            //calculate goal
            int goal = (item.get("type") != null && item.get("type").equals("pen_shootout_goal")) ? 1 : 0;
            // Gson reads JSON numbers as Double, so a team id of 12 arrives as the string 12.0,
            // and both forms are matched. For away_id 12, a team_id of 12.0 goes to the away
            // count, while null or any other id goes to home.
            if (item.get("team_id") != null && (item.get("team_id").toString().equals(away_id.toString()) || item.get("team_id").toString().equals(away_id.toString() + ".0")))
                pen_score[1] += goal;
            else
                pen_score[0] += goal;
            penalty.add(item);
            event_i++;
        }

        // Merges the remaining events with the corners, like the merge step of a merge sort,
        // taking whichever head is earlier by minute and then by extra_minute. The result is in
        // time order only if both inputs already are, and on a full tie the corner is taken first.
        while (event_i < events.size() && corner_j < corners.size()) {
            LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>) events.get(event_i);
            LinkedTreeMap<String, Object> corner = (LinkedTreeMap<String, Object>) corners.get(corner_j);
            int event_min = 0, corner_min = 0;
            int event_xmin = 0, corner_xmin = 0;
            // A missing or non-Double minute counts as 0, which places the entry in the first
            // period.
            if (item.get("minute") instanceof Double && item.get("minute") != null)
                event_min = ((Double) item.get("minute")).intValue();
            if (corner.get("minute") instanceof Double && corner.get("minute") != null)
                corner_min = ((Double) corner.get("minute")).intValue();
            if (item.get("extra_minute") instanceof Double && item.get("extra_minute") != null)
                event_xmin = ((Double) item.get("extra_minute")).intValue();
            if (corner.get("extra_minute") instanceof Double && corner.get("extra_minute") != null)
                corner_xmin = ((Double) corner.get("extra_minute")).intValue();

            int half_idx = -1; //index of the half the entry belongs to
            if (event_min < corner_min || (event_min == corner_min && event_xmin < corner_xmin)) {
                // Each boundary is an inclusive upper limit: minute 45 is period 0, 46 to 90 is
                // period 1, 91 to 105 is period 2, and 106 to 120 is period 3. Anything above 120
                // leaves half_idx at -1. Stoppage time stays with its base minute, so 45+2 is
                // still period 0.
                if (event_min <= 45)
                    half_idx = 0;
                else if (event_min <= 90)
                    half_idx = 1;
                else if (event_min <= 105)
                    half_idx = 2;
                else if (event_min <= 120)
                    half_idx = 3;
                // A skipped entry still advances the cursor, so the loop cannot stall on it.
                if (half_idx < 0) {
                    event_i++;
                    continue;
                }

                int goal = 0; //calculate goal
                // Goals, penalties and own goals each add one to the side named by team_id; other
                // types add nothing.
                if (item.get("type") != null && (item.get("type").equals("goal") || item.get("type").equals("penalty") || item.get("type").equals("own-goal")))
                    goal = 1;
                if (item.get("team_id") != null && (item.get("team_id").toString().equals(away_id.toString()) || item.get("team_id").toString().equals(away_id.toString() + ".0")))
                    scores[half_idx][1] += goal;
                else
                    scores[half_idx][0] += goal;

                half[half_idx].add(item);
                event_i++;
            } else {
                if (corner_min <= 45)
                    half_idx = 0;
                else if (corner_min <= 90)
                    half_idx = 1;
                else if (corner_min <= 105)
                    half_idx = 2;
                else if (corner_min <= 120)
                    half_idx = 3;
                if (half_idx < 0) {
                    corner_j++;
                    continue;
                }

                //calculate corner
                //if corner->comment is "Race to <num>", attach the comment to the last corner of this half
                if (corner.get("comment").toString().startsWith("Race to")) {
                    for (int k = half[half_idx].size() - 1; k >= 0; k--) {
                        LinkedTreeMap<String, Object> temp_item = (LinkedTreeMap<String, Object>) half[half_idx].get(k);
                        if (temp_item.get("type").equals("corner")) {
                            temp_item.put("related_player_name", corner.get("comment"));
                            break;
                        }
                    }
                } else {
                    //add corner as event.
                    corner.put("type", "corner");
                    corner.put("player_name", corner.get("comment"));
                    half[half_idx].add(corner);
                }
                corner_j++;
            }
        }

        // Once one list runs out, the leftovers of the other are sorted into periods by the same
        // rules. At most one of this loop and the next does any work.
        while (event_i < events.size()) {
            LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>) events.get(event_i);
            int min = 0;
            if (item.get("minute") instanceof Double && item.get("minute") != null)
                min = ((Double) item.get("minute")).intValue();

            int half_idx = -1;
            if (min <= 45)
                half_idx = 0;
            else if (min <= 90)
                half_idx = 1;
            else if (min <= 105)
                half_idx = 2;
            else if (min <= 120)
                half_idx = 3;
            if (half_idx < 0) {
                event_i++;
                continue;
            }

            //calculate goal
            int goal = 0;
            if (item.get("type") != null && (item.get("type").equals("goal") || item.get("type").equals("penalty") || item.get("type").equals("own-goal")))
                goal = 1;
            if (item.get("team_id") != null && (item.get("team_id").toString().equals(away_id.toString()) || item.get("team_id").toString().equals(away_id.toString() + ".0")))
                scores[half_idx][1] += goal;
            else
                scores[half_idx][0] += goal;

            half[half_idx].add(item);
            event_i++;
        }

        // Leftover corners are handled exactly as in the merge branch, including how the comments
        // are attached to corners.
        while (corner_j < corners.size()) {
            final LinkedTreeMap<String, Object> corner = (LinkedTreeMap<String, Object>) corners.get(corner_j);
            int min = 0;
            if (corner.get("minute") instanceof Double && corner.get("minute") != null)
                min = ((Double) corner.get("minute")).intValue();


            int half_idx = -1;
            if (min <= 45)
                half_idx = 0;
            else if (min <= 90)
                half_idx = 1;
            else if (min <= 105)
                half_idx = 2;
            else if (min <= 120)
                half_idx = 3;
            if (half_idx < 0) {
                corner_j++;
                continue;
            }

            //check if the comment is "Race to <num>"
            if (corner.get("comment").toString().startsWith("Race to")) {
                for (int k = half[half_idx].size() - 1; k >= 0; k--) {
                    LinkedTreeMap<String, Object> temp_item = (LinkedTreeMap<String, Object>) half[half_idx].get(k);
                    if (temp_item.get("type").equals("corner")) {
                        temp_item.put("related_player_name", corner.get("comment"));
                        break;
                    }
                }
            } else {
                //add as corner event
                corner.put("type", "corner");
                corner.put("player_name", corner.get("comment"));
                half[half_idx].add(corner);
            }
            corner_j++;
        }

        //append half, result & events to data
        for (int i = 0; i < 4; i++) {
            // A period with no entries gets no header. A header's score counts only goals in its
            // own period, so two periods read for example 1 - 0 and 0 - 2 rather than as running
            // totals.
            if (half[i].size() > 0) {
                half_info[i].put("score", scores[i][0] + " - " + scores[i][1]);
                data.add(half_info[i]);
                data.addAll(half[i]);
            }
        }
        //for penalty
        if (penalty.size() > 0) {
            // The shootout score counts only pen_shootout_goal entries, split by side like the
            // period scores.
            penHalf.put("score", pen_score[0] + " - " + pen_score[1]);
            data.add(penHalf);
            data.addAll(penalty);
        }
        // Makes the list rebind its rows from the new data.
        notifyDataSetChanged();
    }

    public int getCount() {
        return data.size();
    }

    /**
     * Flattens the row at position into display strings. Every row gets a type; headers also get
     * title and score, and other rows get team, player, relate and time. A null entry returns the
     * preset half type with no other keys.
     */
    public HashMap<String, String> getEventItem(int position) {
        HashMap<String, String> item = new HashMap<String, String>();
        item.put("type", "half");

        LinkedTreeMap<String, Object> event = (LinkedTreeMap<String, Object>) data.get(position);
        if (event == null)
            return item;

        item.put("type", (String) event.get("type"));
        if (item.get("type").equals("half")) {
            item.put("title", (String) event.get("title"));
            item.put("score", (String) event.get("score"));
        } else {
            if (event.get("team_id") != null
                    && (event.get("team_id").toString().equals(away_id.toString()) || event.get("team_id").toString().equals(away_id.toString() + ".0")))
                item.put("team", "away");
            else
                item.put("team", "home");

            item.put("player", (String) event.get("player_name"));
            String reason_key = "related_player_name";
            // Card rows take their bracketed note from reason and all other rows from
            // related_player_name. The test is on substrings, so yellowcard, redcard and yellowred
            // all use reason.
            if (item.get("type").contains("yellow") || item.get("type").contains("red"))
                reason_key = "reason";
            // A missing or empty note gives an empty relate string rather than empty brackets.
            if (event.get(reason_key) != null && !event.get(reason_key).equals(""))
                item.put("relate", "(" + event.get(reason_key) + ")");
            else
                item.put("relate", "");

            // Builds the clock text. Minute 90 with extra_minute 3 gives 90+3', minute 12 alone
            // gives 12', and with neither field the time stays empty with no apostrophe.
            String min_string = "";
            if (event.get("minute") instanceof Double)
                min_string = "" + ((Double) event.get("minute")).intValue();
            if (event.get("extra_minute") instanceof Double)
                min_string += "+" + ((Double) event.get("extra_minute")).intValue();
            if (!min_string.isEmpty())
                min_string += "\'";
            item.put("time", min_string);
        }

        return item;
    }

    /**
     * Chooses one of three layouts from getEventItem's type and team: a header, a home-side row or
     * an away-side row. A new view is inflated on every call, and convertView is not used.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TextView title;

        Map<String, String> item = (Map<String, String>) getEventItem(position);
        if (item.get("type").equals("half")) {
            view = inflater.inflate(R.layout.detail_timeline_half, null);
            title = (TextView) view.findViewById(R.id.detail_timeline_halftitle);
            title.setText((CharSequence) item.get("title"));
            title = (TextView) view.findViewById(R.id.detail_timeline_halftext);
            title.setText((CharSequence) item.get("score"));
        } else {
            if (item.get("team").equals("home"))
                view = inflater.inflate(R.layout.detail_timeline_local, null);
            else
                view = inflater.inflate(R.layout.detail_timeline_visitor, null);

            title = (TextView) view.findViewById(R.id.detail_timeline_time);
            title.setText((CharSequence) item.get("time"));
            title = (TextView) view.findViewById(R.id.detail_timeline_main);
            title.setText((CharSequence) item.get("player"));
            title = (TextView) view.findViewById(R.id.detail_timeline_relate);
            title.setText((CharSequence) item.get("relate"));
            ImageView icon = (ImageView) view.findViewById(R.id.detail_timeline_icon);

            // The icon is chosen by exact type, and a type not listed here keeps the layout's own
            // image. missed_penalty and pen_shootout_miss share the failed-penalty icon, while
            // penalty and pen_shootout_goal share the successful one.
            if (item.get("type").equals("goal"))
                icon.setImageResource(R.drawable.goal);
            else if (item.get("type").equals("missed_penalty"))
                icon.setImageResource(R.drawable.penalty_fail);
            else if (item.get("type").equals("own-goal"))
                icon.setImageResource(R.drawable.own_goal);
            else if (item.get("type").equals("yellowcard"))
                icon.setImageResource(R.drawable.yellow_card);
            else if (item.get("type").equals("redcard"))
                icon.setImageResource(R.drawable.red_card);
            else if (item.get("type").equals("yellowred"))
                icon.setImageResource(R.drawable.yellow_red_card);
            else if (item.get("type").equals("substitution"))
                icon.setImageResource(R.drawable.substitution);
            else if (item.get("type").equals("penalty") || item.get("type").equals("pen_shootout_goal"))
                icon.setImageResource(R.drawable.penalty_success);
            else if (item.get("type").equals("pen_shootout_miss"))
                icon.setImageResource(R.drawable.penalty_fail);
            else if (item.get("type").equals("corner"))
                icon.setImageResource(R.drawable.corner);
        }


        return view;
    }
}
