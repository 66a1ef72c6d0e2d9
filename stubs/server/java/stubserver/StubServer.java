// Stub server (test side): stands in for the app's backend, which can't be had. An HTTPS server on 127.0.0.1:443
// for the app's hosts (mapped here by the hosts file) that answers every API path with the {code, message, data}
// envelope computed from an in-memory store seeded from stubs/server/data.json (Endpoints holds one handler per path).
// It also serves the update apk, the upload storage the Qiniu client reaches (zone query, form upload, files), the
// call-billing websocket (port 8445) and starts the IM server (stubserver.im.ImServer, port 8444). Access tokens
// expire after settings.tokenLifetimeSeconds.
package stubserver;

import com.google.crypto.tink.subtle.Base64;
import com.google.crypto.tink.subtle.X25519;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import stubserver.im.ImServer;

public final class StubServer {
    /** The loopback address the hosts file maps the app's names to (a setting, so parallel runs can use their own). */
    static final String ADDRESS = System.getProperty("stub.address", "127.0.0.1");
    /** One endpoint: me is the signed-in account (null on the public paths), q the JSON body; returns data. */
    interface Handler {
        Object handle(JsonObject me, JsonObject q) throws Exception;
    }

    /** A refusal the app sees as a failure: the envelope carries code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new Gson();
    static final String CALL_URL = "wss://api-v1.service.example:8445/call";
    private static final Set<String> PUBLIC = Set.of("/accounts/appConfig", "/accounts/sendSmsCode",
            "/accounts/smsCodeLogin", "/accounts/oneClickLogin", "/accounts/refreshToken");
    private static final String UP_HOST = "upload.qiniup.com";
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");
    /** The one apk the server has (an empty zip archive), at APK_PATH, which the seeded settings offer. */
    private static final String APK_PATH = "/app/lang.apk";
    private static final byte[] APK = Arrays.copyOf(new byte[]{'P', 'K', 5, 6}, 22);
    private static StubServer instance;

    final SecureRandom random = new SecureRandom();
    final String publicKey;
    final Map<String, Handler> handlers = new HashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();      // access token -> accountId
    final Map<String, Long> issued = new ConcurrentHashMap<>();        // access token -> when issued (ms)
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> imTokens = new ConcurrentHashMap<>();    // IM token -> accountId
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();    // phone -> last code issued
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    final Map<String, Integer> callReports = new ConcurrentHashMap<>();
    final Map<String, String> refusals = new ConcurrentHashMap<>();    // path -> message it fails with
    final Set<String> empties = ConcurrentHashMap.newKeySet();          // paths that answer ok with no data
    JsonObject db;
    ImServer im;
    private int seq;

