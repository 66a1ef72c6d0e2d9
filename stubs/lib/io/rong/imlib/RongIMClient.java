// Stand-in for RongCloud IMLib's RongIMClient: a small working IM client. It talks JSON over a WebSocket to the
// IM server (the stub server's stubserver.im.ImServer at wss://im.rong.stub:8444/), keeps the signed-in user's
// messages in memory and computes conversations and unread counts from them. Every callback runs on the main
// thread. Frames, client to server: {"type":"connect","token"}, {"type":"send","id","to","objectName","content"};
// server to client: {"type":"connected","userId"}, {"type":"error"}, {"type":"ack","id","uid","sentTime"},
// {"type":"msg","uid","from","to","objectName","content","sentTime","offline","history","left"}.
// content is the string that MessageContent.encode() gives; all conversations are PRIVATE.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final String SERVER = "wss://im.rong.stub:8444/";
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final RongIMClient INSTANCE = new RongIMClient();

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(CommandMessage.class);
        registerMessageType(InformationNotificationMessage.class);
    }

    public enum ErrorCode { RC_NET_UNAVAILABLE, RC_MSG_SEND_FAIL }

    public enum ConnectionErrorCode { RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public boolean onReceived(Message message, ReceivedProfile profile) {
            return profile == null ? onReceived(message, 0, false, false)
                    : onReceived(message, profile.getLeft(), profile.hasPackage(), profile.isOffline());
        }

        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Message> store = new ArrayList<>();
    private final List<OnReceiveMessageWrapperListener> receivers = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();
    private final Map<Message, IRongCallback.ISendMessageCallback> pending = new LinkedHashMap<>();
    private WebSocketClient socket;
    private String userId;
    private boolean connected;
    private int lastId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        // Nothing to set up: the store lives in memory and the server address is fixed.
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) TYPES.put(tag.value(), type);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.open(token, callback);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receivers.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receivers.remove(listener);
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** Closes the connection and forgets the user's messages (the server keeps them). */
    public void logout() {
        close();
        userId = null;
        store.clear();
        notifyChanged();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setMessageId(++lastId);
        if (flag(content) != MessageTag.NONE) store.add(message);
        if (callback != null) callback.onAttached(message);
        notifyChanged();
        try {
            String frame = new JSONObject().put("type", "send").put("id", message.getMessageId()).put("to", message.getTargetId())
                    .put("objectName", message.getObjectName())
                    .put("content", new String(content.encode(), StandardCharsets.UTF_8)).toString();
            if (connected) {
                socket.send(frame);
                pending.put(message, callback);
                return;
            }
        } catch (JSONException | RuntimeException e) {
            Log.w(TAG, "cannot send " + message.getObjectName(), e);
        }
        if (callback != null) callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
    }

    /** Conversations computed from the stored messages, newest first. */
    public List<Conversation> getConversationList() {
        Map<String, Conversation> map = new LinkedHashMap<>();
        for (Message m : store) {
            String key = m.getConversationType() + "/" + m.getTargetId();
            Conversation c = map.get(key);
            if (c == null) map.put(key, c = new Conversation(m.getConversationType(), m.getTargetId()));
            if (m.getSentTime() >= c.getSentTime()) c.setLatest(m);
            if (isUnread(m)) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        List<Conversation> list = new ArrayList<>(map.values());
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** The stored messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : store) if (m.getConversationType() == type && m.getTargetId().equals(targetId)) list.add(m);
        list.sort((a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
        return list;
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int n = 0;
        for (Message m : store) if (isUnread(m) && wanted.contains(m.getConversationType())) n++;
        return n;
    }

    /** Marks a conversation read; returns whether anything changed (observers are then told). */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        boolean changed = false;
        for (Message m : getHistoryMessages(type, targetId)) {
            if (isUnread(m)) {
                m.getReceivedStatus().setRead(true);
                changed = true;
            }
        }
        if (changed) notifyChanged();
        return changed;
    }

    /** Observers run on the main thread whenever the stored messages (or the kit's user info) change. */
    public void addStoreObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeStoreObserver(Runnable observer) {
        observers.remove(observer);
    }

    public void notifyChanged() {
        for (Runnable r : new ArrayList<>(observers)) r.run();
    }

    private static int flag(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    private static boolean isUnread(Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                && (flag(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
    }

    private void open(String token, ConnectCallback callback) {
        close();
        ConnectCallback[] once = {callback};
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        if (token == null || token.isEmpty()) {
            fail(once, ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        socket = new WebSocketClient(URI.create(SERVER)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                try {
                    send(new JSONObject().put("type", "connect").put("token", token).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onMessage(String text) {
                main.post(() -> {
                    if (RongIMClient.this.socket == this) onFrame(text, once);
                });
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                main.post(() -> {
                    if (RongIMClient.this.socket != this) return;
                    RongIMClient.this.socket = null;
                    RongIMClient.this.connected = false;
                    failPending();
                    fail(once, ConnectionErrorCode.RC_NET_UNAVAILABLE);
                });
            }

            @Override
            public void onError(Exception e) {
                Log.w(TAG, "IM connection: " + e);
            }
        };
        socket.connect();
    }

    private void close() {
        WebSocketClient s = socket;
        socket = null;
        connected = false;
        if (s != null) s.close();
        failPending();
    }

    private void failPending() {
        Map<Message, IRongCallback.ISendMessageCallback> failed = new LinkedHashMap<>(pending);
        pending.clear();
        for (Map.Entry<Message, IRongCallback.ISendMessageCallback> e : failed.entrySet()) {
            if (e.getValue() != null) e.getValue().onError(e.getKey(), ErrorCode.RC_MSG_SEND_FAIL);
        }
    }

    private static void fail(ConnectCallback[] once, ConnectionErrorCode code) {
        ConnectCallback cb = once[0];
        once[0] = null;
        if (cb != null) cb.onError(code);
    }

    private void onFrame(String text, ConnectCallback[] once) {
        try {
            JSONObject f = new JSONObject(text);
            switch (f.optString("type")) {
                case "connected":
                    String id = f.getString("userId");
                    if (!id.equals(userId)) store.clear();
                    userId = id;
                    connected = true;
                    ConnectCallback cb = once[0];
                    once[0] = null;
                    if (cb != null) cb.onSuccess(id);
                    notifyChanged();
                    break;
                case "error":
                    fail(once, ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    close();
                    break;
                case "ack":
                    onAck(f);
                    break;
                case "msg":
                    onMessage(f);
                    break;
                default:
                    Log.w(TAG, "unknown frame " + text);
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad frame " + text, e);
        }
    }

    private void onAck(JSONObject f) throws JSONException {
        int id = f.getInt("id");
        for (Message m : new ArrayList<>(pending.keySet())) {
            if (m.getMessageId() == id) {
                IRongCallback.ISendMessageCallback cb = pending.remove(m);
                m.setUId(f.getString("uid"));
                m.setSentTime(f.getLong("sentTime"));
                notifyChanged();
                if (cb != null) cb.onSuccess(m);
                return;
            }
        }
    }

    private void onMessage(JSONObject f) throws JSONException {
        String uid = f.getString("uid");
        for (Message m : store) if (uid.equals(m.getUId())) return;
        String objectName = f.getString("objectName");
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) {
            Log.w(TAG, "unregistered message type " + objectName);
            return;
        }
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class).newInstance((Object) f.getString("content").getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot decode " + objectName, e);
            return;
        }
        String from = f.getString("from");
        boolean mine = from.equals(userId);
        boolean history = f.optBoolean("history");
        Message m = Message.obtain(mine ? f.getString("to") : from, Conversation.ConversationType.PRIVATE, content);
        m.setUId(uid);
        m.setObjectName(objectName);
        m.setSenderUserId(from);
        m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setSentTime(f.getLong("sentTime"));
        m.setMessageId(++lastId);
        m.getReceivedStatus().setRead(mine || history);
        if (flag(content) != MessageTag.NONE) {
            store.add(m);
            notifyChanged();
        }
        if (mine || history) return;
        ReceivedProfile profile = new ReceivedProfile(f.optInt("left"), false, f.optBoolean("offline"));
        for (OnReceiveMessageWrapperListener l : new ArrayList<>(receivers)) l.onReceived(m, profile);
    }
}
