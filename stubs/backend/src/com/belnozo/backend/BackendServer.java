// Stand-in for the app's backend, not part of the app: a small HTTP server on the JDK's
// com.sun.net.httpserver, bound to loopback, that answers the endpoints helper/ApiHelper calls
// from the data in stubs/backend/data.json (see BackendData). It is the licence server too and
// always refuses: login and token checks never answer "Success", remaining days are 0 and every
// "status" it sends is "expired". Run alone: see README.md, "Backend stand-in".
package com.belnozo.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Each request is drained, its path split on "/", and answer dispatches on the count of segments
 * joined with the first segment's name, so "/fixture/7/x" becomes "4 fixture" with the id in p[2].
 * A JSON result is passed through BackendData.resolve against the current UTC time and a base
 * built from the Host header, a byte array goes out as PNG, any other object as plain text, and
 * null as 404. Any RuntimeException while answering, such as a non-numeric id, gives 400. Asset
 * PNGs are single-colour images whose colour comes from a hash of the two path segments.
 */
public final class BackendServer {
    /** The body of every login and token check: a refusal, never "Success". */
    public static final String REFUSAL = "License refused";
    private static final String EXPIRED = "expired";
    private static final int[] COLORS = {0x2E7D32, 0x1565C0, 0xC62828, 0xF9A825, 0x6A1B9A, 0x00838F};

    private final HttpServer server;
    private final BackendData data;
    private final boolean log;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port, Path dataFile, boolean log) throws IOException {
        this.data = new BackendData(dataFile);
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on port (0: a free one) of the loopback address. */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, dataFile, false);
    }

    /** Usage: BackendServer PORT [DATA_FILE]; the data file defaults to stubs/backend/data.json. */
    public static void main(String[] args) throws IOException {
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendServer s = new BackendServer(Integer.parseInt(args[0]), file, true);
        System.out.println("Backend stand-in on " + s.url() + " with " + file);
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            Object answer = answer(ex.getRequestURI().getPath().split("/"), ex.getRequestMethod(), now);
            if (answer instanceof JsonElement) {
                JsonElement resolved = BackendData.resolve((JsonElement) answer, now, host != null ? "http://" + host : url());
                body = gson.toJson(resolved).getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                type = "image/png";
                body = (byte[]) answer;
            } else if (answer != null) {
                type = "text/plain; charset=utf-8";
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                type = "text/plain; charset=utf-8";
                body = "Not found".getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            code = 400;
            type = "text/plain; charset=utf-8";
            body = ("Bad request: " + e).getBytes(StandardCharsets.UTF_8);
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to a request: a JsonElement, a String (plain text), a byte[] (PNG), or null (404). */
    private Object answer(String[] p, String method, LocalDateTime now) {
        String name = p.length > 1 ? p[1] : "";
        switch (p.length + " " + name) {
            case "5 eventApi": {
                JsonObject o = expired();
                o.add("data", data.fixturesOn(LocalDate.parse(p[2]), Integer.parseInt(p[3]), now));
                return o;
            }
            case "5 eventApiForAppCache": {
                LocalDate day = LocalDate.parse(p[2]);
                int offset = Integer.parseInt(p[3]);
                JsonObject o = expired();
                o.add("yesterday", data.fixturesOn(day.minusDays(1), offset, now));
                o.add("today", data.fixturesOn(day, offset, now));
                o.add("tomorrow", data.fixturesOn(day.plusDays(1), offset, now));
                return o;
            }
            case "3 liveApi": {
                JsonObject o = expired();
                o.add("data", data.liveFixtures(now));
                return o;
            }
            case "4 fixture": {
                JsonObject f = data.fixture(Integer.parseInt(p[2]));
                if (f == null) {
                    return null;
                }
                JsonObject o = expired();
                o.add("data", f);
                return o;
            }
            case "3 getChart":
                return data.chart(Integer.parseInt(p[2]));
            case "4 getH2H":
                return data.h2h(Integer.parseInt(p[2]), Integer.parseInt(p[3]));
            case "3 getStandings":
                return data.seasonPart(Integer.parseInt(p[2]), "standings");
            case "3 getSeasonStats":
                return data.seasonPart(Integer.parseInt(p[2]), "season_stats");
            case "3 getPastGames":
                return data.seasonPart(Integer.parseInt(p[2]), "past_games");
            case "3 getScheduledGames":
                return data.seasonPart(Integer.parseInt(p[2]), "scheduled_games");
            case "3 getLeagueStats":
                return data.league(Integer.parseInt(p[2]));
            case "3 getTeamStatsDirect":
                return data.team(Integer.parseInt(p[2]));
            case "4 getPlayerInfo":
                // the app sends the player id first, then a season id that one season of data ignores
                return data.player(Integer.parseInt(p[2]));
            case "4 getTeamStats":
                // the year (a season id), then the team; the data holds one season
                return data.teamSeasonStats(Integer.parseInt(p[3]));
            case "3 tipsApi":
                return data.tips(String.valueOf(Integer.parseInt(p[2])));
            case "2 liveAlerts":
                return data.alerts();
            case "3 getliveodds":
                return data.liveOdds(Integer.parseInt(p[2]));
            case "3 getRemainingDays":
                return "0";
            case "2 loginApi":
            case "2 checkToken":
                return "POST".equals(method) ? REFUSAL : null;
            case "4 assets":
                return p[3].endsWith(".png") ? png(24, 16, COLORS[Math.floorMod((p[2] + p[3]).hashCode(), COLORS.length)]) : null;
            default:
                return null;
        }
    }

    private static JsonObject expired() {
        JsonObject o = new JsonObject();
        o.addProperty("status", EXPIRED);
        return o;
    }

    /** A PNG of w x h pixels in one colour: the placeholder for every flag, logo and photo. */
    private static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(w);
            ihdr.writeInt(h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(d, "IHDR", header.toByteArray());
            chunk(d, "IDAT", pixels.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] content) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(content);
        d.writeInt(content.length);
        d.write(t);
        d.write(content);
        d.writeInt((int) crc.getValue());
    }
}
