/*
 * Flattens a league's upcoming schedule, held in the raw Gson map stages, into one list of
 * MatchMeta. getMatches walks stages["data"], opens each stage's fixtures["data"] list and
 * converts every non-null fixture map into a MatchMeta. From each fixture it copies ids, round and
 * stage names, kickoff date and timestamp, team names and logos, and the full-time score. Keys are
 * read only when they hold the type Gson gives them: LinkedTreeMap for objects, ArrayList for
 * arrays and Double for numbers. Matches come out stage by stage in list order, and each call
 * builds a new list.
 */
package com.belnozo.android.model;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

/**
 * Gson fills the scalar fields directly, while stages is left as an untyped map and is only
 * interpreted when getMatches is called.
 */
public class ScheduledGames {

    public Integer id = 0;
    public Integer league_id = 0;
    public String name;
    public Integer current_round_id = 0;
    public Integer current_stage_id = 0;
    /**
     * Starts empty, so getMatches yields an empty list when parsed data does not replace it.
     */
    public LinkedTreeMap<String, Object> stages = new LinkedTreeMap<>();

    /**
     * Two nested loops run here: the outer one over stages and the inner one over that stage's
     * fixtures. Stages holding 3 and 2 fixtures give a 5-element list in that order. Returns an
     * empty list when stages["data"] is missing or not a list.
     */
    public ArrayList<MatchMeta> getMatches() {
        ArrayList<MatchMeta> matches = new ArrayList<MatchMeta>();

        if (stages.get("data") instanceof ArrayList) {
            ArrayList<Object> data = (ArrayList<Object>) stages.get("data");
            for (int i = 0; i < data.size(); i++) {

                // Each stage entry is expected to be a map.
                LinkedTreeMap<String, Object> dataElement = (LinkedTreeMap<String, Object>) data.get(i);

                // A stage with no fixtures map, or whose fixtures["data"] is not a list, adds
                // nothing, and the loop moves on to the next stage.
                if (dataElement.get("fixtures") instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> fixtures = (LinkedTreeMap<String, Object>) dataElement.get("fixtures");
                    if (fixtures.get("data") instanceof ArrayList) {
                        ArrayList<Object> fixturesData = (ArrayList<Object>) fixtures.get("data");

                        for (int j = 0; j < fixturesData.size(); j++) {

                            // Null fixture slots are skipped, so the result can be shorter than
                            // the total fixture count. For 4 fixtures with one null, 3 matches
                            // come back.
                            if (fixturesData.get(j) != null) {

                                LinkedTreeMap<String, Object> fixtureElement = (LinkedTreeMap<String, Object>) fixturesData.get(j);

                                MatchMeta m = new MatchMeta();

                                // stageId and roundId are taken from these locals and so are
                                // always assigned. Each is 0 when the fixture has no numeric value
                                // for it, even though the fixture sits inside a stage.
                                Integer stage_id = 0;
                                Integer round_id = 0;

                                if (fixtureElement.get("stage_id") instanceof Double) {
                                    stage_id = ((Double) fixtureElement.get("stage_id")).intValue();
                                }
                                if (fixtureElement.get("round_id") instanceof Double) {
                                    round_id = ((Double) fixtureElement.get("round_id")).intValue();
                                }

                                if (fixtureElement.get("round") instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> round = (LinkedTreeMap<String, Object>) fixtureElement.get("round");
                                    if (round.get("data") instanceof LinkedTreeMap) {
                                        LinkedTreeMap<String, Object> roundData = (LinkedTreeMap<String, Object>) round.get("data");
                                        // Round names arrive as numbers, and 12.0 becomes "12"
                                        // through intValue and String.valueOf. A string name is
                                        // ignored, and roundName stays unset.
                                        if (roundData.get("name") instanceof Double) {
                                            m.roundName = String.valueOf(((Double) roundData.get("name")).intValue());
                                        }
                                    }
                                }

                                if (fixtureElement.get("stage") instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> stage = (LinkedTreeMap<String, Object>) fixtureElement.get("stage");
                                    if (stage.get("data") instanceof LinkedTreeMap) {
                                        LinkedTreeMap<String, Object> stageData = (LinkedTreeMap<String, Object>) stage.get("data");
                                        if (stageData.get("name") instanceof String) {
                                            m.stageName = (String) stageData.get("name");
                                        }
                                    }
                                }

                                m.stageId = stage_id;
                                m.roundId = round_id;

                                if (fixtureElement.get("id") instanceof Double) {
                                    m.id = ((Double) fixtureElement.get("id")).intValue();
                                }

                                if (fixtureElement.get("localteam_id") instanceof Double) {
                                    m.homeTeamId = ((Double) fixtureElement.get("localteam_id")).intValue();
                                }
                                if (fixtureElement.get("visitorteam_id") instanceof Double) {
                                    m.awayTeamId = ((Double) fixtureElement.get("visitorteam_id")).intValue();
                                }

                                if (fixtureElement.get("time") instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> time = (LinkedTreeMap<String, Object>) fixtureElement.get("time");
                                    if (time.get("starting_at") instanceof LinkedTreeMap) {
                                        LinkedTreeMap<String, Object> start = (LinkedTreeMap<String, Object>) time.get("starting_at");
                                        if (start.get("date") instanceof String) {
                                            m.date = (String) start.get("date");
                                        }
                                        // The kickoff timestamp is truncated to int, and a Double
                                        // beyond Integer.MAX_VALUE saturates at that value.
                                        if (start.get("timestamp") instanceof Double) {
                                            m.startingTimeStamp = ((Double) start.get("timestamp")).intValue();
                                        }
                                    }
                                }

                                if (fixtureElement.get("localTeam") instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> localTeam = (LinkedTreeMap<String, Object>) fixtureElement.get("localTeam");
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

                                if (fixtureElement.get("visitorTeam") instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> awayTeam = (LinkedTreeMap<String, Object>) fixtureElement.get("visitorTeam");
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

                                if (fixtureElement.get("scores") instanceof LinkedTreeMap) {
                                    LinkedTreeMap<String, Object> scores = (LinkedTreeMap<String, Object>) fixtureElement.get("scores");
                                    // Only a string ft_score is copied, so a missing, null or
                                    // numeric score leaves m.score unassigned.
                                    if (scores.get("ft_score") instanceof String) {
                                        m.score = (String) scores.get("ft_score");
                                    }
                                }

                                // A match is added even when no keys matched, so each non-null
                                // fixture gives exactly one match.
                                matches.add(m);

                            }

                        }

                    }
                }
            }

        }

        return matches;

    }


}
