/*
 * Turns a team's loosely typed JSON, held in three nested maps, into typed lists, a flat map and
 * small arrays for display. Each getter reads the "data" entry of one map (squad, transfers or
 * stats) and walks it with instanceof checks. It copies only values of the expected type into a
 * fresh result, so missing or differently typed fields keep their defaults. JSON numbers arrive as
 * Double and are cut to int with intValue wherever an int field is wanted. The getters only read
 * these fields, so they can be called in any order and more than once. Failures inside a getter
 * are caught and printed, and whatever was built before the failure is returned.
 */
package com.belnozo.android.model;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Scalar fields are public and start at 0 or the empty string, so a key absent from the source
 * keeps those values. getTransfersArray copies name, short_code and logo_path into transfers, so
 * set them before calling it.
 */
public class TeamStats {
  public Integer id = 0;
  public String name = "";
  public String short_code = "";
  public String logo_path = "";
  public Integer current_season_id = 0;

  /**
   * Each map is expected to hold a "data" key. For squad and transfers it is a list of entry maps.
   * For stats it is a list whose first non-null element is a map of figures. If a map is left
   * empty, data is null, the matching getter throws inside its try, and it returns an empty or
   * all-default result.
   */
  public LinkedTreeMap<String, Object> squad = new LinkedTreeMap<>();
  public LinkedTreeMap<String, Object> transfers = new LinkedTreeMap<>();
  public LinkedTreeMap<String, Object> stats = new LinkedTreeMap<>();

  /**
   * A no-arg constructor lets reflective deserializers such as Gson create the object with the
   * field defaults above already in place.
   */
  public TeamStats() {
  }