    private StubServer() {
        byte[] priv = X25519.generatePrivateKey();
        try {
            publicKey = Base64.encode(X25519.publicFromPrivate(priv));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Endpoints.register(this);
        reset();
    }

    /** Starts the HTTPS server, the IM server and the call websocket once; later calls return the same server. */
    public static synchronized StubServer start() {
        if (instance != null) return instance;
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
                ks.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            StubServer s = new StubServer();
            HttpsServer http = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 0);
            http.setHttpsConfigurator(new HttpsConfigurator(ssl));
            http.createContext("/", s::serve);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            s.im = ImServer.start(ssl, 8444, s.imTokens::get);
            s.startCallSocket(ssl);
            instance = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** Reseeds the store from data.json and forgets sessions, SMS codes, uploads, call reports and IM messages. */
    public synchronized void reset() {
        try {
            db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("stub.data", "stubs/server/data.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        long now = now();
        for (String name : Arrays.asList("accounts", "moments", "comments", "rechargeRecords", "spendRecords", "withdrawalRecords")) {
            for (JsonObject o : list(name)) {
                for (String k : Arrays.asList("timestamp", "createdTimestamp", "lastOnlineTimestamp")) {
                    if (o.has(k) && o.get(k).getAsLong() <= 0) o.addProperty(k, now + o.get(k).getAsLong());
                }
            }
        }
        tokens.clear();
        issued.clear();
        refreshTokens.clear();
        imTokens.clear();
        smsCodes.clear();
        uploads.clear();
        uploadTokens.clear();
        callReports.clear();
        refusals.clear();
        empties.clear();
        if (im != null) im.reset();
    }

    // ---- test hooks ----

    /** The last SMS code issued to the phone (null if none is pending). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Logs a stored account in as the app would and returns its access token. */
    public synchronized String tokenFor(String accountId) {
        return s(login(account(accountId)).getAsJsonObject("loginToken"), "accessToken");
    }

    /** The IM token of the account (what the login answer gives as rongcloudToken). */
    public synchronized String imTokenFor(String accountId) {
        return imToken(account(accountId));
    }

    /** The live stored account (changes go straight into the store), or null. */
    public synchronized JsonObject account(String accountId) {
        for (JsonObject a : list("accounts")) if (a.get("accountId").getAsString().equals(accountId)) return a;
        return null;
    }

    public synchronized JsonObject accountByPhone(String phone) {
        for (JsonObject a : list("accounts")) if (phone.equals(s(a, "mobile"))) return a;
        return null;
    }

    /** A live top-level list of the store: accounts, moments, comments, orders, calls, reports, *Records... */
    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        if (!db.has(name)) db.add(name, new JsonArray());
        for (JsonElement e : db.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The bytes uploaded under the key through the Qiniu form upload, or null. */
    public byte[] upload(String key) {
        return uploads.get(key);
    }

    /** How many times the call websocket got the call id reported. */
    public int callReports(String callId) {
        return callReports.getOrDefault(callId, 0);
    }

    /** Makes every later request to the path fail (code 500) with the message, as a server error would; null ends it. */
    public void refuse(String path, String message) {
        if (message == null) refusals.remove(path);
        else refusals.put(path, message);
    }

    /** Makes every later request to the path answer ok with no data. */
    public void answerEmpty(String path) {
        empties.add(path);
    }

    /** The bytes of the apk that the update offer downloads. */
    public byte[] apk() {
        return APK.clone();
    }

    /** The server's X25519 public key (Base64), as /accounts/appConfig gives it. */
    public String publicKey() {
        return publicKey;
    }

    public ImServer im() {
        return im;
    }

    // ---- store helpers for Endpoints ----

    void on(String path, Handler h) {
        handlers.put(path, h);
    }

    /** The live settings of the store (pay switches, tips...); tests may change them. */
    public JsonObject settings() {
        return db.getAsJsonObject("settings");
    }

    void add(String listName, JsonObject o) {
        list(listName);
        db.getAsJsonArray(listName).add(o);
    }

    void remove(String listName, JsonObject o) {
        db.getAsJsonArray(listName).remove(o);
    }

    JsonObject find(String listName, String key, String value) {
        for (JsonObject o : list(listName)) if (value != null && value.equals(s(o, key))) return o;
        return null;
    }

    JsonObject need(String listName, String key, String value, String message) {
        JsonObject o = find(listName, key, value);
        if (o == null) throw new Fail(404, message);
        return o;
    }

    String newId(String prefix) {
        return prefix + (++seq) + Long.toString(now(), 36);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String imToken(JsonObject acc) {
        String id = s(acc, "accountId");
        for (Map.Entry<String, String> e : imTokens.entrySet()) if (e.getValue().equals(id)) return e.getKey();
        String t = "im-" + randomHex(16);
        imTokens.put(t, id);
        return t;
    }

    /** Issues a fresh session for the account: the login answer {isReg, rongcloudToken, loginToken}. */
    JsonObject login(JsonObject acc) {
        String id = s(acc, "accountId"), access = randomHex(24), refresh = randomHex(24);
        tokens.put(access, id);
        issued.put(access, System.currentTimeMillis());
        refreshTokens.put(refresh, id);
        return obj("isReg", b(acc, "isReg"), "rongcloudToken", imToken(acc),
                "loginToken", obj("accessToken", access, "refreshToken", refresh));
    }

    String url(String key) {
        return key == null || key.isEmpty() ? null : s(settings(), "fileHost") + key;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a(o, k)) out.add(e.getAsString());
        return out;
    }

    /** Adds or removes value in the array and returns whether it is in now. */
    static boolean toggle(JsonArray arr, String value) {
        for (JsonElement e : arr) {
            if (e.getAsString().equals(value)) {
                arr.remove(e);
                return false;
            }
        }
        arr.add(value);
        return true;
    }

    static void plus(JsonObject o, String k, int delta) {
        o.addProperty(k, i(o, k) + delta);
    }

    /** A JSON object from key/value pairs (values go through Gson). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            o.add((String) kv[n], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** One page (pageNumber from 0) of items, shaped like the app's page beans. */
    static JsonObject page(List<JsonObject> items, JsonObject q) {
        int size = i(q, "pageSize") > 0 ? i(q, "pageSize") : 20, number = i(q, "pageNumber");
        JsonArray content = new JsonArray();
        for (int n = number * size; n < Math.min(items.size(), (number + 1) * size); n++) content.add(items.get(n));
        int pages = (items.size() + size - 1) / size;
        return obj("content", content, "totalElements", items.size(), "totalPages", pages, "number", number,
                "size", size, "first", number == 0, "last", number >= pages - 1);
    }

    // ---- HTTP ----

    private void serve(HttpExchange x) {
        try (x) {
            String path = x.getRequestURI().getPath();
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                byte[] file = uploads.get(path.substring(7));
                send(x, 200, "image/png", file != null ? file : PNG);
            } else if (path.startsWith("/app/")) {
                send(x, path.equals(APK_PATH) ? 200 : 404, "application/vnd.android.package-archive",
                        path.equals(APK_PATH) ? APK : new byte[0]);
            } else if (path.equals("/v2/query")) {
                JsonObject up = obj("main", new String[]{UP_HOST});
                send(x, 200, "application/json", obj("ttl", 86400, "up",
                        obj("acc", up, "src", up, "old_acc", up, "old_src", up)).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/") && x.getRequestMethod().equals("POST")) {
                formUpload(x, body);
            } else {
                answer(x, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void answer(HttpExchange x, String path, byte[] body) throws Exception {
        JsonObject out;
        int status = 200;
        try {
            Handler h = handlers.get(path);
            if (h == null) throw new Fail(404, "no such endpoint: " + path);
            if (refusals.containsKey(path)) throw new Fail(500, refusals.get(path));
            if (empties.contains(path)) h = (me, q) -> null;
            JsonObject q = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            String auth = x.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            // Past settings.tokenLifetimeSeconds an access token is refused here; /accounts/refreshToken still takes it.
            boolean live = System.currentTimeMillis() - issued.getOrDefault(token, 0L) <= 1000L * i(settings(), "tokenLifetimeSeconds");
            String id = live ? tokens.get(token) : null;
            Object data;
            synchronized (this) {
                JsonObject me = id == null ? null : account(id);
                if (me == null && !PUBLIC.contains(path)) {
                    status = 401;
                    throw new Fail(401, "登录已失效，请重新登录");
                }
                data = h.handle(me, q);
            }
            out = obj("code", 200, "message", "ok");
            if (data != null) out.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (Fail f) {
            out = obj("code", f.code, "message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = obj("code", 500, "message", String.valueOf(e));
        }
        send(x, status, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu form upload: multipart fields token, key, file; answers {key, hash}. */
    private void formUpload(HttpExchange x, byte[] body) throws Exception {
        String type = x.getRequestHeaders().getFirst("Content-Type");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : all.split("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            fields.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(head + 4, part.length() - 2));
        }
        JsonObject out;
        int status = 200;
        if (fields.get("file") == null || !uploadTokens.contains(fields.get("token"))) {
            status = 401;
            out = obj("error", "bad token or no file");
        } else {
            byte[] file = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
            byte[] etag = new byte[21];
            etag[0] = 0x16;
            System.arraycopy(MessageDigest.getInstance("SHA-1").digest(file), 0, etag, 1, 20);
            String hash = java.util.Base64.getUrlEncoder().encodeToString(etag);
            String key = fields.get("key") != null ? fields.get("key") : hash;
            uploads.put(key, file);
            out = obj("key", key, "hash", hash);
        }
        x.getResponseHeaders().set("X-Reqid", randomHex(8));
        send(x, status, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] bytes) throws Exception {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length);
        x.getResponseBody().write(bytes);
    }

    // ---- call billing websocket: the app reports the call id every periodSecond ----

    private void startCallSocket(SSLContext ssl) throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer ws = new WebSocketServer(new InetSocketAddress(ADDRESS, 8445)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake hs) {
                String id = tokens.get(hs.hasFieldValue("token") ? hs.getFieldValue("token") : "");
                if (id == null || !hs.getResourceDescriptor().startsWith("/call")) conn.close(1008, "unauthorized");
                else conn.setAttachment(id);
            }

            @Override
            public void onMessage(WebSocket conn, String callId) {
                reported(conn.getAttachment(), callId.trim());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) started.countDown();
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        ws.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        ws.setReuseAddr(true);
        ws.start();
        started.await(10, TimeUnit.SECONDS);
    }

    /** Counts a report of the caller's call and takes one minute off the matching call card. */
    private synchronized void reported(String accountId, String callId) {
        JsonObject call = find("calls", "callId", callId);
        if (call == null || !s(call, "accountId").equals(accountId)) return;
        callReports.merge(callId, 1, Integer::sum);
        JsonObject me = account(accountId);
        String card = "VIDEO".equals(s(call, "callType")) ? "videoMinutes" : "voiceMinutes";
        if (me != null && i(me, card) > 0) plus(me, card, -1);
    }
}
