/*
 * Stand-in for the game's IM server (not the real service): a real MQTT broker (Moquette) on
 * 127.0.0.1, with what the IM server does beyond the broker. The app's topics are requests and
 * answers addressed to one connection (MS, MP, LRM, UG, UP, FAR, FHR, FRP, FP, UPUI, FDL, BLU, GMI,
 * GPGI, GPGM, GC, GAM, GKM, GQ, US), so the broker routes no topic between clients: every client
 * may publish, none may subscribe, and the answers are written to the session of the connection
 * that asked, or of the users a message or notice is for. A client logs in with its IM user id
 * as user name and the imToken of its last login as password.
 */
package standin.backend;

import static standin.backend.Shapes.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class ImServer {
    static final String OK = "ERROR_CODE_SUCCESS";

    private static Server broker;
    private static Store store;
    private static volatile int port;
    /** Connected clients: client id to IM user id. */
    private static final Map<String, String> CLIENTS = new ConcurrentHashMap<>();
    private static Method retrieve, send;
    private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-im");
        t.setDaemon(true);
        return t;
    });
    private static Object sessions;

    private ImServer() {
    }

    static synchronized void start(Store s) throws IOException {
        store = s;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("data_path", Files.createTempDirectory("standin-mqtt").toString());
        p.setProperty("allow_anonymous", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p), List.of(new Handler()), null, new Login(), new Routing());
        try {
            Field f = Server.class.getDeclaredField("sessions");
            f.setAccessible(true);
            sessions = f.get(broker);
            retrieve = sessions.getClass().getDeclaredMethod("retrieve", String.class);
            retrieve.setAccessible(true);
            send = Class.forName("io.moquette.broker.Session")
                    .getMethod("sendNotRetainedPublishOnSessionAtQos", Topic.class, MqttQoS.class, io.netty.buffer.ByteBuf.class);
            send.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IOException("moquette session access", e);
        }
    }

    static synchronized void stop() {
        if (broker != null) broker.stopServer();
        broker = null;
        CLIENTS.clear();
    }

    static int port() {
        return port;
    }

    private static final Set<String> SIMULATED = Set.of("10002", "10003", "10004", "10005");

    /** Seeded players stand for players that are always in a game; others count while connected. */
    static boolean isOnline(String userCode) {
        return CLIENTS.containsValue(userCode) || SIMULATED.contains(userCode);
    }

    /** Logs in with the IM user id and the imToken that the last HTTP login gave. */
    private static final class Login implements IAuthenticator {
        @Override
        public boolean checkValid(String clientId, String username, byte[] password) {
            synchronized (store) {
                Store.User u = username == null ? null : store.users.get(username);
                return u != null && password != null && u.imToken.equals(new String(password, StandardCharsets.UTF_8));
            }
        }
    }

    /** Every client may publish to the IM server; none may subscribe, since nothing is broadcast. */
    private static final class Routing implements IAuthorizatorPolicy {
        @Override
        public boolean canWrite(Topic topic, String user, String client) {
            return true;
        }

        @Override
        public boolean canRead(Topic topic, String user, String client) {
            return false;
        }
    }

    private static final class Handler extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "standin-im";
        }

        @Override
        public void onConnect(InterceptConnectMessage msg) {
            CLIENTS.put(msg.getClientID(), msg.getUsername());
            // Messages that came while the user was away, the friends and the pending friend requests
            // are announced once the session is up (MN, FN, FRN), as the app waits for them.
            LATER.schedule(() -> {
                synchronized (store) {
                    notifyWaiting(msg.getUsername());
                    if (!store.friendsOf(msg.getUsername()).isEmpty()) toClient(msg.getClientID(), "FN", BackendStandin.GSON.toJson(o("version", "0")));
                    for (Store.FriendRequest q : store.friendRequests)
                        if (q.to.equals(msg.getUsername()) && q.status == 0) {
                            toClient(msg.getClientID(), "FRN", BackendStandin.GSON.toJson(o("version", String.valueOf(q.updateDt))));
                            break;
                        }
                }
            }, 300, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            CLIENTS.remove(msg.getClientID());
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            CLIENTS.remove(msg.getClientID());
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            String payload = msg.getPayload().toString(StandardCharsets.UTF_8);
            // A will message (the app's is an empty MS) asks for nothing.
            if (payload.trim().isEmpty()) return;
            try {
                synchronized (store) {
                    answer(msg.getTopicName(), msg.getClientID(), msg.getUsername(), payload);
                }
            } catch (RuntimeException e) {
                System.err.println("im stand-in: " + msg.getTopicName() + " " + payload + ": " + e);
            }
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            System.err.println("im stand-in: " + error);
        }
    }

    /** Writes one publish to one connection. */
    private static void toClient(String clientId, String topic, String json) {
        try {
            Object session = retrieve.invoke(sessions, clientId);
            if (session != null)
                send.invoke(session, new Topic(topic), MqttQoS.AT_MOST_ONCE, Unpooled.copiedBuffer(json, StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes one publish to every connection of a user. */
    private static void toUser(String userCode, String topic, Object body) {
        String json = body instanceof String ? (String) body : BackendStandin.GSON.toJson(body);
        for (Map.Entry<String, String> c : CLIENTS.entrySet()) if (userCode.equals(c.getValue())) toClient(c.getKey(), topic, json);
    }

    /** Tells each recipient of a stored message that it waits (MN); the app then pulls it with MP. */
    static void deliver(Store.Message m) {
        for (String to : store.recipients(m)) notifyWaiting(to);
    }

    /** MN names the first message that the user has not pulled; the app asks MP for all after head - 1. */
    private static void notifyWaiting(String userCode) {
        List<Store.Message> waiting = store.inbox(userCode, store.pulled.getOrDefault(userCode, 0L));
        if (!waiting.isEmpty()) toUser(userCode, "MN", o("type", 0, "head", String.valueOf(waiting.get(0).id)));
    }

    private static JsonObject json(String payload) {
        int start = payload.indexOf('{');
        return start < 0 ? new JsonObject() : JsonParser.parseString(payload.substring(start)).getAsJsonObject();
    }

    private static String str(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, Object> batch(String userCode, List<Store.Message> list) {
        List<Object> msgs = new ArrayList<>();
        for (Store.Message m : list) msgs.add(Shapes.imMessage(m));
        String head = String.valueOf(store.head(userCode));
        return o("head", head, "current", head, "message", msgs);
    }

    private static Map<String, Object> userInfo(Store.User u) {
        String portrait = BackendStandin.GSON.toJson(o("nickDress", "", "headUrlDress", "", "headUrl",
                Shapes.img("head" + u.userCode), "headBackground", u.headBackground));
        return o("code", 0, "user", o("uid", u.userCode, "name", u.account, "displayName", u.nick, "portrait", portrait,
                "mobile", u.mobile, "email", u.email, "address", u.city, "company", "", "extra", "", "updateDt",
                String.valueOf(System.currentTimeMillis()), "gender", u.gender, "social", "", "type", 0, "deleted", 0));
    }

    private static Map<String, Object> groupInfo(Store.Group g) {
        return o("targetId", g.id, "type", 0, "name", g.name, "portrait", g.portrait, "owner", g.owner, "mute", 0, "extra", "",
                "joinType", 0, "privateChat", 0, "memberUpdateDt", String.valueOf(g.updateDt), "memberCount", g.members.size(),
                "updateDt", String.valueOf(g.updateDt), "searchable", 1);
    }

    private static List<Object> friendRequests(String me) {
        List<Object> out = new ArrayList<>();
        for (Store.FriendRequest q : store.friendRequests)
            if (q.from.equals(me) || q.to.equals(me))
                out.add(o("fromUid", q.from, "toUid", q.to, "status", q.status, "reason", q.reason,
                        "updateDt", String.valueOf(q.updateDt), "fromReadStatus", q.fromRead, "toReadStatus", q.toRead));
        return out;
    }

    private static Map<String, Object> code(String code) {
        return o("code", code);
    }

    /** Answers one request that a client published. */
    private static void answer(String topic, String client, String me, String payload) {
        JsonObject j = json(payload);
        switch (topic) {
            case "MS": {
                JsonObject conv = j.getAsJsonObject("conversation");
                JsonObject content = j.getAsJsonObject("content");
                int type = conv.get("type").getAsInt();
                String target = str(conv, "target");
                Store.User other = store.users.get(target);
                String result = OK;
                if (type == 0 && (other == null || !store.areFriends(me, target))) result = "ERROR_CODE_NOT_FRIENDS_MESSAGE";
                else if (type == 0 && other.blacklist.contains(me)) result = "ERROR_CODE_IN_BLACK_LIST";
                else if (type == 0 && store.users.get(me).blacklist.contains(target)) result = "ERROR_CODE_TARGET_IN_BLACK_LIST";
                else if (type == 1 && (!store.groups.containsKey(target) || !store.groups.get(target).members.contains(me)))
                    result = "ERROR_CODE_NOT_IN_GROUP";
                Store.Message m;
                if (result.equals(OK)) {
                    m = store.addMessage(me, type, target, content.get("type").getAsInt(), str(content, "content"));
                    m.searchable = str(content, "searchableContent");
                } else {
                    m = new Store.Message();
                    m.from = me;
                    m.convType = type;
                    m.target = target;
                    m.contentType = content.get("type").getAsInt();
                    m.content = str(content, "content");
                    m.time = System.currentTimeMillis();
                }
                toClient(client, "MS", BackendStandin.GSON.toJson(o("responseCode", result.equals(OK) ? 0 : 1, "code", result,
                        "msg", BackendStandin.GSON.toJson(Shapes.imMessage(m)), "labels", List.of())));
                if (result.equals(OK)) deliver(m);
                break;
            }
            case "MP": {
                List<Store.Message> list = store.inbox(me, j.has("id") ? j.get("id").getAsLong() : 0);
                for (Store.Message m : list) store.pulled.merge(me, m.id, Math::max);
                toClient(client, "MP", BackendStandin.GSON.toJson(batch(me, list)));
                break;
            }
            case "LRM": {
                JsonObject conv = j.getAsJsonObject("conversation");
                String before = str(j, "beforeUid");
                long b = before == null || before.isEmpty() ? 0 : Long.parseLong(before);
                List<Store.Message> h = store.history(me, conv.get("type").getAsInt(), str(conv, "target"), b,
                        j.has("count") ? j.get("count").getAsInt() : 50);
                toClient(client, "LRM", BackendStandin.GSON.toJson(batch(me, h)));
                break;
            }
            case "UG": {
                List<Object> entry = new ArrayList<>();
                for (Store.Setting st : store.settingsOf(me).values())
                    entry.add(o("scope", st.scope, "key", st.key, "value", st.value, "updateDt", String.valueOf(st.updateDt)));
                toClient(client, "UG", BackendStandin.GSON.toJson(o("entry", entry)));
                break;
            }
            case "UP": {
                Store.Setting st = new Store.Setting();
                st.scope = j.has("scope") ? j.get("scope").getAsInt() : 0;
                st.key = str(j, "key");
                st.value = str(j, "value");
                st.updateDt = System.currentTimeMillis();
                store.settingsOf(me).put(st.scope + ":" + st.key, st);
                toClient(client, "UP", BackendStandin.GSON.toJson(code(OK)));
                break;
            }
            case "FAR": {
                String target = str(j, "targetUid");
                String result = OK;
                Store.FriendRequest found = null;
                for (Store.FriendRequest q : store.friendRequests)
                    if (q.from.equals(me) && q.to.equals(target) && q.status == 0) found = q;
                Store.User other = store.users.get(target);
                if (other == null) result = "ERROR_CODE_NOT_EXIST";
                else if (store.areFriends(me, target)) result = "ERROR_CODE_ALREADY_FRIENDS";
                else if (other.blacklist.contains(me)) result = "ERROR_CODE_IN_BLACK_LIST";
                else if (store.users.get(me).blacklist.contains(target)) result = "ERROR_CODE_TARGET_IN_BLACK_LIST";
                else if (found != null) {
                    result = "ERROR_CODE_FRIEND_ALREADY_REQUEST";
                    found.reason = str(j, "reason");
                    found.updateDt = System.currentTimeMillis();
                } else {
                    found = new Store.FriendRequest();
                    found.from = me;
                    found.to = target;
                    found.reason = str(j, "reason");
                    found.updateDt = System.currentTimeMillis();
                    store.friendRequests.add(found);
                }
                toClient(client, "FAR", BackendStandin.GSON.toJson(code(result)));
                if (found != null) {
                    toUser(target, "FRN", o("version", String.valueOf(found.updateDt)));
                    deliver(store.addMessage(me, 0, target, 14, found.reason == null ? "" : found.reason));
                }
                break;
            }
            case "FHR": {
                String requester = str(j, "targetUid");
                int status = j.has("status") ? j.get("status").getAsInt() : 1;
                Store.FriendRequest found = null;
                for (Store.FriendRequest q : store.friendRequests)
                    if (q.from.equals(requester) && q.to.equals(me) && q.status == 0) found = q;
                if (found == null) {
                    toClient(client, "FHR", BackendStandin.GSON.toJson(code(store.areFriends(me, requester)
                            ? "ERROR_CODE_ALREADY_FRIENDS" : "ERROR_CODE_NOT_EXIST")));
                    break;
                }
                found.status = status;
                found.toRead = true;
                found.updateDt = System.currentTimeMillis();
                if (status == 1) store.befriend(me, requester);
                toClient(client, "FHR", BackendStandin.GSON.toJson(code(OK)));
                toUser(requester, "FRN", o("version", String.valueOf(found.updateDt)));
                if (status == 1) {
                    toUser(requester, "FN", o("version", "0"));
                    toUser(me, "FN", o("version", "0"));
                    deliver(store.addMessage(me, 0, requester, 13, ""));
                }
                break;
            }
            case "FRP":
                toClient(client, "FRP", BackendStandin.GSON.toJson(o("entry", friendRequests(me))));
                break;
            case "FP": {
                List<Object> entry = new ArrayList<>();
                for (String f : store.friendsOf(me))
                    entry.add(o("uid", f, "state", 0, "updateDt", String.valueOf(System.currentTimeMillis()),
                            "blacked", store.users.get(me).blacklist.contains(f) ? 1 : 0));
                toClient(client, "FP", BackendStandin.GSON.toJson(o("entry", entry)));
                break;
            }
            case "UPUI": {
                List<Object> result = new ArrayList<>();
                JsonArray req = j.has("request") ? j.getAsJsonArray("request") : new JsonArray();
                for (JsonElement e : req) {
                    Store.User u = store.users.get(str(e.getAsJsonObject(), "uid"));
                    if (u != null) result.add(userInfo(u));
                }
                toClient(client, "UPUI", BackendStandin.GSON.toJson(o("result", result)));
                break;
            }
            case "US": {
                String q = str(j, "keyword") == null ? "" : str(j, "keyword").toLowerCase();
                List<Object> entry = new ArrayList<>();
                for (Store.User u : store.users.values())
                    if (u.nick != null && u.nick.toLowerCase().contains(q)) entry.add(((Map<?, ?>) userInfo(u)).get("user"));
                toClient(client, "US", BackendStandin.GSON.toJson(o("entry", entry)));
                break;
            }
            case "FDL": {
                String other = str(j, "id");
                store.unfriend(me, other);
                toClient(client, "FDL", BackendStandin.GSON.toJson(code(OK)));
                toUser(other, "FN", o("version", "0"));
                break;
            }
            case "BLU": {
                Set<String> black = store.users.get(me).blacklist;
                if ("1".equals(str(j, "status"))) black.add(str(j, "uid"));
                else black.remove(str(j, "uid"));
                toClient(client, "BLU", BackendStandin.GSON.toJson(code(OK)));
                break;
            }
            case "GMI": {
                Store.Group g = store.groups.get(str(j, "groupId"));
                if (g == null) {
                    toClient(client, "GMI", BackendStandin.GSON.toJson(code("ERROR_CODE_NOT_EXIST")));
                    break;
                }
                int type = j.has("type") ? j.get("type").getAsInt() : 0;
                if (type == 0) g.name = str(j, "value");
                else if (type == 1) g.portrait = str(j, "value");
                g.updateDt = System.currentTimeMillis();
                for (String member : g.members) toUser(member, "GMI", o("code", OK, "groupId", g.id, "type", type, "value", str(j, "value")));
                break;
            }
            case "GPGI": {
                List<Object> info = new ArrayList<>();
                JsonArray req = j.has("request") ? j.getAsJsonArray("request") : new JsonArray();
                for (JsonElement e : req) {
                    Store.Group g = store.groups.get(str(e.getAsJsonObject(), "uid"));
                    if (g != null) info.add(groupInfo(g));
                }
                if (req.size() == 0) for (Store.Group g : store.groupsOf(me)) info.add(groupInfo(g));
                toClient(client, "GPGI", BackendStandin.GSON.toJson(o("info", info)));
                break;
            }
            case "GPGM": {
                Store.Group g = store.groups.get(str(j, "target"));
                List<Object> member = new ArrayList<>();
                if (g != null) for (String m : g.members)
                    member.add(o("memberId", m, "type", m.equals(g.owner) ? 2 : 0, "alias", store.users.get(m).nick,
                            "updateDt", String.valueOf(g.updateDt)));
                toClient(client, "GPGM", BackendStandin.GSON.toJson(o("member", member)));
                break;
            }
            case "GC": {
                JsonObject group = j.getAsJsonObject("group");
                Store.Group g = new Store.Group();
                g.id = "g" + store.ids.incrementAndGet();
                JsonObject info = group.getAsJsonObject("groupInfo");
                g.name = info == null ? "Group" : str(info, "name");
                g.portrait = info == null || !info.has("portrait") ? "" : str(info, "portrait");
                g.owner = me;
                g.updateDt = System.currentTimeMillis();
                g.members.add(me);
                if (group.has("members")) for (JsonElement e : group.getAsJsonArray("members")) {
                    String id = str(e.getAsJsonObject(), "memberId");
                    if (store.users.containsKey(id) && !g.members.contains(id)) g.members.add(id);
                }
                store.groups.put(g.id, g);
                toClient(client, "GC", BackendStandin.GSON.toJson(o("code", OK, "groupId", g.id)));
                break;
            }
            case "GAM":
            case "GKM":
            case "GQ": {
                Store.Group g = store.groups.get(str(j, "groupId"));
                if (g == null) {
                    toClient(client, topic, BackendStandin.GSON.toJson(code("ERROR_CODE_NOT_EXIST")));
                    break;
                }
                if (topic.equals("GAM") && j.has("addedMember")) for (JsonElement e : j.getAsJsonArray("addedMember")) {
                    String id = str(e.getAsJsonObject(), "memberId");
                    if (store.users.containsKey(id) && !g.members.contains(id)) g.members.add(id);
                }
                if (topic.equals("GKM") && me.equals(g.owner) && j.has("removedMember"))
                    for (JsonElement e : j.getAsJsonArray("removedMember")) g.members.remove(e.getAsString());
                if (topic.equals("GQ")) g.members.remove(me);
                g.updateDt = System.currentTimeMillis();
                toClient(client, topic, BackendStandin.GSON.toJson(code(OK)));
                break;
            }
            default:
                break;
        }
    }
}
