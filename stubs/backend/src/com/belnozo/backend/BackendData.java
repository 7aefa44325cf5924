// Stand-in for the app's backend, not part of the app: the data side. It reads
// stubs/backend/data.json and picks out what each endpoint answers by the dates, offsets and ids
// of the request. Dates in the data are relative to the server's current UTC day (see resolve), so
// the data never goes stale.
package com.belnozo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BackendData {
    /** Match states in which a fixture is in play, as Fixture.isLive reads them. */
    private static final Set<String> LIVE = Set.of("LIVE", "HT", "ET", "BREAK", "PEN_LIVE");
    /** "@D+n" a date, "@D+n HH:mm[:ss]" a date and time, "@T+n HH:mm" epoch seconds, "@M+n" now plus n minutes. */
    private static final Pattern RELATIVE = Pattern.compile("@([DTM])([+-]\\d+)(?: (\\d\\d:\\d\\d(?::\\d\\d)?))?");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject root;

    BackendData(Path file) throws IOException {
        root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The fixtures whose local day (UTC kick-off plus offset minutes) is day, ordered by league. */
    JsonArray fixturesOn(LocalDate day, int offsetMinutes, LocalDateTime now) {
        return fixtures(f -> kickOff(f, now).plusMinutes(offsetMinutes).toLocalDate().equals(day), now);
    }

    JsonArray liveFixtures(LocalDateTime now) {
        return fixtures(f -> LIVE.contains(f.get("status").getAsString()), now);
    }

    /** The fixture with its season's standings and colour bands, or null. */
    JsonObject fixture(int id) {
        JsonObject f = find(root.getAsJsonArray("fixtures"), "id", id);
        if (f == null) {
            return null;
        }
        f = f.deepCopy();
        JsonObject season = season(f.get("season_id").getAsInt());
        if (season != null) {
            f.add("standing", season.get("standings").deepCopy());
            f.add("colors", season.get("colors").deepCopy());
        }
        return f;
    }

    /** The pressure chart of a fixture: its points, none for one not started, null for an unknown id. */
    JsonElement chart(int fixtureId) {
        if (find(root.getAsJsonArray("fixtures"), "id", fixtureId) == null) {
            return null;
        }
        JsonElement points = root.getAsJsonObject("charts").get(String.valueOf(fixtureId));
        return points != null ? points : new JsonArray();
    }

    JsonElement liveOdds(int fixtureId) {
        JsonObject f = find(root.getAsJsonArray("fixtures"), "id", fixtureId);
        if (f == null) {
            return null;
        }
        return f.has("odds") ? f.get("odds") : new JsonObject();
    }

    /**
     * One H2H record of home team a and away team b: their meetings (overall and with a at home),
     * a's matches (overall and at home) and b's (overall and away), newest first. Null when
     * neither team has played a match in the data.
     */
    JsonArray h2h(int a, int b) {
        String nameA = teamName(a);
        String nameB = teamName(b);
        if (nameA == null && nameB == null) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("localteam", nameA == null ? "" : nameA);
        item.addProperty("awayteam", nameB == null ? "" : nameB);
        item.add("h2h_results", pair("home_away", matches(a, b, true), "overall", matches(a, b, false)));
        item.add("localteam_results", pair("home", matches(a, 0, true), "overall", matches(a, 0, false)));
        item.add("visitorteam_results", pair("away", matches(0, b, true), "overall", matches(b, 0, false)));
        JsonArray answer = new JsonArray();
        answer.add(item);
        return answer;
    }

    /** The season's part named key (standings, season_stats, past_games, scheduled_games), or null. */
    JsonElement seasonPart(int seasonId, String key) {
        JsonObject season = season(seasonId);
        return season == null ? null : season.get(key);
    }

    JsonObject league(int leagueId) {
        return find(root.getAsJsonArray("leagues"), "id", leagueId);
    }

    JsonElement team(int teamId) {
        return root.getAsJsonObject("teams").get(String.valueOf(teamId));
    }

    JsonElement teamSeasonStats(int teamId) {
        return root.getAsJsonObject("team_season_stats").get(String.valueOf(teamId));
    }

    /**
     * A player of a squad in the data: the player's own fields, "stats" holding the squad entry's
     * counters and "team" the team. Null for a player in no squad.
     */
    JsonObject player(int playerId) {
        for (Map.Entry<String, JsonElement> t : root.getAsJsonObject("teams").entrySet()) {
            JsonObject team = t.getValue().getAsJsonObject();
            JsonObject entry = find(team.getAsJsonObject("squad").getAsJsonArray("data"), "player_id", playerId);
            if (entry != null) {
                JsonObject player = entry.getAsJsonObject("player").getAsJsonObject("data").deepCopy();
                JsonObject counters = entry.deepCopy();
                counters.remove("player");
                JsonArray stats = new JsonArray();
                stats.add(counters);
                player.add("stats", wrap(stats));
                JsonObject meta = new JsonObject();
                meta.addProperty("team_id", team.get("id").getAsInt());
                for (String key : new String[]{"name", "short_code", "logo_path"}) {
                    meta.add(key, team.get(key));
                }
                player.add("team", wrap(meta));
                return player;
            }
        }
        return null;
    }

    JsonElement tips(String tab) {
        JsonElement tips = root.getAsJsonObject("tips").get(tab);
        return tips != null ? tips : new JsonArray();
    }

    JsonElement alerts() {
        return root.get("alerts");
    }

    /**
     * A copy of e with every relative date of the data made absolute against now (UTC) and every
     * path starting with /assets/ made a URL on base.
     */
    static JsonElement resolve(JsonElement e, LocalDateTime now, String base) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), resolve(entry.getValue(), now, base));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(resolve(item, now, base));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = RELATIVE.matcher(s);
            if (m.matches()) {
                int n = Integer.parseInt(m.group(2));
                switch (m.group(1)) {
                    case "M":
                        return new JsonPrimitive(now.plusMinutes(n).format(DATE_TIME));
                    case "T":
                        return new JsonPrimitive(at(now, n, m.group(3)).toEpochSecond(ZoneOffset.UTC));
                    default:
                        return new JsonPrimitive(m.group(3) == null ? now.toLocalDate().plusDays(n).format(DATE)
                                : at(now, n, m.group(3)).format(DATE_TIME));
                }
            }
            if (s.startsWith("/assets/")) {
                return new JsonPrimitive(base + s);
            }
        }
        return e;
    }

    private static LocalDateTime at(LocalDateTime now, int days, String time) {
        return now.toLocalDate().plusDays(days).atTime(LocalTime.parse(time));
    }

    private static LocalDateTime kickOff(JsonObject fixture, LocalDateTime now) {
        return LocalDateTime.parse(resolve(fixture.get("starting_time"), now, "").getAsString(), DATE_TIME);
    }

    /** The fixtures that pass, ordered by the league's place in the data, then by kick-off. */
    private JsonArray fixtures(Predicate<JsonObject> filter, LocalDateTime now) {
        List<String> leagues = new ArrayList<>();
        for (JsonElement l : root.getAsJsonArray("leagues")) {
            leagues.add(l.getAsJsonObject().get("id").getAsString());
        }
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement f : root.getAsJsonArray("fixtures")) {
            if (filter.test(f.getAsJsonObject())) {
                picked.add(f.getAsJsonObject());
            }
        }
        picked.sort(Comparator.<JsonObject>comparingInt(f -> leagues.indexOf(f.get("league_id").getAsString()))
                .thenComparing(f -> kickOff(f, now)));
        JsonArray out = new JsonArray();
        picked.forEach(out::add);
        return out;
    }

    /** Matches with home team home and away team away; 0 stands for any team, and !exact lets them swap sides. */
    private JsonArray matches(int home, int away, boolean exact) {
        JsonArray out = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("matches")) {
            int h = e.getAsJsonObject().get("home_id").getAsInt();
            int a = e.getAsJsonObject().get("away_id").getAsInt();
            boolean hit;
            if (home != 0 && away != 0) {
                hit = (h == home && a == away) || (!exact && h == away && a == home);
            } else if (home != 0) {
                hit = h == home || (!exact && a == home);
            } else {
                hit = a == away;
            }
            if (hit) {
                out.add(e);
            }
        }
        return out;
    }

    private String teamName(int teamId) {
        for (JsonElement e : root.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("home_id").getAsInt() == teamId) {
                return m.get("hometeam").getAsString();
            }
            if (m.get("away_id").getAsInt() == teamId) {
                return m.get("awayteam").getAsString();
            }
        }
        return null;
    }

    private JsonObject season(int seasonId) {
        JsonElement s = root.getAsJsonObject("seasons").get(String.valueOf(seasonId));
        return s == null ? null : s.getAsJsonObject();
    }

    private static JsonObject find(JsonArray items, String key, int id) {
        for (JsonElement e : items) {
            JsonElement value = e.getAsJsonObject().get(key);
            if (value != null && value.getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject pair(String key1, JsonArray value1, String key2, JsonArray value2) {
        JsonObject o = new JsonObject();
        o.add(key1, value1);
        o.add(key2, value2);
        return o;
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }
}
