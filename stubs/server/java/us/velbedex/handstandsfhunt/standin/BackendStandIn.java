/*
 * Stand-in for the game's backend, for local runs and tests on this machine: it is NOT the real
 * service. A small HTTPS server (JDK TLS sockets, HTTP/1.1) that answers the REST calls the app makes under
 * https://api.hunt-service.example/, the S3 uploads of the AWS SDK (PutObject on
 * <bucket>.s3.amazonaws.com or s3.amazonaws.com/<bucket>, and each team's invitation QR code, a PNG made
 * with ZXing and served from the bucket), the Slack webhooks, the PubNub calls of the
 * app's PubnubManager on ps.pndsn.com (channel groups, the subscribe long poll, push registration, leave),
 * and the session open of the Branch SDK (Branch's link service on api2.branch.io: the data of the link
 * the app was opened with). Its state lives in memory, loaded from seed.json; every answer is computed
 * from the request and that state (login codes and answers checked, solves, points, teams, invitations
 * and duels recorded), and each change of it is published on the PubNub channels the app listens to,
 * as the game's backend does.
 *
 * The run's JVM reaches it through settings only: -Djdk.net.hosts.file=stubs/server/hosts maps the
 * host names to 127.0.0.1, and start() makes the JVM trust the self-signed certificate it creates.
 */
