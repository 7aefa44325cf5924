/*
 * Turns the untyped map Gson builds for a league's results into a list of MatchMeta rows, one per
 * entry under results["data"]. getMatches walks each entry and copies its ids, round and stage
 * names, kickoff date and timestamp, team names and logos, and full-time score. Each key is read
 * only when it holds the type Gson gives it, so absent or differently typed keys are skipped
 * instead of throwing. Each call builds a new list and leaves results unchanged.
 */
package com.belnozo.android.model;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

/**
 * Gson fills the scalar fields directly, while results stays a raw map that is only interpreted
 * when getMatches runs.
 */
public class PastGames {

    public Integer id = 0;
    public Integer league_id = 0;
    public String name;
    public Integer current_round_id = 0;
    public Integer current_stage_id = 0;
    /**
     * Starts as an empty map, so getMatches returns an empty list when nothing replaces it.
     */
    public LinkedTreeMap<String, Object> results = new LinkedTreeMap<>();

    /**
     * Returns an empty list when results["data"] is missing or not a list. Each list element is
     * expected to be a map, and the output keeps the list's order.
     */
    public ArrayList<MatchMeta> getMatches() {
        ArrayList<MatchMeta> matches = new ArrayList<MatchMeta>();

        // Gson's untyped parsing gives JSON arrays as ArrayList, objects as LinkedTreeMap and
        // every number as Double, which is why each check below tests for those classes.
        if (results.get("data") instanceof ArrayList) {
            ArrayList<Object> data = (ArrayList<Object>) results.get("data");
            for (int i = 0; i < data.size(); i++) {
                LinkedTreeMap<String, Object> dataElement = (LinkedTreeMap<String, Object>) data.get(i);
                MatchMeta m = new MatchMeta();

                // These local defaults mean stageId and roundId are always assigned: 0 when the
                // key is absent or not numeric.
                Integer stage_id = 0;
                Integer round_id = 0;

                if (dataElement.get("stage_id") instanceof Double) {
                    stage_id = ((Double) dataElement.get("stage_id")).intValue();
                }
                if (dataElement.get("round_id") instanceof Double) {
                    round_id = ((Double) dataElement.get("round_id")).intValue();
                }

                if (dataElement.get("round") instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> round = (LinkedTreeMap<String, Object>) dataElement.get("round");
                    if (round.get("data") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> roundData = (LinkedTreeMap<String, Object>) round.get("data");
                        // The round name arrives as a number, and intValue followed by
                        // String.valueOf turns 5.0 into "5" rather than "5.0". A string name is
                        // ignored, and roundName stays unset.
                        if (roundData.get("name") instanceof Double) {
                            m.roundName = String.valueOf(((Double) roundData.get("name")).intValue());
                        }
                    }
                }

                if (dataElement.get("stage") instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> stage = (LinkedTreeMap<String, Object>) dataElement.get("stage");
                    if (stage.get("data") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> stageData = (LinkedTreeMap<String, Object>) stage.get("data");
                        if (stageData.get("name") instanceof String) {
                            m.stageName = (String) stageData.get("name");
                        }
                    }
                }

                m.stageId = stage_id;
                m.roundId = round_id;

                if (dataElement.get("id") instanceof Double) {
                    m.id = ((Double) dataElement.get("id")).intValue();
                }

                if (dataElement.get("localteam_id") instanceof Double) {
                    m.homeTeamId = ((Double) dataElement.get("localteam_id")).intValue();
                }
                if (dataElement.get("visitorteam_id") instanceof Double) {
                    m.awayTeamId = ((Double) dataElement.get("visitorteam_id")).intValue();
                }

                if (dataElement.get("time") instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> time = (LinkedTreeMap<String, Object>) dataElement.get("time");
                    if (time.get("starting_at") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> start = (LinkedTreeMap<String, Object>) time.get("starting_at");
                        if (start.get("date") instanceof String) {
                            m.date = (String) start.get("date");
                        }
                        // The timestamp is narrowed from Double to int, so 1500000000.0 becomes
                        // 1500000000. Anything past Integer.MAX_VALUE saturates at that value
                        // instead of wrapping.
                        if (start.get("timestamp") instanceof Double) {
                            m.startingTimeStamp = ((Double) start.get("timestamp")).intValue();
                        }
                    }
                }

                if (dataElement.get("localTeam") instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> localTeam = (LinkedTreeMap<String, Object>) dataElement.get("localTeam");
                    if (localTeam.get("data") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> e = (LinkedTreeMap<String, Object>) localTeam.get("data");
                        if (e.get("name") instanceof String) {
                            m.homeTeamName = (String) e.get("name");
                        }
                        if (e.get("logo_path") instanceof String) {
                            m.homeTeamLogo = (String) e.get("logo_path");
                        }
                    }
                }

                if (dataElement.get("visitorTeam") instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> awayTeam = (LinkedTreeMap<String, Object>) dataElement.get("visitorTeam");
                    if (awayTeam.get("data") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> e = (LinkedTreeMap<String, Object>) awayTeam.get("data");
                        if (e.get("name") instanceof String) {
                            m.awayTeamName = (String) e.get("name");
                        }
                        if (e.get("logo_path") instanceof String) {
                            m.awayTeamLogo = (String) e.get("logo_path");
                        }
                    }
                }

                if (dataElement.get("scores") instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> scores = (LinkedTreeMap<String, Object>) dataElement.get("scores");
                    // Only a string ft_score is copied, so a score that is missing, null or
                    // numeric leaves m.score unassigned.
                    if (scores.get("ft_score") instanceof String) {
                        m.score = (String) scores.get("ft_score");
                    }
                }

                // Every entry yields one match even when none of its keys matched, so the output
                // length equals the data list size.
                matches.add(m);

            }
        }

        return matches;
    }
}
