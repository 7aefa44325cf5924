package com.belnozo.android.model;

import com.google.gson.internal.LinkedTreeMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * One match as the backend sends it. Field names are the JSON keys. starting_time is the UTC
 * kick-off, read with the format yyyy-MM-dd HH:mm:ss. isFav is the app's own flag.
 */
public class Fixture {
    public Integer id = 0;
    public boolean isFav = false;

    public Integer league_id = 0;
    public Integer season_id = 0;
    public Integer country_id = 0;
    public String country_name = "";
    public String league_name = "";
    /** Non-zero for a league the app highlights. */
    public Integer favorite = 0;

    public Integer localteam_id = 0;
    public Integer visitorteam_id = 0;
    public String localteam_name = "";
    public String visitorteam_name = "";
    public String localteam_logo = "";
    public String visitorteam_logo = "";

    public Date starting_time = new Date();
    /** NS not started; LIVE, HT, ET, BREAK, PEN_LIVE in play; FT, AET, FT_PEN and others over. */
    public String status = "NS";
    public Integer minute = 0;
    /** Injury time of the running half, in minutes; null when there is none. */
    public Integer added_time;
    public Integer home_score = 0;
    public Integer away_score = 0;
    public String ht_score = "";
    public String st_score = "";
    /** 1 when the home side is leading on the live pressure, 0 the away side, null neither. */
    public Integer highlight_team;
    public Integer race_to_goal = 0;
    public String tv_stations = "";

    /** Prediction values the advanced filter compares with. */
    public Double goals05ht = 0.0;
    public Double goals15ft = 0.0;
    public Double goals25ft = 0.0;
    public Double goals35ft = 0.0;
    public Double winorlosevalue = 0.0;
    public Double bttsvalue = 0.0;
    public Double cornerprediction = 0.0;

    public HashMap<String, Object> odds = new HashMap<>();
    public List<Object> lineup = new ArrayList<>();
    public List<Object> bench = new ArrayList<>();
    public List<Object> sidelined = new ArrayList<>();
    public List<Object> events = new ArrayList<>();
    public List<Object> corners = new ArrayList<>();
    public Map<String, Object> formations = new HashMap<>();
    public List<HashMap<String, Object>> standing = new ArrayList<>();
    public List<LeagueColor> colors = new ArrayList<>();
    /** One entry a team, with team_id; nested groups such as shots hold their own values. */
    public List<LinkedTreeMap<String, Object>> stats = new ArrayList<>();

    public boolean isLive() {
        return "LIVE".equals(status) || "HT".equals(status) || "ET".equals(status)
                || "BREAK".equals(status) || "PEN_LIVE".equals(status);
    }

    public String getTime() {
        if ("HT".equals(status)) {
            return "HT";
        }
        return minute + "'";
    }

    public Object getAddedTime() {
        return added_time;
    }

    /** The kick-off in the device's time zone, as HH:mm. */
    public String getStartingTime() {
        TimeZone tz = TimeZone.getDefault();
        Date local = new Date(starting_time.getTime() + tz.getOffset(new Date().getTime()));
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(local);
    }

    public String getScore() {
        return home_score + " - " + away_score;
    }

    public Integer getScore(boolean home) {
        return home ? home_score : away_score;
    }

    public String getHomeName() {
        return localteam_name;
    }

    public String getAwayName() {
        return visitorteam_name;
    }

    public String getHomeLogo() {
        return localteam_logo;
    }

    public String getAwayLogo() {
        return visitorteam_logo;
    }

    public String getLeagueName() {
        return league_name;
    }

    public String getHtScore() {
        return ht_score;
    }

    public String getStScore() {
        return st_score;
    }

    public String getTvStations() {
        return tv_stations;
    }

    public Double getGoals05ht() {
        return goals05ht;
    }

    public Double getGoals15ft() {
        return goals15ft;
    }

    public Double getGoals25ft() {
        return goals25ft;
    }

    public Double getGoals35ft() {
        return goals35ft;
    }

    public Double getWinorlosevalue() {
        return winorlosevalue;
    }

    public Double getBttsvalue() {
        return bttsvalue;
    }

    public Double getCornerprediction() {
        return cornerprediction;
    }

    /**
     * The statistics of each team with nested groups flattened: {"shots": {"ongoal": 3}} gives
     * "shots-ongoal" = 3.0. Values that are not numbers are left out.
     */
    public ArrayList<HashMap<String, Double>> getExpandedStats() {
        if (stats == null) {
            return null;
        }
        ArrayList<HashMap<String, Double>> expanded = new ArrayList<>();
        for (Map<String, Object> team : stats) {
            HashMap<String, Double> flat = new HashMap<>();
            flatten("", team, flat);
            expanded.add(flat);
        }
        return expanded;
    }

    private static void flatten(String prefix, Map<?, ?> map, HashMap<String, Double> out) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = prefix + entry.getKey();
            if (entry.getValue() instanceof Number) {
                out.put(key, ((Number) entry.getValue()).doubleValue());
            } else if (entry.getValue() instanceof Map) {
                flatten(key + "-", (Map<?, ?>) entry.getValue(), out);
            }
        }
    }

    /** One team's value of a flattened statistic, 0 when the fixture has none. */
    public Double getStat(String key, boolean home) {
        Integer teamId = home ? localteam_id : visitorteam_id;
        ArrayList<HashMap<String, Double>> expanded = getExpandedStats();
        if (expanded != null) {
            for (HashMap<String, Double> team : expanded) {
                Double id = team.get("team_id");
                if (id != null && id.intValue() == teamId && team.get(key) != null) {
                    return team.get(key);
                }
            }
        }
        return 0.0;
    }
}