  /**
   * Builds one SquadPlayer per entry in squad.data, then orders them by rating, highest first.
   * Each field is read only when its value has the expected type. Nested groups such as fouls or
   * passes are read only when they are maps. A failure partway leaves out that player and every
   * later one, but keeps those already added.
   */
  public ArrayList<SquadPlayer> getSquadPlayers() {
    ArrayList<SquadPlayer> result = new ArrayList<>();
    try {
      // The unchecked cast assumes data is a list. If it is null, the size call below throws; if
      // it is another type, the cast throws. Both cases land in the catch and yield an empty list.
      ArrayList<Object> arrayList = (ArrayList<Object>) squad.get("data");
      for (int i = 0; i < arrayList.size(); i++) {
        // Each element must be a non-null map. Any other element throws here or on the first get,
        // which ends the loop.
        LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>) arrayList.get(i);
        SquadPlayer squadPlayer = new SquadPlayer();

        // intValue truncates toward zero, so a count stored as 12.0 becomes 12 and 3.9 would
        // become 3. Absent or null keys fail the instanceof test and keep the SquadPlayer default.
        if (item.get("player_id") instanceof Double)
          squadPlayer.player_id = ((Double) item.get("player_id")).intValue();
        if (item.get("position_id") instanceof Double)
          squadPlayer.position_id = ((Double) item.get("position_id")).intValue();
        if (item.get("number") instanceof Double)
          squadPlayer.number = ((Double) item.get("number")).intValue();
        if (item.get("captain") instanceof Double)
          squadPlayer.captain = ((Double) item.get("captain")).intValue();
        if (item.get("minutes") instanceof Double)
          squadPlayer.minutes = ((Double) item.get("minutes")).intValue();
        if (item.get("appearences") instanceof Double)
          squadPlayer.appearences = ((Double) item.get("appearences")).intValue();
        if (item.get("lineups") instanceof Double)
          squadPlayer.lineups = ((Double) item.get("lineups")).intValue();
        if (item.get("substitute_in") instanceof Double)
          squadPlayer.substitute_in = ((Double) item.get("substitute_in")).intValue();
        if (item.get("substitute_out") instanceof Double)
          squadPlayer.substitute_out = ((Double) item.get("substitute_out")).intValue();
        if (item.get("substitutes_on_bench") instanceof Double)
          squadPlayer.substitutes_on_bench = ((Double) item.get("substitutes_on_bench")).intValue();
        if (item.get("goals") instanceof Double)
          squadPlayer.goals = ((Double) item.get("goals")).intValue();
        if (item.get("owngoals") instanceof Double)
          squadPlayer.owngoals = ((Double) item.get("owngoals")).intValue();
        if (item.get("assists") instanceof Double)
          squadPlayer.assists = ((Double) item.get("assists")).intValue();
        if (item.get("saves") instanceof Double)
          squadPlayer.saves = ((Double) item.get("saves")).intValue();
        if (item.get("inside_box_saves") instanceof Double)
          squadPlayer.inside_box_saves = ((Double) item.get("inside_box_saves")).intValue();
        if (item.get("dispossesed") instanceof Double)
          squadPlayer.dispossesed = ((Double) item.get("dispossesed")).intValue();
        if (item.get("interceptions") instanceof Double)
          squadPlayer.interceptions = ((Double) item.get("interceptions")).intValue();
        if (item.get("yellowcards") instanceof Double)
          squadPlayer.yellowcards = ((Double) item.get("yellowcards")).intValue();
        if (item.get("yellowred") instanceof Double)
          squadPlayer.yellowred = ((Double) item.get("yellowred")).intValue();
        if (item.get("redcards") instanceof Double)
          squadPlayer.redcards = ((Double) item.get("redcards")).intValue();
        if (item.get("tackles") instanceof Double)
          squadPlayer.tackles = ((Double) item.get("tackles")).intValue();
        if (item.get("blocks") instanceof Double)
          squadPlayer.blocks = ((Double) item.get("blocks")).intValue();
        if (item.get("hit_post") instanceof Double)
          squadPlayer.hit_post = ((Double) item.get("hit_post")).intValue();
        if (item.get("cleansheets") instanceof Double)
          squadPlayer.cleansheets = ((Double) item.get("cleansheets")).intValue();
        // Unlike the counts above, rating arrives as a string and is parsed, so "7.35" becomes
        // 7.35. A non-numeric string throws NumberFormatException, which drops this player and
        // stops the loop.
        if (item.get("rating") instanceof String)
          squadPlayer.rating = Double.parseDouble((String) item.get("rating"));
        if (item.get("cleansheets") instanceof Double)
          squadPlayer.cleansheets = ((Double) item.get("cleansheets")).intValue();

        // Grouped figures sit in nested maps. A group shaped differently from a map is skipped
        // rather than failing the whole player, and within a group each value is copied only when
        // it is a Double.
        if (item.get("fouls") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> fouls = (LinkedTreeMap<String, Object>) item.get("fouls");
          //fouls
          if (fouls.get("committed") instanceof Double)
            squadPlayer.fouls_committed = ((Double) fouls.get("committed")).intValue();
          if (fouls.get("drawn") instanceof Double)
            squadPlayer.fouls_drawn = ((Double) fouls.get("drawn")).intValue();
        }

        if (item.get("crosses") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> crosses = (LinkedTreeMap<String, Object>) item.get("crosses");
          //crosses
          if (crosses.get("total") instanceof Double)
            squadPlayer.crosses_total = ((Double) crosses.get("total")).intValue();
          if (crosses.get("accurate") instanceof Double)
            squadPlayer.crosses_accurate = ((Double) crosses.get("accurate")).intValue();
        }

        if (item.get("dribbles") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> dribbles = (LinkedTreeMap<String, Object>) item.get("dribbles");
          //dribbles
          if (dribbles.get("attempts") instanceof Double)
            squadPlayer.dribbles_attempts = ((Double) dribbles.get("attempts")).intValue();
          if (dribbles.get("success") instanceof Double)
            squadPlayer.dribbles_success = ((Double) dribbles.get("success")).intValue();
          if (dribbles.get("dribbled_past") instanceof Double)
            squadPlayer.dribbles_dribbled_past = ((Double) dribbles.get("dribbled_past")).intValue();
        }

        if (item.get("duels") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> duels = (LinkedTreeMap<String, Object>) item.get("duels");
          //duels
          if (duels.get("total") instanceof Double)
            squadPlayer.duels_total = ((Double) duels.get("total")).intValue();
          if (duels.get("won") instanceof Double)
            squadPlayer.duels_won = ((Double) duels.get("won")).intValue();
        }

        if (item.get("passes") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> passes = (LinkedTreeMap<String, Object>) item.get("passes");
          //passes
          if (passes.get("total") instanceof Double)
            squadPlayer.passes_total = ((Double) passes.get("total")).intValue();
          if (passes.get("key_passes") instanceof Double)
            squadPlayer.passes_key_passes = ((Double) passes.get("key_passes")).intValue();
          // Pass accuracy is kept as a Double rather than truncated, so a fractional percentage
          // such as 82.5 survives intact.
          if (passes.get("accuracy") instanceof Double)
            squadPlayer.passes_accuracy = (Double) passes.get("accuracy");
        }

        if (item.get("penalties") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> penalties = (LinkedTreeMap<String, Object>) item.get("penalties");
          //penalties
          if (penalties.get("won") instanceof Double)
            squadPlayer.penalties_won = ((Double) penalties.get("won")).intValue();
          if (penalties.get("scores") instanceof Double)
            squadPlayer.penalties_scores = ((Double) penalties.get("scores")).intValue();
          if (penalties.get("missed") instanceof Double)
            squadPlayer.penalties_missed = ((Double) penalties.get("missed")).intValue();
          if (penalties.get("committed") instanceof Double)
            squadPlayer.penalties_committed = ((Double) penalties.get("committed")).intValue();
          if (penalties.get("saves") instanceof Double)
            squadPlayer.penalties_saves = ((Double) penalties.get("saves")).intValue();
        }

        // Inside shots the keys repeat the group prefix (shots_total rather than total), unlike
        // the other nested groups.
        if (item.get("shots") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> shots = (LinkedTreeMap<String, Object>) item.get("shots");
          //shots
          if (shots.get("shots_total") instanceof Double)
            squadPlayer.shots_total = ((Double) shots.get("shots_total")).intValue();
          if (shots.get("shots_on_target") instanceof Double)
            squadPlayer.shots_on_target = ((Double) shots.get("shots_on_target")).intValue();
          if (shots.get("shots_off_target") instanceof Double)
            squadPlayer.shots_off_target = ((Double) shots.get("shots_off_target")).intValue();
        }

        // Player details are nested two levels deep, under player then data. A PlayerMeta is built
        // and attached only when both levels are maps; otherwise playerMeta keeps the SquadPlayer
        // default.
        if (item.get("player") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> player = (LinkedTreeMap<String, Object>) item.get("player");
          if (player.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) player.get("data");
            PlayerMeta playerMeta = new PlayerMeta();
            if (data.get("player_id") instanceof Double)
              playerMeta.player_id = ((Double) data.get("player_id")).intValue();
            if (data.get("team_id") instanceof Double)
              playerMeta.team_id = ((Double) data.get("team_id")).intValue();
            if (data.get("country_id") instanceof Double)
              playerMeta.country_id = ((Double) data.get("country_id")).intValue();
            if (data.get("position_id") instanceof Double)
              playerMeta.position_id = ((Double) data.get("position_id")).intValue();
            if (data.get("common_name") instanceof String)
              playerMeta.common_name = (String) data.get("common_name");
            if (data.get("display_name") instanceof String)
              playerMeta.display_name = (String) data.get("display_name");
            if (data.get("fullname") instanceof String)
              playerMeta.fullname = (String) data.get("fullname");
            if (data.get("firstname") instanceof String)
              playerMeta.firstname = (String) data.get("firstname");
            if (data.get("lastname") instanceof String)
              playerMeta.lastname = (String) data.get("lastname");
            if (data.get("nationality") instanceof String)
              playerMeta.nationality = (String) data.get("nationality");
            if (data.get("birthdate") instanceof String)
              playerMeta.birthdate = (String) data.get("birthdate");
            if (data.get("birthdate") instanceof String)
              playerMeta.birthdate = (String) data.get("birthdate");
            if (data.get("height") instanceof String)
              playerMeta.height = (String) data.get("height");
            if (data.get("weight") instanceof String)
              playerMeta.weight = (String) data.get("weight");
            if (data.get("image_path") instanceof String)
              playerMeta.image_path = (String) data.get("image_path");
            // fall back to the player's own position when the squad entry has none
            if (squadPlayer.position_id == -1) {
              // The fallback runs after the entry's own position_id was read, so it fires only
              // while the field still holds -1. An entry position of any other number, including
              // 0, is kept.
              if (data.get("position_id") instanceof Double)
                squadPlayer.position_id = ((Double) data.get("position_id")).intValue();
            }
            //country
            if (data.get("country") instanceof LinkedTreeMap) {
              // Country details nest one level further (country.data). The flag comes from that
              // level's image_path, which is separate from the player's own image_path.
              LinkedTreeMap<String, Object> country = (LinkedTreeMap<String, Object>) data.get("country");
              if (country.get("data") instanceof LinkedTreeMap) {
                LinkedTreeMap<String, Object> countryData = (LinkedTreeMap<String, Object>) country.get("data");
                if (countryData.get("country_name") instanceof String)
                  playerMeta.country_name = (String) countryData.get("country_name");
                if (countryData.get("image_path") instanceof String)
                  playerMeta.country_flag = (String) countryData.get("image_path");
                if (countryData.get("extra") instanceof LinkedTreeMap) {
                  LinkedTreeMap<String, Object> extra = (LinkedTreeMap<String, Object>) countryData.get("extra");
                  // extra.fifa is preferred, and extra.iso is used only when fifa is not a string.
                  // If neither is a string, country_fifa keeps its default.
                  if (extra.get("fifa") instanceof String)
                    playerMeta.country_fifa = (String) extra.get("fifa");
                  else if (extra.get("iso") instanceof String)
                    playerMeta.country_fifa = (String) extra.get("iso");
                }
              }
            }

            // Attached only after all player and country reads finished, so the meta is complete.
            // A squad entry without a player block is still added, just without this meta.
            squadPlayer.playerMeta = playerMeta;
          }
        }

        // A player reaches the list only after every read above succeeded.
        result.add(squadPlayer);
      }
    } catch (Exception e) {
      // The exception is only printed. Control falls through to the sort, so the caller still
      // receives the players parsed before the failure.
      e.printStackTrace();
    }
    // Sorts in place by rating, descending, treating a null rating as 0, so ratings 6.8, null, 7.4
    // come out as 7.4, 6.8, null. Collections.sort is stable, so players with equal ratings keep
    // their order from squad.data.
    Collections.sort(result, new Comparator<SquadPlayer>() {
      @Override
      public int compare(SquadPlayer a, SquadPlayer b) {
        double aa = (a.rating == null) ? 0 : a.rating;
        double bb = (b.rating == null) ? 0 : b.rating;
        // Returns 1 when a rates lower than b, which pushes higher ratings toward the front.
        return (aa < bb) ? 1 : (aa == bb) ? 0 : -1;
      }
    });
    return result;
  }

  /**
   * Builds a Transfer per entry in transfers.data, with ids, type, date, team names, codes and
   * logos, and an optional PlayerMeta. The list is then sorted by date string. Error handling
   * matches getSquadPlayers: a failing entry and all later ones are dropped, and earlier ones are
   * kept.
   */
  public ArrayList<Transfer> getTransfersArray() {
    ArrayList<Transfer> result = new ArrayList<>();
    try {
      // A missing or non-list data value throws here or on size and leaves the result empty.
      ArrayList<Object> arrayList = (ArrayList<Object>) transfers.get("data");
      for (int i = 0; i < arrayList.size(); i++) {
        LinkedTreeMap<String, Object> item = (LinkedTreeMap<String, Object>) arrayList.get(i);
        Transfer transfer = new Transfer();

        if (item.get("id") instanceof Double)
          transfer.id = ((Double) item.get("id")).intValue();
        if (item.get("player_id") instanceof Double)
          transfer.player_id = ((Double) item.get("player_id")).intValue();
        if (item.get("from_team_id") instanceof Double)
          transfer.from_team_id = ((Double) item.get("from_team_id")).intValue();
        if (item.get("to_team_id") instanceof Double)
          transfer.to_team_id = ((Double) item.get("to_team_id")).intValue();
        if (item.get("season_id") instanceof Double)
          transfer.season_id = ((Double) item.get("season_id")).intValue();
        if (item.get("transfer") instanceof String)
          transfer.transfer = (String) item.get("transfer");
        if (item.get("type") instanceof String)
          transfer.type = (String) item.get("type");
        // The match is exact and case-sensitive. "IN" prefills the from-team fields with this
        // team's own name, logo and short code, "OUT" prefills the to-team fields, and any other
        // value prefills neither. These lines run before the fromTeam and toTeam blocks, so team
        // data present in the JSON overwrites the prefill.
        if (transfer.type.equals("IN")) {
          transfer.fromTeamName = this.name;
          transfer.fromTeamLogoPath = this.logo_path;
          transfer.fromTeamShortCode = this.short_code;
        } else if (transfer.type.equals("OUT")) {
          transfer.toTeamName = this.name;
          transfer.toTeamLogoPath = this.logo_path;
          transfer.toTeamShortCode = this.short_code;
        }
        if (item.get("date") instanceof String)
          transfer.date = (String) item.get("date");
        //from team
        if (item.get("fromTeam") instanceof LinkedTreeMap) {
          // Each team field is replaced only when its value is a string. A partial team record
          // leaves the remaining fields at the prefill or the Transfer default.
          LinkedTreeMap<String, Object> fromTeam = (LinkedTreeMap<String, Object>) item.get("fromTeam");
          if (fromTeam.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) fromTeam.get("data");
            if (data.get("name") instanceof String)
              transfer.fromTeamName = (String) data.get("name");
            if (data.get("short_code") instanceof String)
              transfer.fromTeamShortCode = (String) data.get("short_code");
            if (data.get("logo_path") instanceof String)
              transfer.fromTeamLogoPath = (String) data.get("logo_path");
          }
        }
        //to team
        if (item.get("toTeam") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> toTeam = (LinkedTreeMap<String, Object>) item.get("toTeam");
          if (toTeam.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) toTeam.get("data");
            if (data.get("name") instanceof String)
              transfer.toTeamName = (String) data.get("name");
            if (data.get("short_code") instanceof String)
              transfer.toTeamShortCode = (String) data.get("short_code");
            if (data.get("logo_path") instanceof String)
              transfer.toTeamLogoPath = (String) data.get("logo_path");
          }
        }

        //player
        if (item.get("player") instanceof LinkedTreeMap) {
          // Extracts player and country details the same way as getSquadPlayers, without the
          // position fallback, and attaches a PlayerMeta only when player.data is a map.
          LinkedTreeMap<String, Object> player = (LinkedTreeMap<String, Object>) item.get("player");
          if (player.get("data") instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) player.get("data");
            PlayerMeta playerMeta = new PlayerMeta();
            if (data.get("player_id") instanceof Double)
              playerMeta.player_id = ((Double) data.get("player_id")).intValue();
            if (data.get("team_id") instanceof Double)
              playerMeta.team_id = ((Double) data.get("team_id")).intValue();
            if (data.get("country_id") instanceof Double)
              playerMeta.country_id = ((Double) data.get("country_id")).intValue();
            if (data.get("position_id") instanceof Double)
              playerMeta.position_id = ((Double) data.get("position_id")).intValue();
            if (data.get("common_name") instanceof String)
              playerMeta.common_name = (String) data.get("common_name");
            if (data.get("display_name") instanceof String)
              playerMeta.display_name = (String) data.get("display_name");
            if (data.get("fullname") instanceof String)
              playerMeta.fullname = (String) data.get("fullname");
            if (data.get("firstname") instanceof String)
              playerMeta.firstname = (String) data.get("firstname");
            if (data.get("lastname") instanceof String)
              playerMeta.lastname = (String) data.get("lastname");
            if (data.get("nationality") instanceof String)
              playerMeta.nationality = (String) data.get("nationality");
            if (data.get("birthdate") instanceof String)
              playerMeta.birthdate = (String) data.get("birthdate");
            if (data.get("birthdate") instanceof String)
              playerMeta.birthdate = (String) data.get("birthdate");
            if (data.get("height") instanceof String)
              playerMeta.height = (String) data.get("height");
            if (data.get("weight") instanceof String)
              playerMeta.weight = (String) data.get("weight");
            if (data.get("image_path") instanceof String)
              playerMeta.image_path = (String) data.get("image_path");
            //country
            if (data.get("country") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> country = (LinkedTreeMap<String, Object>) data.get("country");
              if (country.get("data") instanceof LinkedTreeMap) {
                LinkedTreeMap<String, Object> countryData = (LinkedTreeMap<String, Object>) country.get("data");
                if (countryData.get("country_name") instanceof String)
                  playerMeta.country_name = (String) countryData.get("country_name");
                if (countryData.get("image_path") instanceof String)
                  playerMeta.country_flag = (String) countryData.get("image_path");
                if (countryData.get("extra") instanceof LinkedTreeMap) {
                  LinkedTreeMap<String, Object> extra = (LinkedTreeMap<String, Object>) countryData.get("extra");
                  if (extra.get("fifa") instanceof String)
                    playerMeta.country_fifa = (String) extra.get("fifa");
                  else if (extra.get("iso") instanceof String)
                    playerMeta.country_fifa = (String) extra.get("iso");
                }
              }
            }

            transfer.playerMeta = playerMeta;
          }
        }

        // Added only after every read above succeeded for this entry.
        result.add(transfer);
      }
    } catch (Exception e) {
      // Printed only. The entries parsed before the failure are still sorted and returned.
      e.printStackTrace();
    }
    // Sorts ascending by the natural String order of date. This gives earliest first only when all
    // dates share one fixed-width, year-first layout. A null date makes compareTo throw, and
    // because the sort sits outside the try, that exception reaches the caller.
    Collections.sort(result, new Comparator<Transfer>() {
      @Override
      public int compare(Transfer a, Transfer b) {
        return a.date.compareTo(b.date);
      }
    });
    return result;
  }

  /**
   * Flattens the first non-null element of stats.data into one map of string keys to Double
   * values. It holds average goals, per-quarter-hour scoring and conceding percentages with their
   * maxima, and over/under goal-line figures, each split into home and away. Most keys appear only
   * when their source value was a Double. The twelve minute buckets and two maxima are written
   * whenever the list is non-empty and nothing throws first.
   */
  public LinkedTreeMap<String, Object> getStats() {
    LinkedTreeMap<String, Object> result = new LinkedTreeMap<>();
    try {
      ArrayList<Object> arrayList = (ArrayList<Object>) stats.get("data");
      // Starts as an empty map so that, if every element is null, the lookups below find nothing
      // and only the zeroed buckets and maxima are written.
      LinkedTreeMap<String, Object> stat = new LinkedTreeMap<String, Object>();
      if (arrayList.size() > 0) {
        for (int i = 0; i < arrayList.size(); i++) {
          if (arrayList.get(i) != null) {
            // Only the first non-null element is used; later elements are ignored.
            stat = (LinkedTreeMap<String, Object>) arrayList.get(i);
            break;
          }
        }
        //avg scored
        if (stat.get("avg_goals_per_game_scored") instanceof LinkedTreeMap) {
          // Only the home and away averages are copied, and only when each is a Double.
          LinkedTreeMap<String, Object> avgGoalsPerGameScored = (LinkedTreeMap<String, Object>) stat.get("avg_goals_per_game_scored");
          if (avgGoalsPerGameScored.get("home") instanceof Double)
            result.put("avg_goals_per_game_scored_home", (Double) avgGoalsPerGameScored.get("home"));
          if (avgGoalsPerGameScored.get("away") instanceof Double)
            result.put("avg_goals_per_game_scored_away", (Double) avgGoalsPerGameScored.get("away"));
        }
        //avg conceded
        if (stat.get("avg_goals_per_game_conceded") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> avgGoalsPerGameConceded = (LinkedTreeMap<String, Object>) stat.get("avg_goals_per_game_conceded");
          if (avgGoalsPerGameConceded.get("home") instanceof Double)
            result.put("avg_goals_per_game_conceded_home", (Double) avgGoalsPerGameConceded.get("home"));
          if (avgGoalsPerGameConceded.get("away") instanceof Double)
            result.put("avg_goals_per_game_conceded_away", (Double) avgGoalsPerGameConceded.get("away"));
        }
        //scoring and conceded
        Double[] percScored = new Double[]{0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d};
        Double[] percConceded = new Double[]{0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d};
        //scoring_time
        if (stat.get("scoring_minutes") instanceof ArrayList) {
          ArrayList<Object> scoring_minutes = (ArrayList<Object>) stat.get("scoring_minutes");
          if (scoring_minutes.size() > 0) {
            // Only the first element of scoring_minutes is read. Period entries are matched by
            // their exact minute label. A label outside the six listed, or a non-Double
            // percentage, leaves the slot at 0.0. A period that is not a map throws and ends
            // getStats, which keeps only the averages put so far.
            LinkedTreeMap<String, Object> scoringTime = (LinkedTreeMap<String, Object>) scoring_minutes.get(0);
            if (scoringTime.get("period") instanceof ArrayList) {
              ArrayList<Object> period = (ArrayList<Object>) scoringTime.get("period");
              if (period.size() > 0) {
                for (int i = 0; i < period.size(); i++) {
                  LinkedTreeMap<String, Object> p = (LinkedTreeMap<String, Object>) period.get(i);
                  if (p.get("minute") instanceof String) {
                    if (((String) p.get("minute")).equals("0-15")) {
                      if (p.get("percentage") instanceof Double)
                        percScored[0] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("15-30")) {
                      if (p.get("percentage") instanceof Double)
                        percScored[1] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("30-45")) {
                      if (p.get("percentage") instanceof Double)
                        percScored[2] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("45-60")) {
                      if (p.get("percentage") instanceof Double)
                        percScored[3] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("60-75")) {
                      if (p.get("percentage") instanceof Double)
                        percScored[4] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("75-90")) {
                      if (p.get("percentage") instanceof Double)
                        percScored[5] = (Double) p.get("percentage");
                    }
                  }
                }
              }
            }
          }
        }
        //conceded_time
        if (stat.get("goals_conceded_minutes") instanceof ArrayList) {
          // Handles goals conceded the same way as the scoring block above, filling percConceded
          // from goals_conceded_minutes.
          ArrayList<Object> conceded_minutes = (ArrayList<Object>) stat.get("goals_conceded_minutes");
          if (conceded_minutes.size() > 0) {
            LinkedTreeMap<String, Object> concededTime = (LinkedTreeMap<String, Object>) conceded_minutes.get(0);
            if (concededTime.get("period") instanceof ArrayList) {
              ArrayList<Object> period = (ArrayList<Object>) concededTime.get("period");
              if (period.size() > 0) {
                for (int i = 0; i < period.size(); i++) {
                  LinkedTreeMap<String, Object> p = (LinkedTreeMap<String, Object>) period.get(i);
                  if (p.get("minute") instanceof String) {
                    if (((String) p.get("minute")).equals("0-15")) {
                      if (p.get("percentage") instanceof Double)
                        percConceded[0] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("15-30")) {
                      if (p.get("percentage") instanceof Double)
                        percConceded[1] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("30-45")) {
                      if (p.get("percentage") instanceof Double)
                        percConceded[2] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("45-60")) {
                      if (p.get("percentage") instanceof Double)
                        percConceded[3] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("60-75")) {
                      if (p.get("percentage") instanceof Double)
                        percConceded[4] = (Double) p.get("percentage");
                    } else if (((String) p.get("minute")).equals("75-90")) {
                      if (p.get("percentage") instanceof Double)
                        percConceded[5] = (Double) p.get("percentage");
                    }
                  }
                }
              }
            }
          }
        }
        //save percs
        Double maxPercScored = 0.0;
        Double maxPercConceded = 0.0;
        // Walks the six slots once, tracking the largest scored and conceded percentages from a
        // floor of 0.0. Each slot is written under a key built from its bounds: i = 1 gives 15 and
        // 30, so "scoring_minutes15_30" and "conceded_minutes15_30". With scored slots 10.0, 25.5,
        // 0, 0, 30.0, 34.5 the maximum is 34.5; if all are zero it stays 0.0.
        for (int i = 0; i < 6; i++) {
          if (maxPercScored < percScored[i])
            maxPercScored = percScored[i];
          if (maxPercConceded < percConceded[i])
            maxPercConceded = percConceded[i];
          result.put("scoring_minutes" + String.valueOf(i * 15) + "_" + String.valueOf(((i + 1) * 15)), percScored[i]);
          result.put("conceded_minutes" + String.valueOf(i * 15) + "_" + String.valueOf(((i + 1) * 15)), percConceded[i]);
        }
        result.put("scoring_minutes_max", maxPercScored);
        result.put("conceded_minutes_max", maxPercConceded);
        //goal line
        if (stat.get("goal_line") instanceof LinkedTreeMap) {
          // Goal-line figures nest as goal_line, then over or under, then a threshold key such as
          // "2_5", then home and away. Each Double found becomes a key like
          // "goal_line_over_2_5_home". Missing ones are simply absent, so readers of the map get
          // null for them.
          LinkedTreeMap<String, Object> goalLine = (LinkedTreeMap<String, Object>) stat.get("goal_line");
          //over
          if (goalLine.get("over") instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> over = (LinkedTreeMap<String, Object>) goalLine.get("over");
            if (over.get("0_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _0_5 = (LinkedTreeMap<String, Object>) over.get("0_5");
              if (_0_5.get("home") instanceof Double)
                result.put("goal_line_over_0_5_home", (Double) _0_5.get("home"));
              if (_0_5.get("away") instanceof Double)
                result.put("goal_line_over_0_5_away", (Double) _0_5.get("away"));
            }

            if (over.get("1_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _1_5 = (LinkedTreeMap<String, Object>) over.get("1_5");
              if (_1_5.get("home") instanceof Double)
                result.put("goal_line_over_1_5_home", (Double) _1_5.get("home"));
              if (_1_5.get("away") instanceof Double)
                result.put("goal_line_over_1_5_away", (Double) _1_5.get("away"));
            }

            if (over.get("2_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _2_5 = (LinkedTreeMap<String, Object>) over.get("2_5");
              if (_2_5.get("home") instanceof Double)
                result.put("goal_line_over_2_5_home", (Double) _2_5.get("home"));
              if (_2_5.get("away") instanceof Double)
                result.put("goal_line_over_2_5_away", (Double) _2_5.get("away"));
            }

            if (over.get("3_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _3_5 = (LinkedTreeMap<String, Object>) over.get("3_5");
              if (_3_5.get("home") instanceof Double)
                result.put("goal_line_over_3_5_home", (Double) _3_5.get("home"));
              if (_3_5.get("away") instanceof Double)
                result.put("goal_line_over_3_5_away", (Double) _3_5.get("away"));
            }

            if (over.get("4_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _4_5 = (LinkedTreeMap<String, Object>) over.get("4_5");
              if (_4_5.get("home") instanceof Double)
                result.put("goal_line_over_4_5_home", (Double) _4_5.get("home"));
              if (_4_5.get("away") instanceof Double)
                result.put("goal_line_over_4_5_away", (Double) _4_5.get("away"));
            }

            if (over.get("5_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _5_5 = (LinkedTreeMap<String, Object>) over.get("5_5");
              if (_5_5.get("home") instanceof Double)
                result.put("goal_line_over_5_5_home", (Double) _5_5.get("home"));
              if (_5_5.get("away") instanceof Double)
                result.put("goal_line_over_5_5_away", (Double) _5_5.get("away"));
            }
          }
          //under
          if (goalLine.get("under") instanceof LinkedTreeMap) {
            // The under block fills "goal_line_under_…" keys from the same six threshold keys.
            LinkedTreeMap<String, Object> under = (LinkedTreeMap<String, Object>) goalLine.get("under");
            if (under.get("0_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _0_5 = (LinkedTreeMap<String, Object>) under.get("0_5");
              if (_0_5.get("home") instanceof Double)
                result.put("goal_line_under_0_5_home", (Double) _0_5.get("home"));
              if (_0_5.get("away") instanceof Double)
                result.put("goal_line_under_0_5_away", (Double) _0_5.get("away"));
            }

            if (under.get("1_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _1_5 = (LinkedTreeMap<String, Object>) under.get("1_5");
              if (_1_5.get("home") instanceof Double)
                result.put("goal_line_under_1_5_home", (Double) _1_5.get("home"));
              if (_1_5.get("away") instanceof Double)
                result.put("goal_line_under_1_5_away", (Double) _1_5.get("away"));
            }

            if (under.get("2_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _2_5 = (LinkedTreeMap<String, Object>) under.get("2_5");
              if (_2_5.get("home") instanceof Double)
                result.put("goal_line_under_2_5_home", (Double) _2_5.get("home"));
              if (_2_5.get("away") instanceof Double)
                result.put("goal_line_under_2_5_away", (Double) _2_5.get("away"));
            }

            if (under.get("3_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _3_5 = (LinkedTreeMap<String, Object>) under.get("3_5");
              if (_3_5.get("home") instanceof Double)
                result.put("goal_line_under_3_5_home", (Double) _3_5.get("home"));
              if (_3_5.get("away") instanceof Double)
                result.put("goal_line_under_3_5_away", (Double) _3_5.get("away"));
            }

            if (under.get("4_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _4_5 = (LinkedTreeMap<String, Object>) under.get("4_5");
              if (_4_5.get("home") instanceof Double)
                result.put("goal_line_under_4_5_home", (Double) _4_5.get("home"));
              if (_4_5.get("away") instanceof Double)
                result.put("goal_line_under_4_5_away", (Double) _4_5.get("away"));
            }

            if (under.get("5_5") instanceof LinkedTreeMap) {
              LinkedTreeMap<String, Object> _5_5 = (LinkedTreeMap<String, Object>) under.get("5_5");
              if (_5_5.get("home") instanceof Double)
                result.put("goal_line_under_5_5_home", (Double) _5_5.get("home"));
              if (_5_5.get("away") instanceof Double)
                result.put("goal_line_under_5_5_away", (Double) _5_5.get("away"));
            }
          }
        }
      }
    } catch (Exception e) {
      // Only printed. The map keeps every key written before the failure and is returned as is.
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Returns avg_player_rating from the first non-null stats element. It returns 0.0 when
   * stats.data is missing or empty, when every element is null, or when the value is not a Double.
   * The return inside the block and the final return yield the same value.
   */
  public Double getAvgRating() {
    Double avgRating = 0.0d;
    try {
      ArrayList<Object> arrayList = (ArrayList<Object>) stats.get("data");
      LinkedTreeMap<String, Object> stat = new LinkedTreeMap<String, Object>();
      if (arrayList.size() > 0) {
        for (int i = 0; i < arrayList.size(); i++) {
          if (arrayList.get(i) != null) {
            stat = (LinkedTreeMap<String, Object>) arrayList.get(i);
            break;
          }
        }
        //avg rating
        if (stat.get("avg_player_rating") instanceof Double)
          avgRating = (Double) stat.get("avg_player_rating");
        return avgRating;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return avgRating;
  }

  /**
   * Returns six figures in fixed order: ball possession, corners, btts, fouls per game, shots on
   * target and shots off target per game. Five arrive as strings and are parsed, so "54.5" becomes
   * 54.5; btts is read directly as a Double. An unparseable string throws, which leaves that slot
   * and every later slot at 0.0 while earlier slots keep their parsed values.
   */
  public Double[] getGeneralStats() {
    Double[] result = new Double[]{0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d};
    try {
      ArrayList<Object> arrayList = (ArrayList<Object>) stats.get("data");
      LinkedTreeMap<String, Object> stat = new LinkedTreeMap<String, Object>();
      // Picks the first non-null element, as getStats does. An all-null list leaves stat empty, so
      // every slot stays 0.0.
      if (arrayList.size() > 0) {
        for (int i = 0; i < arrayList.size(); i++) {
          if (arrayList.get(i) != null) {
            stat = (LinkedTreeMap<String, Object>) arrayList.get(i);
            break;
          }
        }
        //ball possession percentage
        if (stat.get("avg_ball_possession_percentage") instanceof String)
          result[0] = Double.parseDouble((String) stat.get("avg_ball_possession_percentage"));
        //avg corners
        if (stat.get("avg_corners") instanceof String)
          result[1] = Double.parseDouble((String) stat.get("avg_corners"));
        //btts
        if (stat.get("btts") instanceof Double)
          result[2] = (Double) stat.get("btts");
        //avg fouls per game
        if (stat.get("avg_fouls_per_game") instanceof String)
          result[3] = Double.parseDouble((String) stat.get("avg_fouls_per_game"));
        //avg on target per game
        if (stat.get("avg_shots_on_target_per_game") instanceof String)
          result[4] = Double.parseDouble((String) stat.get("avg_shots_on_target_per_game"));
        //avg off target per game
        if (stat.get("avg_shots_off_target_per_game") instanceof String)
          result[5] = Double.parseDouble((String) stat.get("avg_shots_off_target_per_game"));

        return result;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Returns a 2-by-3 grid of strings. Row 0 comes from avg_first_goal_scored and row 1 from
   * avg_first_goal_conceded, with columns total, home and away. Values pass through unparsed, and
   * any missing or non-string value stays as the empty string.
   */
  public String[][] getFirstGoalStats() {
    String[][] result = new String[][]{new String[]{"", "", ""}, new String[]{"", "", ""}};
    try {
      ArrayList<Object> arrayList = (ArrayList<Object>) stats.get("data");
      LinkedTreeMap<String, Object> stat = new LinkedTreeMap<String, Object>();
      if (arrayList.size() > 0) {
        // The first non-null element is used. If none exists, both rows stay empty strings.
        for (int i = 0; i < arrayList.size(); i++) {
          if (arrayList.get(i) != null) {
            stat = (LinkedTreeMap<String, Object>) arrayList.get(i);
            break;
          }
        }
        //first goal scored
        if (stat.get("avg_first_goal_scored") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> avgFirstGoalScored = (LinkedTreeMap<String, Object>) stat.get("avg_first_goal_scored");
          if (avgFirstGoalScored.get("total") instanceof String)
            result[0][0] = (String) avgFirstGoalScored.get("total");
          if (avgFirstGoalScored.get("home") instanceof String)
            result[0][1] = (String) avgFirstGoalScored.get("home");
          if (avgFirstGoalScored.get("away") instanceof String)
            result[0][2] = (String) avgFirstGoalScored.get("away");
        }
        //first goal conceded
        if (stat.get("avg_first_goal_conceded") instanceof LinkedTreeMap) {
          LinkedTreeMap<String, Object> avgFirstGoalConceded = (LinkedTreeMap<String, Object>) stat.get("avg_first_goal_conceded");
          if (avgFirstGoalConceded.get("total") instanceof String)
            result[1][0] = (String) avgFirstGoalConceded.get("total");
          if (avgFirstGoalConceded.get("home") instanceof String)
            result[1][1] = (String) avgFirstGoalConceded.get("home");
          if (avgFirstGoalConceded.get("away") instanceof String)
            result[1][2] = (String) avgFirstGoalConceded.get("away");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
