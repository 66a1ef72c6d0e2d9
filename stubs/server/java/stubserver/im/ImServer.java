// IM part of the stub server: stands in for the RongCloud IM service that the app's IM stand-in
// (io.rong.imlib.RongIMClient) reaches over wss. It signs users in by their IM token, stores every message,
// relays it to the connected peer, and on connect sends the user's stored messages (those still undelivered
// as "offline", the rest as "history"). Frames are the JSON ones that RongIMClient describes.
package stubserver.im;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

public final class ImServer {
    /** One stored message; content is the message type's JSON (what MessageContent.encode() gives). */
    public static final class Msg {
        public final String uid, from, to, objectName, content;
        public final long sentTime;
        boolean delivered;

        Msg(String uid, String from, String to, String objectName, String content, long sentTime) {
            this.uid = uid;
            this.from = from;
            this.to = to;
            this.objectName = objectName;
            this.content = content;
            this.sentTime = sentTime;
        }
    }

    private final Gson gson = new Gson();
    private final List<Msg> store = new ArrayList<>();
    private final Map<String, WebSocket> online = new HashMap<>();
    private final Function<String, String> tokenToUserId;
    private final CountDownLatch started = new CountDownLatch(1);
    private final WebSocketServer server;
    private volatile Exception startError;
    private long lastTime;
    private int seq;

    private ImServer(int port, Function<String, String> tokenToUserId) {
        this.tokenToUserId = tokenToUserId;
        server = new WebSocketServer(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                synchronized (ImServer.this) {
                    String user = conn.getAttachment();
                    if (user != null) online.remove(user, conn);
                }
            }

            @Override
            public void onMessage(WebSocket conn, String text) {
                onFrame(conn, JsonParser.parseString(text).getAsJsonObject());
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    startError = ex;
                    started.countDown();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
    }

    /** Starts the server on the loopback address, port (wss when ssl is given) and waits until it listens. */
    public static ImServer start(SSLContext ssl, int port, Function<String, String> tokenToUserId) {
        ImServer s = new ImServer(port, tokenToUserId);
        if (ssl != null) s.server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        s.server.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("IM server did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (s.startError != null) throw new IllegalStateException("IM server failed on port " + port, s.startError);
        return s;
    }

    /** A message that the server sends, e.g. the gift message after a gift or a command from account 10001. */
    public synchronized void push(String fromUserId, String toUserId, String objectName, String contentJson) {
        Msg m = add(fromUserId, toUserId, objectName, contentJson);
        send(online.get(fromUserId), frame(m, false, false, 0));
    }

    /** Forgets every stored message (the stub server's reseed). */
    public synchronized void reset() {
        store.clear();
    }

    /** Every stored message that the user sent or received, oldest first. */
    public synchronized List<Msg> messagesFor(String userId) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : store) if (m.from.equals(userId) || m.to.equals(userId)) list.add(m);
        return list;
    }

    /** Whether the user is connected now (a command such as 10001's reaches the app's listener only then). */
    public synchronized boolean isOnline(String userId) {
        return online.containsKey(userId);
    }

    public void stop() {
        try {
            server.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized void onFrame(WebSocket conn, JsonObject f) {
        String type = f.get("type").getAsString();
        if (type.equals("connect")) {
            String user = null;
            try {
                user = f.get("token").isJsonNull() ? null : tokenToUserId.apply(f.get("token").getAsString());
            } catch (RuntimeException e) {
                // an unknown or malformed token signs nobody in
            }
            if (user == null) {
                conn.send("{\"type\":\"error\"}");
                conn.close();
                return;
            }
            conn.setAttachment(user);
            online.put(user, conn);
            JsonObject ok = new JsonObject();
            ok.addProperty("type", "connected");
            ok.addProperty("userId", user);
            conn.send(gson.toJson(ok));
            List<Msg> offline = new ArrayList<>();
            for (Msg m : messagesFor(user)) {
                if (m.to.equals(user) && !m.delivered) offline.add(m);
                else conn.send(frame(m, false, true, 0));
            }
            for (int i = 0; i < offline.size(); i++) {
                offline.get(i).delivered = true;
                conn.send(frame(offline.get(i), true, false, offline.size() - 1 - i));
            }
        } else if (type.equals("send") && conn.getAttachment() != null) {
            Msg m = add(conn.getAttachment(), f.get("to").getAsString(), f.get("objectName").getAsString(), f.get("content").getAsString());
            JsonObject ack = new JsonObject();
            ack.addProperty("type", "ack");
            ack.add("id", f.get("id"));
            ack.addProperty("uid", m.uid);
            ack.addProperty("sentTime", m.sentTime);
            conn.send(gson.toJson(ack));
        }
    }

    /** Stores a message and relays it to its recipient when connected. */
    private Msg add(String from, String to, String objectName, String content) {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        Msg m = new Msg("M" + (++seq), from, to, objectName, content, lastTime);
        store.add(m);
        m.delivered = send(online.get(to), frame(m, false, false, 0));
        return m;
    }

    private static boolean send(WebSocket conn, String frame) {
        try {
            if (conn == null) return false;
            conn.send(frame);
            return true;
        } catch (WebsocketNotConnectedException e) {
            return false;
        }
    }

    private String frame(Msg m, boolean offline, boolean history, int left) {
        JsonObject f = new JsonObject();
        f.addProperty("type", "msg");
        f.addProperty("uid", m.uid);
        f.addProperty("from", m.from);
        f.addProperty("to", m.to);
        f.addProperty("objectName", m.objectName);
        f.addProperty("content", m.content);
        f.addProperty("sentTime", m.sentTime);
        f.addProperty("offline", offline);
        f.addProperty("history", history);
        f.addProperty("left", left);
        return gson.toJson(f);
    }
}
