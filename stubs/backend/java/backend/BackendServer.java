// Stand-in for the app's backend (and the image CDN, weather and IP-lookup hosts it calls): not the real
// service; a small HTTPS/HTTP server on 127.0.0.1 that answers the app's endpoints from stubs/backend/seed.json
// and keeps what the app writes in memory. Card payments answer declined unless a test calls setPaymentsApprove(true).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers the app's backend endpoints, and the IP-lookup hosts the app calls, from one in-memory
 * JSON store rather than a real service. The constructor loads seed.json, turns each {{today}} or
 * {{today±N}} marker into a date, and registers every route; listen then binds the three local
 * ports. Each request passes through exchange to the synchronized dispatch, which tries the routes
 * in the order they were added and takes the first match. Routes not made open require a Bearer
 * token that only the login route issues. Everything the app writes lives only in this JVM's
 * memory and is gone when it exits, and new ids come from a single counter starting at 5001.
 */
public final class BackendServer {

    /** JVM-wide marks: Robolectric sandboxes load this class once per class loader. */
    private static final String STARTED = "backend.started";
    private static final String APPROVE = "backend.paymentsApprove";
    private static final String STATUS = "backend.serverStatus";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern TODAY = Pattern.compile("\\{\\{today([+-]\\d+)?}}");

    private final Path home;
    private final JsonObject db;
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long nextId = 5000;

    public static synchronized void ensureStarted() {
        if (System.getProperty(STARTED) != null) return;
        try {
            String ks = System.getProperty("backend.keystore", "/tmp/backend-tls/server.p12");
            new BackendServer(Paths.get(System.getProperty("backend.home", "stubs/backend"))).listen(ks);
        } catch (java.net.BindException e) {
            // Another JVM on this machine serves the stand-in already; its store is used.
            System.out.println("backend stand-in: ports in use, using the running one");
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
        System.setProperty(STARTED, "true");
    }

    /** Test-only switch for the card payments (add-on checkout, check-in card check). */
    public static void setPaymentsApprove(boolean approve) {
        System.setProperty(APPROVE, String.valueOf(approve));
    }

    /** Test-only switch for the server status the app reads at start; null goes back to the seed's. */
    public static void setServerStatus(String state, String title, String displayMessage) {
        if (state == null) {
            System.clearProperty(STATUS);
        } else {
            System.setProperty(STATUS, state + "\n" + title + "\n" + displayMessage);
        }
    }

    public static void main(String[] args) throws Exception {
        ensureStarted();
        System.out.println("backend stand-in listening on 127.0.0.1:8443, :443 and :80");
        Thread.currentThread().join();
    }

    private BackendServer(Path home) throws IOException {
        this.home = home;
        String seed = new String(Files.readAllBytes(home.resolve("seed.json")), StandardCharsets.UTF_8);
        Matcher m = TODAY.matcher(seed);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
            m.appendReplacement(sb, LocalDate.now().plusDays(days).toString());
        }
        m.appendTail(sb);
        db = JsonParser.parseString(sb.toString()).getAsJsonObject();
        for (String k : new String[]{"reservations", "orders", "transactions", "mail"}) {
            if (!db.has(k)) db.add(k, new JsonArray());
        }
        routes();
    }

