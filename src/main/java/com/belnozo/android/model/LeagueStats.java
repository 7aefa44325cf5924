/*
 * Reads a league record whose season field holds the nested maps Gson builds for untyped JSON, and
 * turns the season statistics into typed values for display. Most getters walk the same path,
 * season → "data" → "stats" → "data"; getRoundName instead reads the season "data" map and its
 * "round" entry. Every level is checked with instanceof, so a missing, null or differently typed
 * entry stops the walk and leaves a default instead of throwing. getTopPlayers and getTopTeams
 * rely on the private getTopPlayer and getTopTeam helpers, which take the statistic key to read.
 * No getter changes any field, so they can be called in any order and repeatedly.
 */
package com.belnozo.android.model;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class LeagueStats {
    public Integer id = 0;
    public String type = "";
    public Integer country_id = 0;
    public String logo_path = "";
    public String name = "";
    public Integer current_season_id = 0;
    public Integer current_round_id = 0;
    public Integer current_stage_id = 0;
    /**
     * Root of the nested season JSON; it starts empty, so every getter returns its defaults until
     * a parsed map is assigned here.
     */
    public LinkedTreeMap<String, Object> season = new LinkedTreeMap<>();

    /**
     * Builds one leader entry from stats data; type does two jobs: it selects which count key
     * fills number, and it is also the key of the player sub-map, read as
     * stats_data[type]["data"]. The type must be non-null, because type.equals is called on it.
     */
    private PlayerMeta getTopPlayer(String type){
        PlayerMeta pm = new PlayerMeta();
        // instanceof is false for null, so an absent "data" key skips the whole block and the
        // caller gets a PlayerMeta with only its own defaults.
        if(season.get("data") instanceof LinkedTreeMap){
            LinkedTreeMap season_data = (LinkedTreeMap)season.get("data");
            if(season_data.get("stats") instanceof LinkedTreeMap){
                LinkedTreeMap stats = (LinkedTreeMap)season_data.get("stats");
                if(stats.get("data") instanceof LinkedTreeMap){
                    LinkedTreeMap stats_data = (LinkedTreeMap)stats.get("data");
                    // Each known type maps to its own count key; for example "topscorer" reads
                    // season_topscorer_number, while any other type leaves number untouched but
                    // still reads player details below.
                    if(type.equals("topscorer")){
                        if(stats_data.get("season_topscorer_number") instanceof Double) {
                            // Gson stores JSON numbers as Double, so counts and ids are checked as
                            // Double and truncated with intValue; for example 17.0 becomes 17.
                            pm.number = ((Double) stats_data.get("season_topscorer_number")).intValue();
                        }
                    }
                    else if(type.equals("assisttopscorer")){
                        if(stats_data.get("season_assist_topscorer_number") instanceof Double){
                            pm.number = ((Double) stats_data.get("season_assist_topscorer_number")).intValue();
                        }
                    }
                    else if(type.equals("mostcleansheetsgoalkeeper")){
                        if(stats_data.get("goalkeeper_most_cleansheets_number") instanceof Double){
                            pm.number = ((Double) stats_data.get("goalkeeper_most_cleansheets_number")).intValue();
                        }
                    }

                    // The player details are read whether or not a count was found, so an entry
                    // can have a name with no number, or a number with no name.
                    if(stats_data.get(type) instanceof LinkedTreeMap){
                        LinkedTreeMap top_scorer = (LinkedTreeMap)stats_data.get(type);
                        if(top_scorer.get("data") instanceof LinkedTreeMap){
                            LinkedTreeMap top_scorer_data = (LinkedTreeMap)top_scorer.get("data");
                            // Each field is copied only when present with the expected type; a
                            // string-typed id or a numeric name is skipped silently.
                            if(top_scorer_data.get("player_id") instanceof Double){
                                pm.player_id = ((Double) top_scorer_data.get("player_id")).intValue();
                            }
                            if(top_scorer_data.get("team_id") instanceof Double){
                                pm.team_id = ((Double) top_scorer_data.get("team_id")).intValue();
                            }
                            if(top_scorer_data.get("country_id") instanceof Double){
                                pm.country_id = ((Double) top_scorer_data.get("country_id")).intValue();
                            }
                            if(top_scorer_data.get("position_id") instanceof Double){
                                pm.position_id = ((Double) top_scorer_data.get("position_id")).intValue();
                            }
                            if(top_scorer_data.get("common_name") instanceof String){
                                pm.common_name = (String) top_scorer_data.get("common_name");
                            }
                            if(top_scorer_data.get("display_name") instanceof String){
                                pm.display_name = (String) top_scorer_data.get("display_name");
                            }
                            if(top_scorer_data.get("fullname") instanceof String){
                                pm.fullname = (String) top_scorer_data.get("fullname");
                            }
                            if(top_scorer_data.get("firstname") instanceof String){
                                pm.firstname = (String) top_scorer_data.get("firstname");
                            }
                            if(top_scorer_data.get("lastname") instanceof String){
                                pm.lastname = (String) top_scorer_data.get("lastname");
                            }
                            if(top_scorer_data.get("nationality") instanceof String){
                                pm.nationality = (String) top_scorer_data.get("nationality");
                            }
                            if(top_scorer_data.get("birthdate") instanceof String){
                                pm.birthdate = (String) top_scorer_data.get("birthdate");
                            }
                            if(top_scorer_data.get("birthdate") instanceof String){
                                pm.birthdate = (String) top_scorer_data.get("birthdate");
                            }
                            if(top_scorer_data.get("height") instanceof String){
                                pm.height = (String) top_scorer_data.get("height");
                            }
                            if(top_scorer_data.get("weight") instanceof String){
                                pm.weight = (String) top_scorer_data.get("weight");
                            }
                            if(top_scorer_data.get("image_path") instanceof String){
                                pm.image_path = (String) top_scorer_data.get("image_path");
                            }
                            // Country details sit one level deeper, under country → "data", and
                            // feed country_name, country_flag and country_fifa.
                            if(top_scorer_data.get("country") instanceof LinkedTreeMap){
                                LinkedTreeMap country = (LinkedTreeMap)top_scorer_data.get("country");
                                if(country.get("data") instanceof LinkedTreeMap){
                                    LinkedTreeMap country_data = (LinkedTreeMap)country.get("data");
                                    if(country_data.get("country_name") instanceof String){
                                        pm.country_name = (String) country_data.get("country_name");
                                    }
                                    if(country_data.get("image_path") instanceof String){
                                        pm.country_flag = (String) country_data.get("image_path");
                                    }
                                    if(country_data.get("extra") instanceof LinkedTreeMap){
                                        LinkedTreeMap country_extra = (LinkedTreeMap)country_data.get("extra");
                                        // The fifa code is preferred and iso is used only when
                                        // fifa is not a String; if neither is present,
                                        // country_fifa keeps its default.
                                        if(country_extra.get("fifa") instanceof String){
                                            pm.country_fifa = (String) country_extra.get("fifa");
                                        }
                                        else if(country_extra.get("iso") instanceof String){
                                            pm.country_fifa = (String) country_extra.get("iso");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return pm;
    }

    /**
     * Same walk as getTopPlayer, but reads a team from stats_data[type]["data"]; the team's "id"
     * key fills team_id, and no count is read.
     */
    private TeamMeta getTopTeam(String type){
        TeamMeta tm = new TeamMeta();
        if(season.get("data") instanceof LinkedTreeMap){
            LinkedTreeMap season_data = (LinkedTreeMap)season.get("data");
            if(season_data.get("stats") instanceof LinkedTreeMap){
                LinkedTreeMap stats = (LinkedTreeMap)season_data.get("stats");
                if(stats.get("data") instanceof LinkedTreeMap){
                    LinkedTreeMap stats_data = (LinkedTreeMap)stats.get("data");

                    if(stats_data.get(type) instanceof LinkedTreeMap){
                        LinkedTreeMap top_team = (LinkedTreeMap)stats_data.get(type);
                        if(top_team.get("data") instanceof LinkedTreeMap){
                            LinkedTreeMap top_team_data = (LinkedTreeMap)top_team.get("data");
                            if(top_team_data.get("id") instanceof Double){
                                tm.team_id = ((Double) top_team_data.get("id")).intValue();
                            }
                            if(top_team_data.get("name") instanceof String){
                                tm.name = (String) top_team_data.get("name");
                            }
                            if(top_team_data.get("short_code") instanceof String){
                                tm.short_code = (String) top_team_data.get("short_code");
                            }
                            if(top_team_data.get("logo_path") instanceof String){
                                tm.logo_path = (String) top_team_data.get("logo_path");
                            }
                        }
                    }
                }
            }
        }

        return tm;
    }

    /**
     * Always returns exactly three entries, because getTopPlayer never returns null; positions are
     * fixed as clean-sheet goalkeeper, top scorer, then assist leader, so callers can index the
     * list by position.
     */
    public ArrayList<PlayerMeta> getTopPlayers(){
        ArrayList<PlayerMeta> players = new ArrayList<>();

        PlayerMeta topscorer = new PlayerMeta();
        PlayerMeta assist = new PlayerMeta();
        PlayerMeta cleansheet = new PlayerMeta();


        topscorer = getTopPlayer("topscorer");
        assist = getTopPlayer("assisttopscorer");
        cleansheet = getTopPlayer("mostcleansheetsgoalkeeper");

        // The list order differs from the fetch order above; only the add order decides what
        // consumers see at each index.
        players.add(cleansheet);
        players.add(topscorer);
        players.add(assist);

        return players;
    }

    /**
     * Always returns four entries in the fixed order most goals, most conceded, most clean sheets,
     * most corners; a missing statistic still takes its slot as a TeamMeta with default values.
     */
    public ArrayList<TeamMeta> getTopTeams(){
        ArrayList<TeamMeta> teams = new ArrayList<>();

        TeamMeta cleansheet = new TeamMeta();
        TeamMeta goals = new TeamMeta();
        TeamMeta conceded = new TeamMeta();
        TeamMeta corner = new TeamMeta();

        cleansheet = getTopTeam("mostcleansheetsteam");
        goals = getTopTeam("mostgoalsteam");
        conceded = getTopTeam("mostconcededgoalsteam");
        corner = getTopTeam("mostcornersteam");

        teams.add(goals);
        teams.add(conceded);
        teams.add(cleansheet);
        teams.add(corner);

        return teams;
    }

    /**
     * Copies up to five averages under their source key names; a key that is absent or not a
     * Double is left out of the map rather than set to zero, so get on the result can return null.
     */
    public LinkedTreeMap<String, Double> getGeneralStats() {
        LinkedTreeMap<String, Double> res = new LinkedTreeMap<>();

        if(season.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap season_data = (LinkedTreeMap)season.get("data");

            if(season_data.get("stats") instanceof LinkedTreeMap) {
                LinkedTreeMap stats = (LinkedTreeMap)season_data.get("stats");

                if(stats.get("data") instanceof LinkedTreeMap) {
                    LinkedTreeMap stats_data = (LinkedTreeMap)stats.get("data");
                    if(stats_data.get("avg_goals_per_match") instanceof Double) {
                        res.put("avg_goals_per_match", (Double) stats_data.get("avg_goals_per_match"));
                    }
                    if(stats_data.get("btts") instanceof Double) {
                        res.put("btts", (Double) stats_data.get("btts"));
                    }
                    if(stats_data.get("avg_corners_per_match") instanceof Double) {
                        res.put("avg_corners_per_match", (Double) stats_data.get("avg_corners_per_match"));
                    }
                    if(stats_data.get("avg_yellowcards_per_match") instanceof Double) {
                        res.put("avg_yellowcards_per_match", (Double) stats_data.get("avg_yellowcards_per_match"));
                    }
                    if(stats_data.get("avg_redcards_per_match") instanceof Double) {
                        res.put("avg_redcards_per_match", (Double) stats_data.get("avg_redcards_per_match"));
                    }
                }
            }
        }

        return res;
    }

    /**
     * Joins the season name and the round name, so season name "A" and round name "5" give "A
     * Round 5".
     */
    public String getRoundName(){
        String round_name = "";
        String round_number = "";
        if(season.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap season1 = (LinkedTreeMap) season.get("data");

            // Only a String name is taken; if the season name is absent but a round exists, the
            // result starts with a space, as in " Round 5".
            if(season1.get("name") instanceof String) {
                round_name = (String) season1.get("name");

            }

            if(season1.get("round") instanceof LinkedTreeMap) {
                // season1 is reused as a cursor that descends season data → round → data, so after
                // these steps it no longer points at the season map.
                season1 = (LinkedTreeMap) season1.get("round");

                if(season1.get("data") instanceof LinkedTreeMap) {
                    season1 = (LinkedTreeMap) season1.get("data");
                    if(season1.get("name") instanceof String) {
                        round_number = (String) season1.get("name");
                    }
                }
            }
        }

        // The suffix is added only when a round name was found; with neither name present, the
        // result is an empty string.
        if(!round_number.isEmpty()) round_name += " Round " + round_number;

        return round_name;
    }

    /**
     * Returns goal shares for six 15-minute buckets, always six slots and 0.0 where no usable
     * value exists.
     */
    public  Double[] getGoalsScoredMinutes(){
        Double[] res = {0.0,0.0,0.0,0.0,0.0,0.0};

        if(season.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap season_data = (LinkedTreeMap)season.get("data");

            if(season_data.get("stats") instanceof LinkedTreeMap) {
                LinkedTreeMap stats = (LinkedTreeMap)season_data.get("stats");

                if(stats.get("data") instanceof LinkedTreeMap) {
                    LinkedTreeMap stats_data = (LinkedTreeMap)stats.get("data");
                    if(stats_data.get("goals_scored_minutes") instanceof LinkedTreeMap) {
                        LinkedTreeMap goals_scored_minutes = (LinkedTreeMap)stats_data.get("goals_scored_minutes");

                        // The bucket key is built from i; for example i=2 gives "30-45" and i=5
                        // gives "75-90", so no bucket past 90 minutes is read.
                        for(Integer i=0; i<6; i++) {
                            if(goals_scored_minutes.get(String.valueOf(i*15) + "-" + String.valueOf(((i+1)*15))) instanceof String) {
                                String data = (String)goals_scored_minutes.get(String.valueOf(i*15)+ "-" + String.valueOf(((i+1)*15)));

                                // Only values ending in "%" are parsed; "12.5%" becomes 12.5,
                                // while a bare "12.5" is ignored and its slot stays 0.0.
                                if(data.endsWith("%")) {
                                    data = data.substring(0, data.length() - 1);
                                    try {
                                        Double number = Double.valueOf(data);

                                        res[i] = number;
                                    } catch (NumberFormatException e) {
                                        // A non-numeric value leaves the slot at 0.0.
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return res;
    }

    /**
     * Always returns the three keys home, away and draw, in that insertion order, each 0.0 unless
     * the source supplies a Double.
     */
    public LinkedTreeMap<String, Double> getWinPercentage() {
        LinkedTreeMap<String, Double> res = new LinkedTreeMap<>();

        Double home_percent = 0.0;
        Double away_percent = 0.0;
        Double draw_percent = 0.0;

        if(season.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap season_data = (LinkedTreeMap)season.get("data");

            if(season_data.get("stats") instanceof LinkedTreeMap) {
                LinkedTreeMap stats = (LinkedTreeMap)season_data.get("stats");

                if(stats.get("data") instanceof LinkedTreeMap) {
                    LinkedTreeMap stats_data = (LinkedTreeMap)stats.get("data");
                    if(stats_data.get("win_percentage") instanceof LinkedTreeMap) {
                        LinkedTreeMap win_percentage = (LinkedTreeMap)stats_data.get("win_percentage");
                        // Home and away shares come from the win_percentage sub-map, while draw is
                        // a direct Double in stats data.
                        if(win_percentage.get("home") instanceof Double) {
                            home_percent = (Double)win_percentage.get("home");
                        }
                        if(win_percentage.get("away") instanceof Double) {
                            away_percent = (Double)win_percentage.get("away");
                        }
                    }

                    // The draw share is read even when win_percentage is missing, so draw can be
                    // set while home and away stay 0.0.
                    if(stats_data.get("draw_percentage") instanceof Double) {
                        draw_percent = (Double)stats_data.get("draw_percentage");
                    }
                }
            }
        }

        res.put("home", home_percent);
        res.put("away", away_percent);
        res.put("draw", draw_percent);

        return res;
    }

    /**
     * Flattens goal_line's over and under maps into prefixed keys; for example over["2_5"] = 48.0
     * becomes "goal_line_over_2_5" → 48.0.
     */
    public LinkedTreeMap<String, Double> getGoalLineStats() {
        LinkedTreeMap<String, Double> res = new LinkedTreeMap<>();

        if(season.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap season_data = (LinkedTreeMap)season.get("data");

            if(season_data.get("stats") instanceof LinkedTreeMap) {
                LinkedTreeMap stats = (LinkedTreeMap)season_data.get("stats");

                if(stats.get("data") instanceof LinkedTreeMap) {
                    LinkedTreeMap stats_data = (LinkedTreeMap)stats.get("data");
                    if(stats_data.get("goal_line") instanceof LinkedTreeMap) {
                        LinkedTreeMap goal_line = (LinkedTreeMap)stats_data.get("goal_line");

                        if(goal_line.get("over") instanceof LinkedTreeMap) {
                            LinkedTreeMap over = (LinkedTreeMap)goal_line.get("over");

                            // Only the six thresholds 0_5 through 5_5 are copied; any other
                            // threshold key in the source is ignored, and absent ones are left out
                            // of the result.
                            if(over.get("0_5") instanceof Double) {
                                res.put("goal_line_over_0_5", (Double)over.get("0_5"));
                            }
                            if(over.get("1_5") instanceof Double) {
                                res.put("goal_line_over_1_5", (Double)over.get("1_5"));
                            }
                            if(over.get("2_5") instanceof Double) {
                                res.put("goal_line_over_2_5", (Double)over.get("2_5"));
                            }
                            if(over.get("3_5") instanceof Double) {
                                res.put("goal_line_over_3_5", (Double)over.get("3_5"));
                            }
                            if(over.get("4_5") instanceof Double) {
                                res.put("goal_line_over_4_5", (Double)over.get("4_5"));
                            }
                            if(over.get("5_5") instanceof Double) {
                                res.put("goal_line_over_5_5", (Double)over.get("5_5"));
                            }
                        }

                        // The under map is read separately from the over map, so either side may
                        // be present without the other.
                        if (goal_line.get("under") instanceof LinkedTreeMap) {
                            LinkedTreeMap under = (LinkedTreeMap) goal_line.get("under");

                            if (under.get("0_5") instanceof Double) {
                                res.put("goal_line_under_0_5", (Double) under.get("0_5"));
                            }
                            if (under.get("1_5") instanceof Double) {
                                res.put("goal_line_under_1_5", (Double) under.get("1_5"));
                            }
                            if (under.get("2_5") instanceof Double) {
                                res.put("goal_line_under_2_5", (Double) under.get("2_5"));
                            }
                            if (under.get("3_5") instanceof Double) {
                                res.put("goal_line_under_3_5", (Double) under.get("3_5"));
                            }
                            if (under.get("4_5") instanceof Double) {
                                res.put("goal_line_under_4_5", (Double) under.get("4_5"));
                            }
                            if (under.get("5_5") instanceof Double) {
                                res.put("goal_line_under_5_5", (Double) under.get("5_5"));
                            }
                        }
                    }
                }
            }
        }

        return res;
    }
}