package us.velbedex.handstandsfhunt.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManagerFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {
    public static final String API_HOST = "api.hunt-service.example";
    /** Must equal the app's R.string.prod_bucket, and be listed in stubs/server/hosts. */
    public static final String BUCKET = "hunt-media";
    /** The bucket's folder of each team's invitation QR code: QR_FOLDER + team id + ".png". */
    static final String QR_FOLDER = "team-qr/";
    /** PubNub's default origin, which the app's client calls. */
    public static final String PUBNUB_HOST = "ps.pndsn.com";
    /** Branch's link service (the SDK's API host), listed in stubs/server/hosts. */
    public static final String BRANCH_HOST = "api2.branch.io";
    static final String SAN = "dns:" + API_HOST + ",dns:s3.amazonaws.com,dns:" + BUCKET + ".s3.amazonaws.com,dns:hooks.slack.com,dns:" + PUBNUB_HOST
            + ",dns:" + BRANCH_HOST + ",ip:127.0.0.1";
    /** How long a subscribe waits for a message before it answers with none. */
    private static final long POLL_MILLIS = 30_000;

    private static BackendStandIn running;
    private static SSLContext tls;

    /** One request as it reached the stand-in (header names are matched case-insensitively). */
    public static final class Call {
        public final String method, host, path, body;
        public final Map<String, String> headers;
        public int status;

        Call(String method, String host, String path, String body, Map<String, String> headers) {
            this.method = method; this.host = host; this.path = path; this.body = body; this.headers = headers;
        }

        @Override public String toString() { return method + " " + host + "/" + path + " -> " + status; }
    }

    private interface Handler { JsonElement handle(Req r); }

    private static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, Pattern pattern, Handler handler) { this.method = method; this.pattern = pattern; this.handler = handler; }
    }

    /** An answer other than 200: the body carries the "title" and "error" the app shows. */
    static final class Fail extends RuntimeException {
        final int status; final String title;
        Fail(int status, String title, String error) { super(error); this.status = status; this.title = title; }
    }

    private final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Map<String, String> types = new HashMap<>();
    private final List<Call> calls = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private ServerSocket socket;
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    /** The last PubNub timetoken handed out (never goes back, also across resets), and the count of resets. */
    private long clock;
    private int resets;

    // ---------------------------------------------------------------- test API

    /**
     * Starts the stand-in once per JVM (port: -Dstandin.port, default 443) and returns it. Each
     * Robolectric sandbox (e.g. another graphics mode) loads its own copy of this class: the copy
     * that starts last takes the port over, closing the other copy's socket and connections, which
     * are kept under HOLDER in the JVM's properties.
     */
    public static synchronized BackendStandIn start() {
        if (running != null && !running.socket.isClosed()) return running;
        try {
            Object held = System.getProperties().remove(HOLDER);
            if (held instanceof Closeable) ((Closeable) held).close();
            BackendStandIn s = new BackendStandIn();
            s.reset();
            for (int attempt = 1; s.socket == null; attempt++) {
                ServerSocket socket = tls().getServerSocketFactory().createServerSocket();
                socket.setReuseAddress(true);
                try {
                    socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("standin.port", 443)), 50);
                    s.socket = socket;
                } catch (java.net.BindException inUse) {
                    // The other copy's socket is freed once its accept thread has woken up from the close.
                    socket.close();
                    if (attempt == 50) throw inUse;
                    Thread.sleep(100);
                }
            }
            daemon(s::accept);
            running = s;
            System.getProperties().put(HOLDER, (Closeable) s::close);
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    private static final String HOLDER = BackendStandIn.class.getName() + ".running";

    public static synchronized void stop() {
        if (running != null) running.close();
        System.getProperties().remove(HOLDER);
        running = null;
    }

    private void close() {
        try {
            socket.close();
            for (Socket c : connections) c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Reloads the seed and forgets uploads, calls and published messages; waiting subscribes answer. */
    public synchronized void reset() {
        db.clear(); objects.clear(); types.clear(); calls.clear(); failNext = null;
        resets++;
        notifyAll();
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement o : e.getValue().getAsJsonArray()) {
                JsonObject row = relativeTimes(o.getAsJsonObject());
                if (str(row, "createdAt") == null) row.addProperty("createdAt", now());
                if (str(row, "updatedAt") == null) row.addProperty("updatedAt", str(row, "createdAt"));
                t(e.getKey()).add(row);
            }
        }
        if (routes.isEmpty()) routes();
    }

    /**
     * A copy of one table: "users", "teams", "solvedRiddles", "invitations", "outbox", "locations"...; PubNub's
     * "channelGroups" and "pushDevices" (id, channels) and "published" (timetoken, channel, message).
     */
    public synchronized List<JsonObject> table(String name) {
        return t(name).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** The bytes stored under "bucket/key", or null. */
    public synchronized byte[] object(String bucketAndKey) { return objects.get(bucketAndKey); }

    public synchronized List<String> objectKeys() { return new ArrayList<>(objects.keySet()); }

    public synchronized List<Call> calls() { return new ArrayList<>(calls); }

    private String failNext;

    /** The next API call whose path ends so answers 503, as a server that is briefly down. */
    public synchronized void failNext(String pathEnd) { failNext = pathEnd; }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend stand-in listening on 127.0.0.1:" + Integer.getInteger("standin.port", 443)
                + ", trust store " + System.getProperty("javax.net.ssl.trustStore"));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                daemon(() -> serve(c));
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** One HTTP/1.1 connection, kept alive: requests with a Content-Length or chunked body. */
    private void serve(Socket c) {
        connections.add(c);
        try (Socket conn = c; InputStream in = new BufferedInputStream(conn.getInputStream()); OutputStream out = new BufferedOutputStream(conn.getOutputStream())) {
            conn.setSoTimeout(120_000);
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                String[] request = line.split(" ");
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h; !(h = readLine(in)).isEmpty(); ) headers.put(h.substring(0, h.indexOf(':')).trim(), h.substring(h.indexOf(':') + 1).trim());
                if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                byte[] body = "chunked".equalsIgnoreCase(headers.get("Transfer-Encoding")) ? unchunk(in)
                        : in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
                Res res = handle(request[0], request[1], headers, body);
                StringBuilder head = new StringBuilder("HTTP/1.1 " + res.status + (res.status < 400 ? " OK" : " Error") + "\r\n");
                res.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
                head.append("Content-Length: ").append(res.body.length).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                if (!request[0].equals("HEAD")) out.write(res.body);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("Connection"))) return;
            }
        } catch (IOException | RuntimeException e) {
            // the connection ends
        } finally {
            connections.remove(c);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static final class Res {
        final int status; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, byte[] body, String type) {
            this.status = status; this.body = body;
            if (type != null) headers.put("Content-Type", type);
        }
    }

    private synchronized Res handle(String method, String target, Map<String, String> headers, byte[] body) throws IOException {
        String host = String.valueOf(headers.get("Host")).replaceAll(":\\d+$", "").toLowerCase();
        int q = target.indexOf('?');
        String path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8);
        String query = q < 0 ? null : target.substring(q + 1);
        boolean s3 = host.endsWith("s3.amazonaws.com");
        Call call = new Call(method, host, path.replaceAll("^/+", "") + (query == null ? "" : "?" + query),
                s3 ? body.length + " bytes" : new String(body, StandardCharsets.UTF_8), new TreeMap<>((TreeMap<String, String>) headers));
        calls.add(call);
        Res res;
        if (s3) {
            res = s3(method, host, path, query, headers, body);
        } else {
            int status = 200;
            JsonElement answer;
            try {
                if (failNext != null && path.endsWith(failNext)) {
                    failNext = null;
                    throw new Fail(503, "Unavailable", "Try again in a moment.");
                }
                answer = host.equals("hooks.slack.com") ? slack(body) : host.equals(BRANCH_HOST) ? branch(method, path, body)
                        : host.equals(PUBNUB_HOST) ? pubnub(path, query(query)) : api(method, host, path, query, headers, body);
            } catch (Fail f) {
                status = f.status;
                answer = obj("title", f.title, "error", f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                answer = obj("title", "Server error", "error", String.valueOf(e));
            }
            res = new Res(status, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            res.headers.put("Cache-Control", "no-store");
        }
        call.status = res.status;
        return res;
    }

    private JsonElement api(String method, String host, String rawPath, String rawQuery, Map<String, String> headers, byte[] raw) {
        if (!host.equals(API_HOST)) throw new Fail(404, "Not found", "Unknown host " + host);
        String path = rawPath.replaceAll("/+", "/").replaceAll("^/|/$", "");
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
        Req r = new Req(method, query(rawQuery), parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject(), headers);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(r.method) && m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) r.params.add(m.group(i));
                return route.handler.handle(r);
            }
        }
        throw new Fail(404, "Not found", "No route for " + r.method + " /" + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private void on(String method, String template, Handler h) {
        routes.add(new Route(method, Pattern.compile(template.replaceAll("\\{[a-z]+\\}", "([^/]+)")), h));
    }

    /** What a handler knows of its request. */
    private final class Req {
        final String method; final Map<String, String> query; final JsonObject body; final Map<String, String> headers;
        final List<String> params = new ArrayList<>();

        Req(String method, Map<String, String> query, JsonObject body, Map<String, String> headers) {
            this.method = method; this.query = query; this.body = body; this.headers = headers;
        }

        String p(int i) { return params.get(i); }
        String b(String field) { return str(body, field); }

        /** The event named by the first path parameter, by id or game code. */
        JsonObject event() {
            for (JsonObject e : t("events")) if (p(0).equals(str(e, "id")) || p(0).equalsIgnoreCase(str(e, "eventSlug"))) return e;
            throw new Fail(404, "Hm...", "We couldn't find a game with the code " + p(0) + ".");
        }

        /** The caller, from the userId header the app sends; an unknown user is answered 403. */
        JsonObject me() {
            JsonObject u = find("users", headers.get("userId"));
            if (u == null || str(u, "deletedAt") != null) throw new Fail(403, "Hm...", "We couldn't find your player.");
            return u;
        }

        JsonObject meOrNull() { return find("users", headers.get("userId")); }

        JsonObject team(int i) { return need("teams", p(i), "team"); }
    }

    // ---------------------------------------------------------------- state helpers

    private List<JsonObject> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    private JsonObject find(String table, String id) {
        if (id == null) return null;
        for (JsonObject o : t(table)) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    private JsonObject need(String table, String id, String what) {
        JsonObject o = find(table, id);
        if (o == null) throw new Fail(404, "Hm...", "No " + what + " " + id + ".");
        return o;
    }

    private List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    private List<JsonObject> where(String table, String field, String value) {
        return where(table, o -> value != null && value.equals(str(o, field)));
    }

    private JsonObject add(String table, JsonObject o) {
        if (str(o, "id") == null) o.addProperty("id", UUID.randomUUID().toString());
        if (str(o, "createdAt") == null) o.addProperty("createdAt", now());
        o.addProperty("updatedAt", now());
        t(table).add(o);
        return o;
    }

    private void touch(JsonObject o) { o.addProperty("updatedAt", now()); }

    /** put() on a stored row, which also moves its updatedAt. */
    private void set(JsonObject row, Object... kv) { touch(put(row, kv)); }

    private void outbox(String kind, String to, String text) {
        add("outbox", obj("kind", kind, "to", to, "text", text));
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() || e.isJsonObject() || e.isJsonArray() ? null : e.getAsString();
    }

    static double num(JsonObject o, String f) {
        try { String s = str(o, f); return s == null || s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static boolean flag(JsonObject o, String f) { return "true".equals(str(o, f)) || "1".equals(str(o, f)); }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    /** Sets name/value pairs on o; a value is a JsonElement, Number, Boolean, other object (as text) or null. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static String now() { return TIME.format(Instant.now()); }

    static long millis(String time) {
        try { return Instant.parse(time).toEpochMilli(); } catch (RuntimeException e) { return -1; }
    }

    private static JsonObject relativeTimes(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) relativeTimes(v.getAsJsonObject());
            if (v.isJsonArray()) v.getAsJsonArray().forEach(i -> { if (i.isJsonObject()) relativeTimes(i.getAsJsonObject()); });
            Matcher m = Pattern.compile("@now(?:([+-]\\d+)([smhd]))?").matcher(v.isJsonPrimitive() ? v.getAsString() : "");
            if (m.matches()) {
                long unit = m.group(2) == null ? 0 : Map.of("s", 1L, "m", 60L, "h", 3600L, "d", 86400L).get(m.group(2));
                long offset = m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * unit * 1000;
                e.setValue(new JsonPrimitive(TIME.format(Instant.now().plusMillis(offset))));
            }
        }
        return o;
    }

    private static String readSeed() {
        try {
            String file = System.getProperty("standin.seed");
            if (file != null) return Files.readString(Paths.get(file));
            InputStream in = BackendStandIn.class.getResourceAsStream("/seed.json");
            if (in != null) try (InputStream i = in) { return new String(i.readAllBytes(), StandardCharsets.UTF_8); }
            return Files.readString(Paths.get("stubs/server/seed.json"));
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: no seed.json", e);
        }
    }

    /** Metres between two points (haversine). */
    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- views computed from the state

    private List<JsonObject> alive(String table, String eventId) {
        return where(table, o -> eventId.equals(str(o, "eventId")) && str(o, "deletedAt") == null);
    }

    private JsonObject solvedBy(String teamId, String riddleId) {
        return where("solvedRiddles", s -> teamId.equals(str(s, "teamId")) && riddleId.equals(str(s, "eventRiddleId"))).stream().findFirst().orElse(null);
    }

    private int points(JsonObject team) {
        String id = str(team, "id");
        int p = 0;
        for (JsonObject s : where("solvedRiddles", "teamId", id)) p += (int) num(s, "pointsAwarded");
        for (JsonObject g : where("solvedSequentialGames", "teamId", id)) {
            for (JsonElement sr : g.getAsJsonArray("solvedSequentialRiddles")) p += (int) num(sr.getAsJsonObject(), "pointValue");
            if (str(g, "endTime") != null) p += (int) num(find("sequentialGames", str(g, "eventSequentialGameId")), "bonusPoints");
        }
        for (JsonObject d : where("duels", "teamOneId", id)) p += (int) num(d, "teamOnePointsAwarded");
        for (JsonObject d : where("duels", "teamTwoId", id)) p += (int) num(d, "teamTwoPointsAwarded");
        return p;
    }

    private List<JsonObject> membersOf(String teamId) {
        return where("users", u -> teamId.equals(str(u, "teamId")) && str(u, "deletedAt") == null);
    }

    private JsonObject userJson(JsonObject u, boolean own) {
        JsonObject j = u.deepCopy();
        if (!own) { j.remove("loginCode"); j.remove("authToken"); j.remove("inviteHash"); }
        return j;
    }

    /** Miles a team has walked, from the locations its players sent. */
    private double miles(String teamId) {
        double m = 0;
        Map<String, List<JsonObject>> byUser = where("locations", "teamId", teamId).stream().collect(Collectors.groupingBy(l -> String.valueOf(str(l, "userId"))));
        for (List<JsonObject> path : byUser.values()) {
            path.sort(Comparator.comparing(l -> str(l, "timestamp")));
            for (int i = 1; i < path.size(); i++) {
                m += meters(num(path.get(i - 1), "latitude"), num(path.get(i - 1), "longitude"), num(path.get(i), "latitude"), num(path.get(i), "longitude"));
            }
        }
        return Math.round(m / 1609.344 * 100) / 100.0;
    }

    private JsonObject lastLocation(String teamId) {
        return where("locations", "teamId", teamId).stream().max(Comparator.comparing(l -> str(l, "timestamp"))).orElse(null);
    }

    private JsonObject teamJson(JsonObject team, boolean withUsers) {
        JsonObject j = team.deepCopy();
        int points = points(team);
        put(j, "points", points, "riddleSolveCount", where("solvedRiddles", "teamId", str(team, "id")).size(),
                "ranking", 1 + alive("teams", str(team, "eventId")).stream().filter(o -> points(o) > points).count(), "distance", miles(str(team, "id")),
                "qrInvitationImageUrl", "https://" + BUCKET + ".s3.amazonaws.com/" + QR_FOLDER + str(team, "id") + ".png");
        if (withUsers) j.add("users", arr(membersOf(str(team, "id")).stream().map(u -> userJson(u, false)).collect(Collectors.toList())));
        return j;
    }

    private JsonObject riddleJson(JsonObject riddle, String teamId) {
        JsonObject j = riddle.deepCopy();
        j.addProperty("solvedCount", where("solvedRiddles", "eventRiddleId", str(riddle, "id")).size());
        JsonObject s = teamId == null ? null : solvedBy(teamId, str(riddle, "id"));
        if (s != null) put(j, "solved", true, "solvedRiddleId", str(s, "id"), "solvedAt", str(s, "createdAt"), "pointsAwarded", (int) num(s, "pointsAwarded"));
        return j;
    }

    private List<JsonObject> riddlesOf(String eventId) {
        List<JsonObject> l = alive("riddles", eventId);
        l.sort(Comparator.comparingDouble(o -> num(o, "riddleOrder")));
        return l;
    }

    private JsonObject badgeJson(JsonObject badge, String teamId) {
        JsonObject j = badge.deepCopy();
        List<JsonObject> riddles = where("riddles", "eventBadgeId", str(badge, "id"));
        long solved = teamId == null ? 0 : riddles.stream().filter(r -> solvedBy(teamId, str(r, "id")) != null).count();
        j.add("eventRiddles", arr(riddles.stream().map(r -> obj("id", str(r, "id"))).collect(Collectors.toList())));
        put(j, "numSolved", solved, "percentSolved", riddles.isEmpty() ? 0 : 100.0 * solved / riddles.size());
        return j;
    }

    private List<JsonObject> badgesOf(String eventId, String teamId) {
        List<JsonObject> l = alive("badges", eventId);
        l.sort(Comparator.comparingDouble(o -> num(o, "badgeOrder")));
        return l.stream().map(b -> badgeJson(b, teamId)).collect(Collectors.toList());
    }

    /** A team's standing on one badge: its riddles, mini hunts and won matchups. */
    private JsonObject teamBadge(JsonObject badge, JsonObject team) {
        String teamId = str(team, "id");
        List<JsonObject> riddles = where("riddles", "eventBadgeId", str(badge, "id"));
        List<JsonObject> solved = riddles.stream().map(r -> solvedBy(teamId, str(r, "id"))).filter(s -> s != null).collect(Collectors.toList());
        int total = solved.stream().mapToInt(s -> (int) num(s, "pointsAwarded")).sum();
        int labPoints = 0, miniHunt = 0;
        for (JsonObject m : t("matchups")) {
            JsonObject won = find("solvedRiddles", str(m, "winningSubmissionId"));
            if (won != null && teamId.equals(str(won, "teamId")) && riddles.stream().anyMatch(r -> str(r, "id").equals(str(won, "eventRiddleId")))) labPoints++;
        }
        for (JsonObject g : where("solvedSequentialGames", "teamId", teamId)) {
            JsonObject game = find("sequentialGames", str(g, "eventSequentialGameId"));
            if (game != null && riddles.stream().anyMatch(r -> str(r, "id").equals(str(game, "eventRiddleId")))) {
                for (JsonElement sr : g.getAsJsonArray("solvedSequentialRiddles")) miniHunt += (int) num(sr.getAsJsonObject(), "pointValue");
            }
        }
        List<String> times = solved.stream().map(s -> str(s, "createdAt")).sorted().collect(Collectors.toList());
        boolean complete = !riddles.isEmpty() && solved.size() == riddles.size();
        return obj("id", str(badge, "id") + ":" + teamId, "eventBadgeId", str(badge, "id"), "teamId", teamId,
                "assignmentCompletion", riddles.isEmpty() ? 0 : (double) solved.size() / riddles.size(),
                "assignmentPointsTotal", total, "assignmentBonus", complete ? (int) num(badge, "points") : 0,
                "labPoints", labPoints, "miniHuntPoints", miniHunt, "hasCheated", false,
                "startTime", times.isEmpty() ? null : times.get(0), "endTime", complete ? times.get(times.size() - 1) : null,
                "totalTime", complete ? (int) ((millis(times.get(times.size() - 1))
                        - millis(str(team, "startedAt") != null ? str(team, "startedAt") : times.get(0))) / 1000) : null);
    }

    private List<JsonObject> trophies(String eventId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject tr : alive("trophies", eventId)) {
            JsonObject j = tr.deepCopy();
            String rule = str(tr, "rule");
            JsonObject best = null;
            int bestScore = 0;
            for (JsonObject team : alive("teams", eventId)) {
                int score = "riddles".equals(rule) ? where("solvedRiddles", "teamId", str(team, "id")).size() : points(team);
                if (score > bestScore) { best = team; bestScore = score; }
            }
            j.addProperty("teamId", best == null ? null : str(best, "id"));
            out.add(j);
        }
        return out;
    }

    private JsonObject loginPayload(JsonObject ev, JsonObject user) {
        String token = UUID.randomUUID().toString();
        set(user, "authToken", token, "lastLogin", now());
        JsonObject team = need("teams", str(user, "teamId"), "team");
        JsonObject e = ev.deepCopy();
        e.add("eventRiddles", arr(riddlesOf(str(ev, "id")).stream().map(r -> riddleJson(r, str(team, "id"))).collect(Collectors.toList())));
        e.add("eventBadges", arr(badgesOf(str(ev, "id"), str(team, "id"))));
        e.add("trophies", arr(trophies(str(ev, "id"))));
        return obj("authToken", token, "event", e, "team", teamJson(team, true), "user", userJson(user, true));
    }

    private JsonObject findUser(JsonObject ev, String email, String phone) {
        String digits = phone == null ? null : phone.replaceAll("\\D", "");
        for (JsonObject u : alive("users", str(ev, "id"))) {
            if (!empty(email) && email.trim().equalsIgnoreCase(str(u, "email"))) return u;
            if (!empty(digits) && str(u, "phone") != null && digits.equals(str(u, "phone").replaceAll("\\D", ""))) return u;
        }
        return null;
    }

    private JsonObject newTeamFor(JsonObject user) {
        String name = (str(user, "firstName") == null ? "New" : str(user, "firstName")) + "'s Team";
        JsonObject team = add("teams", obj("eventId", str(user, "eventId"), "name", name,
                "slug", name.toLowerCase().replaceAll("[^a-z0-9]+", "-") + random.nextInt(1000), "captainId", str(user, "id")));
        moveUser(user, team);
        return team;
    }

    /** Moves a player; a team left empty is deleted. */
    private void moveUser(JsonObject user, JsonObject team) {
        String old = str(user, "teamId");
        set(user, "teamId", str(team, "id"));
        JsonObject oldTeam = find("teams", old);
        if (oldTeam != null && !old.equals(str(team, "id")) && membersOf(old).isEmpty()) {
            set(oldTeam, "deletedAt", now());
        }
        if (oldTeam != null && !old.equals(str(team, "id"))) publishTeam(oldTeam);
        publishTeam(team);
    }

    private void checkRoom(JsonObject ev, JsonObject team) {
        int max = (int) num(ev, "maxTeamSize");
        if (max > 0 && membersOf(str(team, "id")).size() >= max) throw new Fail(400, "Team full", str(team, "name") + " already has " + max + " players.");
    }

    private String newCode(int digits) {
        return String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
    }

    /** Starts a game that has not started yet on the server, at the given time. */
    private void startEvent(JsonObject ev, String start) {
        if (millis(str(ev, "startTime")) > 0 && millis(str(ev, "startTime")) <= System.currentTimeMillis()) return;
        JsonObject game = find("games", str(ev, "gameId"));
        long seconds = (long) num(game != null ? game : ev, "durationInSeconds");
        set(ev, "startTime", start, "endTime", TIME.format(Instant.ofEpochMilli(millis(start) + seconds * 1000)));
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        on("GET", "events", r -> arr(where("events", e -> flag(e, "openToPublic") && str(e, "deletedAt") == null)));
        on("GET", "events/{e}", r -> r.event().deepCopy());
        on("GET", "games/{g}", r -> obj("game", need("games", r.p(0), "game")));
        on("GET", "v2/cities/{c}", r -> {
            JsonObject city = need("cities", r.p(0), "city");
            return obj("city", city, "events", arr(where("events", e -> flag(e, "openToPublic") && str(city, "name").equals(str(e, "city")))));
        });

        // sign-in
        on("POST", "events/{e}/login_code", r -> {
            String email = r.b("loginEmail"), phone = r.b("loginPhone");
            JsonObject u = findUser(r.event(), email, phone);
            if (u == null) throw new Fail(400, "Not found", "We couldn't find a player with that " + (email != null ? "email" : "phone number") + " in this game.");
            outbox("login_code", email != null ? email : phone, "Your login code is " + str(u, "loginCode"));
            return obj("success", true);
        });
        on("POST", "events/{e}/login", r -> {
            JsonObject ev = r.event();
            String code = r.b("loginCode");
            JsonObject u = r.b("email") == null && r.b("phone") == null
                    ? alive("users", str(ev, "id")).stream().filter(o -> code != null && code.equals(str(o, "loginCode"))).findFirst().orElse(null)
                    : findUser(ev, r.b("email"), r.b("phone"));
            if (u == null || code == null || !code.trim().equals(str(u, "loginCode"))) {
                throw new Fail(400, "Hm...", "That code doesn't match. Check the code we sent you and try again.");
            }
            return loginPayload(ev, u);
        });
        on("POST", "events/{e}/users", r -> {
            JsonObject ev = r.event();
            String email = r.b("email"), phone = r.b("phone");
            if (empty(email) && (flag(ev, "emailRequired") || empty(phone))) throw new Fail(400, "Email required", "Please enter your email address.");
            if (findUser(ev, email, phone) != null) throw new Fail(400, "Already signed up", "A player with that email or phone is already in this game.");
            String code;
            do { code = newCode(4); } while (!where("users", "loginCode", code).isEmpty());
            JsonObject u = add("users", obj("eventId", str(ev, "id"), "firstName", r.b("firstName"), "lastName", r.b("lastName"),
                    "email", email, "phone", phone, "loginCode", code, "active", true));
            JsonObject team = newTeamFor(u);
            return obj("user", userJson(u, true), "team", teamJson(team, true));
        });
        on("POST", "users/login", r -> {
            JsonObject acct = find("accounts", r.b("handstandUserId"));
            if (acct == null || !String.valueOf(r.b("loginCode")).equals(str(acct, "loginCode"))) throw new Fail(400, "Hm...", "That login didn't work.");
            acct.addProperty("authToken", UUID.randomUUID().toString());
            return obj("user", obj("id", str(acct, "id"), "email", str(acct, "email"), "authToken", str(acct, "authToken")));
        });
        on("GET", "users/{h}/events", r -> {
            JsonObject acct = find("accounts", r.p(0));
            if (acct == null || str(acct, "authToken") == null || !str(acct, "authToken").equals(r.headers.get("handstandAuthToken"))) {
                throw new Fail(403, "Hm...", "Please sign in again.");
            }
            return obj("users", arr(where("users", u -> str(acct, "email").equalsIgnoreCase(str(u, "email")) && str(u, "deletedAt") == null)));
        });

        // game start
        on("POST", "events/{e}/start", r -> {
            JsonObject ev = r.event();
            if (empty(r.b("password")) || !r.b("password").trim().equalsIgnoreCase(str(ev, "password"))) {
                throw new Fail(400, "Hmm...", "That password was incorrect. Try again!");
            }
            startEvent(ev, now());
            return ev.deepCopy();
        });
        on("POST", "events/{e}/sync_offline_start_time", r -> {
            JsonObject ev = r.event();
            if (millis(r.b("start_time")) > 0) startEvent(ev, TIME.format(Instant.ofEpochMilli(millis(r.b("start_time")))));
            return ev.deepCopy();
        });
        on("POST", "events/{e}/resend_password", r -> {
            JsonObject ev = r.event();
            outbox("password", str(ev, "purchaserEmail"), "The password for " + str(ev, "title") + " is " + str(ev, "password"));
            return obj("success", true);
        });
        on("GET", "events/{e}/event_game_info_cards", r -> {
            List<JsonObject> cards = alive("gameInfoCards", str(r.event(), "id"));
            cards.sort(Comparator.comparingDouble(c -> num(c, "cardOrder")));
            return obj("eventGameInfoCards", arr(cards));
        });
        on("GET", "events/{e}/support", r -> arr(where("support", s -> str(s, "eventId") == null || str(r.event(), "id").equals(str(s, "eventId")))));
        on("GET", "events/{e}/all_media", r -> {
            JsonObject ev = r.event();
            List<JsonElement> urls = new ArrayList<>();
            for (JsonObject rd : riddlesOf(str(ev, "id"))) {
                for (JsonElement d : rd.getAsJsonArray("details")) {
                    String type = str(d.getAsJsonObject(), "type");
                    if ("photo".equals(type) || "video".equals(type)) urls.add(d.getAsJsonObject().get("value"));
                }
                if (str(rd, "sponsorImageUrl") != null) urls.add(rd.get("sponsorImageUrl"));
            }
            for (String table : new String[]{"badges", "gameInfoCards"}) {
                alive(table, str(ev, "id")).stream().filter(o -> str(o, "imageUrl") != null).forEach(o -> urls.add(o.get("imageUrl")));
            }
            alive("jabbers", str(ev, "id")).stream().filter(o -> str(o, "mediaUrl") != null).forEach(o -> urls.add(o.get("mediaUrl")));
            return obj("media_urls", arr(urls));
        });

        // riddles, badges, trophies
        on("GET", "events/{e}/event_riddles", r -> {
            JsonObject me = r.meOrNull();
            return arr(riddlesOf(str(r.event(), "id")).stream().map(rd -> riddleJson(rd, me == null ? null : str(me, "teamId"))).collect(Collectors.toList()));
        });
        on("GET", "events/{e}/event_badges", r -> {
            JsonObject me = r.meOrNull();
            return arr(badgesOf(str(r.event(), "id"), me == null ? null : str(me, "teamId")));
        });
        on("GET", "events/{e}/event_badges/{b}/team_badges", r -> {
            JsonObject ev = r.event(), badge = need("badges", r.p(1), "badge");
            String teamId = r.query.get("team_id");
            if (teamId != null) return obj("teamBadge", teamBadge(badge, need("teams", teamId, "team")));
            List<JsonObject> all = alive("teams", str(ev, "id")).stream().map(tm -> teamBadge(badge, tm)).collect(Collectors.toList());
            for (JsonObject tb : all) {
                double mine = num(tb, "assignmentPointsTotal") + num(tb, "assignmentBonus");
                tb.addProperty("assignmentRank", 1 + all.stream().filter(o -> num(o, "assignmentPointsTotal") + num(o, "assignmentBonus") > mine).count());
            }
            return obj("teamBadges", arr(all));
        });
        on("GET", "events/{e}/trophies", r -> arr(trophies(str(r.event(), "id"))));

        // players
        on("GET", "events/{e}/users", r -> {
            long since = millis(r.query.getOrDefault("updated_at", ""));
            return arr(where("users", u -> str(r.event(), "id").equals(str(u, "eventId")) && millis(str(u, "updatedAt")) > since)
                    .stream().map(u -> userJson(u, false)).collect(Collectors.toList()));
        });
        on("GET", "events/{e}/users/{u}", r -> {
            JsonObject u = need("users", r.p(1), "player");
            JsonObject team = find("teams", str(u, "teamId"));
            return obj("user", userJson(u, false), "team", team == null ? null : teamJson(team, true));
        });
        on("PUT", "events/{e}/users/{u}", r -> {
            JsonObject u = need("users", r.p(1), "player");
            if (r.b("profileImage") != null) put(u, "profileImageUrl", r.b("profileImage"), "thumbnailProfileImage", r.b("profileImage"));
            for (String f : new String[]{"firstName", "lastName", "deviceType", "appVersion", "osVersion"}) if (r.b(f) != null) u.addProperty(f, r.b(f));
            touch(u);
            return obj("user", userJson(u, false));
        });
        on("GET", "events/{e}/users/{u}/invite_link", r -> {
            JsonObject u = need("users", r.p(1), "player");
            if (str(u, "inviteHash") == null) u.addProperty("inviteHash", UUID.randomUUID().toString().replace("-", ""));
            // The app's deep link (manifest: ShareInvitationActivity) opens it.
            return obj("invite_link", "https://company.example/games/hunt/join?invitation=" + str(u, "inviteHash"));
        });
        on("GET", "events/{e}/users/{u}/event_jabbers", r -> {
            JsonObject u = need("users", r.p(1), "player");
            List<JsonObject> l = where("jabbers", j -> str(r.event(), "id").equals(str(j, "eventId")) && str(j, "deletedAt") == null
                    && (str(j, "userId") == null || str(u, "id").equals(str(j, "userId")))
                    && (str(j, "teamId") == null || str(j, "teamId").equals(str(u, "teamId"))));
            l.sort(Comparator.comparing(j -> str(j, "createdAt")));
            return arr(l);
        });

        // an organiser's jabber (the organiser's own call), to the team it names or to the whole game
        on("POST", "events/{e}/event_jabbers", r -> {
            JsonObject ev = r.event();
            if (empty(r.b("message"))) throw new Fail(400, "Hm...", "A jabber needs a message.");
            JsonObject j = add("jabbers", obj("eventId", str(ev, "id"), "teamId", r.b("teamId"), "title", r.b("title"), "message", r.b("message"), "mediaUrl", r.b("mediaUrl")));
            publish(r.b("teamId") != null ? "team-" + r.b("teamId") : "game-" + str(ev, "id"), obj("eventJabber", j));
            return obj("eventJabber", j);
        });

        // invitations
        on("GET", "events/{e}/users/{u}/invitations/sentInvitations", r -> arr(where("invitations", i -> r.p(1).equals(str(i, "userId"))
                && str(i, "requestorId") == null && !flag(i, "accepted") && str(i, "deletedAt") == null)));
        on("GET", "events/{e}/users/{u}/invitations/receivedInvitations", r -> arr(where("invitations", i -> r.p(1).equals(str(i, "inviteeId"))
                && !flag(i, "accepted") && str(i, "deletedAt") == null)));
        on("GET", "events/{e}/users/{u}/received_invitation_requests", r -> {
            String teamId = str(need("users", r.p(1), "player"), "teamId");
            return arr(where("invitations", i -> str(i, "requestorId") != null && str(i, "approvedBy") == null
                    && String.valueOf(teamId).equals(str(i, "teamId")) && !flag(i, "accepted") && str(i, "deletedAt") == null));
        });
        on("GET", "events/{e}/users/{u}/sent_invitation_requests", r -> arr(where("invitations", i -> r.p(1).equals(str(i, "requestorId"))
                && !flag(i, "accepted") && str(i, "deletedAt") == null)));
        on("POST", "events/{e}/invitations", r -> {
            JsonObject ev = r.event(), me = r.me(), from, to;
            if (r.b("inviteHash") != null) {
                from = where("users", "inviteHash", r.b("inviteHash")).stream().findFirst().orElseThrow(() -> new Fail(404, "Hm...", "That invitation link is not valid."));
                to = me;
            } else {
                from = me;
                to = need("users", r.b("InviteeId"), "player");
            }
            if (!str(ev, "id").equals(str(to, "eventId")) || !str(ev, "id").equals(str(from, "eventId"))) throw new Fail(400, "Hm...", "That player is in another game.");
            if (str(from, "teamId").equals(str(to, "teamId"))) throw new Fail(400, "Already teammates", "You are already on the same team.");
            JsonObject inv = add("invitations", obj("eventId", str(ev, "id"), "teamId", str(from, "teamId"), "userId", str(from, "id"),
                    "inviteeId", str(to, "id"), "email", str(to, "email"), "accepted", false));
            if (!flag(r.body, "dontSendEmail") && str(to, "email") != null) outbox("invitation", str(to, "email"), str(from, "firstName") + " invited you to their team.");
            publish("user-" + str(to, "id"), obj("invitation", inv, "user", userJson(from, false), "team", teamJson(need("teams", str(from, "teamId"), "team"), true)));
            return obj("invitation", inv);
        });
        on("DELETE", "events/{e}/invitations/{i}", r -> {
            JsonObject inv = need("invitations", r.p(1), "invitation");
            set(inv, "deletedAt", now());
            return obj("invitation", inv);
        });
        on("POST", "events/{e}/teams/{t}/invitations/request_invitation", r -> {
            JsonObject team = r.team(1), me = r.me();
            if (str(team, "id").equals(str(me, "teamId"))) throw new Fail(400, "Already on this team", "You are already on " + str(team, "name") + ".");
            return obj("invitation", add("invitations", obj("eventId", str(r.event(), "id"), "teamId", str(team, "id"),
                    "userId", str(me, "id"), "requestorId", str(me, "id"), "accepted", false)));
        });
        on("PUT", "events/{e}/teams/{t}/invitations/{i}/approveInvitation", r -> {
            JsonObject inv = need("invitations", r.p(2), "invitation"), me = r.me();
            if (!str(me, "teamId").equals(str(inv, "teamId"))) throw new Fail(400, "Hm...", "Only members of the team can approve this request.");
            set(inv, "approvedBy", str(me, "id"));
            return obj("invitation", inv);
        });
        on("PUT", "events/{e}/teams/{t}/invitations/{i}/acceptInvitation", r -> {
            JsonObject ev = r.event(), inv = need("invitations", r.p(2), "invitation"), me = r.me();
            boolean mine = str(me, "id").equals(str(inv, "inviteeId")) || (str(me, "id").equals(str(inv, "requestorId")) && str(inv, "approvedBy") != null);
            if (!mine || str(inv, "deletedAt") != null || flag(inv, "accepted")) throw new Fail(400, "Hm...", "This invitation can't be accepted.");
            JsonObject team = need("teams", str(inv, "teamId"), "team");
            checkRoom(ev, team);
            moveUser(me, team);
            set(inv, "accepted", true, "acceptedAt", now());
            return obj("invitation", inv, "team", teamJson(team, true));
        });

        // teams
        on("POST", "events/{e}/teams", r -> obj("team", teamJson(newTeamFor(need("users", r.b("captainId"), "player")), true)));
        on("GET", "events/{e}/teams", r -> {
            List<JsonObject> teams = alive("teams", str(r.event(), "id"));
            boolean users = !"false".equals(r.query.get("include_users"));
            if (r.query.containsKey("page")) {
                int page = Math.max(1, Integer.parseInt(r.query.get("page"))), size = 25;
                teams = teams.subList(Math.min(teams.size(), (page - 1) * size), Math.min(teams.size(), page * size));
            }
            JsonObject out = obj("teams", arr(teams.stream().map(tm -> teamJson(tm, users)).collect(Collectors.toList())));
            if (users) out.add("users", arr(alive("users", str(r.event(), "id")).stream().map(u -> userJson(u, false)).collect(Collectors.toList())));
            return out;
        });
        on("GET", "events/{e}/teams/show_deleted", r -> {
            long since = millis(r.query.getOrDefault("updated_at", ""));
            return obj("teams", arr(where("teams", tm -> str(r.event(), "id").equals(str(tm, "eventId")) && millis(str(tm, "deletedAt")) > since)));
        });
        on("GET", "events/{e}/teams/{t}", r -> teamJson(r.team(1), true));
        on("PUT", "events/{e}/teams/{t}", r -> {
            JsonObject team = r.team(1);
            if (!empty(r.b("name"))) team.addProperty("name", r.b("name"));
            if (r.b("imageUrl") != null) team.addProperty("imageUrl", r.b("imageUrl"));
            touch(team);
            publishTeam(team);
            return teamJson(team, true);
        });
        on("GET", "events/{e}/teams/{t}/personalized", r -> {
            JsonObject team = r.team(1), me = r.meOrNull();
            JsonObject j = teamJson(team, true);
            if (me != null) {
                j.addProperty("blocked", where("blockedDuelers", b -> str(me, "teamId").equals(str(b, "teamId")) && str(team, "id").equals(str(b, "bullyId"))).size() > 0);
                JsonObject a = lastLocation(str(me, "teamId")), b = lastLocation(str(team, "id"));
                j.addProperty("distanceFromTeam", a == null || b == null ? 0 : meters(num(a, "latitude"), num(a, "longitude"), num(b, "latitude"), num(b, "longitude")));
            }
            return j;
        });
        on("POST", "events/{e}/teams/{t}/removeUser", r -> {
            JsonObject team = r.team(1), me = r.me(), user = need("users", r.b("userId"), "player");
            if (!str(team, "id").equals(str(user, "teamId")) || !str(team, "id").equals(str(me, "teamId"))) throw new Fail(400, "Hm...", "That player is not on your team.");
            JsonObject fresh = newTeamFor(user);
            return obj("team", teamJson(user == me ? fresh : team, true));
        });
        on("POST", "events/{e}/teams/{t}/join_team", r -> {
            JsonObject ev = r.event(), team = r.team(1);
            JsonObject user = need("users", r.b("userId") != null ? r.b("userId") : str(r.me(), "id"), "player");
            if (!str(team, "id").equals(str(user, "teamId"))) {
                checkRoom(ev, team);
                moveUser(user, team);
            }
            return obj("team", teamJson(team, true));
        });

        // answers
        on("GET", "events/{e}/teams/{t}/solved_riddles", r -> arr(where("solvedRiddles", "teamId", str(r.team(1), "id"))));
        on("POST", "events/{e}/teams/{t}/solved_riddles", this::solveRiddle);
        on("PUT", "events/{e}/teams/{t}/solved_riddles/{s}/resubmit_lab", r -> {
            JsonObject s = need("solvedRiddles", r.p(2), "answer");
            if (!empty(r.b("mediaUrl"))) s.addProperty("mediaUrl", r.b("mediaUrl"));
            touch(s);
            return obj("solvedRiddle", s);
        });
        on("PUT", "events/{e}/teams/{t}/solved_riddles/{s}", r -> {
            String teamId = str(r.team(1), "id");
            JsonObject s = where("solvedRiddles", o -> teamId.equals(str(o, "teamId")) && (r.p(2).equals(str(o, "id")) || r.p(2).equals(str(o, "eventRiddleId"))))
                    .stream().findFirst().orElseThrow(() -> new Fail(404, "Hm...", "No such answer."));
            s.addProperty("favoritedState", r.b("favoritedState"));
            return arr(where("solvedRiddles", "teamId", teamId));
        });
        on("GET", "events/{e}/teams/{t}/game_essentials", r -> {
            JsonObject ev = r.event(), team = r.team(1), me = r.meOrNull();
            if (me != null && !str(team, "id").equals(str(me, "teamId"))) throw new Fail(469, "Team changed", "You are no longer on this team.");
            String teamId = str(team, "id");
            List<JsonObject> jabbers = where("jabbers", j -> str(ev, "id").equals(str(j, "eventId")) && str(j, "deletedAt") == null
                    && (str(j, "teamId") == null || teamId.equals(str(j, "teamId"))) && (str(j, "userId") == null || (me != null && str(me, "id").equals(str(j, "userId")))));
            return obj("duelProposals", arr(proposalsOf(teamId)), "eventJabbers", arr(jabbers),
                    "solvedRiddles", arr(where("solvedRiddles", "teamId", teamId)),
                    "eventSequentialGames", arr(gamesOf(str(ev, "id"))),
                    "solvedSequentialGames", arr(where("solvedSequentialGames", "teamId", teamId)),
                    "eventBadges", arr(badgesOf(str(ev, "id"), teamId)),
                    "userHuntQuestions", arr(me == null ? List.of() : where("userHuntQuestions", q -> str(me, "id").equals(str(q, "userId")) && str(q, "answer") == null)));
        });
        on("PUT", "events/{e}/user_hunt_questions/{q}", r -> {
            JsonObject q = need("userHuntQuestions", r.p(1), "question"), me = r.me();
            JsonObject asked = q.getAsJsonObject("huntQuestion");
            String answer = str(r.body.getAsJsonObject("userHuntQuestion"), "answer");
            if (!str(me, "id").equals(str(q, "userId"))) throw new Fail(400, "Hm...", "This question was asked to someone else.");
            if (answer == null || !(answer.equals(str(asked, "optionA")) || answer.equals(str(asked, "optionB")))) throw new Fail(400, "Hm...", "Pick one of the two options.");
            q.addProperty("answer", answer);
            return obj("userHuntQuestion", q);
        });

        // mini hunts
        on("GET", "events/{e}/event_sequential_games", r -> obj("eventSequentialGames", arr(gamesOf(str(r.event(), "id")))));
        on("GET", "events/{e}/teams/{t}/solved_sequential_games", r -> obj("solvedSequentialGames", arr(where("solvedSequentialGames", "teamId", str(r.team(1), "id")))));
        on("POST", "events/{e}/event_sequential_games/{g}/start", r -> {
            JsonObject game = need("sequentialGames", r.p(1), "mini hunt");
            JsonObject body = r.body.has("eventSequentialGame") ? r.body.getAsJsonObject("eventSequentialGame") : new JsonObject();
            return obj("solvedSequentialGame", startGame(str(r.me(), "teamId"), game, flag(body, "isSync") ? str(body, "clientTime") : null));
        });
        on("PUT", "events/{e}/teams/{t}/solved_sequential_games/{s}/start", r -> {
            JsonObject ssg = need("solvedSequentialGames", r.p(2), "mini hunt");
            return obj("solvedSequentialGame", startGame(str(r.team(1), "id"), need("sequentialGames", str(ssg, "eventSequentialGameId"), "mini hunt"), null));
        });
        on("GET", "events/{e}/event_sequential_games/{g}/top_times", r -> {
            List<JsonObject> done = where("solvedSequentialGames", g -> r.p(1).equals(str(g, "eventSequentialGameId")) && str(g, "endTime") != null);
            done.sort(Comparator.comparingDouble(g -> num(g, "totalTimeInSeconds")));
            return obj("solvedSequentialGames", arr(done.subList(0, Math.min(3, done.size()))));
        });
        on("POST", "events/{e}/event_sequential_riddles/{r}/solve", r -> {
            JsonObject body = r.body.has("eventSequentialRiddle") ? r.body.getAsJsonObject("eventSequentialRiddle") : new JsonObject();
            JsonObject me = r.me();
            JsonObject ssg = where("solvedSequentialGames", g -> str(me, "teamId").equals(str(g, "teamId"))).stream()
                    .filter(g -> entry(g, "eventSequentialRiddleId", r.p(1)) != null).findFirst()
                    .orElseThrow(() -> new Fail(400, "Not yet", "Start the mini hunt and solve the clues before this one first."));
            String at = flag(body, "isSync") && millis(str(body, "clientTime")) > 0 ? str(body, "clientTime") : now();
            return obj("solvedSequentialGame", solveClue(ssg, entry(ssg, "eventSequentialRiddleId", r.p(1)), str(body, "textAnswer"), str(body, "mediaUrl"), me, at));
        });
        on("PUT", "events/{e}/teams/{t}/solved_sequential_riddles/{s}/solve", r -> {
            String teamId = str(r.team(1), "id");
            JsonObject ssg = where("solvedSequentialGames", g -> teamId.equals(str(g, "teamId")) && entry(g, "id", r.p(2)) != null).stream()
                    .findFirst().orElseThrow(() -> new Fail(404, "Hm...", "No such clue."));
            return obj("solvedSequentialGame", solveClue(ssg, entry(ssg, "id", r.p(2)), r.b("textAnswer"), r.b("mediaUrl"), r.me(), now()));
        });

        // duels
        on("GET", "duel_challenges", r -> obj("duelChallenges", arr(t("duelChallenges"))));
        on("GET", "events/{e}/teams/{t}/duel_proposals", r -> obj("duelProposals", arr(proposalsOf(str(r.team(1), "id")))));
        on("POST", "events/{e}/teams/{t}/duel_proposals/propose", r -> {
            JsonObject p = propose(r.event(), r.team(1), need("teams", r.b("teamId"), "team"), r.me());
            publishProposal(p);
            return obj("duelProposal", proposalJson(p));
        });
        on("POST", "events/{e}/teams/{t}/duel_proposals/request_random", r -> {
            JsonObject ev = r.event(), mine = r.team(1);
            JsonObject other = alive("teams", str(ev, "id")).stream().filter(o -> !str(o, "id").equals(str(mine, "id")) && !blocked(str(mine, "id"), str(o, "id"))
                    && openProposal(str(mine, "id"), str(o, "id")) == null).findFirst().orElseThrow(() -> new Fail(400, "No teams free", "No team is free to duel right now."));
            JsonObject p = propose(ev, mine, other, r.me());
            publishProposal(p);
            return obj("duelProposal", proposalJson(p));
        });
        on("PUT", "events/{e}/teams/{t}/duel_proposals/{p}/accept", r -> {
            JsonObject p = need("duelProposals", r.p(2), "duel proposal"), me = r.me(), ev = r.event();
            if (millis(str(p, "expiresAt")) < System.currentTimeMillis() || str(p, "rejectedByUserId") != null) {
                throw new Fail(400, "Too late", "This duel challenge is no longer open.");
            }
            String side = str(me, "teamId").equals(str(p, "teamOneId")) ? "teamOne" : str(me, "teamId").equals(str(p, "teamTwoId")) ? "teamTwo" : null;
            if (side == null) throw new Fail(400, "Hm...", "This duel is between other teams.");
            p.addProperty(side + "AcceptedByUserId", str(me, "id"));
            if (str(p, "teamOneAcceptedByUserId") != null && str(p, "teamTwoAcceptedByUserId") != null && str(p, "duelId") == null) {
                List<JsonObject> challenges = t("duelChallenges");
                JsonObject duel = add("duels", obj("eventId", str(ev, "id"), "code", newCode(4), "teamOneId", str(p, "teamOneId"), "teamTwoId", str(p, "teamTwoId"),
                        "userOneId", str(p, "teamOneAcceptedByUserId"), "userTwoId", str(p, "teamTwoAcceptedByUserId"), "duelProposalId", str(p, "id"),
                        "duelChallengeId", challenges.isEmpty() ? null : str(challenges.get(t("duels").size() % challenges.size()), "id"), "media", new JsonArray()));
                p.addProperty("duelId", str(duel, "id"));
            }
            touch(p);
            publishProposal(p);
            return obj("duelProposal", proposalJson(p));
        });
        on("PUT", "events/{e}/teams/{t}/duel_proposals/{p}/reject", r -> {
            JsonObject p = need("duelProposals", r.p(2), "duel proposal");
            set(p, "rejectedByUserId", str(r.me(), "id"));
            publishProposal(p);
            return obj("duelProposal", proposalJson(p));
        });
        on("PUT", "events/{e}/teams/{t}/duels/{d}/{action}", this::duelAction);
        on("GET", "events/{e}/teams/{t}/blocked_duelers", r -> obj("blockedDuelers", arr(where("blockedDuelers", "teamId", str(r.team(1), "id")))));
        on("POST", "events/{e}/teams/{t}/blocked_duelers", r -> {
            String teamId = str(r.team(1), "id"), bully = str(need("teams", r.b("bullyId"), "team"), "id");
            JsonObject b = where("blockedDuelers", o -> teamId.equals(str(o, "teamId")) && bully.equals(str(o, "bullyId"))).stream().findFirst()
                    .orElseGet(() -> add("blockedDuelers", obj("teamId", teamId, "bullyId", bully, "userId", str(r.me(), "id"))));
            return obj("blockedDueler", b);
        });
        on("POST", "events/{e}/teams/{t}/blocked_duelers/delete_by_bully_id", r -> {
            String teamId = str(r.team(1), "id");
            JsonObject b = where("blockedDuelers", o -> teamId.equals(str(o, "teamId")) && String.valueOf(r.b("bullyId")).equals(str(o, "bullyId"))).stream()
                    .findFirst().orElseThrow(() -> new Fail(404, "Hm...", "That team is not blocked."));
            t("blockedDuelers").remove(b);
            return obj("blockedDueler", b);
        });

        // voting on answers
        on("PUT", "events/{e}/matchups/get_matchup", r -> {
            JsonObject ev = r.event(), me = r.me();
            JsonObject open = where("matchups", m -> str(me, "id").equals(str(m, "assignedUserId")) && str(m, "winningSubmissionId") == null).stream().findFirst().orElse(null);
            if (open != null) return obj("matchup", open);
            for (JsonObject rd : riddlesOf(str(ev, "id"))) {
                if (!flag(rd, "isVotable")) continue;
                List<JsonObject> subs = where("solvedRiddles", s -> str(rd, "id").equals(str(s, "eventRiddleId"))
                        && !str(me, "teamId").equals(str(s, "teamId")) && str(s, "mediaUrl") != null);
                for (int a = 0; a < subs.size(); a++) {
                    for (int b = a + 1; b < subs.size(); b++) {
                        JsonObject sa = subs.get(a), sb = subs.get(b);
                        boolean seen = !where("matchups", m -> str(me, "id").equals(str(m, "assignedUserId"))
                                && str(sa, "id").equals(str(m, "submissionAId")) && str(sb, "id").equals(str(m, "submissionBId"))).isEmpty();
                        if (!seen) {
                            return obj("matchup", add("matchups", obj("assignedUserId", str(me, "id"), "eventRiddleId", str(rd, "id"),
                                    "submissionAId", str(sa, "id"), "submissionBId", str(sb, "id"), "teamAId", str(sa, "teamId"), "teamBId", str(sb, "teamId"),
                                    "submissionAMedia", str(sa, "mediaUrl"), "submissionBMedia", str(sb, "mediaUrl"))));
                        }
                    }
                }
            }
            return new JsonObject();
        });
        on("PUT", "events/{e}/event_riddles/{r}/matchups/{m}/choose_winner", r -> {
            JsonObject m = need("matchups", r.p(2), "matchup"), me = r.me();
            String win = r.b("winning_submission_id");
            if (!str(me, "id").equals(str(m, "assignedUserId")) || str(m, "winningSubmissionId") != null) throw new Fail(400, "Hm...", "This matchup is not yours to vote on.");
            if (win == null || !(win.equals(str(m, "submissionAId")) || win.equals(str(m, "submissionBId")))) throw new Fail(400, "Hm...", "Pick one of the two answers.");
            set(m, "winningSubmissionId", win);
            return obj("matchup", m);
        });

        // locations and support
        on("POST", "locations/users/{u}/update_location", r -> {
            JsonObject u = need("users", r.p(0), "player");
            JsonArray locations = r.body.has("locations") ? r.body.getAsJsonArray("locations") : new JsonArray();
            for (JsonElement l : locations) {
                JsonObject o = l.getAsJsonObject();
                add("locations", obj("userId", str(u, "id"), "teamId", r.b("team_id") != null ? r.b("team_id") : str(u, "teamId"),
                        "latitude", num(o, "latitude"), "longitude", num(o, "longitude"), "horizontalAccuracy", num(o, "horizontalAccuracy"),
                        "altitude", num(o, "altitude"), "verticalAccuracy", num(o, "verticalAccuracy"), "timestamp", str(o, "timestamp")));
            }
            return obj("saved", locations.size());
        });
        on("GET", "locations/teams/{t}", r -> {
            long end = r.query.containsKey("end") ? (long) (Double.parseDouble(r.query.get("end")) * 1000) : Long.MAX_VALUE;
            List<JsonObject> l = where("locations", o -> r.p(0).equals(str(o, "teamId")) && millis(str(o, "timestamp")) <= end);
            l.sort(Comparator.comparing(o -> str(o, "timestamp")));
            return arr(l);
        });
        on("POST", "supportMediaReceived", r -> {
            String url = r.b("mediaUrl");
            String key = url == null ? "" : url.replaceFirst("^https://s3\\.amazonaws\\.com/", "").replaceFirst("^https://([^.]+)\\.s3\\.amazonaws\\.com/", "$1/");
            if (!objects.containsKey(key)) throw new Fail(400, "Hm...", "We didn't receive that file.");
            outbox("support_media", "support", "Team " + r.b("team_id") + " sent " + url);
            return obj("success", true);
        });
    }

    private JsonElement solveRiddle(Req r) {
        JsonObject ev = r.event(), team = r.team(1);
        String teamId = str(team, "id");
        JsonObject rd = find("riddles", r.b("eventRiddleId"));
        if (rd == null || !str(ev, "id").equals(str(rd, "eventId"))) throw new Fail(404, "Hm...", "That riddle is not in this game.");
        JsonObject prev = solvedBy(teamId, str(rd, "id"));
        if (prev != null) return obj("solvedRiddle", prev, "team", teamJson(team, false));
        String lock = str(rd, "unlockEventRiddleId");
        if (!empty(lock) && solvedBy(teamId, lock) == null) throw new Fail(400, "Locked", "Solve the riddle that unlocks this one first.");
        if (millis(str(ev, "endTime")) > 0 && millis(str(ev, "endTime")) < System.currentTimeMillis() && !flag(r.body, "isSync")) {
            throw new Fail(400, "Game over", "This game has ended.");
        }
        int type = (int) num(rd, "submissionType");
        double lat = num(r.body, "latitude"), lon = num(r.body, "longitude");
        double radius = num(rd, "submissionRadius"), slack = Math.min(num(r.body, "horizontalAccuracy"), 300);
        boolean placeOk = radius == 0 || meters(lat, lon, num(rd, "latitude"), num(rd, "longitude")) <= radius + slack;
        boolean needsText = type == 0 || type == 3 || type == 4;
        String want = !empty(str(rd, "textAnswer")) ? str(rd, "textAnswer") : str(rd, "code");
        boolean textOk = !needsText || (want != null && String.valueOf(r.b("text")).trim().toLowerCase().equals(want.toLowerCase()));
        if ((type == 1 || type == 2) && empty(r.b("mediaUrl"))) throw new Fail(400, "Missing media", "Send a photo or video to answer this riddle.");
        if (!textOk && !placeOk) throw new Fail(400, "Not quite!", "That isn't the answer, and you're not at the right place.");
        if (!textOk) throw new Fail(400, "Not quite!", "That isn't the answer. Try again!");
        if (!placeOk) throw new Fail(400, "Not here!", "You're not at the right place yet.");
        int points = (int) num(rd, "points") * (flag(ev, "doublePointsActive") ? 2 : 1);
        String clientTime = r.b("clientTime");
        JsonObject s = add("solvedRiddles", obj("eventId", str(ev, "id"), "teamId", teamId, "userId", r.b("userId"), "eventRiddleId", str(rd, "id"),
                "text", needsText || type == 5 ? r.b("text") : null, "mediaUrl", r.b("mediaUrl"), "latitude", lat, "longitude", lon,
                "horizontalAccuracy", num(r.body, "horizontalAccuracy"), "pointsAwarded", points,
                "createdAt", flag(r.body, "isSync") && millis(clientTime) > 0 ? clientTime : now()));
        if (riddlesOf(str(ev, "id")).stream().allMatch(o -> solvedBy(teamId, str(o, "id")) != null)) set(team, "finishTime", str(s, "createdAt"));
        JsonObject out = s.deepCopy();
        for (JsonObject game : where("sequentialGames", "eventRiddleId", str(rd, "id"))) out.add("solvedSequentialGame", ssgFor(teamId, game));
        publish("team-" + teamId, obj("solvedRiddles", arr(List.of(out))));
        scores(str(ev, "id"));
        return obj("solvedRiddle", out, "team", teamJson(team, false));
    }

    private List<JsonObject> gamesOf(String eventId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : alive("sequentialGames", eventId)) {
            JsonObject j = g.deepCopy();
            for (JsonElement sr : j.getAsJsonArray("eventSequentialRiddles")) sr.getAsJsonObject().addProperty("eventSequentialGameId", str(g, "id"));
            out.add(j);
        }
        return out;
    }

    private List<JsonObject> clues(JsonObject game) {
        List<JsonObject> l = new ArrayList<>();
        game.getAsJsonArray("eventSequentialRiddles").forEach(e -> l.add(e.getAsJsonObject()));
        l.sort(Comparator.comparingDouble(o -> num(o, "riddleOrder")));
        return l;
    }

    private static JsonObject entry(JsonObject ssg, String field, String value) {
        for (JsonElement e : ssg.getAsJsonArray("solvedSequentialRiddles")) if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject ssgFor(String teamId, JsonObject game) {
        return where("solvedSequentialGames", g -> teamId.equals(str(g, "teamId")) && str(game, "id").equals(str(g, "eventSequentialGameId"))).stream().findFirst()
                .orElseGet(() -> add("solvedSequentialGames", obj("teamId", teamId, "eventSequentialGameId", str(game, "id"),
                        "solvedSequentialRiddles", new JsonArray(), "totalTimeInSeconds", 0, "hasCheated", false)));
    }

    /** Hands out the next clue of a mini hunt, if any is left. */
    private void nextClue(JsonObject ssg, JsonObject game, String at) {
        JsonArray handed = ssg.getAsJsonArray("solvedSequentialRiddles");
        List<JsonObject> clues = clues(game);
        if (handed.size() < clues.size()) {
            handed.add(obj("id", UUID.randomUUID().toString(), "eventSequentialRiddleId", str(clues.get(handed.size()), "id"),
                    "teamId", str(ssg, "teamId"), "startTime", at, "pointValue", 0));
        }
    }

    private JsonObject startGame(String teamId, JsonObject game, String clientTime) {
        String unlock = str(game, "eventRiddleId");
        if (!empty(unlock) && solvedBy(teamId, unlock) == null) throw new Fail(400, "Locked", "Solve the riddle that opens this mini hunt first.");
        JsonObject ssg = ssgFor(teamId, game);
        if (empty(str(ssg, "startTime"))) {
            String at = millis(clientTime) > 0 ? clientTime : now();
            ssg.addProperty("startTime", at);
            nextClue(ssg, game, at);
            touch(ssg);
        }
        return ssg;
    }

    private JsonObject solveClue(JsonObject ssg, JsonObject handed, String text, String mediaUrl, JsonObject me, String at) {
        JsonObject game = need("sequentialGames", str(ssg, "eventSequentialGameId"), "mini hunt");
        JsonObject clue = clues(game).stream().filter(c -> str(c, "id").equals(str(handed, "eventSequentialRiddleId"))).findFirst().orElseThrow();
        if (flag(clue, "photoRequired") && empty(mediaUrl)) throw new Fail(400, "Photo needed", "This clue needs a photo.");
        String want = str(clue, "textAnswer"), given = text == null ? "" : text.trim();
        if (!empty(want) && !want.trim().equalsIgnoreCase(given)) throw new Fail(400, "Not quite!", "That isn't the answer. Try again!");
        boolean first = str(handed, "endTime") == null;
        handed.addProperty("textAnswer", given);
        if (!empty(mediaUrl)) handed.addProperty("mediaUrl", mediaUrl);
        handed.addProperty("userId", str(me, "id"));
        if (first) {
            put(handed, "endTime", at, "clientTime", at, "pointValue", (int) num(clue, "points"), "totalTimeInSeconds", (millis(at) - millis(str(handed, "startTime"))) / 1000);
            nextClue(ssg, game, at);
            if (clues(game).stream().map(c -> entry(ssg, "eventSequentialRiddleId", str(c, "id"))).allMatch(e -> e != null && e.has("endTime"))) {
                put(ssg, "endTime", at, "totalTimeInSeconds", (millis(at) - millis(str(ssg, "startTime"))) / 1000);
            }
            publish("team-" + str(ssg, "teamId"), obj("solvedSequentialGame", ssg));
            scores(str(game, "eventId"));
        }
        touch(ssg);
        return ssg;
    }

    private boolean blocked(String a, String b) {
        return t("blockedDuelers").stream().anyMatch(o -> (a.equals(str(o, "teamId")) && b.equals(str(o, "bullyId")))
                || (b.equals(str(o, "teamId")) && a.equals(str(o, "bullyId"))));
    }

    private JsonObject openProposal(String a, String b) {
        return t("duelProposals").stream().filter(p -> ((a.equals(str(p, "teamOneId")) && b.equals(str(p, "teamTwoId")))
                || (b.equals(str(p, "teamOneId")) && a.equals(str(p, "teamTwoId"))))
                && str(p, "rejectedByUserId") == null && millis(str(p, "expiresAt")) > System.currentTimeMillis() && str(p, "duelId") == null).findFirst().orElse(null);
    }

    private JsonObject propose(JsonObject ev, JsonObject mine, JsonObject other, JsonObject me) {
        if (!flag(ev, "duelsActive")) throw new Fail(400, "No duels", "Duels are not on in this game.");
        if (str(mine, "id").equals(str(other, "id"))) throw new Fail(400, "Hm...", "You can't duel your own team.");
        if (blocked(str(mine, "id"), str(other, "id"))) throw new Fail(400, "Blocked", "These teams can't duel each other.");
        JsonObject open = openProposal(str(mine, "id"), str(other, "id"));
        if (open != null) return open;
        JsonObject a = lastLocation(str(mine, "id")), b = lastLocation(str(other, "id"));
        return add("duelProposals", obj("eventId", str(ev, "id"), "teamOneId", str(mine, "id"), "teamTwoId", str(other, "id"),
                "proposedByUserId", str(me, "id"), "teamOneAcceptedByUserId", str(me, "id"),
                "expiresAt", TIME.format(Instant.now().plusSeconds(15 * 60)),
                "distance", a == null || b == null ? 0 : (int) meters(num(a, "latitude"), num(a, "longitude"), num(b, "latitude"), num(b, "longitude"))));
    }

    private JsonObject duelJson(JsonObject duel) {
        JsonObject j = duel.deepCopy();
        JsonObject challenge = find("duelChallenges", str(duel, "duelChallengeId"));
        if (challenge != null) j.add("duelChallenge", challenge);
        return j;
    }

    private JsonObject proposalJson(JsonObject p) {
        JsonObject j = p.deepCopy();
        JsonObject duel = find("duels", str(p, "duelId"));
        if (duel != null) j.add("duel", duelJson(duel));
        return j;
    }

    private List<JsonObject> proposalsOf(String teamId) {
        return where("duelProposals", p -> teamId.equals(str(p, "teamOneId")) || teamId.equals(str(p, "teamTwoId")))
                .stream().map(this::proposalJson).collect(Collectors.toList());
    }

    private JsonElement duelAction(Req r) {
        JsonObject ev = r.event(), me = r.me();
        JsonObject duel = t("duels").stream().filter(d -> r.p(2).equals(str(d, "id")) || r.p(2).equals(str(d, "duelProposalId"))).findFirst()
                .orElseThrow(() -> new Fail(404, "Hm...", "No such duel."));
        String side = str(me, "teamId").equals(str(duel, "teamOneId")) ? "teamOne" : str(me, "teamId").equals(str(duel, "teamTwoId")) ? "teamTwo" : null;
        if (side == null) throw new Fail(400, "Hm...", "This duel is between other teams.");
        String other = side.equals("teamOne") ? "teamTwo" : "teamOne";
        int prize = ev.has("duelPoints") ? (int) num(ev, "duelPoints") : 100;
        boolean over = str(duel, "endedAt") != null || str(duel, "cancelledAt") != null;
        switch (r.p(3)) {
            case "start":
                if (over) throw new Fail(400, "Hm...", "This duel is over.");
                if (!String.valueOf(r.b("code")).trim().equals(str(duel, "code"))) throw new Fail(400, "Wrong code", "That code doesn't match the other team's.");
                if (str(duel, "startedAt") == null) put(duel, "startedAt", now(), "latitude", num(r.body, "latitude"), "longitude", num(r.body, "longitude"));
                break;
            case "cancel":
                if (str(duel, "startedAt") != null) throw new Fail(400, "Hm...", "A started duel can only be forfeited.");
                put(duel, "cancelledAt", now(), "cancelledByUserId", str(me, "id"));
                break;
            case "forfeit":
                if (over) throw new Fail(400, "Hm...", "This duel is over.");
                put(duel, "forfeitedAt", now(), "forfeitedByUserId", str(me, "id"), "winnerId", str(duel, other + "Id"), other + "PointsAwarded", prize, "endedAt", now());
                break;
            case "end":
                // The first team's pick ends the duel (endedAt); the other team still picks, and matching picks decide it.
                if (str(duel, side + "SelectedWinnerId") != null || str(duel, "cancelledAt") != null || str(duel, "forfeitedAt") != null) {
                    throw new Fail(400, "Hm...", "This duel is over.");
                }
                String winner = r.b("winnerId");
                if (!String.valueOf(winner).equals(str(duel, "teamOneId")) && !String.valueOf(winner).equals(str(duel, "teamTwoId"))) {
                    throw new Fail(400, "Hm...", "Pick one of the two teams.");
                }
                duel.addProperty(side + "SelectedWinnerId", winner);
                if (str(duel, "endedAt") == null) duel.addProperty("endedAt", now());
                String a = str(duel, "teamOneSelectedWinnerId"), b = str(duel, "teamTwoSelectedWinnerId");
                if (a != null && a.equals(b)) put(duel, "winnerId", a, (a.equals(str(duel, "teamOneId")) ? "teamOne" : "teamTwo") + "PointsAwarded", prize);
                break;
            case "upload_media":
                String url = str(r.body.getAsJsonObject("duel"), "mediaUrl");
                if (empty(url)) throw new Fail(400, "Hm...", "No media given.");
                duel.getAsJsonArray("media").add(url);
                break;
            default:
                throw new Fail(404, "Not found", "No duel action " + r.p(3));
        }
        touch(duel);
        for (String team : new String[]{"teamOneId", "teamTwoId"}) publish("team-" + str(duel, team), obj("duel", duelJson(duel)));
        if (str(duel, "endedAt") != null) scores(str(ev, "id"));
        return obj("duel", duelJson(duel));
    }

    private JsonElement slack(byte[] body) {
        // The webhook path after the host is never looked at, so any URL on hooks.slack.com is
        // accepted. Slack answers an unknown or revoked webhook URL with an error status instead.
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
        // Any body is accepted, including one with no "text" field; the outbox row then gets null.
        // Slack rejects a payload without text, or one it cannot parse, with 400 and an error
        // message.
        outbox("slack", "slack", e != null && e.isJsonObject() ? str(e.getAsJsonObject(), "text") : text);
        // The answer is the JSON object {"ok":true} with a JSON content type. Slack's incoming
        // webhooks answer success with the plain-text body "ok".
        return obj("ok", true);
    }

    // ---------------------------------------------------------------- PubNub

    /** Publishes on a PubNub channel, as the game's backend does when its state changes; waiting subscribes answer. */
    private void publish(String channel, JsonObject message) {
        add("published", obj("timetoken", String.valueOf(tick()), "channel", channel, "message", message.deepCopy()));
        notifyAll();
    }

    private long tick() { return clock = Math.max(clock + 1, System.currentTimeMillis() * 10000); }

    /** After a solve or a duel's end: the new counts on the game channel, the rankings and trophies on the rankings channel. */
    private void scores(String eventId) {
        List<JsonObject> teams = alive("teams", eventId);
        publish("game-" + eventId, obj("teams", arr(teams.stream().map(tm -> obj("id", str(tm, "id"),
                "riddleSolveCount", where("solvedRiddles", "teamId", str(tm, "id")).size())).collect(Collectors.toList()))));
        publish("game-" + eventId, obj("eventRiddles", arr(riddlesOf(eventId).stream().map(rd -> obj("id", str(rd, "id"),
                "solved_count", where("solvedRiddles", "eventRiddleId", str(rd, "id")).size())).collect(Collectors.toList()))));
        publish("rankings-" + eventId, obj("teams", arr(teams.stream().map(tm -> teamJson(tm, true)).collect(Collectors.toList()))));
        publish("rankings-" + eventId, obj("trophies", arr(trophies(eventId))));
    }

    private void publishTeam(JsonObject team) {
        publish("team-" + str(team, "id"), obj("team", teamJson(team, true)));
    }

    private void publishProposal(JsonObject p) {
        for (String side : new String[]{"teamOneId", "teamTwoId"}) publish("team-" + str(p, side), obj("duelProposal", proposalJson(p)));
    }

    /** A row of "channelGroups" or "pushDevices" with the channels named by the "add" parameter added. */
    private JsonObject addChannels(String table, String id, Map<String, String> q) {
        JsonObject row = find(table, id) != null ? find(table, id) : add(table, obj("id", id, "channels", new JsonArray()));
        for (String c : q.getOrDefault("add", "").split(",")) {
            if (!c.isEmpty() && !row.getAsJsonArray("channels").contains(new JsonPrimitive(c))) row.getAsJsonArray("channels").add(c);
        }
        return row;
    }

    /** The calls of the app's PubNub client: add channels to a group, subscribe, add a device's push channels, leave. */
    private JsonElement pubnub(String path, Map<String, String> q) {
        String[] p = path.replaceAll("^/+", "").split("/");
        // Only the "add" parameter is read. A "remove" parameter is ignored, and a call with
        // neither, which PubNub answers with the group's channel list, gets the same OK body with
        // no channels in it. PubNub's group-removal path (one segment longer, ending in "remove")
        // matches no branch and gets 404 here.
        if (p.length == 6 && p[1].equals("channel-registration") && p[4].equals("channel-group")) {
            addChannels("channelGroups", p[5], q);
            return obj("status", 200, "message", "OK", "service", "channel-registry", "error", false);
        }
        // As with groups, only "add" is read and "type" is stored as given, null included.
        // PubNub's "remove" parameter, its device-removal path and its list call (which returns
        // the device's channels) neither remove nor list anything here: the list call gets the
        // same "Modified Channels" answer.
        if (p.length == 6 && p[1].equals("push") && p[4].equals("devices")) {
            addChannels("pushDevices", p[5], q).addProperty("type", q.get("type"));
            return arr(List.of(new JsonPrimitive(1), new JsonPrimitive("Modified Channels")));
        }
        if (p.length == 5 && p[0].equals("v2") && p[1].equals("subscribe")) return subscribe(p[2], p[3], q);
        // The leave is answered but changes nothing in the state. With presence on, PubNub also
        // sends a leave event to subscribers of the channels' -pnpres presence channels; nothing
        // is published for it here.
        if (p.length == 7 && p[1].equals("presence") && p[6].equals("leave")) {
            return obj("status", 200, "message", "OK", "action", "leave", "service", "Presence");
        }
        throw new Fail(404, "Not found", "No PubNub call " + path);
    }

    /**
     * The subscribe long poll: timetoken 0 answers at once with the current timetoken; a later one waits (wait()
     * lets other requests in) until a message newer than it is published on one of the channels, or on a channel of
     * one of the groups, then answers with all such messages. A reset, or POLL_MILLIS without one, answers with none.
     */
    private JsonElement subscribe(String subKey, String channels, Map<String, String> q) {
        // The subscribe key in the path is echoed back but never compared with anything, and
        // parameters such as filter-expr, heartbeat, state and tr are ignored. PubNub rejects an
        // unknown subscribe key and applies a filter expression before delivering messages.
        long since = Long.parseLong(q.getOrDefault("tt", "0"));
        if (since == 0) return obj("t", obj("t", String.valueOf(tick()), "r", 1), "m", new JsonArray());
        int round = resets;
        long until = System.currentTimeMillis() + POLL_MILLIS, last = since;
        JsonArray due = new JsonArray();
        while (due.isEmpty() && round == resets && System.currentTimeMillis() < until) {
            for (JsonObject m : t("published")) {
                // A channel matches only by exact name. A wildcard subscription such as "game.*",
                // which PubNub expands to every channel under that prefix, matches nothing here.
                String channel = str(m, "channel"), via = List.of(channels.split(",")).contains(channel) ? channel : null;
                for (String g : q.getOrDefault("channel-group", "").split(",")) {
                    if (via == null && find("channelGroups", g) != null && find("channelGroups", g).getAsJsonArray("channels").contains(new JsonPrimitive(channel))) via = g;
                }
                long tt = Long.parseLong(str(m, "timetoken"));
                if (tt > since && via != null) {
                    // "a", "f" and the region "r" are fixed values, and "i" is always "backend".
                    // PubNub fills these with the real shard, flags and region, and puts the
                    // publishing client's UUID in "i".
                    due.add(obj("a", "1", "f", "0", "i", "backend", "p", obj("t", str(m, "timetoken"), "r", 1), "k", subKey,
                            "c", channel, "d", m.get("message"), "b", via));
                    last = tt;
                }
            }
            try {
                if (due.isEmpty()) wait(Math.max(1, until - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                break;
            }
        }
        return obj("t", obj("t", String.valueOf(last), "r", 1), "m", due);
    }

    // ---------------------------------------------------------------- Branch

    /**
     * Branch's link service: the session open the SDK sends (v1/install on a first run, v1/open after). The
     * answer's "data" (a JSON string, the SDK's latest referring params) holds the query parameters of the
     * link the request carries, marked as a clicked link; an open without a link is marked as not clicked.
     */
    private JsonElement branch(String method, String path, byte[] raw) {
        // The branch_key in the body is never checked against anything, so any key opens a
        // session. Branch's service rejects a request with an unknown or invalid key.
        if (!method.equals("POST") || !path.matches("/v1/(install|open)")) throw new Fail(404, "Not found", "No route for " + method + " " + path);
        JsonObject req = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        String link = str(req, "android_app_link_url");
        // The data holds only +clicked_branch_link and the link's own query parameters. Branch
        // returns the data configured on the link plus its own keys such as +is_first_session,
        // which is missing here even for a v1/install.
        JsonObject data = obj("+clicked_branch_link", link != null);
        if (link != null) query(link.contains("?") ? link.substring(link.indexOf('?') + 1) : null).forEach(data::addProperty);
        String identity = empty(str(req, "identity_id")) ? String.valueOf(random.nextInt(Integer.MAX_VALUE)) : str(req, "identity_id");
        return obj("session_id", String.valueOf(random.nextInt(Integer.MAX_VALUE)), "identity_id", identity,
                "device_fingerprint_id", empty(str(req, "device_fingerprint_id")) ? String.valueOf(random.nextInt(Integer.MAX_VALUE)) : str(req, "device_fingerprint_id"),
                "link", "https://link.hunt-app.example/a/" + str(req, "branch_key") + "?%24identity_id=" + identity, "data", gson.toJson(data));
    }

    // ---------------------------------------------------------------- S3

    /** PutObject / GetObject / HeadObject on a virtual-host or path-style bucket URL; objects are kept as "bucket/key". */
    private Res s3(String method, String host, String path, String query, Map<String, String> headers, byte[] body) throws IOException {
        // Neither the Authorization header nor any request signature is read, and any bucket name
        // in the host or path is taken as existing. So every request is served here, while S3
        // answers a wrongly signed request with 403 and an unknown bucket with NoSuchBucket.
        String key = (host.equals("s3.amazonaws.com") ? "" : host.substring(0, host.length() - ".s3.amazonaws.com".length()) + "/") + path.replaceAll("^/+", "");
        String qrTeam = key.startsWith(BUCKET + "/" + QR_FOLDER) ? key.substring(BUCKET.length() + 1 + QR_FOLDER.length()).replaceFirst("\\.png$", "") : null;
        Res res;
        // Only a PUT without a query string stores anything. A PUT with a query, such as a
        // multipart upload step or ?acl, falls through to 501 NotImplemented here, and so does any
        // DELETE or POST; S3 serves all of these. A GET of the bucket itself (key "hunt-media/")
        // finds no object and answers 404, where S3 would list the bucket.
        if (method.equals("PUT") && query == null) {
            String encoding = headers.get("Content-Encoding") + headers.get("x-amz-content-sha256");
            // Each aws-chunked chunk signature is dropped by unchunk without being checked, and
            // x-amz-decoded-content-length is never compared with the decoded size. S3 verifies
            // both and rejects a body that fails either check.
            byte[] data = encoding.contains("aws-chunked") || encoding.contains("STREAMING-") ? unchunk(new ByteArrayInputStream(body)) : body;
            // A Content-MD5 header is not checked against the data, so a corrupted upload is still
            // stored. S3 rejects such a PUT with BadDigest.
            objects.put(key, data);
            // Only Content-Type is kept with the object. x-amz-meta-* user metadata and headers
            // such as Cache-Control or Content-Disposition are dropped, so a later GET or HEAD
            // does not return them as S3 does.
            types.put(key, headers.getOrDefault("Content-Type", "application/octet-stream"));
            res = new Res(200, new byte[0], null);
            res.headers.put("ETag", "\"" + md5(data) + "\"");
        } else if ((method.equals("GET") || method.equals("HEAD")) && objects.containsKey(key)) {
            // Range and conditional headers (If-None-Match, If-Modified-Since) are ignored, so the
            // whole object always comes back with 200 and no Last-Modified header. S3 answers such
            // requests with 206 or 304.
            res = new Res(200, objects.get(key), types.get(key));
            res.headers.put("ETag", "\"" + md5(objects.get(key)) + "\"");
        } else if ((method.equals("GET") || method.equals("HEAD")) && find("teams", qrTeam) != null) {
            // A team's QR key answers with a freshly drawn PNG even though nothing was put under
            // it, and without an ETag. On S3 a GET only finds objects that were uploaded first.
            res = new Res(200, qrPng(qrTeam), "image/png");
        } else {
            boolean read = method.equals("GET") || method.equals("HEAD");
            // The error body carries only Code and Message. S3's error XML also names the key or
            // bucket and has RequestId and HostId elements.
            res = new Res(read ? 404 : 501, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + (read ? "NoSuchKey" : "NotImplemented")
                    + "</Code><Message>" + (read ? "The specified key does not exist." : "Only single-part PUT, GET and HEAD are served.")
                    + "</Message></Error>").getBytes(StandardCharsets.UTF_8), "application/xml");
        }
        res.headers.put("x-amz-request-id", UUID.randomUUID().toString());
        return res;
    }

    /** A PNG of a QR code of the text, drawn from ZXing's module matrix. */
    static byte[] qrPng(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    /** Reads a chunked body, HTTP's or S3's aws-chunked: "<hex size>[;chunk-signature=...]\r\n<data>\r\n"..., ending with size 0. */
    static byte[] unchunk(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) out.write(in.readNBytes(size));
        for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
            // trailers are ignored
        }
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- TLS

    /**
     * The server's key pair is made once by keytool (dir: -Dstandin.dir, default target/standin) and
     * kept. Its certificate is added to the JVM's trust store: the file named by
     * javax.net.ssl.trustStore, or a new one there that this method names, which must happen before
     * the JVM's first TLS connection.
     */
    static synchronized SSLContext tls() throws Exception {
        if (tls != null) return tls;
        // JSSE takes its x25519 keys from the first provider that has them; Robolectric may put Conscrypt first, whose
        // XDH keys JSSE can't use. This JVM-wide setting is read at the first TLS use.
        if (System.getProperty("jdk.tls.namedGroups") == null) System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
        Path dir = Paths.get(System.getProperty("standin.dir", "target/standin")).toAbsolutePath();
        Files.createDirectories(dir);
        File ks = dir.resolve("server-" + Integer.toHexString(SAN.hashCode()) + ".p12").toFile(); // a new key pair when the names change
        char[] pass = "standin".toCharArray();
        if (!ks.exists()) {
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + API_HOST,
                    "-ext", "SAN=" + SAN, "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", "standin", "-keypass", "standin")
                    .redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + log);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) { keys.load(in, pass); }
        Certificate cert = keys.getCertificate("standin");

        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", dir.resolve("truststore.p12").toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        File ts = new File(System.getProperty("javax.net.ssl.trustStore"));
        char[] tsPass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore trust = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType()));
        if (ts.exists()) { try (InputStream in = new FileInputStream(ts)) { trust.load(in, tsPass); } } else trust.load(null, null);
        if (!cert.equals(trust.getCertificate("hunt-standin"))) {
            trust.setCertificateEntry("hunt-standin", cert);
            try (OutputStream out = new FileOutputStream(ts)) { trust.store(out, tsPass); }
        }
        // The JVM's default TLS context may already exist (made before this ran): the clients' defaults trust it too.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ctx = SSLContext.getInstance("TLS"); // the JDK's, or Conscrypt's once Robolectric has put it first
        ctx.init(kmf.getKeyManagers(), null, null);
        tls = ctx;
        return ctx;
    }
}
