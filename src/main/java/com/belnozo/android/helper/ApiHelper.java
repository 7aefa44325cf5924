/*
 * Fetches football data from a backend at GlobalHelper's BACKEND_URL through one shared
 * asynchronous HTTP client and Gson instance, and hands each parsed result to a small per-call
 * listener interface. Every request method builds a path or form parameters, sends the request,
 * decodes the UTF-8 body inside the response handler and then calls a success or failure method on
 * the listener; parse exceptions are caught and routed to the failure method. Callers reach the
 * object only through getInstance, and the nested classes are Gson targets whose field names
 * mirror the JSON keys. The static half of the class turns data into prediction figures:
 * getPredictionFromH2H converts odds into rounded numbers and merges them with
 * getH2HForPrediction, which averages head-to-head matches through getAvgH2H and maps the sums
 * through the step-table percentage methods.
 */
package com.belnozo.android.helper;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belnozo.android.custom.App;
import com.belnozo.android.custom.DB;
import com.belnozo.android.model.Fixture;
import com.belnozo.android.model.LeagueStats;
import com.belnozo.android.model.LiveAlert;
import com.belnozo.android.model.PastGames;
import com.belnozo.android.model.ScheduledGames;
import com.belnozo.android.model.SquadPlayer;
import com.belnozo.android.model.Standing;
import com.belnozo.android.model.TeamMeta;
import com.belnozo.android.model.TeamStats;
import com.belnozo.android.model.Tips;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class ApiHelper {
    /**
     * Receives the flattened figures that getTeamStats pulls from the first element of its reply.
     * Any figure that was missing or had an unexpected JSON type arrives as 0 or as an empty
     * string. max equals the largest count in scoring_minutes, and it is 0 when the list is empty.
     */
    public interface TeamStatsListener {
        void onSuccess(int win, int draw, int lost,
                       int ball_possession_percentage,
                       int fouls, int shots_on_target,
                       int attacks,
                       int yellowcards,
                       double avg_goal_scored_total,
                       double avg_goal_scored_home,
                       double avg_goal_scored_away,
                       double avg_goal_conceded_total,
                       double avg_goal_conceded_home,
                       double avg_goal_conceded_away,
                       String avg_first_goal_scored_home,
                       String avg_first_goal_scored_away,
                       String avg_first_goal_conceded_home,
                       String avg_first_goal_conceded_away,
                       List<GamePeriod> scoring_minutes,
                       int max
        );

        /**
         * Called on network errors and error statuses, when parsing throws, and when the reply
         * array is empty.
         */
        void onFailure();
    }

    /**
     * One bucket from the scoring_minutes period list. minute is copied as the server's string and
     * count is truncated from a JSON number. percentage is the toString of whatever the value
     * parsed to, so a JSON number 12.5 becomes "12.5"; it stays null when the key is absent.
     */
    public class GamePeriod{
        public String minute;
        public int count;
        public String percentage;
    }

    /**
     * Receives a TeamStats object that Gson builds directly from the getTeamStatsDirect reply, in
     * place of the positional parameters of TeamStatsListener.
     */
    public interface NewTeamStatsListener {
        void onSuccess(TeamStats stats);

        void onFailure();
    }

    public interface NewLeagueStatsListener {
        void onSuccess(LeagueStats stats);

        void onFailure();
    }

    public interface StandingsListener {
        void onSuccess(List<Standing> standings);
        void onFailure();
    }

    /**
     * The parameter named standings carries the PastGames object parsed by getPastGames;
     * ScheduledGamesListener below follows the same pattern for getScheduledGames.
     */
    public interface PastGamesListener {
        void onSuccess(PastGames standings);
        void onFailure();
    }

    public interface ScheduledGamesListener {
        void onSuccess(ScheduledGames standings);
        void onFailure();
    }

    public interface LineUpPlayerListener {
        void onClicked(Integer playerId);
    }

    /**
     * getPlayerInfo builds both arguments from the same parsed JSON object, using SquadPlayer's
     * parseData and parseTeamData.
     */
    public interface PlayerInfoListener {
        void onSuccess(SquadPlayer player, TeamMeta teamMeta);
        void onFailure();
    }

    /**
     * Receives the reply as Gson's untyped tree: nested objects stay LinkedTreeMap, arrays become
     * ArrayList and numbers become Double. Readers must cast along that shape.
     */
    public interface LiveOddsListener {
        void onSuccess(LinkedTreeMap<String, Object> map);
        void onFailure();
    }

    /**
     * onSuccess only ever receives a non-empty list; an empty or unparsable reply goes to
     * onFailure instead.
     */
    public interface H2HListener {
        void onSuccess(List<H2HItem> items);

        void onFailure();
    }

    /**
     * Top-level element of the getH2H reply. getH2HForPrediction reads only localteam_results.home
     * and visitorteam_results.away, and only from the first item of the list.
     */
    public static class H2HItem {
        public String awayteam;
        public H2HResults h2h_results;
        public String localteam;
        public LocalTeamResults localteam_results;
        public VisitorTeamResults visitorteam_results;
    }

    public class H2HResults {
        public List<H2HMatch> home_away;
        public List<H2HMatch> overall;
    }

    public class VisitorTeamResults {
        public List<H2HMatch> away;
        public List<H2HMatch> overall;
    }

    /**
     * The home list here and the away list in VisitorTeamResults are the inputs averaged by
     * getH2HForPrediction; the overall lists are parsed but not read by the methods of this class.
     */
    public class LocalTeamResults {
        public List<H2HMatch> home;
        public List<H2HMatch> overall;
    }

    /**
     * Per-match figures that getAvgH2H sums. The fields are doubles, so Gson accepts fractional
     * JSON values. A key missing from the JSON leaves its field at 0, and that 0 counts toward the
     * average like a real zero.
     */
    public class H2HMatch {
        public String awayteam;
        public double corner_ft_away;
        public double corner_ft_home;
        public double corner_ht_away;
        public double corner_ht_home;
        public int country_id;
        public double foul_away;
        public double foul_home;
        public double goal_ft_away;
        public double goal_ft_home;
        public double goal_ht_away;
        public double goal_ht_home;
        public String hometeam;
        public String league_name;
        public String match_time;
        public double posse_away;
        public double posse_home;
        public double ycard_ft_away;
        public double ycard_ft_home;
        public double ycard_ht_away;
        public double ycard_ht_home;
    }

    public interface SeasonStatsListener {
        void onSuccess(List<SeasonStat> stats);

        void onFailure();
    }

    /**
     * Per-team season figures from getSeasonStats. Gson fills them by matching names, and
     * team_logo is rewritten after parsing.
     */
    public class SeasonStat {
        public double corner_ft_make;
        public double corner_ft_take;
        public double corner_ht_make;
        public double corner_ht_take;
        public double corner_make;
        public double corner_take;
        public double foul_make;
        public double foul_take;
        public double goal_ft_make;
        public double goal_ft_take;
        public double goal_ht_make;
        public double goal_ht_take;
        public double goal_make;
        public double goal_take;
        public double posse_make;
        public double posse_take;
        public String round_name;
        public int season_id;
        public int team_id;
        public String team_logo;
        public String team_name;
        public double ycard_ft_make;
        public double ycard_ft_take;
        public double ycard_ht_make;
        public double ycard_ht_take;
        public double ycard_make;
        public double ycard_take;
    }

    /**
     * Envelope for the single-fixture endpoint: data holds one Fixture and status is passed to the
     * listener unchanged.
     */
    class FixtureResponse{
        Fixture data;
        public String status;
    }

    /**
     * Envelope shared by refresh and refreshLIVE. A reply without data leaves the list null, and
     * the loop over it then throws into the failure path.
     */
    class FixturesResponse{
        List<Fixture> data;
        public String status;
    }

    /**
     * Envelope for refreshLocal, which carries three separate day lists instead of one data list.
     */
    class FixturesResponseLocal{
        public String status;
        List<Fixture> yesterday;
        List<Fixture> today;
        List<Fixture> tomorrow;
    }

    public interface AlertListener {
        void onSuccess(List<LiveAlert> alerts);

        void onFailure();
    }

    /**
     * onSuccess fires only when checkToken's reply body is exactly the text Success.
     */
    public interface TokenListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * onFailure receives either the server's own reply text or the fixed text Unknown Error.
     */
    public interface LoginListener {
        void onSuccess();

        void onFailure(String message);
    }

    public interface FixtureListener {
        void onSuccess(String status, Fixture liveDto);

        void onFailure();
    }

    /**
     * token is the caller's value, echoed back unchanged on both paths so the caller can match a
     * reply to the request that produced it.
     */
    public interface RefreshListener {
        void onSuccess(long token, String status, List<Fixture> liveDtos);

        void onFailure(long token);
    }

    /**
     * Has no failure method. getRemainingDays reports -1 through onSuccess whenever no value could
     * be obtained.
     */
    public interface ExpiringListener {
        void onSuccess(int remainingDays);
    }

    /**
     * The three lists arrive exactly as parsed and may be null if the reply omits a key.
     */
    public interface RefreshLocalListener {
        void onSuccess(long token, String status, List<Fixture> yesterday, List<Fixture> today, List<Fixture> tomorrow);

        void onFailure(long token);
    }

    public interface ChartListener {
        void onSuccess(List<ChartResponse> response);

        void onFailure();
    }

    /**
     * One element of the getChart array. Gson fills the three integers by name, and a fractional
     * JSON number here makes parsing throw.
     */
    public class ChartResponse {
        public int away_pts;
        public int game_time;
        public int home_pts;
    }

    public interface TipsListener {
        void onSuccess(List<Tips> tips);
        void onFailure();
    }

    /**
     * Created lazily by getInstance; it holds the single client and Gson instance that every
     * request shares.
     */
    private static ApiHelper __instance;

    /**
     * Configured once in the constructor, so every request inherits the Accept header, the timeout
     * and the disabled logging.
     */
    private AsyncHttpClient httpClient;
    /**
     * Parses every Date field with the pattern yyyy-MM-dd HH:mm:ss. A date string in another
     * format makes fromJson throw, and each handler turns that exception into a failure callback.
     */
    private Gson gson;

    /**
     * Later calls return the same object, so the constructor's client and Gson settings apply to
     * every caller of the class.
     */
    public static ApiHelper getInstance() {
        if (__instance == null) {
            __instance = new ApiHelper();
        }
        return __instance;
    }

    private ApiHelper() {
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        httpClient = new AsyncHttpClient();
        httpClient.setLoggingEnabled(false);
        httpClient.addHeader("Accept", "application/json");
        // 1000 * 30 is 30000 milliseconds, giving a 30-second limit for each request.
        httpClient.setTimeout(1000 * 30);
    }

    /**
     * Returns the list cached in GlobalHelper when the requested team pair equals the pair
     * recorded there and the cached list is non-empty. In that case the listener runs
     * synchronously, before the method returns. Otherwise it fetches /getH2H/{local}/{visitor},
     * and the listener is called later from the response handler. This method does not write the
     * cache itself.
     */
    public void getH2H(int localTeamId, int visitorTeamId, final H2HListener listener) {
        if (localTeamId == GlobalHelper.getInstance().currentH2HHomeTeamId
                && visitorTeamId == GlobalHelper.getInstance().currentH2HAwayTeamId
                && !GlobalHelper.getInstance().h2HItemList.isEmpty()) {
            listener.onSuccess(GlobalHelper.getInstance().h2HItemList);
        } else {
            httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getH2H/" + localTeamId + "/" + visitorTeamId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // The anonymous TypeToken subclass captures the generic List<H2HItem>
                        // type, which a class literal cannot express, so Gson builds H2HItem
                        // elements rather than untyped maps.
                        Type type = new TypeToken<List<H2HItem>>() {
                        }.getType();
                        List<H2HItem> h2HItemList = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                        // An empty array is treated as failure. A null result, which Gson returns
                        // for an empty body, throws on isEmpty and also ends in onFailure through
                        // the catch.
                        if (!h2HItemList.isEmpty()) {
                            listener.onSuccess(h2HItemList);
                        } else {
                            listener.onFailure();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailure();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Connection errors and error HTTP statuses arrive here, and no body is
                    // inspected.
                    listener.onFailure();
                }
            });
        }
    }

    /**
     * Fetches /getSeasonStats/{season_id}, parses a List<SeasonStat>, normalises each logo path
     * and reports an empty list as failure.
     */
    public void getSeasonStats(int season_id, final SeasonStatsListener seasonStatsListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getSeasonStats/" + season_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<List<SeasonStat>>() {
                    }.getType();
                    List<SeasonStat> stats = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    for (SeasonStat stat : stats) {
                        // Collapses every "//" in the logo path (not the scheme's) to "/", so "a//b" becomes "a/b". A
                        // null team_logo throws here.
                        stat.team_logo = stat.team_logo.replaceAll("(?<!:)//", "/");
                    }
                    // Emptiness is checked after the loop. For an empty list the loop does
                    // nothing, so moving this check would not change the outcome.
                    if (stats.isEmpty()) {
                        seasonStatsListener.onFailure();
                        return;
                    }
                    seasonStatsListener.onSuccess(stats);
                } catch (Exception e) {
                    e.printStackTrace();
                    seasonStatsListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                seasonStatsListener.onFailure();
            }
        });
    }


    /**
     * Parses the whole reply as one JSON object and derives both the player and the team meta from
     * that same map. Exceptions thrown by either parser become onFailure.
     */
    public void getPlayerInfo(Integer team_id, Integer player_id, final PlayerInfoListener playerInfoListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getPlayerInfo/" + team_id + "/" + player_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<LinkedTreeMap<String, Object>>() {
                    }.getType();

                    LinkedTreeMap<String, Object> map = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);

                    SquadPlayer player = SquadPlayer.parseData(map);
                    TeamMeta teamMeta = SquadPlayer.parseTeamData(map);

                    playerInfoListener.onSuccess(player, teamMeta);
                } catch (Exception e) {
                    e.printStackTrace();
                    playerInfoListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                playerInfoListener.onFailure();
            }
        });
    }

    /**
     * Passes the parsed object straight to the listener without checking its contents. An empty
     * body therefore reaches onSuccess as a null map.
     */
    public void getLiveOdds(int match_id, final LiveOddsListener liveOddsListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getliveodds/" + match_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<LinkedTreeMap<String, Object>>() {
                    }.getType();
                    LinkedTreeMap<String, Object> map = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    liveOddsListener.onSuccess(map);
                } catch (Exception e) {
                    e.printStackTrace();
                    liveOddsListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                liveOddsListener.onFailure();
            }
        });
    }

    /**
     * No content check is made here. Whatever Gson builds, including null for an empty body, is
     * handed to onSuccess; getPastGames, getStandings, getLeagueStatsNew and getTeamStatsNew below
     * behave the same way.
     */
    public void getScheduledGames(int league_id, final ScheduledGamesListener scheduledGamesListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getScheduledGames/" + league_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<ScheduledGames>() {
                    }.getType();
                    ScheduledGames schedules = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    scheduledGamesListener.onSuccess(schedules);
                } catch (Exception e) {
                    e.printStackTrace();
                    scheduledGamesListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                scheduledGamesListener.onFailure();
            }
        });
    }

    public void getPastGames(int league_id, final PastGamesListener pastGamesListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getPastGames/" + league_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<PastGames>() {
                    }.getType();
                    PastGames standings = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    pastGamesListener.onSuccess(standings);
                } catch (Exception e) {
                    e.printStackTrace();
                    pastGamesListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                pastGamesListener.onFailure();
            }
        });
    }

    public void getStandings(int league_id, final StandingsListener standingsListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getStandings/" + league_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<List<Standing>>() {
                    }.getType();
                    List<Standing> standings = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    standingsListener.onSuccess(standings);
                } catch (Exception e) {
                    e.printStackTrace();
                    standingsListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                standingsListener.onFailure();
            }
        });
    }

    public void getLeagueStatsNew(int league_id, final NewLeagueStatsListener leagueStatsListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getLeagueStats/" + league_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<LeagueStats>() {
                    }.getType();
                    LeagueStats stats = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    leagueStatsListener.onSuccess(stats);
                } catch (Exception e) {
                    e.printStackTrace();
                    leagueStatsListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                leagueStatsListener.onFailure();
            }
        });
    }

    /**
     * Hits /getTeamStatsDirect/{season_id} and lets Gson build TeamStats directly, which avoids
     * the manual field extraction done by getTeamStats.
     */
    public void getTeamStatsNew(int season_id, final NewTeamStatsListener teamStatsListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getTeamStatsDirect/" + season_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<TeamStats>() {
                    }.getType();
                    TeamStats stats = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    teamStatsListener.onSuccess(stats);
                } catch (Exception e) {
                    e.printStackTrace();
                    teamStatsListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                teamStatsListener.onFailure();
            }
        });
    }

    /**
     * Fetches /getTeamStats/{year}/{id}, expects a JSON array and flattens only its first element
     * into the positional arguments of TeamStatsListener. Each figure starts at a default and is
     * overwritten only when its key exists with the expected JSON type. Missing or differently
     * typed values therefore arrive as 0 or as an empty string instead of failing the call.
     */
    public void getTeamStats(int year, int id, final TeamStatsListener teamStatsListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getTeamStats/" + year + "/" + id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // When the target type is Object, Gson maps JSON numbers to Double and nested
                    // objects to LinkedTreeMap. That is why every check below tests instanceof
                    // Double or instanceof LinkedTreeMap.
                    Type type = new TypeToken<List<HashMap<String, Object>>>() {
                    }.getType();
                    List<HashMap<String, Object>> map = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    for (HashMap<String, Object> obj : map) {
                        int win = 0;
                        int draw = 0;
                        int lost = 0;
                        int ball_possession_percentage = 0;
                        int fouls = 0;
                        int shots_on_target = 0;
                        int attacks = 0;
                        int yellowcards = 0;
                        double avg_goal_scored_total = 0;
                        double avg_goal_scored_home = 0;
                        double avg_goal_scored_away = 0;
                        double avg_goal_conceded_total = 0;
                        double avg_goal_conceded_home = 0;
                        double avg_goal_conceded_away = 0;
                        String avg_first_goal_scored_home = "";
                        String avg_first_goal_scored_away = "";
                        String avg_first_goal_conceded_home = "";
                        String avg_first_goal_conceded_away = "";
                        List<GamePeriod> goalPeriods = new ArrayList<>();
                        int max_scoring_count = 0;

                        if (obj.get("stats") != null) {
                            // Round-tripping through toJson and fromJson turns the stats value
                            // into a HashMap whose nested objects are LinkedTreeMaps. If the stats
                            // value is not a JSON object, fromJson throws and the whole call ends
                            // in onFailure.
                            HashMap<String, Object> stats = gson.fromJson(gson.toJson(obj.get("stats")), HashMap.class);

                            if (stats.get("win") instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> win_obj = (LinkedTreeMap<String, Object>) stats.get("win");
                                if (win_obj.get("total") instanceof Double) {
                                    // Counts arrive as Double and intValue truncates them, so 12.0
                                    // gives 12 and 3.9 would give 3. The draw and lost counts
                                    // below are read the same way.
                                    win = ((Double) win_obj.get("total")).intValue();
                                }
                            }

                            if (stats.get("draw") instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> draw_obj = (LinkedTreeMap<String, Object>) stats.get("draw");
                                if (draw_obj.get("total") instanceof Double) {
                                    draw = ((Double) draw_obj.get("total")).intValue();
                                }
                            }

                            if (stats.get("lost") instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> lost_obj = (LinkedTreeMap<String, Object>) stats.get("lost");
                                if (lost_obj.get("total") instanceof Double) {
                                    lost = ((Double) lost_obj.get("total")).intValue();
                                }
                            }

                            if (stats.get("avg_ball_possession_percentage") instanceof String) {
                                // This figure arrives as a string, so
                                // Double.valueOf("54.7").intValue() gives 54. A non-numeric string
                                // throws NumberFormatException, which sends the whole call to
                                // onFailure rather than defaulting to 0.
                                ball_possession_percentage = Double.valueOf((String) stats.get("avg_ball_possession_percentage")).intValue();
                            }

                            if (stats.get("fouls") instanceof Double) {
                                fouls = ((Double) stats.get("fouls")).intValue();
                            }

                            if (stats.get("shots_on_target") instanceof Double) {
                                shots_on_target = ((Double) stats.get("shots_on_target")).intValue();
                            }

                            if (stats.get("attacks") instanceof Double) {
                                attacks = ((Double) stats.get("attacks")).intValue();
                            }

                            if (stats.get("yellowcards") instanceof Double) {
                                yellowcards = ((Double) stats.get("yellowcards")).intValue();
                            }

                            if (stats.get("avg_goals_per_game_scored") instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> avg_goal_scored_obj = (LinkedTreeMap<String, Object>) stats.get("avg_goals_per_game_scored");

                                if (avg_goal_scored_obj.get("total") instanceof Double) {
                                    // Goal averages keep their fractional part, unlike the counts
                                    // above, so a total of 1.75 reaches the listener as 1.75.
                                    avg_goal_scored_total = (Double) avg_goal_scored_obj.get("total");
                                }

                                if (avg_goal_scored_obj.get("home") instanceof Double) {
                                    avg_goal_scored_home = (Double) avg_goal_scored_obj.get("home");
                                }

                                if (avg_goal_scored_obj.get("away") instanceof Double) {
                                    avg_goal_scored_away = (Double) avg_goal_scored_obj.get("away");
                                }
                            }

                            if (stats.get("avg_goals_per_game_conceded") instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> avg_goal_conceded_obj = (LinkedTreeMap<String, Object>) stats.get("avg_goals_per_game_conceded");

                                if (avg_goal_conceded_obj.get("total") instanceof Double) {
                                    avg_goal_conceded_total = (Double) avg_goal_conceded_obj.get("total");
                                }

                                if (avg_goal_conceded_obj.get("home") instanceof Double) {
                                    avg_goal_conceded_home = (Double) avg_goal_conceded_obj.get("home");
                                }

                                if (avg_goal_conceded_obj.get("away") instanceof Double) {
                                    avg_goal_conceded_away = (Double) avg_goal_conceded_obj.get("away");
                                }
                            }

                            if (stats.get("avg_first_goal_scored") instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> first_goal_scored_obj = (LinkedTreeMap<String, Object>) stats.get("avg_first_goal_scored");

                                if (first_goal_scored_obj.get("home") instanceof String) {
                                    // First-goal averages are accepted only as strings. A numeric
                                    // JSON value under these keys is ignored and the parameter
                                    // stays an empty string.
                                    avg_first_goal_scored_home = (String) first_goal_scored_obj.get("home");
                                }

                                if (first_goal_scored_obj.get("away") instanceof String) {
                                    avg_first_goal_scored_away = (String) first_goal_scored_obj.get("away");
                                }
                            }

                            if (stats.get("avg_first_goal_conceded") instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> first_goal_conceded_obj = (LinkedTreeMap<String, Object>) stats.get("avg_first_goal_conceded");

                                if (first_goal_conceded_obj.get("home") instanceof String) {
                                    avg_first_goal_conceded_home = (String) first_goal_conceded_obj.get("home");
                                }

                                if (first_goal_conceded_obj.get("away") instanceof String) {
                                    avg_first_goal_conceded_away = (String) first_goal_conceded_obj.get("away");
                                }
                            }

                            if (stats.get("scoring_minutes") instanceof List) {
                                List<LinkedTreeMap<String, Object>> scoring_minute_obj = (List<LinkedTreeMap<String, Object>>) stats.get("scoring_minutes");
                                // Only the first entry that has a period list is used
                                for (LinkedTreeMap<String, Object> min_count_obj : scoring_minute_obj) {
                                    if (min_count_obj.get("period") instanceof List) {
                                        List<LinkedTreeMap<String, Object>> minutes_obj = (List<LinkedTreeMap<String, Object>>) min_count_obj.get("period");
                                        for (LinkedTreeMap<String, Object> min_obj : minutes_obj) {
                                            GamePeriod period = new GamePeriod();
                                            period.minute = (String) min_obj.get("minute");
                                            // count must be present and numeric. A missing count
                                            // unboxes null and throws, which fails the whole call
                                            // rather than just skipping this period.
                                            period.count = ((Double) min_obj.get("count")).intValue();
                                            if(min_obj.get("percentage") != null){
                                                period.percentage = min_obj.get("percentage").toString();
                                            }
                                            goalPeriods.add(period);
                                            // Keeps the largest count seen; counts 3, 7 and 5
                                            // leave max_scoring_count at 7. With no periods it
                                            // stays 0.
                                            if (max_scoring_count < period.count) {
                                                max_scoring_count = period.count;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs inside the loop for the first array element only. The break that
                        // follows stops later elements from producing extra success callbacks.
                        teamStatsListener.onSuccess(win, draw, lost,
                                ball_possession_percentage,
                                fouls, shots_on_target,
                                attacks,
                                yellowcards,
                                avg_goal_scored_total, avg_goal_scored_home, avg_goal_scored_away,
                                avg_goal_conceded_total, avg_goal_conceded_home, avg_goal_conceded_away,
                                avg_first_goal_scored_home, avg_first_goal_scored_away,
                                avg_first_goal_conceded_home, avg_first_goal_conceded_away,
                                goalPeriods,
                                max_scoring_count
                        );

                        break;
                    }
                    // An empty array skips the loop and reaches this check. A null result instead
                    // throws in the for-each and is reported by the catch.
                    if (map.isEmpty()) {
                        teamStatsListener.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    teamStatsListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                teamStatsListener.onFailure();
            }
        });
    }

    /**
     * Fetches /getChart/{match_id} and passes the parsed list on without an emptiness check, so an
     * empty array reaches onSuccess as an empty list.
     */
    public void getChart(int match_id, final ChartListener chartListener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getChart/" + match_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<List<ChartResponse>>() {
                    }.getType();
                    List<ChartResponse> items = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    chartListener.onSuccess(items);
                } catch (Exception e) {
                    e.printStackTrace();
                    chartListener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                chartListener.onFailure();
            }
        });
    }

    /**
     * Posts the token as a form field to /checkToken. Only a body exactly equal to Success, with
     * no surrounding whitespace or quotes, counts as success.
     */
    public void checkToken(final String token, final TokenListener listener) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        httpClient.post(GlobalHelper.getInstance().BACKEND_URL + "/checkToken", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String result = new String(responseBody, StandardCharsets.UTF_8);

                    if (result.equals("Success")) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure();
            }
        });
    }

    /**
     * Posts the email, the password and the value from PrefHelper's getIMEI as form fields to
     * /loginApi.
     */
    public void login(final String email, final String pwd, final LoginListener listener) {
        RequestParams params = new RequestParams();
        params.put("email", email);
        params.put("password", pwd);
        params.put("token", PrefHelper.getInstance(App.getContext()).getIMEI());

        httpClient.post(GlobalHelper.getInstance().BACKEND_URL + "/loginApi", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String resp = new String(responseBody, StandardCharsets.UTF_8);
                    if (resp.equals("Success")) {
                        listener.onSuccess();
                    } else {
                        // Any body other than Success is passed through unchanged as the failure
                        // message.
                        listener.onFailure(resp);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure("Unknown Error");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Network and HTTP-status failures carry no server text, so the fixed message is
                // used instead.
                listener.onFailure("Unknown Error");

            }
        });
    }

    /**
     * Requests the fixtures for one calendar date from /eventApi/{yyyy-MM-dd}/{offset in
     * minutes}/{getIMEI value}. It reads every locally stored record, sets each returned fixture's
     * isFav from DB's update, and hands the list to the listener together with the caller's token.
     */
    public void refresh(final Date date, final long token, final RefreshListener listener) {
        final Date now = new Date();
        Long timestamp = now.getTime();
        TimeZone tz = TimeZone.getDefault();
        // getOffset returns milliseconds, including daylight saving, for the current instant.
        // Dividing by 1000 and then by 60 gives minutes, so 7200000 ms becomes 120, and a zone
        // five and a half hours behind UTC gives -330.
        int offset = tz.getOffset(timestamp) / 1000 / 60;
        String strUrl = GlobalHelper.getInstance().BACKEND_URL + "";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = formatter.format(date);

        String imei = PrefHelper.getInstance(App.getContext()).getIMEI();

        // SimpleDateFormat uses the device's default time zone, so the same Date can produce a
        // different day string on devices in other zones.
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/eventApi/" + new SimpleDateFormat("yyyy-MM-dd").format(date) + "/" + offset + "/" + PrefHelper.getInstance(App.getContext()).getIMEI(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<FixturesResponse>() {
                    }.getType();
                    FixturesResponse fixtureResponse = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    if (fixtureResponse != null) {
                        // Local records are read before the fixtures are returned. A null cursor
                        // skips the pass, and a non-null cursor is closed in the finally block
                        // even when a row fails.
                        Cursor cursor = DB.getInstance(App.getContext()).selectRecords();

                        if (cursor != null) {
                            try {
                                // Each row's raw column is parsed as a Fixture with the same date
                                // pattern as the shared Gson. A row that fails to parse throws,
                                // which aborts the refresh and ends in onFailure(token).
                                while (cursor.moveToNext()) {
                                    String d = cursor.getString(cursor.getColumnIndexOrThrow("raw"));
                                    Fixture fixture = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(d, new TypeToken<Fixture>() {
                                    }.getType());
                                    getLocalDayFromUTC(fixture.starting_time).before(getLocalToday());
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                        List<Fixture> data = fixtureResponse.data;
                        // Each fixture's isFav is set from the value DB's update returns for it. A
                        // null data list throws here and becomes onFailure(token).
                        for (Fixture fixture : data) {
                            fixture.isFav = DB.getInstance(App.getContext()).update(fixture);
                        }

                        listener.onSuccess(token, fixtureResponse.status, data);
                    } else {
                        listener.onFailure(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure(token);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure(token);
            }
        });

    }

    /**
     * Uses the same URL scheme as refresh, but with the /eventApiForAppCache path, and returns
     * three day lists instead of one. The lists are not post-processed, so no isFav values are set
     * here.
     */
    public void refreshLocal(final Date date, final long token, final RefreshLocalListener listener) {
        final Date now = new Date();
        Long timestamp = now.getTime();
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getOffset(timestamp) / 1000 / 60;
        String strUrl = GlobalHelper.getInstance().BACKEND_URL + "";

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = formatter.format(date);

        String imei = PrefHelper.getInstance(App.getContext()).getIMEI();

        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/eventApiForAppCache/" + new SimpleDateFormat("yyyy-MM-dd").format(date) + "/" + offset + "/" + PrefHelper.getInstance(App.getContext()).getIMEI(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<FixturesResponseLocal>() {
                    }.getType();
                    FixturesResponseLocal fixtureResponse = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    if (fixtureResponse != null) {
                        listener.onSuccess(token, fixtureResponse.status, fixtureResponse.yesterday, fixtureResponse.today, fixtureResponse.tomorrow);
                    } else {
                        listener.onFailure(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure(token);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure(token);
                error.printStackTrace();
            }
        });

    }

    /**
     * Shifts the instant by the zone offset that is in effect now, then truncates it to local
     * midnight. For example, 23:30 UTC with a +120-minute offset becomes 01:30 on the next day,
     * which truncates to the start of that next day. The offset is taken for the current time, not
     * for the given instant.
     */
    private Date getLocalDayFromUTC(Date utcDate) {
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getOffset(new Date().getTime());
        Date date = new Date(utcDate.getTime() + offset);
        // The deprecated Date constructor takes a year counted from 1900 and a zero-based month.
        // Those are the same units getYear and getMonth return, so passing them back unchanged
        // rebuilds the same calendar day at 00:00:00.
        return new Date(date.getYear(), date.getMonth(), date.getDate(), 0, 0, 0);
    }


    /**
     * Midnight at the start of today in the default time zone, built with the same deprecated
     * constructor as getLocalDayFromUTC so the two results can be compared.
     */
    private Date getLocalToday() {
        Date today = new Date();
        return new Date(today.getYear(), today.getMonth(), today.getDate(), 0, 0, 0);
    }

    /**
     * Fetches /liveApi/{getIMEI value} and marks isFav on each fixture exactly as refresh does,
     * but without the pass over local records.
     */
    public void refreshLIVE(final Date date, final long token, final RefreshListener listener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/liveApi/" + PrefHelper.getInstance(App.getContext()).getIMEI(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<FixturesResponse>() {
                    }.getType();
                    FixturesResponse fixtureResponse = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    if (fixtureResponse != null) {
                        List<Fixture> data = fixtureResponse.data;
                        for (Fixture fixture : data) {
                            fixture.isFav = DB.getInstance(App.getContext()).update(fixture);
                        }

                        listener.onSuccess(token, fixtureResponse.status, data);
                    } else {
                        listener.onFailure(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure(token);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure(token);
            }
        });

    }

    /**
     * Fetches /fixture/{fixture_id}/{getIMEI value}. onSuccess receives the envelope's status and
     * its Fixture, which is null if the reply has no data key.
     */
    public void fixture(final int fixture_id, final FixtureListener listener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/fixture/" + fixture_id + "/" + PrefHelper.getInstance(App.getContext()).getIMEI(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<FixtureResponse>() {
                    }.getType();
                    FixtureResponse fixtureResponse = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    if (fixtureResponse != null) {
                        listener.onSuccess(fixtureResponse.status, fixtureResponse.data);
                    } else {
                        listener.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure();
            }
        });
    }


    /**
     * Fetches /tipsApi/{fixture_id} and forwards the parsed list without checks. It has no null or
     * emptiness guard, so the listener receives whatever Gson produced.
     */
    public void refreshTips(final int fixture_id, final TipsListener listener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/tipsApi/" + fixture_id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {

                    Type type = new TypeToken<ArrayList<Tips>>() {
                    }.getType();
                    ArrayList<Tips> data = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);

                    listener.onSuccess(data);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure();
            }
        });
    }

    /**
     * Copies the parsed alerts into a new list before handing it over. A null parse result makes
     * the copy loop throw, and the call becomes onFailure.
     */
    public void refreshAlerts(final AlertListener listener) {

        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/liveAlerts", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<ArrayList<LiveAlert>>() {
                    }.getType();
                    ArrayList<LiveAlert> data = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);

                    ArrayList<LiveAlert> items = new ArrayList<>();

                    for (LiveAlert alert : data) {
                        items.add(alert);
                    }

                    listener.onSuccess(items);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure();
            }
        });

    }

    /**
     * Fetches /getRemainingDays/{getIMEI value}, which is expected to hold a bare JSON integer.
     * Every failure path reports -1 through onSuccess, because ExpiringListener has no failure
     * method.
     */
    public void getRemainingDays(final ExpiringListener listener) {
        httpClient.get(GlobalHelper.getInstance().BACKEND_URL + "/getRemainingDays/" + PrefHelper.getInstance(App.getContext()).getIMEI(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Type type = new TypeToken<Integer>() {
                    }.getType();
                    Integer days = gson.fromJson(new String(responseBody, StandardCharsets.UTF_8), type);
                    // An empty body parses to null, and it is mapped to -1 here so the listener
                    // never receives a null to unbox.
                    if (days == null) days = -1;

                    listener.onSuccess(days);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onSuccess(-1);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onSuccess(-1);
            }
        });

    }

    /**
     * Builds eighteen prediction figures. Odds-derived figures come from nested lists under the
     * full_odd and half_odd keys of the map, and goal and corner figures come from
     * getH2HForPrediction over the H2H list. Each odds figure is read in its own try block, so a
     * missing branch leaves only that figure at 0. A null map or a null list throws on isEmpty.
     */
    public static LinkedTreeMap<String, Double> getPredictionFromH2H(List<H2HItem> h2HItemList, HashMap<String, Object> map) {
        double _1x2_hometeam_ht = 0;
        double _1x2_draw_ht = 0;
        double _1x2_visitorteam_ht = 0;
        double _1x2_hometeam_ft = 0;
        double _1x2_draw_ft = 0;
        double _1x2_visitorteam_ft = 0;
        double _1x_ft = 0;
        double _12_ft = 0;
        double _x2_ft = 0;
        double goal05ht = 0;
        double goal15ht = 0;
        double goal05ft = 0;
        double goal15ft = 0;
        double goal25ft = 0;
        double goal35ft = 0;
        double btts_yes = 0;
        double btts_no = 0;
        double corner = 0;

        if (!map.isEmpty()) {
            try {
                // Follows the path full_odd[0].markets[0].data[0].value. Every step is an
                // unchecked cast or index, so any absent or differently typed element throws
                // inside this try and leaves the figure at 0.
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
                double value = (Double) data.get(0).get("value");
                // A zero value is skipped because 1e4 / 0 is Infinity, and Math.round would turn
                // that into Long.MAX_VALUE.
                if (value != 0) {
                    // Example: a value of 2.0 gives 5000 and 2.5 gives 4000. Math.round returns a
                    // long, which widens back to double on assignment.
                    _1x2_hometeam_ft = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            // data[1] of the same first market feeds the draw figure, and data[2] in the next
            // block feeds the visitor figure.
            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
                double value = (Double) data.get(1).get("value");
                if (value != 0) {
                    _1x2_draw_ft = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
                double value = (Double) data.get(2).get("value");
                if (value != 0) {
                    _1x2_visitorteam_ft = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            // markets[1] of full_odd[0] supplies the values stored as 1x_ft, 12_ft and x2_ft, read
            // in data order 0, 1 and 2.
            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(1).get("data");
                double value = (Double) data.get(0).get("value");
                if (value != 0) {
                    _1x_ft = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(1).get("data");
                double value = (Double) data.get(1).get("value");
                if (value != 0) {
                    _12_ft = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(1).get("data");
                double value = (Double) data.get(2).get("value");
                if (value != 0) {
                    _x2_ft = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            // half_odd follows the same layout as full_odd: data 0 to 2 of markets[0] fill the
            // three half-time 1x2 figures.
            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("half_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
                double value = (Double) data.get(0).get("value");
                if (value != 0) {
                    _1x2_hometeam_ht = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("half_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
                double value = (Double) data.get(1).get("value");
                if (value != 0) {
                    _1x2_draw_ht = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

            try {
                List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("half_odd")).get(0)).get("markets");
                List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
                double value = (Double) data.get(2).get("value");
                if (value != 0) {
                    _1x2_visitorteam_ht = Math.round(1e4 / value);
                }

            } catch (Exception ex) {
            }

        }

        // Goal percentages come from a type 1 pass and the corner average from a type 0 pass, and
        // both read only the first H2H item. getH2HForPrediction puts every key read here, so the
        // unboxing always finds a value.
        if (!h2HItemList.isEmpty()) {
            LinkedTreeMap<String, Double> stats = getH2HForPrediction(h2HItemList, 1);
            goal05ht = stats.get("goal05ht");
            goal15ht = stats.get("goal15ht");
            goal05ft = stats.get("goal05ft");
            goal15ft = stats.get("goal15ft");
            goal25ft = stats.get("goal25ft");
            goal35ft = stats.get("goal35ft");

            stats = getH2HForPrediction(h2HItemList, 0);
            corner = stats.get("corner");
        }

        // The both-teams-to-score blocks sit outside the map.isEmpty check. For an empty map,
        // map.get returns null and the cast chain throws, so both values stay 0. The path read is
        // full_odd[2].markets[0] with data 0 and 1.
        try {
            List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(2)).get("markets");
            List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
            double value = (Double) data.get(0).get("value");
            if (value != 0) {
                btts_yes = Math.round(1e4 / value);
            }

        } catch (Exception ex) {
        }

        try {
            List<LinkedTreeMap<String, Object>> markets = (ArrayList<LinkedTreeMap<String, Object>>) ((LinkedTreeMap<String, Object>) ((ArrayList<LinkedTreeMap<String, Object>>) map.get("full_odd")).get(2)).get("markets");
            List<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) markets.get(0).get("data");
            double value = (Double) data.get(1).get("value");
            if (value != 0) {
                btts_no = Math.round(1e4 / value);
            }

        } catch (Exception ex) {
        }

        // All eighteen keys are put on every call, and any figure that could not be read stays at
        // 0.
        LinkedTreeMap<String, Double> stats = new LinkedTreeMap<>();
        stats.put("1x2_hometeam_ht", _1x2_hometeam_ht);
        stats.put("1x2_draw_ht", _1x2_draw_ht);
        stats.put("1x2_visitorteam_ht", _1x2_visitorteam_ht);
        stats.put("1x2_hometeam_ft", _1x2_hometeam_ft);
        stats.put("1x2_draw_ft", _1x2_draw_ft);
        stats.put("1x2_visitorteam_ft", _1x2_visitorteam_ft);
        stats.put("1x_ft", _1x_ft);
        stats.put("12_ft", _12_ft);
        stats.put("x2_ft", _x2_ft);
        stats.put("goal05ht", goal05ht);
        stats.put("goal15ht", goal15ht);
        stats.put("goal05ft", goal05ft);
        stats.put("goal15ft", goal15ft);
        stats.put("goal25ft", goal25ft);
        stats.put("goal35ft", goal35ft);
        stats.put("btts_yes", btts_yes);
        stats.put("btts_no", btts_no);
        stats.put("corner", corner);

        return stats;
    }

    /**
     * Returns null for an empty list. Otherwise it returns a map holding all seven keys, where
     * type 1 fills only the six goal percentages and any other type fills only corner; the
     * unfilled keys are 0. Only the first H2H item is read.
     */
    public static LinkedTreeMap<String, Double> getH2HForPrediction(List<H2HItem> h2HItemList, Integer type) {
        if (h2HItemList.isEmpty()) return null;

        double cornerAvg = 0;

        // Goal
        double htGoal05Avg = 0;
        double htGoal15Avg = 0;
        double ftGoal05Avg = 0;
        double ftGoal15Avg = 0;
        double ftGoal25Avg = 0;
        double ftGoal35Avg = 0;

        // Any type other than 1 takes the else branch. That branch passes type itself to getAvgH2H
        // with period 2, so type 0 averages corners, and the sum is rounded to one decimal, so
        // 9.46 becomes 94.6, rounds to 95 and ends as 9.5.
        if (type == 1) {
            // Half-time sum: the local team's average first-half goals at home plus the visitor's
            // average first-half goals away. Example: averages of 0.6 and 0.5 give 1.1, which maps
            // to 50 for HT over 0.5 and to 20 for HT over 1.5.
            double home_goals_ht = getAvgH2H(h2HItemList.get(0).localteam_results.home, type, 0, 0)
                    + getAvgH2H(h2HItemList.get(0).visitorteam_results.away, type, 0, 1);

            // Period 2 adds each match's ht and ft goal fields before averaging, so a match with 1
            // in goal_ht_home and 2 in goal_ft_home counts as 3.
            double home_goals_ft = getAvgH2H(h2HItemList.get(0).localteam_results.home, type, 2, 0)
                    + getAvgH2H(h2HItemList.get(0).visitorteam_results.away, type, 2, 1);

            htGoal05Avg = getHTH2HGoalOver05Percentage(home_goals_ht);

            htGoal15Avg = getHTH2HGoalOver15Percentage(home_goals_ht);

            ftGoal05Avg = getFTH2HGoalOver05Percentage(home_goals_ft);

            ftGoal15Avg = getFTH2HGoalOver15Percentage(home_goals_ft);

            ftGoal25Avg = getFTH2HGoalOver25Percentage(home_goals_ft);

            ftGoal35Avg = getFTH2HGoalOver35Percentage(home_goals_ft);

        } else {
            // corner
            cornerAvg = Math.round(10.0 * (getAvgH2H(h2HItemList.get(0).localteam_results.home, type, 2, 0) + getAvgH2H(h2HItemList.get(0).visitorteam_results.away, type, 2, 1))) / 10.0;
        }
        LinkedTreeMap<String, Double> stats = new LinkedTreeMap<>();
        stats.put("goal05ht", htGoal05Avg);
        stats.put("goal15ht", htGoal15Avg);
        stats.put("goal05ft", ftGoal05Avg);
        stats.put("goal15ft", ftGoal15Avg);
        stats.put("goal25ft", ftGoal25Avg);
        stats.put("goal35ft", ftGoal35Avg);

        stats.put("corner", cornerAvg);
        return stats;
    }

    /**
     * Sums the selected field over every match and divides by the match count. Example:
     * goal_ht_home values of 1 and 2 with type 1, period 0 and position 0 give 3 / 2 = 1.5. An
     * empty list, or a type or period outside the listed codes, yields 0, and types 3 and 4 ignore
     * period.
     */
    public static double getAvgH2H(List<H2HMatch> h2HMatchList, int type, int period, int position) {
        // type: Corner = 0, Goal = 1, Yellow card = 2, Possession = 3, Foul = 4
        // period: 1st = 0, 2nd = 1, All = 2
        // position: home = 0, away = 1
        double total = 0;
        for (H2HMatch s2Match : h2HMatchList) {
            if (type == 0) {
                if (period == 0) {
                    if (position == 0) {
                        total += s2Match.corner_ht_home;
                    } else {
                        total += s2Match.corner_ht_away;
                    }
                } else if (period == 1) {
                    if (position == 0) {
                        total += s2Match.corner_ft_home;
                    } else {
                        total += s2Match.corner_ft_away;
                    }
                } else if (period == 2) {
                    // Period 2 adds the ht and ft fields of the same match, so each match
                    // contributes both values to the total.
                    if (position == 0) {
                        total += s2Match.corner_ht_home + s2Match.corner_ft_home;
                    } else {
                        total += s2Match.corner_ht_away + s2Match.corner_ft_away;
                    }
                }
            } else if (type == 1) {
                if (period == 0) {
                    if (position == 0) {
                        total += s2Match.goal_ht_home;
                    } else {
                        total += s2Match.goal_ht_away;
                    }
                } else if (period == 1) {
                    if (position == 0) {
                        total += s2Match.goal_ft_home;
                    } else {
                        total += s2Match.goal_ft_away;
                    }
                } else if (period == 2) {
                    if (position == 0) {
                        total += s2Match.goal_ht_home + s2Match.goal_ft_home;
                    } else {
                        total += s2Match.goal_ht_away + s2Match.goal_ft_away;
                    }
                }
            } else if (type == 2) {
                if (period == 0) {
                    if (position == 0) {
                        total += s2Match.ycard_ht_home;
                    } else {
                        total += s2Match.ycard_ht_away;
                    }
                } else if (period == 1) {
                    if (position == 0) {
                        total += s2Match.ycard_ft_home;
                    } else {
                        total += s2Match.ycard_ft_away;
                    }
                } else if (period == 2) {
                    if (position == 0) {
                        total += s2Match.ycard_ht_home + s2Match.ycard_ft_home;
                    } else {
                        total += s2Match.ycard_ht_away + s2Match.ycard_ft_away;
                    }
                }
            } else if (type == 3) {
                if (position == 0) {
                    total += s2Match.posse_home;
                } else {
                    total += s2Match.posse_away;
                }
            } else if (type == 4) {
                if (position == 0) {
                    total += s2Match.foul_home;
                } else {
                    total += s2Match.foul_away;
                }
            }
        }
        // Find Average
        if (h2HMatchList.size() > 0) {
            // The size check above keeps an empty list from dividing 0 by 0, which would give NaN.
            total = total / (double)h2HMatchList.size();
        }
        return total;
    }

    /**
     * Takes a zero-based month, as Calendar.set expects. It subtracts the birth year from the
     * current year, then removes one more year when today's day-of-year is earlier than the birth
     * day-of-year; a birthday later in the year than today therefore gives the year difference
     * minus 1. The result is returned as a decimal string.
     */
    public static String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month, day);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        Integer ageInt = new Integer(age);
        return ageInt.toString();
    }

    /**
     * Maps a full-time goal sum to a percentage using steps whose upper bound is inclusive.
     * Exactly 0, any negative value and NaN fail every comparison that sets a value, so they
     * return 0. For example, 1.5 gives 60, 1.6 gives 70 and anything above 4 gives 95.
     */
    public static double getFTH2HGoalOver05Percentage(double h2HAvg) {
        double bttsAvg = 0.0;

        // An exact zero keeps the 0 default; the empty branch only ends the chain early.
        if (h2HAvg == 0.0) {

        } else if (h2HAvg > 0.0 && h2HAvg <= 0.1) {
            bttsAvg = 10;
        } else if (h2HAvg > 0.1 && h2HAvg <= 0.2) {
            bttsAvg = 20;
        } else if (h2HAvg > 0.2 && h2HAvg <= 0.3) {
            bttsAvg = 30;
        } else if (h2HAvg > 0.3 && h2HAvg <= 0.4) {
            bttsAvg = 40;
        } else if (h2HAvg > 0.4 && h2HAvg <= 0.5) {
            bttsAvg = 45;
        } else if (h2HAvg > 0.5 && h2HAvg <= 1) {
            bttsAvg = 50;
        } else if (h2HAvg > 1 && h2HAvg <= 1.5) {
            bttsAvg = 60;
        } else if (h2HAvg > 1.5 && h2HAvg <= 1.8) {
            bttsAvg = 70;
        } else if (h2HAvg > 1.8 && h2HAvg <= 2) {
            bttsAvg = 80;
        } else if (h2HAvg > 2 && h2HAvg <= 3) {
            bttsAvg = 85;
        } else if (h2HAvg > 3 && h2HAvg <= 4) {
            bttsAvg = 90;
        } else if (h2HAvg > 4) {
            bttsAvg = 95;
        }

        return bttsAvg;
    }

    /**
     * Same step scheme for the over-1.5 figure. For example, 2.4 gives 60, 2.45 gives 75 and
     * anything above 4.5 gives 90.
     */
    public static double getFTH2HGoalOver15Percentage(double h2HAvg) {
        double bttsAvg = 0.0;

        if (h2HAvg == 0.0) {

        } else if (h2HAvg > 0.0 && h2HAvg <= 1) {
            bttsAvg = 40;
        } else if (h2HAvg > 1 && h2HAvg <= 1.5) {
            bttsAvg = 45;
        } else if (h2HAvg > 1.5 && h2HAvg <= 2) {
            bttsAvg = 50;
        } else if (h2HAvg > 2 && h2HAvg <= 2.4) {
            bttsAvg = 60;
        } else if (h2HAvg > 2.4 && h2HAvg <= 2.5) {
            bttsAvg = 75;
        } else if (h2HAvg > 2.5 && h2HAvg <= 3) {
            bttsAvg = 80;
        } else if (h2HAvg > 3 && h2HAvg <= 4.5) {
            bttsAvg = 85;
        } else if (h2HAvg > 4.5) {
            bttsAvg = 90;
        }

        return bttsAvg;
    }

    /**
     * Same step scheme for the over-2.5 figure. For example, 2.7 gives 55, exactly 3.5 gives 70
     * and anything above 6 gives 95.
     */
    public static double getFTH2HGoalOver25Percentage(double h2HAvg) {
        double bttsAvg = 0.0;

        if (h2HAvg == 0.0) {

        } else if (h2HAvg > 0.0 && h2HAvg <= 1) {
            bttsAvg = 30;
        } else if (h2HAvg > 1 && h2HAvg <= 2) {
            bttsAvg = 40;
        } else if (h2HAvg > 2 && h2HAvg <= 2.5) {
            bttsAvg = 50;
        } else if (h2HAvg > 2.5 && h2HAvg <= 3) {
            bttsAvg = 55;
        } else if (h2HAvg > 3 && h2HAvg <= 3.5) {
            bttsAvg = 70;
        } else if (h2HAvg > 3.5 && h2HAvg <= 4.5) {
            bttsAvg = 75;
        } else if (h2HAvg > 4.5 && h2HAvg <= 5) {
            bttsAvg = 80;
        } else if (h2HAvg > 5 && h2HAvg <= 6) {
            bttsAvg = 85;
        } else if (h2HAvg > 6) {
            bttsAvg = 95;
        }

        return bttsAvg;
    }

    /**
     * Same step scheme for the over-3.5 figure. For example, 3.2 gives 35, exactly 4 gives 50 and
     * anything above 7 gives 85.
     */
    public static double getFTH2HGoalOver35Percentage(double h2HAvg) {
        double bttsAvg = 0.0;

        if (h2HAvg == 0.0) {

        } else if (h2HAvg > 0.0 && h2HAvg <= 1) {
            bttsAvg = 10;
        } else if (h2HAvg > 1 && h2HAvg <= 1.5) {
            bttsAvg = 20;
        } else if (h2HAvg > 1.5 && h2HAvg <= 2.5) {
            bttsAvg = 30;
        } else if (h2HAvg > 2.5 && h2HAvg <= 3.5) {
            bttsAvg = 35;
        } else if (h2HAvg > 3.5 && h2HAvg <= 4) {
            bttsAvg = 50;
        } else if (h2HAvg > 4 && h2HAvg <= 4.7) {
            bttsAvg = 55;
        } else if (h2HAvg > 4.7 && h2HAvg <= 5.5) {
            bttsAvg = 60;
        } else if (h2HAvg > 5.5 && h2HAvg <= 7) {
            bttsAvg = 80;
        } else if (h2HAvg > 7) {
            bttsAvg = 85;
        }

        return bttsAvg;
    }

    /**
     * getH2HForPrediction applies this table to the half-time sum. For example, 0.05 gives 5, 1.1
     * gives 50 and anything above 4.8 gives 95.
     */
    public static double getHTH2HGoalOver05Percentage(double h2HAvg) {
        double bttsAvg = 0.0;

        if (h2HAvg == 0.0) {

        } else if (h2HAvg > 0.0 && h2HAvg <= 0.1) {
            bttsAvg = 5;
        } else if (h2HAvg > 0.1 && h2HAvg <= 0.2) {
            bttsAvg = 20;
        } else if (h2HAvg > 0.2 && h2HAvg <= 0.3) {
            bttsAvg = 30;
        } else if (h2HAvg > 0.3 && h2HAvg <= 0.4) {
            bttsAvg = 35;
        } else if (h2HAvg > 0.4 && h2HAvg <= 0.5) {
            bttsAvg = 40;
        } else if (h2HAvg > 0.5 && h2HAvg <= 1) {
            bttsAvg = 45;
        } else if (h2HAvg > 1 && h2HAvg <= 1.5) {
            bttsAvg = 50;
        } else if (h2HAvg > 1.5 && h2HAvg <= 1.8) {
            bttsAvg = 65;
        } else if (h2HAvg > 1.8 && h2HAvg <= 2) {
            bttsAvg = 75;
        } else if (h2HAvg > 2 && h2HAvg <= 2.5) {
            bttsAvg = 80;
        } else if (h2HAvg > 2.5 && h2HAvg <= 4) {
            bttsAvg = 85;
        } else if (h2HAvg > 4 && h2HAvg <= 4.8) {
            bttsAvg = 90;
        } else if (h2HAvg > 4.8) {
            bttsAvg = 95;
        }

        return bttsAvg;
    }

    /**
     * Half-time over-1.5 table applied to the same half-time sum. For example, 1.1 gives 20,
     * exactly 2 gives 45 and anything above 6.5 gives 90.
     */
    public static double getHTH2HGoalOver15Percentage(double h2HAvg) {
        double bttsAvg = 0.0;

        if (h2HAvg == 0.0) {

        } else if (h2HAvg > 0.0 && h2HAvg <= 1) {
            bttsAvg = 10;
        } else if (h2HAvg > 1 && h2HAvg <= 1.5) {
            bttsAvg = 20;
        } else if (h2HAvg > 1.5 && h2HAvg <= 2.5) {
            bttsAvg = 45;
        } else if (h2HAvg > 2.5 && h2HAvg <= 3) {
            bttsAvg = 55;
        } else if (h2HAvg > 3 && h2HAvg <= 4) {
            bttsAvg = 65;
        } else if (h2HAvg > 4 && h2HAvg <= 4.5) {
            bttsAvg = 70;
        } else if (h2HAvg > 4.5 && h2HAvg <= 6.5) {
            bttsAvg = 85;
        } else if (h2HAvg > 6.5) {
            bttsAvg = 90;
        }

        return bttsAvg;
    }
}