    private void listen(String keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, "changeit".toCharArray());
        // Under Robolectric, Conscrypt may be installed, and the JDK's own TLS can't use its EC parameters:
        // then Conscrypt serves TLS; otherwise the JDK's TLS is set up now, before Conscrypt can come.
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        SSLContext ssl = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine();
        // Another test JVM on this machine may hold the ports for a while: wait a minute for them.
        List<HttpServer> servers = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; servers.isEmpty(); ) {
            try {
                servers.add(HttpsServer.create(new InetSocketAddress("127.0.0.1", 8443), 0));
                servers.add(HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0));
                servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0));
            } catch (java.net.BindException e) {
                for (HttpServer s : servers) s.stop(0);
                servers.clear();
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(1000);
            }
        }
        for (HttpServer s : servers) {
            if (s instanceof HttpsServer) ((HttpsServer) s).setHttpsConfigurator(new HttpsConfigurator(ssl));
            start(s);
        }
    }

    private void start(HttpServer s) {
        s.createContext("/", this::exchange);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        s.start();
    }

    // ---------------------------------------------------------------- plumbing

    private interface Handler {
        Object run(Req q) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static final class Forbidden extends Exception {
    }

    private final class Req {
        final HttpExchange x;
        final Matcher m;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        JsonObject account;

        Req(HttpExchange x, Matcher m, byte[] body) {
            this.x = x;
            this.m = m;
            this.body = body;
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
        }

        String p(int i) {
            return dec(m.group(i));
        }

        String q(String name) {
            return query.get(name);
        }

        JsonObject json() {
            JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonObject acct() throws Forbidden {
            if (account != null) return account;
            String auth = x.getRequestHeaders().getFirst("Authorization");
            Long id = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
            account = id == null ? null : accountById(id);
            if (account == null) throw new Forbidden();
            return account;
        }

        long ssgId() throws Forbidden {
            return acct().get("ssgId").getAsLong();
        }

        Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new HashMap<>();
            String type = x.getRequestHeaders().getFirst("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) return parts;
            byte[] sep = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;
                int next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.ISO_8859_1);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (n.find()) {
                    byte[] content = new byte[next - 2 - (headEnd + 4)];
                    System.arraycopy(body, headEnd + 4, content, 0, content.length);
                    parts.put(n.group(1), content);
                }
                pos = next;
            }
            return parts;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void exchange(HttpExchange x) throws IOException {
        Reply reply;
        try {
            byte[] body = x.getRequestBody().readAllBytes();
            String path = x.getRequestURI().getRawPath().replaceFirst("^/+", "");
            reply = dispatch(x, path, body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, fail(500, "Server error: " + e));
        }
        x.getResponseHeaders().set("Content-Type", reply.type);
        x.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        x.getResponseBody().write(reply.body);
        x.close();
    }

    private synchronized Reply dispatch(HttpExchange x, String path, byte[] body) throws Exception {
        String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        JsonObject ip = db.getAsJsonObject("ipLookup");
        // Whatever path or caller the request has, the answer is the seed's fixed ip and country.
        // A real IP lookup reports the address the request came from.
        if (host.equals("api.wipmania.com")) {
            return new Reply(200, "text/html", (ip.get("ip").getAsString() + "<br>" + ip.get("country").getAsString()).getBytes(StandardCharsets.UTF_8));
        }
        // These hosts get the same seed values whatever path, query or key is sent, and the one
        // country value fills all three country fields. A real lookup reports the caller's own
        // address.
        if (host.equals("ipinfo.io") || host.equals("api.ipstack.com")) {
            JsonObject o = new JsonObject();
            o.add("ip", ip.get("ip"));
            o.add("country", ip.get("country"));
            o.add("countryCode", ip.get("country"));
            o.add("country_code", ip.get("country"));
            return json(200, o);
        }
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!r.method.equals(x.getRequestMethod()) || !m.matches()) continue;
            Req q = new Req(x, m, body);
            try {
                if (!r.open) q.acct();
                Object out = r.handler.run(q);
                return out instanceof Reply ? (Reply) out : json(200, (JsonElement) out);
            } catch (Forbidden f) {
                return json(403, fail(403, "Not Authorized"));
            }
        }
        return json(404, fail(404, "Not found: " + x.getRequestMethod() + " /" + path));
    }

    private static Reply json(int code, JsonElement e) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(strip(e)).getBytes(StandardCharsets.UTF_8));
    }

    /** Drops the store's own bookkeeping keys (those starting with "_") from what is sent. */
    private static JsonElement strip(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement i : e.getAsJsonArray()) a.add(strip(i));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), strip(en.getValue()));
            }
            return o;
        }
        return e;
    }

    private static JsonObject env(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("code", 200);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject env(String key, JsonElement value) {
        JsonObject d = new JsonObject();
        d.add(key, value);
        return env(d);
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Reply error(int code, String message) {
        return json(code, fail(code, message));
    }

    /** An error naming fields; "asObject" serves invalidFields as {name: message} (the add-on checkout reads it so). */
    private static Reply fieldError(int code, String message, String field, String fieldMessage, boolean asObject) {
        JsonObject o = fail(code, message);
        JsonObject data = new JsonObject();
        if (asObject) {
            JsonObject f = new JsonObject();
            f.addProperty(field, fieldMessage);
            data.add("invalidFields", f);
        } else {
            JsonObject f = new JsonObject();
            f.addProperty("name", field);
            f.addProperty("message", fieldMessage);
            JsonArray a = new JsonArray();
            a.add(f);
            data.add("invalidFields", a);
        }
        o.add("data", data);
        return json(code, o);
    }

    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    private void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    // ---------------------------------------------------------------- store helpers

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonArray where(JsonArray a, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) out.add(e);
        return out;
    }

    private static JsonObject first(JsonArray a, String key, String value) {
        JsonArray w = where(a, key, value);
        return w.size() == 0 ? null : w.get(0).getAsJsonObject();
    }

    private static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    private static void merge(JsonObject into, JsonObject from, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) into.add(k, from.get(k));
    }

    private long id() {
        return ++nextId;
    }

    private JsonObject accountById(long id) {
        return first(arr("accounts"), "ssgId", String.valueOf(id));
    }

    private JsonObject accountByLogin(String login) {
        for (JsonElement e : arr("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "username").equalsIgnoreCase(login) || str(a.getAsJsonObject("guest"), "primaryEmail").equalsIgnoreCase(login)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject resort(String rstCode) {
        return first(arr("resorts"), "rstCode", rstCode);
    }

    private JsonObject booking(Req q, String bn) throws Forbidden {
        JsonObject b = first(arr("bookings"), "bookingNumber", bn);
        return b != null && str(b, "_owner").equals(String.valueOf(q.ssgId())) ? b : null;
    }

    private JsonArray bookingsOf(long ssgId) {
        return where(arr("bookings"), "_owner", String.valueOf(ssgId));
    }

    private static boolean past(JsonObject booking) {
        return LocalDate.parse(str(booking, "checkOut")).isBefore(LocalDate.now());
    }

    private void mail(String kind, String to, JsonElement detail) {
        JsonObject m = new JsonObject();
        m.addProperty("kind", kind);
        m.addProperty("to", to);
        m.add("detail", detail);
        arr("mail").add(m);
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private String upload(byte[] data) {
        String name = "uploads/" + UUID.randomUUID() + ".png";
        uploads.put(name, data);
        return db.get("fileBase").getAsString() + name;
    }

    private Reply file(String name, String fallback) throws IOException {
        if (uploads.containsKey(name)) return new Reply(200, "image/png", uploads.get(name));
        Path p = home.resolve("files").resolve(name.replaceAll(".*/", ""));
        if (!Files.exists(p) && fallback != null) p = home.resolve("files").resolve(fallback);
        if (!Files.exists(p)) return error(404, "No such file");
        String type = p.toString().endsWith(".pdf") ? "application/pdf" : "image/png";
        return new Reply(200, type, Files.readAllBytes(p));
    }

    /**
     * Payment approval depends only on this JVM-wide property, which defaults to false. No card
     * number, expiry or amount is looked at, so a declined or approved answer says nothing about
     * the card the app sent.
     */
    private static boolean approved() {
        return Boolean.parseBoolean(System.getProperty(APPROVE, "false"));
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        authAndProfile();
        bookings();
        restaurants();
        resorts();
        addons();
        checkIn();
        planner();
        misc();
        open("GET", "files/(.+)", q -> file(q.p(1), null));
        open("GET", "api/general/images/(.+)", q -> file(q.p(1), "image.png"));
    }

    private void authAndProfile() {
        open("POST", "api/auth/login", q -> {
            JsonObject c = q.json();
            JsonObject a = accountByLogin(str(c, "email"));
            if (a == null) return fieldError(400, "Invalid username or email", "username", "No account uses this username or email", false);
            if (!str(a, "password").equals(str(c, "password"))) return fieldError(400, "Invalid password", "password", "The password is not correct", false);
            if (!a.get("activated").getAsBoolean()) return error(400, db.get("activationMessage").getAsString());
            String token = "session-" + str(a, "ssgId") + "-" + UUID.randomUUID();
            sessions.put(token, a.get("ssgId").getAsLong());
            JsonObject d = new JsonObject();
            d.addProperty("token", token);
            d.add("sessionType", a.get("sessionType"));
            d.add("country", a.get("country"));
            d.add("isProfileComplete", a.getAsJsonObject("guest").get("isProfileComplete"));
            return env(d);
        });
        route("POST", "api/auth/logout", q -> {
            sessions.remove(q.x.getRequestHeaders().getFirst("Authorization").substring(7).trim());
            return env(null);
        });
        route("DELETE", "api/ssg/guests/profiles", q -> {
            long id = q.ssgId();
            arr("accounts").remove(q.acct());
            sessions.values().removeIf(v -> v == id);
            for (JsonElement b : bookingsOf(id)) b.getAsJsonObject().add("_owner", JsonNull.INSTANCE);
            return env(null);
        });
        open("POST", "api/enrollments", q -> {
            JsonObject u = q.json();
            if (accountByLogin(str(u, "email")) != null) return fieldError(400, "This email is already registered", "email", "This email is already registered", false);
            long id = id();
            JsonObject a = new JsonObject();
            a.addProperty("ssgId", id);
            a.add("username", u.get("email"));
            a.add("password", u.get("password"));
            a.addProperty("activated", false);
            a.addProperty("sessionType", "NON-SSG");
            a.add("country", u.get("country"));
            a.addProperty("enrollOptIn", false);
            JsonObject g = new JsonObject();
            g.addProperty("ssgId", id);
            merge(g, u, "firstName", "lastName");
            g.add("primaryEmail", u.get("email"));
            g.add("username", u.get("email"));
            g.add("address", pick(u, "city", "country", "state", "zipCode"));
            JsonObject acc = new JsonObject();
            acc.addProperty("accountId", id);
            acc.addProperty("guestNameId", id);
            acc.add("username", u.get("email"));
            acc.add("membershipOverview", copy(db.getAsJsonObject("noMembership")));
            g.add("accountOverview", acc);
            g.addProperty("isProfileComplete", false);
            a.add("guest", g);
            arr("accounts").add(a);
            mail("activation", str(u, "email"), new JsonPrimitive(id));
            return env(null);
        });
        open("POST", "api/accounts/account-activation", q -> {
            JsonObject a = accountByLogin(str(q.json(), "email"));
            if (a == null) return error(404, "No account uses this email");
            mail("activation", str(q.json(), "email"), a.get("ssgId"));
            return env(null);
        });
        open("POST", "api/enrollments/verifications/?", q -> {
            JsonObject a = accountById(Long.parseLong(q.q("guestId")));
            if (a == null) return error(404, "Unknown guest");
            a.addProperty("activated", true);
            return env(null);
        });
        open("POST", "api/recovery-services/reset-password", q -> recovery("reset-password", str(q.json(), "email")));
        open("POST", "api/recovery-services/get-username", q -> recovery("username", str(q.json(), "email")));
        route("PUT", "api/ssg/guests/profiles/password", q -> {
            JsonObject p = q.json();
            if (!str(q.acct(), "password").equals(str(p, "currentPassword"))) {
                return fieldError(400, "The current password is not correct", "oldPassword", "The current password is not correct", false);
            }
            q.acct().add("password", p.get("newPassword"));
            JsonObject o = env(null);
            o.addProperty("message", "Your password has been changed");
            return o;
        });
        route("GET", "api/ssg/guests/profiles", q -> env("guest", profile(q.acct())));
        route("GET", "api/guests", q -> env("guest", profile(q.acct())));
        Handler update = q -> {
            JsonObject g = q.acct().getAsJsonObject("guest");
            JsonObject m = q.json();
            merge(g, m, "firstName", "lastName", "title", "gender", "dateOfBirth", "weddingAnniversary", "primaryEmail",
                    "mobilePhone", "landlinePhone", "tShirtSize");
            merge(obj(g, "address"), m, "addressLine1", "addressLine2", "city", "state", "country", "zipCode");
            if (m.has("loyaltyPrograms") && m.get("loyaltyPrograms").isJsonArray()) {
                JsonArray programs = new JsonArray();
                for (JsonElement e : m.getAsJsonArray("loyaltyPrograms")) programs.add(wrap("name", e));
                obj(g, "accountOverview").add("loyaltyPrograms", programs);
            }
            g.addProperty("isProfileComplete", !str(g, "firstName").isEmpty() && !str(g, "lastName").isEmpty()
                    && !str(g, "dateOfBirth").isEmpty() && !str(g, "primaryEmail").isEmpty());
            return env(null);
        };
        route("PUT", "api/ssg/guests/profiles", update);
        route("PUT", "api/guests/profiles", update);
        route("PUT", "api/ssg/guests/profiles/phone", q -> {
            JsonObject m = q.json();
            q.acct().getAsJsonObject("guest").add("landline".equalsIgnoreCase(str(m, "phoneType")) ? "landlinePhone" : "mobilePhone", m.get("phone"));
            return env(null);
        });
        route("PUT", "api/ssg/guests/profiles/email", q -> {
            JsonObject other = accountByLogin(str(q.json(), "email"));
            if (other != null && other != q.acct()) return fieldError(400, "This email is already registered", "email", "This email is already registered", false);
            q.acct().getAsJsonObject("guest").add("primaryEmail", q.json().get("email"));
            return env(null);
        });
        route("PUT", "api/ssg/guests/profiles/address", q -> {
            merge(obj(q.acct().getAsJsonObject("guest"), "address"), q.json(), "addressLine1", "addressLine2", "city", "state", "country", "zipCode");
            return env(null);
        });
        route("GET", "api/ssg/guests/profiles/additional-guests", q -> {
            JsonObject d = copy(obj(q.acct(), "additionalGuests"));
            arr(d, "additional_guests");
            arr(d, "childrenToDelete");
            return env(d);
        });
        route("PUT", "api/ssg/guests/profiles/additional-guests", q -> {
            JsonObject p = q.json();
            JsonArray list = arr(obj(q.acct(), "additionalGuests"), "additional_guests");
            if (p.has("additionalGuest")) {
                // the older body: the travel partner in the app's own field names
                JsonObject in = p.getAsJsonObject("additionalGuest"), partner = obj(obj(q.acct(), "additionalGuests"), "secondary_guest");
                for (String[] k : new String[][]{{"title", "title"}, {"firstName", "first_name"}, {"lastName", "last_name"}, {"birthday", "birth_date"}, {"tshirtSize", "shirt_size"}}) {
                    if (in.has(k[0])) partner.add(k[1], in.get(k[0]));
                }
            }
            if (p.has("additionalGuestToBeDeleted")) {
                for (JsonElement d : p.getAsJsonArray("additionalGuestToBeDeleted")) {
                    String seq = d.isJsonObject() ? str(d.getAsJsonObject(), "seq") : d.getAsString();
                    JsonObject found = first(list, "seq", seq);
                    if (found != null) list.remove(found);
                }
            }
            if (p.has("additionalGuestToBeUpdated")) {
                for (JsonElement u : p.getAsJsonArray("additionalGuestToBeUpdated")) {
                    JsonObject found = first(list, "seq", str(u.getAsJsonObject(), "seq"));
                    if (found != null) merge(found, u.getAsJsonObject(), "title", "first_name", "last_name", "birth_date", "shirt_size", "gender");
                }
            }
            if (p.has("additionalGuestToBeCreated")) {
                for (JsonElement c : p.getAsJsonArray("additionalGuestToBeCreated")) {
                    JsonObject n = copy(c.getAsJsonObject());
                    int seq = 0;
                    for (JsonElement e : list) seq = Math.max(seq, e.getAsJsonObject().get("seq").getAsInt());
                    n.addProperty("seq", seq + 1);
                    list.add(n);
                }
            }
            return env(null);
        });
        route("GET", "api/ssg/guests/profiles/meta-properties", q -> env("enrollOptIn", q.acct().get("enrollOptIn")));
        route("POST", "api/ssg/guests/profiles/enrollOptIn", q -> {
            q.acct().addProperty("enrollOptIn", Boolean.parseBoolean(q.q("optIn")));
            return env(null);
        });
        route("POST", "api/ssg/guests/profiles/enrollments", q -> {
            q.acct().addProperty("sessionType", "SSG");
            JsonObject acc = obj(q.acct().getAsJsonObject("guest"), "accountOverview");
            acc.addProperty("enrolledDate", LocalDate.now().toString());
            acc.add("membershipOverview", copy(db.getAsJsonObject("newMembership")));
            acc.getAsJsonObject("membershipOverview").addProperty("ultraClubId", 87000 + q.ssgId());
            return env(null);
        });
        route("GET", "api/ssg/guests/picture", q -> env("imageUrl", q.acct().get("picture")));
        route("PUT", "api/ssg/guests/picture", q -> {
            Map<String, byte[]> parts = q.parts();
            byte[] image = parts.get("image");
            if (image == null) return error(400, "No image");
            if (parts.containsKey("checksum") && !new String(parts.get("checksum"), StandardCharsets.UTF_8).trim().equalsIgnoreCase(md5(image))) {
                return error(400, "Checksum does not match the image");
            }
            q.acct().addProperty("picture", upload(image));
            return env(null);
        });
        route("PUT", "api/emergency", q -> {
            q.acct().add("emergency", q.json());
            return env(null);
        });
        route("GET", "api/emergency", q -> env("emergency_contact", obj(q.acct(), "emergency")));
        route("GET", "api/loyalty-programs", q -> env("programs", arr("loyaltyPrograms")));
        route("POST", "api/guests/push-devices", q -> {
            q.acct().add("device", q.json().get("device"));
            return env(null);
        });
        route("GET", "api/guests/favorites", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(q.acct(), "favorites")) {
                JsonObject f = copy(e.getAsJsonObject());
                JsonObject item = favoriteItem(str(f, "favoriteType"), str(f, "identifier"));
                if (item == null || (q.q("rstCode") != null && !str(item, "rstCode").equalsIgnoreCase(q.q("rstCode")))) continue;
                f.add("favorite", item);
                out.add(f);
            }
            return env("favorites", out);
        });
        route("POST", "api/guests/favorites", q -> {
            JsonObject f = q.json();
            JsonObject item = favoriteItem(str(f, "favoriteType"), str(f, "identifier"));
            if (item == null) return error(404, "No such item");
            JsonArray favs = arr(q.acct(), "favorites");
            for (JsonElement e : favs) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "favoriteType").equals(str(f, "favoriteType")) && str(o, "identifier").equals(str(f, "identifier"))) return env(null);
            }
            JsonObject n = pick(f, "identifier", "favoriteType");
            n.addProperty("gueFavId", id());
            favs.add(n);
            return env(null);
        });
        route("DELETE", "api/guests/favorites/{id}", q -> {
            JsonObject f = first(arr(q.acct(), "favorites"), "gueFavId", q.p(1));
            if (f == null) return error(404, "No such favorite");
            arr(q.acct(), "favorites").remove(f);
            return env(null);
        });
    }

    private Object recovery(String kind, String email) {
        JsonObject a = accountByLogin(email);
        if (a == null) return fieldError(404, "No account uses this email", "email", "No account uses this email", false);
        mail(kind, email, a.get("username"));
        return env(null);
    }

    private JsonObject profile(JsonObject account) {
        JsonObject g = copy(account.getAsJsonObject("guest"));
        g.add("username", account.get("username"));
        obj(g, "accountOverview").add("username", account.get("username"));
        return g;
    }

    private JsonObject favoriteItem(String type, String identifier) {
        JsonObject item;
        switch (type) {
            case "RESTAURANT":
                item = first(arr("restaurants"), "restId", identifier);
                break;
            case "ADDON":
                item = first(arr("addons"), "addOnId", identifier);
                break;
            case "INCLUDED_ACTIVITY":
                item = first(arr("includedActivities"), "id", identifier);
                break;
            default:
                return null;
        }
        if (item == null) return null;
        return type.equals("RESTAURANT") ? restaurantView(item) : item;
    }

    private void bookings() {
        route("GET", "api/bookings", q -> {
            JsonArray future = new JsonArray();
            JsonArray pastList = new JsonArray();
            for (JsonElement e : bookingsOf(q.ssgId())) (past(e.getAsJsonObject()) ? pastList : future).add(e);
            JsonObject d = new JsonObject();
            d.add("futureBookings", future);
            d.add("pastBookings", pastList);
            return env(d);
        });
        route("GET", "api/bookings/search", q -> {
            for (JsonElement e : arr("bookings")) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "bookingNumber").equals(q.q("bookingNumber")) && str(b, "lastName").equalsIgnoreCase(q.q("lastName"))
                        && str(b, "checkIn").equals(q.q("arrivalDate"))) {
                    return env("booking", b);
                }
            }
            return error(404, "Unable to find the booking");
        });
        route("GET", "api/bookings/{bn}/applied-discounts", q -> bookingPart(q, d -> {
            JsonObject o = new JsonObject();
            o.add("discounts", arr(d, "_discounts"));
            o.add("promotions", arr(d, "_promotions"));
            return env(o);
        }));
        route("GET", "api/bookings/{bn}/insurance", q -> bookingPart(q, b -> b.has("_insurance") ? env("insurance", b.get("_insurance")) : env(null)));
        route("GET", "api/bookings/{bn}/inhouse-activities", q -> bookingPart(q, b -> env("charges", arr(b, "_charges"))));
        route("GET", "api/bookings/{bn}/wedding-invoice", q -> bookingPart(q, b -> {
            if (!b.has("_wedding")) return error(404, "No wedding for this booking");
            JsonObject o = new JsonObject();
            o.add("weddingInvoice", b.get("_wedding"));
            JsonObject r = resort(str(b, "rstCode"));
            JsonObject ri = new JsonObject();
            ri.add("resortShortName", r.get("resortShortname"));
            ri.add("resortName", r.get("resortName"));
            ri.add("rstCode", r.get("rstCode"));
            o.add("resort", ri);
            return env(o);
        }));
        route("GET", "api/bookings/{bn}/addon-orders", q -> bookingPart(q, b -> env("orders", where(arr("orders"), "bookingNumber", str(b, "bookingNumber")))));
        route("GET", "api/bookings/past-stays/addons/orders", q -> {
            JsonObject map = new JsonObject();
            for (JsonElement e : bookingsOf(q.ssgId())) {
                String bn = str(e.getAsJsonObject(), "bookingNumber");
                JsonArray orders = where(arr("orders"), "bookingNumber", bn);
                if (past(e.getAsJsonObject()) && orders.size() > 0) map.add(bn, orders);
            }
            return env("orders", map);
        });
        route("GET", "api/bookings/{bn}/addons/{addonId}/schedules", q -> bookingPart(q, b -> {
            JsonArray out = new JsonArray();
            LocalDate in = LocalDate.parse(str(b, "checkIn")), outDay = LocalDate.parse(str(b, "checkOut"));
            for (JsonElement e : where(arr("schedules"), "addOnId", q.p(2))) {
                LocalDate day = LocalDate.parse(str(e.getAsJsonObject(), "addOnEventDate"));
                if (!day.isBefore(in) && !day.isAfter(outDay) && !day.isBefore(LocalDate.now())) out.add(e);
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalEvents", out.size());
            o.add("schedules", out);
            return env(o);
        }));
        route("GET", "api/bookings/guests/{bn}", q -> bookingPart(q, b -> {
            JsonArray names = new JsonArray();
            for (JsonElement g : arr(b, "_guests")) {
                JsonObject n = pick(g.getAsJsonObject(), "firstName", "lastName");
                JsonElement diet = obj(b, "_dietary").get(str(n, "firstName") + " " + str(n, "lastName"));
                if (diet != null) n.add("dietPref", diet);
                names.add(n);
            }
            return env("guests", names);
        }));
        route("GET", "web/bookings/{bn}/qr-code", q -> bookingPart(q, b -> qrCode(str(b, "bookingNumber"))));
    }

    /** A QR code of the text as a PNG, drawn by zxing. */
    private static Reply qrCode(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    private interface BookingHandler {
        Object run(JsonObject booking) throws Exception;
    }

    private Object bookingPart(Req q, BookingHandler h) throws Exception {
        JsonObject b = booking(q, q.p(1));
        return b == null ? error(404, "Unable to find the booking") : h.run(b);
    }

    // ---------------------------------------------------------------- restaurants

    private static final DayOfWeek[] DAYS = DayOfWeek.values();

    /** A restaurant as served: its meals' schedules and the menu status follow the clock. */
    private JsonObject restaurantView(JsonObject r) {
        r = copy(r);
        JsonObject menu = obj(r, "menu");
        LocalTime now = LocalTime.now();
        String best = "Closed";
        for (JsonElement e : arr(menu, "meals")) {
            JsonObject meal = e.getAsJsonObject();
            JsonObject s = obj(meal, "schedule");
            LocalTime start = LocalTime.parse(str(s, "startTime")), end = LocalTime.parse(str(s, "endTime"));
            String status;
            if (!now.isBefore(start) && now.isBefore(end)) {
                status = now.plusMinutes(30).isBefore(end) ? "Open Now" : "Closes Soon";
            } else if (now.isBefore(start) && !now.plusMinutes(60).isBefore(start)) {
                status = "Opens Soon";
            } else {
                status = "Closed";
            }
            s.addProperty("status", status);
            meal.addProperty("isClosed", status.equals("Closed"));
            if (rank(status) > rank(best)) best = status;
        }
        menu.addProperty("status", best);
        // The stored opening hours are HH:mm; the service sends them as today's date-times.
        for (JsonElement e : arr(r, "reservationInfo")) {
            JsonObject info = e.getAsJsonObject();
            for (String k : new String[]{"openTime", "closeTime"}) info.addProperty(k, LocalDate.now() + "T" + str(info, k) + ":00");
        }
        return r;
    }

    private static int rank(String status) {
        return List.of("Closed", "Opens Soon", "Closes Soon", "Open Now").indexOf(status);
    }

    private static boolean inList(String csv, String value) {
        if (csv == null || csv.isEmpty()) return true;
        for (String s : csv.split(",")) if (s.trim().equalsIgnoreCase(value)) return true;
        return false;
    }

    private JsonObject bookingBySojourn(Req q, String sojourn) throws Forbidden {
        return booking(q, sojourn.replaceAll("/.*", ""));
    }

    private void restaurants() {
        route("GET", "api/restaurants", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr("restaurants")) {
                JsonObject r = e.getAsJsonObject();
                if (q.q("rstCode") != null && !str(r, "rstCode").equalsIgnoreCase(q.q("rstCode"))) continue;
                if (!inList(q.q("reservation"), str(r, "restReservation")) || !inList(q.q("dressCode"), str(r, "restDressCode"))) continue;
                boolean meal = q.q("mealType") == null;
                for (JsonElement m : arr(obj(r, "menu"), "meals")) meal |= inList(q.q("mealType"), str(m.getAsJsonObject(), "type"));
                if (meal) out.add(restaurantView(r));
            }
            return env("restaurants", out);
        });
        route("GET", "api/restaurants/nearby", q -> {
            JsonArray out = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement e : arr("resorts")) {
                JsonObject rs = e.getAsJsonObject();
                if (q.q("countryCode") == null || !str(rs, "countryCode").equalsIgnoreCase(q.q("countryCode"))) continue;
                JsonArray rests = where(arr("restaurants"), "rstCode", str(rs, "rstCode"));
                for (JsonElement r : rests) out.add(restaurantView(r.getAsJsonObject()));
                if (rests.size() > 0) names.add(str(rs, "resortName"));
            }
            JsonObject o = env("restaurants", out);
            o.addProperty("message", names.isEmpty() ? "" : "You can also dine at " + String.join(", ", names));
            return o;
        });
        route("GET", "api/restaurants/{id}/menu", q -> {
            JsonObject r = first(arr("restaurants"), "restId", q.p(1));
            return r == null ? error(404, "No such restaurant") : env("menu", restaurantView(r).get("menu"));
        });
        route("GET", "api/reservations/availability/{bn}/{restId}", q -> bookingPart(q, b -> {
            JsonObject r = first(arr("restaurants"), "restId", q.p(2));
            if (r == null) return error(404, "No such restaurant");
            return env("periods", periods(r, b, null));
        }));
        route("POST", "api/reservations/pax/get", q -> {
            JsonObject p = q.json().getAsJsonObject("payload");
            JsonObject b = bookingBySojourn(q, str(p, "sojourn_id"));
            JsonObject r = first(arr("restaurants"), "restId", str(p, "restaurant_id"));
            if (b == null || r == null) return error(404, "Unable to find the booking or restaurant");
            JsonArray periods = periods(r, b, str(p, "date"));
            JsonObject o = new JsonObject();
            JsonArray out = new JsonArray();
            for (JsonElement e : periods) {
                JsonObject per = pick(e.getAsJsonObject(), "period_type");
                JsonArray paxs = new JsonArray();
                for (JsonElement x : e.getAsJsonObject().getAsJsonArray("paxs")) {
                    JsonObject px = copy(x.getAsJsonObject());
                    px.add("date", e.getAsJsonObject().get("date"));
                    paxs.add(px);
                }
                per.add("paxs", paxs);
                out.add(per);
            }
            o.add("periods", out);
            o.addProperty("isClosed", out.size() == 0);
            return env(o);
        });
        route("POST", "api/reservations/validate", q -> {
            JsonObject v = q.json();
            JsonObject b = bookingBySojourn(q, str(v, "sojourn_id"));
            JsonObject rs = resort(str(v, "propertyCode"));
            if (b == null || rs == null) return error(404, "Unable to find the booking");
            if (!rs.get("reservationActive").getAsBoolean()) return error(400, "Reservations are not available at this resort");
            JsonObject r = first(where(arr("restaurants"), "rstCode", str(rs, "rstCode")), "restName", str(v, "restaurantName"));
            if (r == null) return error(404, "No such restaurant");
            for (JsonElement e : where(arr("reservations"), "bookingNumber", str(b, "bookingNumber"))) {
                if (str(e.getAsJsonObject(), "restId").equals(str(r, "restId"))) return error(400, "You already have a reservation at " + str(r, "restName"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("isPrebook", LocalDate.now().isBefore(LocalDate.parse(str(b, "checkIn"))));
            return env(d);
        });
        route("POST", "api/reservations/create", q -> {
            JsonObject req = q.json();
            JsonObject p = req.getAsJsonObject("payload");
            JsonArray guests = p.getAsJsonArray("guests");
            JsonObject b = guests == null || guests.size() == 0 ? null : bookingBySojourn(q, str(guests.get(0).getAsJsonObject(), "sojourn_id"));
            JsonObject r = first(arr("restaurants"), "restId", str(p, "restaurant_id"));
            if (b == null || r == null) return error(404, "Unable to find the booking or restaurant");
            Object taken = takeSlot(r, b, str(p, "chosen_date"), str(p, "chosen_time"), guests.size(), str(p, "comments"));
            if (taken instanceof Reply) return taken;
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("code", 200);
            JsonObject d = new JsonObject();
            d.add("inserted_item_id", ((JsonObject) taken).get("id"));
            d.add("isPrebook", p.get("is_prebook"));
            o.add("data", d);
            return o;
        });
        route("POST", "api/reservations/save", q -> {
            JsonObject s = q.json();
            JsonObject b = booking(q, str(s, "bookingNumber"));
            JsonObject r = first(arr("restaurants"), "restId", str(s, "restId"));
            if (b == null || r == null) return error(404, "Unable to find the booking or restaurant");
            Object taken = takeSlot(r, b, str(s, "chosenDate"), str(s, "chosenTime"), s.has("guestInfo") ? s.getAsJsonArray("guestInfo").size() : 1, str(s, "comments"));
            return taken instanceof Reply ? taken : env("status", new JsonPrimitive("success"));
        });
        route("POST", "api/reservations/cancel", q -> {
            JsonObject res = first(arr("reservations"), "id", str(q.json(), "reservationId"));
            if (res == null || booking(q, str(res, "bookingNumber")) == null) return error(404, "No such reservation");
            arr("reservations").remove(res);
            JsonObject d = new JsonObject();
            d.add("inserted_item_id", res.get("id"));
            return env(d);
        });
        route("GET", "api/reservations/special-occasions", q -> env("occasionTypes", arr("specialOccasions")));
        route("GET", "api/reservations/dietary/list", q -> env("allergies", arr("allergies")));
        route("POST", "api/reservations/dietary/create", q -> {
            JsonArray guests = q.json().getAsJsonObject("payload").getAsJsonArray("guests");
            int n = 0;
            for (JsonElement e : guests) {
                JsonObject g = e.getAsJsonObject();
                JsonObject b = bookingBySojourn(q, str(g, "sojourn_id"));
                if (b == null) return error(404, "Unable to find the booking");
                obj(b, "_dietary").add(str(g, "fname") + " " + str(g, "lname"), g.get("diet_pref"));
                n++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("inserted_item_id", n);
            return env(d);
        });
        route("GET", "api/reservations/validateReservation", q -> {
            JsonObject b = booking(q, q.q("bookNo"));
            JsonObject rs = resort(String.valueOf(q.q("resort")));
            if (b == null || rs == null) return error(404, "Unable to find the booking");
            int made = where(arr("reservations"), "bookingNumber", str(b, "bookingNumber")).size();
            boolean enabled = rs.get("reservationActive").getAsBoolean() && !past(b) && made < b.get("nights").getAsInt();
            return env("restaurantReservationEnabled", new JsonPrimitive(enabled));
        });
        route("GET", "api/reservations/{bn}", q -> bookingPart(q, b -> {
            Map<String, JsonObject> byRest = new LinkedHashMap<>();
            for (JsonElement e : where(arr("reservations"), "bookingNumber", str(b, "bookingNumber"))) {
                JsonObject res = e.getAsJsonObject();
                JsonObject m = byRest.computeIfAbsent(str(res, "restId"), id -> {
                    JsonObject r = restaurantView(first(arr("restaurants"), "restId", id));
                    r.add("restDressCode", new JsonPrimitive(str(r, "restDressCode")));
                    r.remove("reserved");
                    return r;
                });
                arr(m, "reservations").add(pick(res, "id", "date", "guestsCount", "comments"));
            }
            JsonArray out = new JsonArray();
            byRest.values().forEach(out::add);
            return env("restaurants", out);
        }));
    }

    /** Bookable dates and times of a restaurant within the stay; a slot taken by a reservation is left out. */
    private JsonArray periods(JsonObject r, JsonObject b, String onlyDate) {
        JsonArray out = new JsonArray();
        JsonObject rs = resort(str(r, "rstCode"));
        if (!rs.get("reservationActive").getAsBoolean() || !"yes".equalsIgnoreCase(str(r, "restReservation"))) return out;
        LocalDate day = LocalDate.parse(str(b, "checkIn"));
        LocalDate end = LocalDate.parse(str(b, "checkOut"));
        if (day.isBefore(LocalDate.now().plusDays(1))) day = LocalDate.now().plusDays(1);
        for (; day.isBefore(end); day = day.plusDays(1)) {
            if (onlyDate != null && !onlyDate.equals(day.toString())) continue;
            for (JsonElement e : arr(r, "_periods")) {
                JsonObject per = e.getAsJsonObject();
                JsonArray paxs = new JsonArray();
                for (JsonElement t : per.getAsJsonArray("times")) {
                    // Stored as HH:mm, sent as the service sends it, e.g. "07:30 PM".
                    String time = LocalTime.parse(t.getAsString()).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
                    if (slotTaken(r, day.toString(), time)) continue;
                    JsonObject px = new JsonObject();
                    px.addProperty("time", time);
                    px.add("types", per.get("types"));
                    paxs.add(px);
                }
                if (paxs.size() == 0) continue;
                JsonObject p = new JsonObject();
                p.addProperty("date", day.toString());
                p.add("period_type", per.get("period_type"));
                p.add("paxs", paxs);
                out.add(p);
            }
        }
        return out;
    }

    private boolean slotTaken(JsonObject r, String date, String time) {
        for (JsonElement e : where(arr("reservations"), "restId", str(r, "restId"))) {
            if (str(e.getAsJsonObject(), "date").equals(date + " " + time)) return true;
        }
        return false;
    }

    private Object takeSlot(JsonObject r, JsonObject b, String date, String time, int guests, String comments) {
        boolean offered = false;
        for (JsonElement e : periods(r, b, date)) {
            for (JsonElement x : e.getAsJsonObject().getAsJsonArray("paxs")) offered |= str(x.getAsJsonObject(), "time").equals(time);
        }
        if (!offered) return error(400, "This time is no longer available");
        JsonObject res = new JsonObject();
        res.addProperty("id", id());
        res.add("bookingNumber", b.get("bookingNumber"));
        res.add("restId", r.get("restId"));
        res.addProperty("date", date + " " + time);
        res.addProperty("guestsCount", guests);
        res.addProperty("comments", comments);
        arr("reservations").add(res);
        return res;
    }

    // ---------------------------------------------------------------- resorts

    private void resorts() {
        route("GET", "api/resorts", q -> env("resorts", arr("resorts")));
        route("GET", "api/destinations", q -> env("destinations", arr("destinations")));
        route("GET", "api/images/{brand}/resorts/{rst}", q -> {
            JsonObject r = resort(q.p(2));
            if (r == null) return error(404, "No such resort");
            JsonArray all = arr(r, "_images"), out = new JsonArray();
            int max = q.q("maxImages") == null ? all.size() : Integer.parseInt(q.q("maxImages"));
            for (int i = 0; i < all.size() && i < max; i++) out.add(all.get(i));
            return env("images", out);
        });
        route("GET", "api/golf-shuttles", q -> resortEnv(q.q("rstCode"), r -> obj(r, "_golfShuttles")));
        route("GET", "api/resort-shuttles", q -> resortEnv(q.q("rstCode"), r -> obj(r, "_resortShuttles")));
        route("GET", "api/resort-deals", q -> resortEnv(q.q("rstCode"), r -> wrap("deals", arr(r, "_deals"))));
        route("GET", "api/resort-features/event-groups", q -> resortEnv(q.q("rstCode"), r -> {
            JsonObject o = wrap("groups", arr(r, "_eventGroups"));
            o.add("categories", arr("eventCategories"));
            return o;
        }));
        route("GET", "api/resort-features/event-categories", q -> env("categories", arr("eventCategories")));
        route("GET", "api/resort-features/events/{id}", q -> {
            JsonObject e = first(arr("events"), "id", q.p(1));
            return e == null ? error(404, "No such event") : env("event", e);
        });
        route("GET", "api/checkin/foundation", q -> env("foundation", db.get("foundation")));
        route("GET", "api/resorts/{rst}/checkin-disclaimers", q -> resortEnv(q.p(1), r -> {
            JsonObject o = wrap("disclaimer", arr(r, "_checkinDisclaimers"));
            StringBuilder html = new StringBuilder();
            for (JsonElement d : arr(r, "_checkinDisclaimers")) {
                html.append("<h3>").append(str(d.getAsJsonObject(), "title")).append("</h3><p>").append(str(d.getAsJsonObject(), "content")).append("</p>");
            }
            o.addProperty("html", html.toString());
            return o;
        }));
        route("GET", "api/brands/{brand}/concierge-services", q -> {
            JsonObject c = db.getAsJsonObject("concierge");
            return c.has(q.p(1)) ? env("info", c.get(q.p(1))) : error(404, "No concierge services for this brand");
        });
        route("GET", "api/resorts/{rst}/resort-shop", q -> resortEnv(q.p(1), r -> wrap("resortShop", wrap("companies", arr(r, "_shops")))));
        route("GET", "api/resorts/{rst}/addons/previews", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(arr("addons"), "rstCode", q.p(1))) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "addOnCategoryId").equals(q.q("categoryId"))) {
                    JsonObject p = pick(a, "addOnId", "addOnCategoryId", "addOnName", "addOnGroupId", "addOnGroupName", "startingPrice");
                    p.add("addOnImages", a.get("imagePaths"));
                    out.add(p);
                }
            }
            return env("previews", out);
        });
        route("GET", "api/resorts/{rst}/included-activities/categories", q -> wrap("categories", where(arr("includedCategories"), "_rstCode", q.p(1))));
        route("GET", "api/resorts/{rst}/included-activities/categories/{cat}/activities", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(arr("includedActivities"), "rstCode", q.p(1))) {
                if (str(e.getAsJsonObject(), "_categoryId").equals(q.p(2))) out.add(e);
            }
            return wrap("activities", out);
        });
        route("GET", "api/rooms/{rst}", q -> env("rooms", where(arr("rooms"), "rstCode", q.p(1))));
        route("GET", "api/rooms/amenities/{rst}/{cat}", q -> room(q, r -> env("roomAmenities", arr(r, "_amenities"))));
        route("GET", "api/images/rooms/{rst}/{cat}", q -> room(q, r -> env("images", obj(r, "_images"))));
        route("GET", "api/rooms/details/{rst}/{cat}", q -> room(q, r -> env("room", r)));
        route("GET", "api/weather", q -> resortEnv(q.q("rstCode"), r -> wrap("weather", weather(obj(r, "_weather")))));
    }

    private interface ResortPart {
        JsonElement get(JsonObject resort) throws Exception;
    }

    private Object resortEnv(String rstCode, ResortPart part) throws Exception {
        JsonObject r = rstCode == null ? null : resort(rstCode);
        return r == null ? error(404, "No such resort") : env(part.get(r));
    }

    private Object room(Req q, BookingHandler h) throws Exception {
        for (JsonElement e : where(arr("rooms"), "rstCode", q.p(1))) {
            if (str(e.getAsJsonObject(), "roomCategoryCode").equalsIgnoreCase(q.p(2))) return h.run(e.getAsJsonObject());
        }
        return error(404, "No such room category");
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** The stored week of a resort's weather, dated from today. */
    private static JsonObject weather(JsonObject w) {
        long today = LocalDate.now().atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        JsonObject out = new JsonObject();
        JsonObject current = copy(w.getAsJsonObject("current"));
        current.addProperty("dt", LocalDateTime.now().toEpochSecond(ZoneOffset.UTC));
        out.add("current", current);
        JsonArray daily = new JsonArray();
        int i = 0;
        for (JsonElement e : w.getAsJsonArray("daily")) {
            JsonObject d = copy(e.getAsJsonObject());
            d.addProperty("dt", today + 86400L * i++);
            daily.add(d);
        }
        out.add("daily", daily);
        return out;
    }

    // ---------------------------------------------------------------- add-ons

    private void addons() {
        route("GET", "api/addons/categories", q -> env("categories", where(arr("addonCategories"), "_rstCode", String.valueOf(q.q("rstCode")))));
        route("GET", "api/addons/frequently-asked-questions/{ref}", q -> env("faqs", where(arr("faqs"), "faqRef", q.p(1))));
        route("GET", "api/addons/cancellation-policies/{ref}", q -> env("policies", where(arr("policies"), "policyRef", q.p(1))));
        route("GET", "api/addons/featured-addons", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(arr("addons"), "rstCode", String.valueOf(q.q("rstCode")))) {
                JsonObject a = e.getAsJsonObject();
                if (!a.has("_featured")) continue;
                JsonObject f = new JsonObject();
                f.add("addOnId", a.get("addOnId"));
                f.add("addOnName", a.get("addOnName"));
                f.add("categoryId", a.get("addOnCategoryId"));
                f.add("categoryName", a.get("addOnCategoryName"));
                f.add("groupId", a.get("addOnGroupId"));
                f.add("groupName", a.get("addOnGroupName"));
                f.add("image", a.getAsJsonObject("imagePaths").getAsJsonArray("normal").get(0));
                out.add(f);
            }
            return env("featuredAddons", out);
        });
        route("GET", "api/addons/photoshop", q -> wrap("photoshops", arr("photoshops")));
        route("GET", "api/addons/{id}", q -> {
            JsonObject a = first(arr("addons"), "addOnId", q.p(1));
            return a == null ? error(404, "No such add-on") : env("information", a);
        });
        route("POST", "api/addons/availability", q -> {
            JsonObject p = q.json();
            JsonObject s = first(arr("schedules"), "addOnScheduleInventoryId", str(p, "addOnScheduleInventoryId"));
            boolean ok = s != null && str(s, "addOnId").equals(str(p, "addOnId")) && str(s, "addOnEventDate").equals(str(p, "addOnEventDate"))
                    && s.get("addOnGuestQty").getAsInt() >= p.get("addOnGuestQty").getAsInt();
            return env("isAvailable", new JsonPrimitive(ok));
        });
        route("POST", "api/addon-transactions", q -> {
            JsonObject t = new JsonObject();
            t.addProperty("transToken", UUID.randomUUID().toString());
            t.addProperty("created", LocalDateTime.now().withNano(0).toString());
            t.addProperty("updated", LocalDateTime.now().withNano(0).toString());
            t.addProperty("_owner", q.ssgId());
            arr("transactions").add(t);
            return env("transaction", t);
        });
        route("POST", "api/addon-transactions/checkout", this::checkout);
        route("POST", "api/addon-transactions/email-receipt", q -> {
            JsonObject p = q.json();
            JsonObject order = first(arr("orders"), "addOnBookingId", str(p, "addOnBookingId"));
            if (order == null || !str(order, "accountId").equals(str(q.acct().getAsJsonObject("guest").getAsJsonObject("accountOverview"), "accountId"))) {
                return error(404, "No such order");
            }
            mail("receipt", str(p, "email"), order.get("addOnBookingId"));
            return env(null);
        });
        route("GET", "api/medallia/{rst}/id", q -> resortBare(q.p(1), "_medalliaAppId"));
        route("GET", "api/medallia/{rst}/phone", q -> resortBare(q.p(1), "_medalliaPhone"));
        route("GET", "api/mobile-app/modules", q -> {
            if (q.q("rstCode") == null) return env("modules", arr("menuStatus"));
            JsonObject r = resort(q.q("rstCode"));
            if (r == null) return error(404, "No such resort");
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("code", "200");
            o.add("data", wrap("modules", arr(r, "_modules")));
            return o;
        });
        route("GET", "api/mobile-app/checkin/status", q -> {
            JsonObject r = resort(String.valueOf(q.q("rstCode")));
            if (r == null) return error(404, "No such resort");
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("code", "200");
            o.add("data", wrap("checkinSteps", obj(r, "_checkinSteps")));
            return o;
        });
    }

    private Object resortBare(String rstCode, String key) {
        JsonObject r = resort(rstCode);
        return r == null ? error(404, "No such resort") : wrap("message", r.get(key));
    }

    private Object checkout(Req q) throws Exception {
        JsonObject c = q.json();
        JsonObject t = first(arr("transactions"), "transToken", str(c, "transToken"));
        if (t == null || !str(t, "_owner").equals(String.valueOf(q.ssgId())) || t.has("_used")) {
            return fieldError(400, "The transaction is not valid", "transToken", "Unknown or used transaction", true);
        }
        JsonObject b = booking(q, str(c, "bookingNumber"));
        if (b == null) return error(404, "Unable to find the booking");
        JsonArray items = c.getAsJsonObject("shoppingCart").getAsJsonArray("shoppingCartItems");
        JsonArray events = new JsonArray();
        double total = 0;
        long orderId = id();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject s = first(arr("schedules"), "addOnScheduleInventoryId", str(it, "addOnScheduleInventoryId"));
            int qty = it.get("addOnGuestQty").getAsInt();
            if (s == null || s.get("addOnGuestQty").getAsInt() < qty) {
                return fieldError(400, "An item in the cart is no longer available", "shoppingCart", "No longer available", true);
            }
            JsonObject rate = first(s.getAsJsonArray("addOnRates"), "addOnScheduleRateId", str(it, "addOnScheduleRateId"));
            JsonObject a = first(arr("addons"), "addOnId", str(s, "addOnId"));
            if (rate == null || a == null) return fieldError(400, "Unknown rate", "addOnScheduleRateId", "Unknown rate", true);
            JsonObject ev = new JsonObject();
            ev.add("addOnId", a.get("addOnId"));
            ev.addProperty("addOnBookingId", orderId);
            ev.add("addOnName", a.get("addOnName"));
            ev.add("addOnRateType", rate.get("addOnRateType"));
            ev.add("addOnRate", rate.get("addOnRate"));
            ev.add("addOnEventDate", s.get("addOnEventDate"));
            ev.add("startTime", s.getAsJsonObject("addOnSchedule").get("startTime"));
            ev.add("endTime", s.getAsJsonObject("addOnSchedule").get("endTime"));
            ev.add("addOnGroupName", a.get("addOnGroupName"));
            ev.addProperty("addOnGuestQty", qty);
            ev.add("addOnGuests", it.get("addOnGuestNames"));
            double line = rate.get("addOnRate").getAsDouble() * qty;
            ev.addProperty("total", line);
            ev.add("addOnImagesThumbnail", a.getAsJsonObject("imagePaths").getAsJsonArray("thumbnails").get(0));
            ev.add("addOnCategoryId", a.get("addOnCategoryId"));
            ev.add("addOnImages", a.get("imagePaths"));
            ev.add("_schedule", s.get("addOnScheduleInventoryId"));
            events.add(ev);
            total += line;
        }
        // a free order (the app sends it without a card) charges nothing
        if (total > 0 && !approved()) {
            return fieldError(400, "The card was declined", "creditCard", "The card was declined", true);
        }
        for (JsonElement e : events) {
            JsonObject ev = e.getAsJsonObject();
            JsonObject s = first(arr("schedules"), "addOnScheduleInventoryId", str(ev, "_schedule"));
            s.addProperty("addOnGuestQty", s.get("addOnGuestQty").getAsInt() - ev.get("addOnGuestQty").getAsInt());
        }
        t.addProperty("_used", true);
        JsonObject account = q.acct().getAsJsonObject("guest");
        JsonObject order = new JsonObject();
        order.addProperty("addOnBookingId", orderId);
        order.add("bookingNumber", b.get("bookingNumber"));
        order.add("checkIn", b.get("checkIn"));
        order.add("accountId", account.getAsJsonObject("accountOverview").get("accountId"));
        order.addProperty("orderDate", LocalDate.now().toString());
        order.addProperty("totalPurchase", (int) Math.round(total));
        order.add("resortName", b.get("resortName"));
        order.add("events", events);
        arr("orders").add(order);
        String card = str(c.getAsJsonObject("creditCard"), "cardNumber");
        JsonObject sum = new JsonObject();
        sum.addProperty("transactionId", str(t, "transToken"));
        sum.addProperty("cardType", 1);
        sum.addProperty("expDate", str(c.getAsJsonObject("creditCard"), "expDate"));
        sum.addProperty("amount", String.format(Locale.US, "%.2f", total));
        sum.addProperty("approved", "Y");
        sum.addProperty("authCode", String.valueOf(orderId));
        sum.addProperty("oeeBooking", String.valueOf(orderId));
        sum.addProperty("ccToken", "****" + card.substring(Math.max(0, card.length() - 4)));
        sum.addProperty("orderNumber", String.valueOf(orderId));
        sum.add("email", account.get("primaryEmail"));
        JsonObject os = pick(order, "accountId", "addOnBookingId", "bookingNumber", "checkIn", "orderDate", "resortName");
        os.addProperty("totalPurchase", total);
        JsonObject out = new JsonObject();
        out.add("guest", pick(account, "primaryEmail"));
        out.getAsJsonObject("guest").add("email", account.get("primaryEmail"));
        out.add("transactionSummary", sum);
        out.add("orderSummary", os);
        mail("receipt", str(account, "primaryEmail"), new JsonPrimitive(orderId));
        return env(out);
    }

    // ---------------------------------------------------------------- check-in

    private void checkIn() {
        route("GET", "api/checkin/cc-option/{rst}", q -> resortEnv(q.p(1), r -> wrap("ccOption", r.get("_ccOption"))));
        // This card check gives the same answer for every card: success while payments are
        // approved, otherwise a decline naming cardNumber. The card details in the body are never
        // read.
        route("POST", "api/credit-card/check/v2", q -> approved() ? env(null)
                : fieldError(400, "The card was declined", "cardNumber", "The card was declined", false));
        route("GET", "api/checkin/airlines", q -> env("airlines", arr("airlines")));
        route("GET", "api/checkin/donations", q -> env("donationAmounts", arr("donationAmounts")));
        route("GET", "api/checkin/bookings/v2", q -> {
            JsonObject b = booking(q, q.q("bookNo"));
            if (b == null || !str(b, "lastName").equalsIgnoreCase(q.q("guestLastName"))) return error(404, "Unable to find the booking");
            return env(checkInDetails(q, b));
        });
        route("POST", "api/checkin/bookings/v2", q -> {
            JsonObject b = booking(q, str(q.json().getAsJsonObject("reservationDetails"), "bookNo"));
            return b == null ? error(404, "Unable to find the booking") : env(checkInDetails(q, b));
        });
        route("POST", "api/checkin/guests", q -> {
            JsonObject d = q.json();
            JsonObject response = null;
            for (JsonElement e : d.getAsJsonArray("bookings")) {
                JsonObject cb = e.getAsJsonObject();
                JsonObject b = booking(q, str(cb, "number"));
                if (b == null) return error(404, "Unable to find the booking " + str(cb, "number"));
                String card = d.has("creditCard") ? str(d.getAsJsonObject("creditCard"), "cardNumber") : "";
                // the card number comes encrypted; the app names its last four digits
                String last4 = !str(d, "creditCardLastFourDigits").isEmpty() || card.length() < 4 ? str(d, "creditCardLastFourDigits") : card.substring(card.length() - 4);
                if (resort(str(b, "rstCode")).get("_ccOption").getAsBoolean() && last4.isEmpty()) {
                    return fieldError(400, "A credit card is required for this resort", "creditCard", "A credit card is required", false);
                }
                JsonObject ck = obj(b, "_checkin");
                ck.addProperty("last4", last4);
                merge(ck, d, "address", "phones", "donation", "joinSSG", "optedIn");
                if (cb.has("occassion")) ck.add("occasion", cb.get("occassion"));
                JsonObject primary = null;
                for (JsonElement g : d.getAsJsonArray("primaryGuests")) {
                    if (str(g.getAsJsonObject(), "bookingNumber").equals(str(b, "bookingNumber"))) primary = g.getAsJsonObject();
                }
                if (primary == null) primary = d.getAsJsonArray("primaryGuests").get(0).getAsJsonObject();
                JsonObject p = guestId(ck, primary, true);
                JsonArray adds = new JsonArray();
                if (d.has("additionalGuests")) {
                    for (JsonElement g : d.getAsJsonArray("additionalGuests")) {
                        JsonObject ag = g.getAsJsonObject();
                        if (!ag.has("bookingNumber") || str(ag, "bookingNumber").equals(str(b, "bookingNumber"))) adds.add(guestId(ck, ag, false));
                    }
                }
                if (response == null) {
                    response = new JsonObject();
                    response.add("bookingNumber", b.get("bookingNumber"));
                    response.add("primary", p);
                    response.add("additionals", adds);
                }
            }
            return response == null ? error(400, "No booking to check in") : env(response);
        });
        route("POST", "api/checkin/guests/flights/v2", q -> {
            for (JsonElement e : q.json().getAsJsonArray("guests")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject b = booking(q, str(g, "bookingNumber"));
                if (b == null) return error(404, "Unable to find the booking " + str(g, "bookingNumber"));
                JsonArray legs = new JsonArray();
                for (JsonElement f : arr(g, "flights")) {
                    JsonObject cf = f.getAsJsonObject();
                    if (str(cf, "flightNumber").isEmpty()) continue;
                    JsonObject leg = new JsonObject();
                    leg.addProperty("resvNo", str(b, "reservationNumber"));
                    leg.add("legNumber", cf.get("legNumber"));
                    leg.add("flightDate", cf.get("date"));
                    leg.add("airlineCode", cf.get("airline"));
                    JsonObject airline = first(arr("airlines"), "airlineCode", str(cf, "airline"));
                    leg.addProperty("airlineName", airline == null ? str(cf, "airline") : str(airline, "airlineName"));
                    leg.add("flightNumber", cf.get("flightNumber"));
                    // the app sends "inbound"/"outbound" (or "I"/"O"); the service answers "I"/"O"
                    boolean inbound = str(cf, "type").toUpperCase(Locale.US).startsWith("I");
                    leg.add(inbound ? "departureTime" : "arrivalTime", cf.get("schedule"));
                    leg.addProperty("inHousePurchase", false);
                    leg.addProperty("InboundOutbound", inbound ? "I" : "O");
                    legs.add(leg);
                }
                obj(obj(b, "_checkin"), "flights").add(str(g, "guestId"), legs);
            }
            return env(null);
        });
        route("POST", "api/checkin/credit-card/signatures", q -> signature(q, new String(q.parts().get("resvNo"), StandardCharsets.UTF_8).trim(), q.parts().get("image")));
        route("POST", "api/checkin/signatures", q -> {
            byte[] image = null;
            for (byte[] v : q.parts().values()) image = v;
            return signature(q, q.q("resvNo"), image);
        });
        route("GET", "api/checkin/confirmation/{bn}", q -> bookingPart(q, b -> {
            JsonObject ck = obj(b, "_checkin");
            if (!ck.has("primary")) return error(400, "The check-in is not complete");
            ck.addProperty("completed", true);
            mail("check-in", str(q.acct().getAsJsonObject("guest"), "primaryEmail"), b.get("bookingNumber"));
            return env(null);
        }));
    }

    private Object signature(Req q, String resvNo, byte[] image) throws Forbidden {
        JsonObject b = first(bookingsOf(q.ssgId()), "reservationNumber", String.valueOf(resvNo));
        if (b == null || image == null) return error(404, "Unable to find the booking");
        obj(b, "_checkin").addProperty("signature", upload(image));
        return env(null);
    }

    /** Gives a checked-in guest an id (kept when the guest already has one) and echoes the names and birthday. */
    private JsonObject guestId(JsonObject ck, JsonObject guest, boolean primary) {
        JsonObject g = pick(guest, "firstName", "lastName", "birthday");
        long id = guest.has("guestId") && guest.get("guestId").getAsLong() > 0 ? guest.get("guestId").getAsLong() : id();
        for (JsonElement e : arr(ck, "guests")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "firstName").equals(str(g, "firstName")) && str(o, "lastName").equals(str(g, "lastName"))) id = o.get("guestId").getAsLong();
        }
        g.addProperty("guestId", id);
        if (primary) ck.add("primary", g);
        if (first(arr(ck, "guests"), "guestId", String.valueOf(id)) == null) arr(ck, "guests").add(g);
        return g;
    }

    private JsonObject checkInDetails(Req q, JsonObject b) throws Forbidden {
        JsonObject guest = q.acct().getAsJsonObject("guest");
        JsonObject ck = obj(b, "_checkin");
        JsonObject flights = obj(ck, "flights");
        JsonObject rs = resort(str(b, "rstCode"));
        // the address and phones sent with the check-in, else the profile's
        JsonObject addr = copy(obj(guest, "address"));
        if (ck.has("address")) {
            JsonObject sent = ck.getAsJsonObject("address");
            for (String[] k : new String[][]{{"addressLine1", "line1"}, {"addressLine2", "line2"}, {"city", "city"}, {"state", "state"}, {"zipCode", "zipcode"}, {"country", "country"}}) {
                addr.addProperty(k[0], str(sent, k[1]));
            }
        }
        JsonObject phones = ck.has("phones") ? ck.getAsJsonObject("phones") : null;
        JsonObject p = new JsonObject();
        p.add("ResvNo", b.get("reservationNumber"));
        p.add("bookNo", b.get("bookingNumber"));
        p.add("parentResvNo", b.get("reservationNumber"));
        JsonObject primary = obj(ck, "primary");
        p.addProperty("guestId", primary.has("guestId") ? primary.get("guestId").getAsLong() : 0);
        p.add("primaryNameId", b.get("guestNameId"));
        p.add("reservBeginDate", b.get("checkIn"));
        p.add("departureDate", b.get("checkOut"));
        p.add("firstName", b.get("firstName"));
        p.add("lastName", b.get("lastName"));
        p.add("birthdate", guest.get("dateOfBirth"));
        p.add("address1", addr.get("addressLine1"));
        p.add("address2", addr.get("addressLine2"));
        p.add("city", addr.get("city"));
        p.add("state", addr.get("state"));
        p.add("zipCode", addr.get("zipCode"));
        p.add("foreignCountry", addr.get("country"));
        p.add("homePhone", phones != null ? phones.get("home") : guest.get("landlinePhone"));
        p.add("businessPhone", phones != null ? phones.get("mobile") : guest.get("mobilePhone"));
        p.add("emailAddress", guest.get("primaryEmail"));
        p.add("flights", flights.has(str(p, "guestId")) ? flights.get(str(p, "guestId")) : new JsonArray());
        p.addProperty("isFlightInHousePurchase", false);
        p.addProperty("isCelebratingBirthday", false);
        JsonArray additional = new JsonArray();
        JsonArray guests = arr(b, "_guests");
        for (int i = 1; i < guests.size(); i++) {
            JsonObject g = guests.get(i).getAsJsonObject();
            JsonObject a = new JsonObject();
            a.add("bookNo", b.get("bookingNumber"));
            a.add("resvNo", b.get("reservationNumber"));
            long id = 0;
            for (JsonElement e : arr(ck, "guests")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "firstName").equalsIgnoreCase(str(g, "firstName")) && str(o, "lastName").equalsIgnoreCase(str(g, "lastName"))) id = o.get("guestId").getAsLong();
            }
            a.addProperty("guestId", id);
            merge(a, g, "firstName", "lastName", "birthdate");
            a.addProperty("isCelebratingBirthday", false);
            a.add("flights", flights.has(String.valueOf(id)) ? flights.get(String.valueOf(id)) : new JsonArray());
            a.add("editableFields", new JsonArray());
            additional.add(a);
        }
        JsonObject details = new JsonObject();
        details.addProperty("name", str(b, "firstName") + " " + str(b, "lastName"));
        details.add("resort", b.get("rstCode"));
        details.addProperty("resvNo", str(b, "reservationNumber"));
        details.addProperty("bookNO", str(b, "bookingNumber"));
        details.add("roomCategory", b.get("roomCategory"));
        details.add("adult", b.get("adults"));
        details.add("children", b.get("children"));
        details.add("description", b.get("roomCategoryName"));
        details.add("noDaysStay", b.get("nights"));
        details.add("reservBeginDate", b.get("checkIn"));
        details.add("departureDate", b.get("checkOut"));
        JsonObject occ = obj(ck, "occasion");
        details.addProperty("specialOccasionsFlag", str(occ, "type"));
        details.addProperty("specialOccasionsDate", str(occ, "date"));
        details.add("isPaymentInfoRequired", rs.get("_ccOption"));
        JsonObject out = new JsonObject();
        out.add("additionalGuest", additional);
        out.add("bookinDetails", wrapArray(details));
        out.add("primaryGuest", wrapArray(p));
        out.addProperty("specialOccasionFlag", str(occ, "type"));
        out.addProperty("specialOccasionDate", str(occ, "date"));
        out.add("payment", wrap("creditCardLastFourDigits", new JsonPrimitive(str(ck, "last4"))));
        if (ck.has("donation")) out.add("donation", ck.get("donation"));
        out.addProperty("allowCheckIn", !ck.has("completed") && !LocalDate.parse(str(b, "checkIn")).isBefore(LocalDate.now()));
        out.add("allowMedallia", rs.get("medalliaActive"));
        out.addProperty("allowButler", rs.has("_butler") && rs.get("_butler").getAsBoolean());
        return out;
    }

    private static JsonArray wrapArray(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    // ---------------------------------------------------------------- daily planner

    private void planner() {
        route("GET", "api/daily-planner/bookings/{bn}/activities", q -> bookingPart(q, b -> {
            JsonObject week = new JsonObject();
            for (DayOfWeek d : DAYS) week.add(d.name().toLowerCase(Locale.US), new JsonArray());
            LocalDate start = LocalDate.parse(str(b, "checkIn"));
            if (start.isBefore(LocalDate.now())) start = LocalDate.now();
            JsonArray saved = where(arr(q.acct(), "planner"), "bookingNumber", str(b, "bookingNumber"));
            for (int i = 0; i < 7; i++) {
                LocalDate day = start.plusDays(i);
                String name = day.getDayOfWeek().name().toLowerCase(Locale.US);
                for (JsonElement e : where(arr("calendar"), "rstCode", str(b, "rstCode"))) {
                    JsonObject a = copy(e.getAsJsonObject());
                    if (!str(a, "day").equalsIgnoreCase(name) || !inList(q.q("groupId"), str(a, "groupId"))) continue;
                    a.addProperty("date", day.toString());
                    a.addProperty("isSelected", false);
                    for (JsonElement s : saved) {
                        JsonObject so = s.getAsJsonObject();
                        if (str(so, "eventId").equals(str(a, "eventId")) && str(so, "date").equals(day.toString())) {
                            a.addProperty("isSelected", true);
                            a.add("dailyActivityId", so.get("dailyActivityId"));
                        }
                    }
                    week.getAsJsonArray(name).add(a);
                }
            }
            JsonObject o = new JsonObject();
            o.add("activities", week);
            JsonObject play = new JsonObject();
            for (DayOfWeek d : DAYS) play.add(d.name().toLowerCase(Locale.US), new JsonArray());
            o.add("playAt1StayAt3", play);
            return env(o);
        }));
        route("POST", "api/daily-planner/bookings/{bn}/favorites", q -> bookingPart(q, b -> {
            JsonObject e = q.json();
            JsonObject item = new JsonObject();
            item.addProperty("dailyActivityId", id());
            item.add("bookingNumber", b.get("bookingNumber"));
            item.add("eventId", e.get("id"));
            item.add("eventName", e.get("name"));
            item.add("location", e.get("eventLocation"));
            merge(item, e, "startTime", "endTime", "date", "day", "type", "status", "groupId", "groupName");
            item.add("rstCode", b.get("rstCode"));
            item.add("addOnCategoryId", e.get("categoryId"));
            item.addProperty("isSelected", true);
            item.addProperty("isLocked", false);
            arr(q.acct(), "planner").add(item);
            return env(item);
        }));
        route("DELETE", "api/daily-planner/bookings/{bn}/favorites/{id}", q -> bookingPart(q, b -> {
            JsonObject item = first(arr(q.acct(), "planner"), "dailyActivityId", q.p(2));
            if (item == null) return error(404, "No such planner item");
            arr(q.acct(), "planner").remove(item);
            return env(null);
        }));
    }

    // ---------------------------------------------------------------- the rest

    private void misc() {
        open("GET", "api/mobile-app/status", q -> {
            String set = System.getProperty(STATUS);
            if (set == null) return env("status", db.get("serverStatus"));
            String[] parts = set.split("\n", 3);
            JsonObject status = new JsonObject();
            status.addProperty("state", parts[0]);
            status.addProperty("title", parts[1]);
            status.addProperty("displayMessage", parts[2]);
            return env("status", status);
        });
        open("GET", "api/iso/countries", q -> env("countries", arr("countries")));
        open("GET", "api/iso/countries/{cc}/subdivisions", q -> env("subdivisions", arr(obj(db, "subdivisions"), q.p(1).toUpperCase(Locale.US))));
        open("GET", "api/countries/{cc}/states", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(obj(db, "subdivisions"), q.p(1).toUpperCase(Locale.US))) {
                JsonObject s = e.getAsJsonObject();
                JsonObject n = new JsonObject();
                n.add("stateId", s.get("subId"));
                n.add("stateCode", s.get("subdivisionCode"));
                n.add("state", s.get("subdivisionName"));
                n.add("stateType", s.get("subdivisionType"));
                n.add("countryCode", s.get("countryCode"));
                out.add(n);
            }
            return env("states", out);
        });
        open("GET", "api/disclaimers/{cc}/sandals-select/terms-and-conditions", q -> env(terms("terms", q.p(1))));
        open("GET", "api/disclaimers/{cc}/eula", q -> env(terms("eula", q.p(1))));
        route("POST", "api/subscriptions", q -> {
            JsonObject s = q.json();
            obj(q.acct(), "subscriptions").add("email", s);
            obj(q.acct().getAsJsonObject("guest"), "accountOverview").add("isSubscribed", s.get("subscribe"));
            return env(null);
        });
        route("POST", "api/subscriptions/SMS", q -> {
            JsonObject s = q.json();
            obj(q.acct(), "subscriptions").add("sms", s);
            obj(q.acct().getAsJsonObject("guest"), "accountOverview").add("isPhoneSubscribed", s.get("subscribe"));
            return env(null);
        });
        route("POST", "api/contact", q -> {
            arr(q.acct(), "contactRequests").add(q.json());
            return env(null);
        });
        route("PUT", "api/guestAccount/email", q -> {
            if (q.q("email") != null) q.acct().getAsJsonObject("guest").addProperty("primaryEmail", q.q("email"));
            if (q.q("phone") != null) q.acct().getAsJsonObject("guest").addProperty("mobilePhone", q.q("phone"));
            return env(null);
        });
        route("POST", "api/missingPoints", q -> {
            arr(q.acct(), "missingPoints").add(q.json());
            return env(null);
        });
        route("POST", "api/missing-stays", q -> {
            JsonObject m = q.json();
            JsonObject b = first(arr("bookings"), "bookingNumber", str(m, "booking"));
            if (b == null || !str(b, "lastName").equalsIgnoreCase(str(m, "lastName")) || (!str(b, "_owner").isEmpty() && !str(b, "_owner").equals(String.valueOf(q.ssgId())))) {
                return error(404, "Unable to find the booking");
            }
            b.addProperty("_owner", q.ssgId());
            return env(null);
        });
        route("POST", "api/missing-stays/support/email-request", q -> {
            mail("missing-stay", "support", q.json());
            return env(null);
        });
        route("GET", "api/butler/v2", q -> {
            JsonObject saved = obj(q.acct(), "butler");
            JsonArray questions = new JsonArray();
            for (JsonElement e : where(arr("butlerQuestions"), "questionCategoryId", String.valueOf(q.q("category")))) {
                JsonObject bq = copy(e.getAsJsonObject());
                JsonObject s = saved.getAsJsonObject(str(bq, "questionId"));
                if (s != null) {
                    bq.add("comments", s.get("comments"));
                    for (JsonElement o : arr(bq, "questionOptions")) {
                        JsonObject opt = o.getAsJsonObject();
                        opt.addProperty("isSelected", s.getAsJsonArray("selected").contains(opt.get("optionId")));
                    }
                }
                questions.add(bq);
            }
            JsonObject pref = new JsonObject();
            pref.add("accountId", q.acct().getAsJsonObject("guest").getAsJsonObject("accountOverview").get("accountId"));
            long bn = 0;
            for (JsonElement b : bookingsOf(q.ssgId())) {
                if (str(b.getAsJsonObject(), "rstCode").equalsIgnoreCase(q.q("resortCode")) && !past(b.getAsJsonObject())) bn = b.getAsJsonObject().get("bookingNumber").getAsLong();
            }
            pref.addProperty("bookingNumber", bn);
            pref.add("questions", questions);
            return env("preference", pref);
        });
        route("POST", "api/butler/v2", q -> {
            JsonObject saved = obj(q.acct(), "butler");
            for (JsonElement e : arr(q.json(), "questions")) {
                JsonObject bq = e.getAsJsonObject();
                JsonObject s = new JsonObject();
                s.addProperty("comments", str(bq, "comments"));
                JsonArray selected = new JsonArray();
                for (JsonElement o : arr(bq, "questionOptions")) {
                    JsonObject opt = o.getAsJsonObject();
                    if (opt.has("isSelected") && opt.get("isSelected").getAsBoolean()) selected.add(opt.get("optionId"));
                }
                s.add("selected", selected);
                saved.add(str(bq, "questionId"), s);
            }
            return env(null);
        });
        route("GET", "api/bookings/feedback", q -> {
            JsonObject pending = new JsonObject();
            for (JsonElement e : bookingsOf(q.ssgId())) {
                JsonObject b = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> s : obj(b, "_surveys").entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("surveyId", Integer.parseInt(s.getKey()));
                    o.add("userId", s.getValue());
                    list.add(o);
                }
                if (list.size() > 0) pending.add(str(b, "bookingNumber"), list);
            }
            return wrap("data", wrap("pendingSurveys", pending));
        });
        route("GET", "api/feedback/{userId}", q -> {
            JsonObject b = surveyBooking(q, q.q("surveyId"), q.p(1));
            return b == null ? error(404, "No such survey") : wrap("data", obj(db, "surveys").get(q.q("surveyId")));
        });
        route("POST", "api/feedback/response", q -> {
            JsonObject f = q.json();
            JsonObject b = surveyBooking(q, q.q("surveyId"), str(f, "userId"));
            if (b == null) return error(404, "No such survey");
            obj(b, "_surveys").remove(q.q("surveyId"));
            b.addProperty("2".equals(q.q("surveyId")) ? "userId_survey1" : "userId_survey2", 0);
            obj(b, "_feedback").add(q.q("surveyId"), f);
            return env(null);
        });
    }

    private JsonObject surveyBooking(Req q, String surveyId, String userId) throws Forbidden {
        for (JsonElement e : bookingsOf(q.ssgId())) {
            JsonObject s = obj(e.getAsJsonObject(), "_surveys");
            if (surveyId != null && s.has(surveyId) && s.get(surveyId).getAsString().equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject terms(String kind, String country) {
        JsonObject all = obj(db, kind);
        return all.has(country.toUpperCase(Locale.US)) ? all.getAsJsonObject(country.toUpperCase(Locale.US)) : all.getAsJsonObject("default");
    }
}
