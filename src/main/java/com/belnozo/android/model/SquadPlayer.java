/*
 * Builds SquadPlayer and TeamMeta objects from the untyped maps Gson produces, where objects
 * arrive as LinkedTreeMap, arrays as ArrayList and numbers as Double. parseData fills a PlayerMeta
 * from the player's flat keys and mirrors its ids onto the SquadPlayer. It then reads the season
 * counters from the first entry of stats["data"], including the nested fouls, crosses, dribbles,
 * duels, passes, penalties and shots groups. parseTeamData separately reads a team block into a
 * TeamMeta. Each key is copied only when it has the expected type, so missing keys leave field
 * defaults in place.
 */
package com.belnozo.android.model;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field type here, including PlayerMeta, is Serializable, so a parsed player can be
 * serialized together with its metadata.
 */
public class SquadPlayer implements Serializable {

    /**
     * Reads rawTeam["team"]["data"] into a new TeamMeta. If either level is missing or not a map,
     * the TeamMeta keeps only its own defaults. Top-level keys of rawTeam are not read, and a null
     * rawTeam throws NullPointerException.
     */
    public static TeamMeta parseTeamData(LinkedTreeMap<String, Object> rawTeam) {
        TeamMeta teamMeta = new TeamMeta();
        if (rawTeam.get("team") instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> team = (LinkedTreeMap<String, Object>) rawTeam.get("team");
            if (team.get("data") instanceof LinkedTreeMap) {
                LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) team.get("data");
                // The team id is truncated from Double, so 85.0 becomes 85.
                if (data.get("team_id") instanceof Double) {
                    teamMeta.team_id = ((Double) data.get("team_id")).intValue();
                }
                if (data.get("name") instanceof String) {
                    teamMeta.name = (String) data.get("name");
                }
                if (data.get("short_code") instanceof String) {
                    teamMeta.short_code = (String) data.get("short_code");
                }
                if (data.get("logo_path") instanceof String) {
                    teamMeta.logo_path = (String) data.get("logo_path");
                }
            }
        }
        // A TeamMeta is returned even when nothing matched, never null.
        return teamMeta;
    }

    /**
     * Never returns null. The returned player always carries a PlayerMeta, and any stats that
     * cannot be read stay at their field defaults. rawData itself must be non-null.
     */
    public static SquadPlayer parseData(LinkedTreeMap<String, Object> rawData) {

        SquadPlayer squadPlayer = new SquadPlayer();
        // A fresh PlayerMeta is made on each call, so two parsed players never share metadata.
        PlayerMeta meta = new PlayerMeta();

        // Ids arrive as Double and are narrowed with intValue, so 1234.0 becomes 1234. A missing
        // or non-numeric id keeps the default of 0.
        if (rawData.get("player_id") instanceof Double) {
            meta.player_id = ((Double) rawData.get("player_id")).intValue();
        }
        if (rawData.get("team_id") instanceof Double) {
            meta.team_id = ((Double) rawData.get("team_id")).intValue();
        }
        if (rawData.get("country_id") instanceof Double) {
            meta.country_id = ((Double) rawData.get("country_id")).intValue();
        }
        if (rawData.get("position_id") instanceof Double) {
            meta.position_id = ((Double) rawData.get("position_id")).intValue();
        }

        // The cast already yields the String, and toString on a String returns that same object,
        // so each assignment copies the value unchanged. Absent keys keep the empty-string
        // defaults.
        if (rawData.get("fullname") instanceof String) {
            meta.fullname = ((String) rawData.get("fullname")).toString();
        }
        if (rawData.get("firstname") instanceof String) {
            meta.firstname = ((String) rawData.get("firstname")).toString();
        }
        if (rawData.get("lastname") instanceof String) {
            meta.lastname = ((String) rawData.get("lastname")).toString();
        }

        if (rawData.get("common_name") instanceof String) {
            meta.common_name = ((String) rawData.get("common_name")).toString();
        }
        if (rawData.get("display_name") instanceof String) {
            meta.display_name = ((String) rawData.get("display_name")).toString();
        }
        if (rawData.get("nationality") instanceof String) {
            meta.nationality = ((String) rawData.get("nationality")).toString();
        }
        if (rawData.get("birthdate") instanceof String) {
            meta.birthdate = ((String) rawData.get("birthdate")).toString();
        }
        if (rawData.get("weight") instanceof String) {
            meta.weight = ((String) rawData.get("weight")).toString();
        }
        if (rawData.get("height") instanceof String) {
            meta.height = ((String) rawData.get("height")).toString();
        }
        if (rawData.get("image_path") instanceof String) {
            meta.image_path = ((String) rawData.get("image_path")).toString();
        }

        // The SquadPlayer keeps its own player_id and position_id copied from meta. As a result,
        // position_id becomes 0, not the field's -1 default, when rawData has no numeric
        // position_id.
        squadPlayer.playerMeta = meta;
        squadPlayer.player_id = meta.player_id;
        squadPlayer.position_id = meta.position_id;

        // Stats are optional: with no stats map, or no list under stats["data"], every counter
        // below stays 0 and rating stays 0.0.
        if (rawData.get("stats") instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> stats = (LinkedTreeMap<String, Object>) rawData.get("stats");
            if (stats.get("data") instanceof ArrayList) {
                ArrayList<Object> data = (ArrayList<Object>) stats.get("data");
                try {
                    // Only the first stats entry is read, and any further entries are ignored. An
                    // empty list makes get(0) throw IndexOutOfBoundsException, which the outer
                    // catch handles.
                    LinkedTreeMap<String, Object> firstDataElement = (LinkedTreeMap<String, Object>) data.get(0);

                    // Each counter is set only when its own key holds a Double. For example,
                    // minutes 1260.0 becomes 1260, while a missing lineups key leaves lineups at
                    // 0.
                    if (firstDataElement.get("minutes") instanceof Double) {
                        squadPlayer.minutes = ((Double) firstDataElement.get("minutes")).intValue();
                    }
                    // Lookups are exact string matches, so the key text "appearences", like
                    // "dispossesed" below, must stay spelled as the incoming data spells it or the
                    // value stops being read.
                    if (firstDataElement.get("appearences") instanceof Double) {
                        squadPlayer.appearences = ((Double) firstDataElement.get("appearences")).intValue();
                    }
                    if (firstDataElement.get("lineups") instanceof Double) {
                        squadPlayer.lineups = ((Double) firstDataElement.get("lineups")).intValue();
                    }
                    if (firstDataElement.get("substitute_in") instanceof Double) {
                        squadPlayer.substitute_in = ((Double) firstDataElement.get("substitute_in")).intValue();
                    }
                    if (firstDataElement.get("substitute_out") instanceof Double) {
                        squadPlayer.substitute_out = ((Double) firstDataElement.get("substitute_out")).intValue();
                    }
                    if (firstDataElement.get("substitutes_on_bench") instanceof Double) {
                        squadPlayer.substitutes_on_bench = ((Double) firstDataElement.get("substitutes_on_bench")).intValue();
                    }
                    if (firstDataElement.get("goals") instanceof Double) {
                        squadPlayer.goals = ((Double) firstDataElement.get("goals")).intValue();
                    }
                    if (firstDataElement.get("owngoals") instanceof Double) {
                        squadPlayer.owngoals = ((Double) firstDataElement.get("owngoals")).intValue();
                    }
                    if (firstDataElement.get("assists") instanceof Double) {
                        squadPlayer.assists = ((Double) firstDataElement.get("assists")).intValue();
                    }
                    if (firstDataElement.get("saves") instanceof Double) {
                        squadPlayer.saves = ((Double) firstDataElement.get("saves")).intValue();
                    }
                    if (firstDataElement.get("inside_box_saves") instanceof Double) {
                        squadPlayer.inside_box_saves = ((Double) firstDataElement.get("inside_box_saves")).intValue();
                    }
                    if (firstDataElement.get("dispossesed") instanceof Double) {
                        squadPlayer.dispossesed = ((Double) firstDataElement.get("dispossesed")).intValue();
                    }
                    if (firstDataElement.get("interceptions") instanceof Double) {
                        squadPlayer.interceptions = ((Double) firstDataElement.get("interceptions")).intValue();
                    }
                    if (firstDataElement.get("yellowcards") instanceof Double) {
                        squadPlayer.yellowcards = ((Double) firstDataElement.get("yellowcards")).intValue();
                    }
                    if (firstDataElement.get("yellowred") instanceof Double) {
                        squadPlayer.yellowred = ((Double) firstDataElement.get("yellowred")).intValue();
                    }
                    if (firstDataElement.get("redcards") instanceof Double) {
                        squadPlayer.redcards = ((Double) firstDataElement.get("redcards")).intValue();
                    }
                    if (firstDataElement.get("tackles") instanceof Double) {
                        squadPlayer.tackles = ((Double) firstDataElement.get("tackles")).intValue();
                    }
                    if (firstDataElement.get("blocks") instanceof Double) {
                        squadPlayer.blocks = ((Double) firstDataElement.get("blocks")).intValue();
                    }
                    if (firstDataElement.get("hit_post") instanceof Double) {
                        squadPlayer.hit_post = ((Double) firstDataElement.get("hit_post")).intValue();
                    }
                    if (firstDataElement.get("cleansheets") instanceof Double) {
                        squadPlayer.cleansheets = ((Double) firstDataElement.get("cleansheets")).intValue();
                    }

                    // rating arrives as a string, so "7.3" becomes 7.3. An unparsable string
                    // leaves rating at 0, and fouls, crosses and every later group are still read.
                    if (firstDataElement.get("rating") instanceof String) {
                        try {
                            squadPlayer.rating = Double.parseDouble((String) firstDataElement.get("rating"));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    //FOULS
                    if (firstDataElement.get("fouls") instanceof LinkedTreeMap) {
                        // Each nested group is read only when its key holds a map. A group given
                        // as null or a number is skipped, its fields stay 0, and the groups after
                        // it are unaffected.
                        LinkedTreeMap<String, Object> fouls = (LinkedTreeMap<String, Object>) firstDataElement.get("fouls");
                        if (fouls.get("committed") instanceof Double) {
                            squadPlayer.fouls_committed = ((Double) fouls.get("committed")).intValue();
                        }
                        if (fouls.get("drawn") instanceof Double) {
                            squadPlayer.fouls_drawn = ((Double) fouls.get("drawn")).intValue();
                        }
                    }

                    //CROSSES
                    if (firstDataElement.get("crosses") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> crosses = (LinkedTreeMap<String, Object>) firstDataElement.get("crosses");
                        if (crosses.get("total") instanceof Double) {
                            squadPlayer.crosses_total = ((Double) crosses.get("total")).intValue();
                        }
                        if (crosses.get("accurate") instanceof Double) {
                            squadPlayer.crosses_accurate = ((Double) crosses.get("accurate")).intValue();
                        }
                    }

                    //DRIBBLES
                    if (firstDataElement.get("dribbles") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> dribbles = (LinkedTreeMap<String, Object>) firstDataElement.get("dribbles");
                        if (dribbles.get("attempts") instanceof Double) {
                            squadPlayer.dribbles_attempts = ((Double) dribbles.get("attempts")).intValue();
                        }
                        if (dribbles.get("success") instanceof Double) {
                            squadPlayer.dribbles_success = ((Double) dribbles.get("success")).intValue();
                        }
                        if (dribbles.get("dribbled_past") instanceof Double) {
                            squadPlayer.dribbles_dribbled_past = ((Double) dribbles.get("dribbled_past")).intValue();
                        }
                    }

                    //DUELS
                    if (firstDataElement.get("duels") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> duels = (LinkedTreeMap<String, Object>) firstDataElement.get("duels");
                        if (duels.get("total") instanceof Double) {
                            squadPlayer.duels_total = ((Double) duels.get("total")).intValue();
                        }
                        if (duels.get("won") instanceof Double) {
                            squadPlayer.duels_won = ((Double) duels.get("won")).intValue();
                        }
                    }

                    //PASSES
                    if (firstDataElement.get("passes") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> passes = (LinkedTreeMap<String, Object>) firstDataElement.get("passes");
                        if (passes.get("total") instanceof Double) {
                            squadPlayer.passes_total = ((Double) passes.get("total")).intValue();
                        }
                        // Unlike the other statistics, accuracy is kept as a Double, so 83.5 stays
                        // 83.5 instead of being truncated to 83.
                        if (passes.get("accuracy") instanceof Double) {
                            squadPlayer.passes_accuracy = (Double) passes.get("accuracy");
                        }
                        if (passes.get("key_passes") instanceof Double) {
                            squadPlayer.passes_key_passes = ((Double) passes.get("key_passes")).intValue();
                        }
                    }

                    //PENALTIES
                    if (firstDataElement.get("penalties") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> penalties = (LinkedTreeMap<String, Object>) firstDataElement.get("penalties");
                        if (penalties.get("won") instanceof Double) {
                            squadPlayer.penalties_won = ((Double) penalties.get("won")).intValue();
                        }
                        if (penalties.get("scores") instanceof Double) {
                            squadPlayer.penalties_scores = ((Double) penalties.get("scores")).intValue();
                        }
                        if (penalties.get("missed") instanceof Double) {
                            squadPlayer.penalties_missed = ((Double) penalties.get("missed")).intValue();
                        }
                        if (penalties.get("committed") instanceof Double) {
                            squadPlayer.penalties_committed = ((Double) penalties.get("committed")).intValue();
                        }
                        if (penalties.get("saves") instanceof Double) {
                            squadPlayer.penalties_saves = ((Double) penalties.get("saves")).intValue();
                        }
                    }

                    //SHOTS
                    if (firstDataElement.get("shots") instanceof LinkedTreeMap) {
                        LinkedTreeMap<String, Object> shots = (LinkedTreeMap<String, Object>) firstDataElement.get("shots");
                        // Inside shots the keys carry a shots_ prefix, unlike the short keys such
                        // as total or won in other groups. parseData does not set
                        // shots_off_target, so it stays 0 on players built here.
                        if (shots.get("shots_total") instanceof Double) {
                            squadPlayer.shots_total = ((Double) shots.get("shots_total")).intValue();
                        }
                        if (shots.get("shots_on_target") instanceof Double) {
                            squadPlayer.shots_on_target = ((Double) shots.get("shots_on_target")).intValue();
                        }
                    }

                } catch (Exception e) {
                    // Reached on any exception while reading stats, such as an empty list or an
                    // entry that is not a map. Counters already set keep their values, later ones
                    // keep their defaults, the stack trace is printed, and parseData still returns
                    // the player.
                    e.printStackTrace();
                }
            }
        }
        return squadPlayer;
    }

    /**
     * parseData sets this to the PlayerMeta it creates. On an instance made with the constructor
     * alone it stays null.
     */
    public PlayerMeta playerMeta;
    public Integer player_id = 0;

    public Integer position_id = -1;

    /**
     * parseData does not read number, captain or injured, so players it builds keep these zero
     * defaults.
     */
    public Integer number = 0;
    public Integer captain = 0;
    public Integer injured = 0;

    /**
     * All counters start at 0, so a player with no stats, or whose stats failed to parse, reads as
     * zero across the board.
     */
    public Integer minutes = 0;
    public Integer appearences = 0;
    public Integer lineups = 0;
    public Integer substitute_in = 0;
    public Integer substitute_out = 0;
    public Integer substitutes_on_bench = 0;
    public Integer goals = 0;
    public Integer owngoals = 0;
    public Integer assists = 0;
    public Integer saves = 0;
    public Integer inside_box_saves = 0;
    public Integer dispossesed = 0;
    public Integer interceptions = 0;
    public Integer yellowcards = 0;
    public Integer yellowred = 0;
    public Integer redcards = 0;
    public Integer tackles = 0;
    public Integer blocks = 0;
    public Integer hit_post = 0;
    public Integer cleansheets = 0;
    /**
     * 0.0 also stands for a rating that was absent or could not be parsed, so it cannot be told
     * apart from a real zero.
     */
    public Double rating = 0.0;

    public Integer fouls_committed = 0;
    public Integer fouls_drawn = 0;

    public Integer crosses_total = 0;
    public Integer crosses_accurate = 0;

    public Integer dribbles_attempts = 0;
    public Integer dribbles_success = 0;
    public Integer dribbles_dribbled_past = 0;

    public Integer duels_total = 0;
    public Integer duels_won = 0;

    public Integer passes_total = 0;
    public Double passes_accuracy = 0.0;
    public Integer passes_key_passes = 0;

    public Integer penalties_won = 0;
    public Integer penalties_scores = 0;
    public Integer penalties_missed = 0;
    public Integer penalties_committed = 0;
    public Integer penalties_saves = 0;

    public Integer shots_total = 0;
    public Integer shots_on_target = 0;
    public Integer shots_off_target = 0;

}
