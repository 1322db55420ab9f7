/*
 * Stand-in for the game backend (not the real service): the route table of the stand-in HTTP
 * server. Each API path that the app calls (its Retrofit interfaces, the @Url calls and the host
 * configuration) maps to a handler that reads and writes the in-memory Store and answers with the
 * fields of the response model that the app parses (the envelope's code and msg are added by
 * BackendStandin). Paths are kept without a leading '/', so root-relative and base-relative
 * calls meet.
 */
package standin.backend;

import static standin.backend.Shapes.o;
import static standin.backend.Shapes.img;
import static standin.backend.Shapes.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Routes {
    private Routes() {
    }

    interface Handler {
        Object handle(BackendStandin.Req r);
    }

    /** An answer other than success: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int NOT_LOGGED_IN = 25013, WRONG_LOGIN = 20002, BAD_CODE = 20003, EXISTS = 20004, NOT_FOUND = 20005;

    /** Verification codes sent by the SMS/e-mail routes, by mobile or e-mail. */
    private static final Map<String, String> CODES = new HashMap<>();
    /** The code that every SMS or e-mail verification sends. */
    static final String VERIFY_CODE = "1234";

    static final Map<String, Handler> TABLE = new LinkedHashMap<>();

    private static void on(String paths, Handler h) {
        for (String p : paths.trim().split("\\s+")) TABLE.put(p, h);
    }

    static Handler find(String path) {
        return TABLE.get(path);
    }

    private static Map<String, Object> none() {
        return o();
    }

    /** A DataIngarlEntity answer: data.status "0" means done. */
    private static Map<String, Object> done(Store.User me) {
        long now = System.currentTimeMillis();
        return o("data", o("status", "0", "now", now, "banTime", "", "expirationTime", now, "labels", List.of(),
                "score", me == null ? 0 : me.score));
    }

    private static void issueCode(String target) {
        if (target == null || target.isEmpty()) throw new Fail(BAD_CODE, "no target");
        CODES.put(target, VERIFY_CODE);
    }

    private static void checkCode(String target, String code) {
        if (target == null || code == null || !code.equals(CODES.get(target))) throw new Fail(BAD_CODE, "wrong verification code");
    }

    private static Store.User register(Store s, String account, String password, String email, String mobile) {
        if (s.find(account) != null) throw new Fail(EXISTS, "account exists");
        Store.User u = s.addUser(s.newUserCode(), account, password);
        if (email != null) u.email = email;
        u.mobile = mobile;
        s.login(u);
        return u;
    }

    private static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        if (v == null) return out;
        for (String x : v.replace("[", "").replace("]", "").replace("\"", "").split(","))
            if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static List<Object> myDiy(Store s, Store.User me, BackendStandin.Req r, boolean onSaleOnly) {
        String tags = r.get("resTags");
        String sale = r.get("saleState");
        String name = r.get("resName");
        List<Object> out = new ArrayList<>();
        for (Store.DiyItem d : s.diy.values()) {
            if (!d.owner.equals(me.userCode) || (onSaleOnly && !d.onSale)) continue;
            // "0" and "-1" both mean every type.
            if (tags != null && !tags.equals("0") && !tags.equals("-1") && !tags.isEmpty() && !d.tags.equals(tags)) continue;
            if ("1".equals(sale) && !d.onSale || "0".equals(sale) && d.onSale) continue;
            if (name != null && !name.isEmpty() && !d.name.contains(name)) continue;
            out.add(0, Shapes.diyEntry(d));
        }
        return out;
    }

    /** Dress-up shop item i (1..4) of shop tab tag has the id 7000 + tag * 10 + i; the user owns the first two. */
    private static Map<String, Object> dressItem(long id) {
        int tag = (int) ((id - 7000) / 10), i = (int) ((id - 7000) % 10);
        Map<String, Object> item = Shapes.resInfo(String.valueOf(id), tag, i, i <= 2);
        item.put("scendMenu", tag); // the shop tab (second-level tag) the app checks its answers against
        // An action pack (tag 100016) carries its moves: stand, run, jump, fall, climb (action = part code).
        List<Object> moves = new ArrayList<>();
        for (int m = 100019; tag == 100016 && m <= 100023; m++) {
            Map<String, Object> move = Shapes.resInfo(id + "_" + m, m, i, i <= 2);
            move.putAll(o("scendMenu", m, "action", String.valueOf(m), "part", item.get("part"))); // in the pack's part
            moves.add(move);
        }
        item.put("animationsData", moves);
        return item;
    }

    private static Map<String, Object> outfitsOf(Store s, Store.User me) {
        Map<String, String> saved = s.outfits.computeIfAbsent(me.userCode, k -> new LinkedHashMap<>());
        List<Object> suit = new ArrayList<>();
        String list = saved.get("saveList");
        if (list != null) {
            JsonArray a = JsonParser.parseString(list).getAsJsonArray();
            a.forEach(e -> suit.add(BackendStandin.GSON.fromJson(e, Map.class)));
        } else {
            suit.add(Shapes.resInfo("7001", 1, 1, true));
            suit.add(Shapes.resInfo("7002", 2, 2, true));
        }
        Map<String, Object> scale = o("colorR", 248, "colorG", 196, "colorB", 177, "scale", 100, "height", 100,
                "fitAndThin", 100, "headHigh", 100, "arms", 100, "legs", 100);
        if (saved.get("scaleData") != null) scale.putAll(BackendStandin.GSON.fromJson(saved.get("scaleData"), Map.class));
        return o("CurUseSuit", o("danceData", o(), "headPhizData", o(), "scaleData", scale), "curSuitArr", suit, "AnimateBagId", 0);
    }

    private static Map<String, Object> passInfo() {
        String base = BackendStandin.baseUrl();
        String root = base.substring(0, base.length() - 1);
        return o("prdFlag", false, "appHost", base, "imWebsocketAddress", "127.0.0.1", "imWebsocketPost", "0",
                "imMqttAddress", "tcp://127.0.0.1", "imMqttPost", String.valueOf(ImServer.port()),
                "dressAppAddress", "http://127.0.0.1:8089/#", "dressUpAddress", root, "dressUpFileAddress", root,
                "dressUpFileT34Address", root, "dressUpTransforAddress", root, "buriedPointAddress", root,
                "logoIconName", "", "logoIconId", "", "id", 1, "type", "android", "ifMaintain", false,
                "miniVersion", "1.0.0", "currentVersion", "1.0.0", "url", "", "content", "", "createTime", "",
                "untHost", root, "redeemEnable", 1);
    }

    private static Map<String, Object> groupRequest(Store s, Store.GroupRequest q) {
        Store.User f = s.users.get(q.from);
        Store.Group g = s.groups.get(q.groupId);
        return o("id", q.id, "fromUserCode", q.from, "fromUserNick", f.nick, "fromUserHeadUrl", img("head" + f.userCode),
                "toUserCode", q.to, "groupId", q.groupId, "groupName", g == null ? "" : g.name, "status", q.status,
                "reason", q.reason, "createTime", q.time, "updateTime", String.valueOf(q.time));
    }

    /** Replies and mentions addressed to a user, as the message centre lists them. */
    private static List<Object> commentNotices(Store s, String me) {
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : s.comments) {
            Store.Comment parent = c.parentId == 0 ? null : s.comment(c.parentId);
            boolean toMe = me.equals(c.atUserCode) || parent != null && me.equals(parent.userCode);
            if (!toMe || me.equals(c.userCode)) continue;
            Store.User u = s.users.get(c.userCode);
            Map<String, Object> g = Shapes.game(s, c.mapId, false, me);
            out.add(0, o("id", c.id, "userCode", u.userCode, "userNick", u.nick, "userHeadUrl", img("head" + u.userCode),
                    "userGender", u.gender, "userHeadBackground", u.headBackground, "toUserCode", me,
                    "toComment", parent == null ? "" : parent.content, "content", c.content, "currentCommentId", c.id,
                    "type", parent == null ? 201 : 200, "parameter", o("isAtUser", me.equals(c.atUserCode) ? 1 : 0,
                            "commentId", parent == null ? c.id : parent.id, "mapId", c.mapId),
                    "isRead", 0, "isReply", s.comments.stream().anyMatch(x -> me.equals(x.userCode) && x.time >= c.time
                            && x.parentId == (parent == null ? c.id : parent.id) && (parent == null || c.userCode.equals(x.atUserCode))) ? 1 : 0,
                    "readTime", 0, "createTime", c.time,
                    "mapName", g.get("mapName"), "mapImgIcon", g.get("icon"), "userNickDress", "", "userHeadUrlDress", "",
                    "mapMaxPlayer", "8", "mapGameDevice", 0));
        }
        return out;
    }

    private static List<Object> notices(Store s, Store.User me) {
        Set<String> read = s.set(s.readNotices, me == null ? "" : me.userCode);
        return List.of(Shapes.notice(1, read.contains("1")), Shapes.notice(2, read.contains("2")));
    }

    private static List<Object> rooms(Store s, String mapId, String me) {
        List<Object> out = new ArrayList<>();
        for (String owner : s.privateRooms.computeIfAbsent(mapId, k -> new ArrayList<>(List.of("10002", "10003")))) {
            Store.User u = s.users.get(owner);
            out.add(o("roomId", "room-" + mapId + "-" + owner, "mapId", mapId, "mapTitle", "Game " + (Integer.parseInt(mapId) % 100),
                    "owner", owner, "ownerName", u.nick, "maxNum", 8, "curNum", 1, "createTime", String.valueOf(System.currentTimeMillis()),
                    "score", 0, "friendNum", "1", "mine", owner.equals(me),
                    "players", List.of(o("openId", u.openId, "score", "0", "joinTime", "0", "cover", img("head" + owner),
                            "headBackground", u.headBackground, "isFriend", false)),
                    "accountList", List.of(o("openId", u.openId, "headBackground", u.headBackground, "cover", img("head" + owner), "isFriend", "0"))));
        }
        return out;
    }

    private static Map<String, Object> together(Store s, String me, String mapId) {
        List<String> users = new ArrayList<>(s.friendsOf(me));
        return o("roomId", "room-" + mapId, "enterTime", System.currentTimeMillis(), "mapId", mapId,
                "mapName", "Game " + (Integer.parseInt(mapId) % 100), "users", users, "profileList", Shapes.people(s, users, me));
    }

    static {
        // ---- host configuration and versions
        on("system/pub/system/version/host", r -> passInfo());
        on("webop/system/version/host", r -> {
            Map<String, Object> p = passInfo();
            return o("appHost", p.get("appHost"), "untHost", p.get("untHost"), "prdFlag", false);
        });
        on("system/pub/app/v1/version/appinfo", r -> o("miniVersion", "1.0.0", "currentVersion", "1.0.0", "createTime", "",
                "id", 1, "type", "android", "channelGameId", "", "url", "", "content", "", "ifMaintain", false, "updateType", 0,
                "configInfo", o("logoIconName", "")));
        on("acc/v1/init", r -> o("key", "standin", "enableTourist", true,
                "settings", o("disablePay", List.of("none", "none2"), "identity", "0", "report", "1")));
        on("webop/cms/log api/ab/1.0/exps notify/app/v1/im/bubbleCount/save webop/invitation/send-sms/remind "
                + "webop/course/watch/video webop/course/watch/text acc/v1/check/allowTouristLogin "
                + "studio/diy/diy/xk/capture", r -> none());
        on("game/v1/ModifyMapStatus", r -> {
            r.s.mapStatus.put(r.get("mapId"), r.i("mapStatus", 2));
            return none();
        });

        // The stand-in's own hook, for a test that runs it in another process: the IM server sends
        // a private chat message from one account to another, as BackendStandin.sendChat does.
        on("standin/chat", r -> {
            ImServer.deliver(r.s.addMessage(r.get("from"), 0, r.get("to"), 1, r.get("text")));
            return none();
        });

        // ---- login and registration
        on("acc/v1/login/password acc/v1/login/password/email", r -> {
            Store.User u = r.s.find(r.get("accountName"));
            if (!Store.passwordMatches(u, r.get("password"))) throw new Fail(WRONG_LOGIN, "wrong account or password");
            r.s.login(u);
            return Shapes.userEntity(u);
        });
        on("acc/v1/login/token", r -> {
            Store.User u = r.s.byToken(r.get("token"));
            if (u == null) throw new Fail(NOT_LOGGED_IN, "token expired");
            return Shapes.userEntity(u);
        });
        on("acc/v1/login/tourist", r -> {
            Store.User u = r.s.addUser(r.s.newUserCode(), null, null);
            u.account = "guest" + u.userCode;
            u.nick = "Guest " + u.userCode;
            u.tourist = true;
            u.mobile = null;
            r.s.login(u);
            return Shapes.userEntity(u);
        });
        on("acc/v1/send-sms/reg acc/v1/send-sms/reg/email acc/v1/send-sms/bind acc/v1/send-sms/bind/email "
                + "acc/v1/send-sms/password acc/v1/send-sms/password/email", r -> {
            String target = r.get("mobile") != null ? r.get("mobile") : r.get("email");
            if (r.path.contains("password") && r.s.find(target) == null) throw new Fail(NOT_FOUND, "no such account");
            issueCode(target);
            return o("sms", "sent");
        });
        on("acc/v1/checkcode acc/v1/checkcode/email", r -> {
            checkCode(r.get("mobile") != null ? r.get("mobile") : r.get("email"), r.get("code"));
            return none();
        });
        on("acc/v1/reg", r -> {
            checkCode(r.get("mobile"), r.get("code"));
            return Shapes.userEntity(register(r.s, r.get("mobile"), r.get("password"), null, r.get("mobile")));
        });
        on("acc/v1/reg/email", r -> {
            checkCode(r.get("email"), r.get("code"));
            String email = r.get("email");
            return Shapes.userEntity(register(r.s, email, r.get("password"), email, null));
        });
        on("acc/pub/app/v1/reg/username", r -> {
            if (r.get("password") == null || !r.get("password").equals(r.get("rePassword"))) throw new Fail(BAD_CODE, "passwords differ");
            Store.User u = register(r.s, r.get("username"), r.get("password"), null, null);
            u.username = r.get("username");
            return Shapes.userEntity(u);
        });
        on("acc/v1/password/reset acc/v1/password/reset/email", r -> {
            String target = r.get("mobile") != null ? r.get("mobile") : r.get("email");
            checkCode(target, r.get("code"));
            Store.User u = r.s.find(target);
            if (u == null) throw new Fail(NOT_FOUND, "no such account");
            u.password = r.get("password");
            return none();
        });
        on("acc/v1/password/modify", r -> {
            Store.User me = r.me();
            if (!Store.passwordMatches(me, r.get("old"))) throw new Fail(WRONG_LOGIN, "wrong password");
            me.password = r.get("password");
            return o("data", true);
        });
        on("acc/v1/logout", r -> {
            r.me().token = null;
            return none();
        });
        on("acc/v1/third/login", r -> {
            for (Store.User u : r.s.users.values()) {
                if (r.get("openId") != null && r.get("openId").equals(u.thirdBindings.get(r.get("type")))) {
                    r.s.login(u);
                    return Shapes.userEntity(u);
                }
            }
            Store.User u = r.s.addUser(r.s.newUserCode(), null, null);
            u.account = r.get("type") + "_" + u.userCode;
            u.nick = r.get("nick") == null || r.get("nick").isEmpty() ? u.account : r.get("nick");
            if (r.get("gender") != null) u.gender = r.get("gender");
            u.thirdBindings.put(r.get("type"), r.get("openId"));
            r.s.login(u);
            return Shapes.userEntity(u);
        });
        // Code 1: the third-party account is linked to no one yet; a linked one is refused (and then logs in).
        on("acc/app/v1/check/thirdIsAvailable", r -> {
            for (Store.User u : r.s.users.values())
                if (r.get("openId") != null && r.get("openId").equals(u.thirdBindings.get(r.get("type"))))
                    throw new Fail(EXISTS, "account exists");
            return none();
        });
        on("acc/v1/third/bind", r -> {
            Store.User me = r.me();
            me.thirdBindings.put(r.get("type"), r.get("openId"));
            return Shapes.userEntity(me);
        });
        on("acc/v1/third/unbind", r -> {
            r.me().thirdBindings.remove(r.get("type"));
            return none();
        });
        on("acc/v1/profile/get/third", r -> {
            Map<String, String> b = r.me().thirdBindings;
            return o("googleName", b.containsKey("google") ? "Google" : "", "weixiName", b.containsKey("wechat") ? "WeChat" : "",
                    "weiboName", b.containsKey("sina") ? "Weibo" : "", "qqName", b.containsKey("qq") ? "QQ" : "",
                    "facebookName", b.containsKey("facebook") ? "Facebook" : "");
        });
        on("acc/v1/bind/email", r -> {
            checkCode(r.get("email"), r.get("code"));
            Store.User me = r.me();
            me.email = r.get("email");
            if (r.get("password") != null) me.password = r.get("password");
            return o("data", 0, "score", me.score);
        });
        on("acc/v1/bind/mobile", r -> {
            checkCode(r.get("mobile"), r.get("code"));
            Store.User me = r.me();
            me.mobile = r.get("mobile");
            if (r.get("password") != null) me.password = r.get("password");
            return none();
        });
        on("acc/app/v1/bind/username", r -> {
            if (r.s.find(r.get("username")) != null) throw new Fail(EXISTS, "username taken");
            Store.User me = r.me();
            me.username = r.get("username");
            me.password = r.get("password");
            return none();
        });

        // ---- profile
        on("acc/v1/profile/get", r -> o("profile", Shapes.profile(r.me())));
        on("acc/v1/profile/set acc/v1/profile/setIntroduction", r -> {
            Store.User me = r.me();
            if (r.get("nick") != null) me.nick = r.get("nick");
            if (r.get("gender") != null) me.gender = r.get("gender");
            if (r.get("birth") != null) me.birth = r.get("birth");
            if (r.get("introduction") != null) me.introduction = r.get("introduction");
            if (r.get("province") != null) me.province = r.get("province");
            if (r.get("city") != null) me.city = r.get("city");
            return o("profile", Shapes.profile(me));
        });
        on("webop/app/v1/account/game/role/insert", r -> {
            Store.User me = r.me();
            if (r.get("nick") != null) me.nick = r.get("nick");
            if (r.get("gender") != null) me.gender = r.get("gender");
            return none();
        });
        on("webop/app/v1/nick/random", r -> o("data", "Player" + (1000 + r.s.ids.incrementAndGet() % 9000)));
        on("acc/v1/getProfileByCode", r -> {
            Store.User u = r.s.find(r.get("userCode") != null ? r.get("userCode") : r.get("openId"));
            if (u == null) throw new Fail(NOT_FOUND, "no such user");
            Store.User me = r.meOrNull();
            boolean blocked = me != null && me.blacklist.contains(u.userCode);
            return o("profile", Shapes.profile(u), "openId", u.openId, "blockStatus", blocked ? 1 : 0);
        });
        on("acc/v1/account/get", r -> {
            Store.User me = r.me();
            return o("account", me.account, "name", me.realName, "idcard", me.idcard, "mobile", me.mobile, "email", me.email,
                    "password", me.password == null ? "" : "******");
        });
        on("acc/v1/accountInfo", r -> {
            Store.User me = r.s.find(r.get("userCode")) != null ? r.s.find(r.get("userCode")) : r.me();
            return o("info", o("cover", img("cover" + me.userCode), "gold", (int) me.score, "headUrl", img("head" + me.userCode)));
        });
        on("acc/v1/profile/identity", r -> {
            Store.User me = r.me();
            me.realName = r.get("name");
            me.idcard = r.get("idcard");
            return o("data", 1, "score", 0);
        });
        on("acc/app/v1/check/canPlay", r -> o("data", o("canPlay", true, "age", 20, "idCardVerify", 1)));
        on("acc/v1/getLoginLogList", r -> {
            Store.User me = r.me();
            List<Object> l = new ArrayList<>();
            for (int i = 1; i <= 2; i++)
                l.add(o("createTime", String.valueOf(System.currentTimeMillis() - i * 3600000L), "loginType", "password", "appVer", "1.0.0",
                        "ip", "127.0.0.1", "loginInfo", "", "osType", "android", "loginStatus", "1", "deviceId", "standin-device",
                        "deviceName", "Robolectric", "userCode", me.userCode));
            return o("log", page(l, r.i("pageId", 1), r.i("pageSize", 20)));
        });
        on("acc/v1/getCity", r -> o("message", "success", "city", List.of(
                o("name", "Guangdong", "cityId", 1, "cityList", List.of("Shenzhen", "Guangzhou")),
                o("name", "Zhejiang", "cityId", 2, "cityList", List.of("Hangzhou", "Ningbo")))));
        on("acc/app/v1/profile/nick", r -> {
            String q = r.get("nickName") == null ? "" : r.get("nickName").toLowerCase();
            List<String> hits = new ArrayList<>();
            for (Store.User u : r.s.users.values())
                if (u.nick != null && (u.nick.toLowerCase().contains(q) || u.userCode.equals(q))) hits.add(u.userCode);
            return page(Shapes.people(r.s, hits, r.meCode()), r.i("pageId", 1), r.i("pageSize", 20));
        });
        on("acc/app/v1/profile/mobiles", r -> {
            List<String> hits = new ArrayList<>();
            for (String m : csv(r.get("mobileList"))) {
                Store.User u = r.s.find(m);
                if (u != null) hits.add(u.userCode);
            }
            return o("data", Shapes.people(r.s, hits, r.meCode()));
        });

        // ---- points and rewards
        on("newaccount/score/getScore", r -> o("data", r.me().score));
        on("acc/v1/socre/nofity", r -> o("data", 0, "score", r.me().score));
        on("newaccount/score/insertForPlayTime", r -> {
            Store.User me = r.me();
            double add = Math.max(0, r.i("playTime", 0)) / 60.0;
            me.score += add;
            r.s.set(r.s.claimedRewards, me.userCode).add(String.valueOf(r.i("playTime", 0)));
            return o("data", add, "score", me.score);
        });
        on("acc/v1/socre/receive", r -> {
            Set<String> claimed = r.s.set(r.s.claimedRewards, r.me().userCode);
            return o("data", List.of(o("playTime", 10, "state", claimed.contains("10") ? 1 : 0, "score", 5),
                    o("playTime", 30, "state", claimed.contains("30") ? 1 : 0, "score", 10)));
        });
        on("webop/app/v1/score/getPop", r -> o("data", !r.s.storeReviewShown.getOrDefault(r.meCode(), false)));
        on("webop/app/v1/score/updatePopStatus", r -> {
            r.s.storeReviewShown.put(r.meCode(), true);
            return o("data", true);
        });
        on("webop/app/v1/realname/getState", r -> o("data", 0));
        on("webop/app/v1/realname/receive webop/app/v1/realname/realNameAndReceive", r -> o("data", true));
        on("webop/app/v1/exchange/checkExchangeCode", r -> {
            String code = r.get("exchangeCode");
            if (code == null || !r.s.exchangeCodes.containsKey(code) || r.s.exchangeCodes.get(code)) throw new Fail(NOT_FOUND, "invalid exchange code");
            long now = System.currentTimeMillis();
            return o("data", o("id", code, "gift", "coins", "activityName", "Stand-in gift", "giftCount", 2, "exchangeType", 1,
                    "managerId", 1, "activityDescribe", "", "activityId", "a1", "giveGift", 1, "createTime", now,
                    "startTime", now - 86400000L, "endTime", now + 86400000L,
                    "urlMap", List.of(o("fileName", "gift1.png", "goodsId", 1, "goodsIdStr", "1", "goodsName", "Hat", "thumbFileNameUrl", img("gift1")),
                            o("fileName", "gift2.png", "goodsId", 2, "goodsIdStr", "2", "goodsName", "Cape", "thumbFileNameUrl", img("gift2")))));
        });
        on("webop/app/v1/exchange/exchangeActivityCode", r -> {
            String code = r.get("exchangeCode");
            if (code == null || !r.s.exchangeCodes.containsKey(code) || r.s.exchangeCodes.get(code)) throw new Fail(NOT_FOUND, "invalid exchange code");
            r.s.exchangeCodes.put(code, true);
            return o("data", "exchanged");
        });
        on("webop/invitation/promot/list", r -> page(List.of(
                o("id", 1, "userCode", "10004", "mobile", "13800000004", "flag", 1, "smsTime", 0, "dateTime", System.currentTimeMillis()),
                o("id", 2, "userCode", "10005", "mobile", "13800000005", "flag", 0, "smsTime", 0, "dateTime", System.currentTimeMillis())),
                r.i("pageId", 1), r.i("pageSize", 20)));

        // ---- games
        on("game/v1/homePage", r -> {
            List<Object> banners = List.of(o("id", 1, "imagePath", img("banner1"), "minVersion", "", "maxVersion", "", "url", "", "type", 1),
                    o("id", 2, "imagePath", img("banner2"), "minVersion", "", "maxVersion", "", "url", "", "type", 1));
            Map<String, Object> m = o("bannerList", banners, "homePageModelMap", o(),
                    "modelNameList", List.of(o("name", "Hot", "icon", img("hot"), "id", 1, "mapTar", 1), o("name", "New", "icon", img("new"), "id", 2, "mapTar", 2)));
            for (int i = 1; i <= 4; i++)
                m.put("model" + i, o("modelNameVO", "Model " + i, "id", i, "more", true, "mapList", Shapes.games(r.s, r.s.games, true, r.meCode())));
            return m;
        });
        on("game/v1/typeList", r -> o("data", List.of(o("id", 1, "name", "Action", "englishName", "Action", "type", 1),
                o("id", 2, "name", "Puzzle", "englishName", "Puzzle", "type", 2))));
        on("game/v1/hotMap game/v1/tarMap game/v1/typeMap", r -> page(Shapes.games(r.s, r.s.games, true, r.meCode()), r.i("pageId", 1), r.i("pageSize", 20)));
        on("webop/app/v1/rank/map/list game/v1/recommendMapList studio/diy/api/xk/callback",
                r -> page(Shapes.games(r.s, r.s.games, false, r.meCode()), r.i("pageId", 1), r.i("pageSize", 20)));
        on("game/v2/createMapList game/v1/createrMap game/v1/createPrivateMapList", r -> {
            String author = r.get("userCode") != null ? r.get("userCode") : r.get("userId");
            // The created-games screens send the account id as userId.
            if (r.s.find(author) != null) author = r.s.find(author).userCode;
            String me = r.meCode();
            List<String> ids = new ArrayList<>();
            for (String id : r.s.games) if (author == null || Shapes.game(r.s, id, false, me).get("mapCreateUserCode").equals(author))
                // The private tab asks for one status (3 private, 4 not approved).
                if (r.get("mapStatus") == null || r.s.mapStatus.getOrDefault(id, 2) == r.i("mapStatus", 2)) ids.add(id);
            return page(Shapes.games(r.s, ids, false, me), r.i("pageId", 1), r.i("pageSize", 20));
        });
        on("game/v1/mapPlayList game/v2/createrMapPlay", r -> page(Shapes.games(r.s, new ArrayList<>(r.s.set(r.s.played, r.userOr("userCode"))), false, r.meCode()),
                r.i("pageId", 1), r.i("pageSize", 20)));
        on("game/v1/collectMapList game/v2/createrCollectMap", r -> page(Shapes.games(r.s, new ArrayList<>(r.s.set(r.s.collected, r.userOr("userCode"))), false, r.meCode()),
                r.i("pageId", 1), r.i("pageSize", 20)));
        on("game/v1/deleteMapPlay", r -> {
            r.s.set(r.s.played, r.meCode()).removeAll(csv(r.get("idList")));
            return none();
        });
        on("game/app/v1/findMapList", r -> o("remark", "Find", "list", page(Shapes.games(r.s, r.s.games, false, r.meCode()), r.i("pageId", 1), r.i("pageSize", 20))));
        on("game/v2/rankList", r -> o("data", List.of(
                o("rankName", "Hot", "rankImgUrl", img("rank1"), "id", 1, "mapName", List.of("Game 1", "Game 2"), "updateTime", System.currentTimeMillis()),
                o("rankName", "New", "rankImgUrl", img("rank2"), "id", 2, "mapName", List.of("Game 3", "Game 4"), "updateTime", System.currentTimeMillis()))));
        on("game/v1/rankingListMap game/v1/weekRankingListMap game/v2/rankMapList", r -> {
            List<Object> l = Shapes.games(r.s, r.s.games, false, r.meCode());
            for (Object g : l) ((Map<String, Object>) g).put("cause", "Popular");
            return o("data", page(l, r.i("pageId", 1), r.i("pageSize", 20)));
        });
        on("game/v1/search", r -> {
            String q = r.get("keyword") == null ? "" : r.get("keyword").toLowerCase();
            Store.User me = r.meOrNull();
            if (me != null && !q.isEmpty()) {
                List<String> h = r.s.searchHistory.computeIfAbsent(me.userCode, k -> new ArrayList<>());
                h.remove(q);
                h.add(0, q);
            }
            List<Object> hits = new ArrayList<>();
            for (Object g : Shapes.games(r.s, r.s.games, false, r.meCode()))
                if (((String) ((Map<?, ?>) g).get("mapName")).toLowerCase().contains(q) || ((Map<?, ?>) g).get("mapId").equals(q)) hits.add(g);
            return page(hits, r.i("pageId", 1), r.i("pageSize", 20));
        });
        on("game/v1/searchword", r -> o("searchRecommendWord", List.of("Game 1", "Game 2"),
                "searchHistoryWord", r.meOrNull() == null ? List.of() : r.s.searchHistory.getOrDefault(r.meCode(), List.of())));
        on("game/v1/searchword/clear", r -> {
            r.s.searchHistory.remove(r.meCode());
            return none();
        });
        on("game/v1/mapInfo", r -> {
            String mapId = r.get("mapId");
            if (!r.s.games.contains(mapId)) throw new Fail(NOT_FOUND, "no such game");
            String me = r.meCode();
            Map<String, Object> g = Shapes.game(r.s, mapId, false, me);
            List<Object> comments = new ArrayList<>();
            for (Store.Comment c : r.s.comments(mapId, 0)) comments.add(Shapes.comment(r.s, c, me));
            List<Object> related = new ArrayList<>();
            for (String id : r.s.games)
                if (!id.equals(mapId)) related.add(o("modelType", "1", "bizType", "1", "id", id, "mapId", id, "mapName", "Game " + (Integer.parseInt(id) % 100),
                        "imgUrl", img("map" + (Integer.parseInt(id) % 100)), "playNum", 100));
            Store.User author = r.s.users.get((String) g.get("mapCreateUserCode"));
            g.putAll(o("mapCreateUserNickDress", "", "mapCreateUserHeadUrlDress", "", "voteNum", 3, "mapCreateTime", System.currentTimeMillis(),
                    "commentNum", comments.size(), "shareNum", 2, "mapCreateUserIntroduction", author.introduction,
                    "mapCreateUserGender", author.gender, "cirId", 1, "isCollect", r.s.set(r.s.collected, me).contains(mapId) ? 1 : 0,
                    "isRecommend", 0, "shareUrl", BackendStandin.baseUrl() + "share/" + mapId, "tar", 1, "tarName", "Action",
                    "loadingMapThumbName", "loading.png", "firstMapPublicTime", System.currentTimeMillis(),
                    "lastMapPublicTime", System.currentTimeMillis(),
                    "articleList", List.of(), "relatedMapList", related, "commentList", comments,
                    "bannerUrlList", List.of(img("banner1"), img("banner2")), "voteUsersInfo", List.of("10002", "10003"),
                    "voteUsers", List.of(o("userCode", "10002", "userHeadUrl", img("head10002"), "userHeadBackground", "#8FB4E0"),
                            o("userCode", "10003", "userHeadUrl", img("head10003"), "userHeadBackground", "#8FB4E0"))));
            return g;
        });
        on("game/v1/playMap", r -> {
            r.s.set(r.s.played, r.userOr("userCode")).add(r.get("mapId"));
            return done(r.meOrNull());
        });
        on("game/v1/collectMap", r -> {
            Set<String> c = r.s.set(r.s.collected, r.userOr("userCode"));
            if ("0".equals(r.get("status"))) c.remove(r.get("mapId"));
            else c.add(r.get("mapId"));
            return done(r.meOrNull());
        });
        on("game/v1/recommendMap game/v1/share", r -> done(r.meOrNull()));
        on("game/v1/insertVote", r -> o("data", o("voteNum", 3 + r.i("num", 1), "scoreTotal", r.me().score,
                "voteUsers", List.of(o("userCode", r.meCode(), "userHeadUrl", img("head" + r.meCode()), "userHeadBackground", "#8FB4E0"),
                        o("userCode", "10002", "userHeadUrl", img("head10002"), "userHeadBackground", "#8FB4E0")))));
        on("game/app/v1/checkIsPlay", r -> o("count", r.s.set(r.s.played, r.userOr("userCode")).contains(r.get("mapId")) ? 1 : 0));
        on("game/v3/checkMapStatus studio/editor/room/room/single/check", r -> o("status",
                r.s.mapStatus.getOrDefault(r.get("id") != null ? r.get("id") : r.get("gameId"), 2), "region", "SG", "country", "SG"));
        on("game/v1/recordsList", r -> o("data", List.of(
                o("id", "r1", "mapStatus", 2, "mapGameDevice", 0, "ver", 1, "isPublic", 1, "isShowRemark", 0, "mapRegion", 1, "isShow", true, "time", System.currentTimeMillis()),
                o("id", "r2", "mapStatus", 2, "mapGameDevice", 0, "ver", 2, "isPublic", 1, "isShowRemark", 0, "mapRegion", 1, "isShow", true, "time", System.currentTimeMillis()))));
        on("game/v1/reviewInfo", r -> o("data", o("notifyUrl", BackendStandin.baseUrl() + "review?id=" + r.get("recordsId"), "content", "Approved")));

        // ---- rooms and players met
        on("game/app/v1/private/list", r -> o("data", rooms(r.s, r.get("mapId"), r.meCode())));
        on("game/app/v1/private/create", r -> {
            List<String> owners = r.s.privateRooms.computeIfAbsent(r.get("mapId"), k -> new ArrayList<>(List.of("10002", "10003")));
            String me = r.me().userCode;
            if (!owners.contains(me)) owners.add(0, me);
            return none();
        });
        on("studio/editor/room/plat/map/getMapRoomsInfo", r -> {
            List<Object> rooms = rooms(r.s, r.get("mapId"), r.meCode());
            return o("mapId", r.get("mapId"), "PageNum", r.i("pageNum", 1), "PageSize", r.i("pageSize", 20), "roomCount", rooms.size(),
                    "allRoomCount", rooms.size(), "roomList", rooms);
        });
        on("studio/editor/room/plat/room/check", r -> none());
        on("studio/editor/room/plat/playing/playerInfo", r -> {
            List<Object> l = new ArrayList<>();
            for (String id : csv(r.get("openIds"))) {
                Store.User u = r.s.find(id);
                l.add(o("openId", id, "status", u != null && ImServer.isOnline(u.userCode) ? 1 : 0, "online", u != null && ImServer.isOnline(u.userCode)));
            }
            return o("data", l);
        });
        on("game/app/v1/recentlyFriend im/app/v1/user/recentlyFriendList", r -> {
            String me = r.userOr("userCode");
            Map<String, Object> m = page(List.of(together(r.s, me, "3001"), together(r.s, me, "3002")), r.i("pageId", 1), r.i("pageSize", 20));
            m.putAll(o("usercode", me, "status", 1, "desc", "", "tplayers", m.get("list")));
            return m;
        });
        on("game/app/v2/recentlyFriendHome", r -> together(r.s, r.userOr("userCode"), "3001"));
        on("game/app/v2/lastTogether", r -> {
            List<Object> l = new ArrayList<>();
            for (String code : csv(r.get("userCodeList"))) {
                Store.User u = r.s.users.get(code);
                if (u == null) continue;
                Map<String, Object> g = Shapes.game(r.s, "3001", false, r.meCode());
                l.add(o("flag", ImServer.isOnline(code) ? 1 : 0, "userCode", code, "nick", u.nick, "openId", u.openId, "mapId", "3001",
                        "mapName", g.get("mapName"), "dt", String.valueOf(System.currentTimeMillis()), "roomId", "room-3001-" + code,
                        "owner", code, "mapMd5", g.get("mapMd5"), "mapScreenSchema", "0", "playNum", "100", "collectNum", "5",
                        "mapCreateUserHeadUrl", g.get("mapCreateUserHeadUrl"), "thumb270x153", g.get("thumb270x153"), "thumbFileName", "map1.png"));
            }
            return o("lastTogetherList", l);
        });

        // ---- friends and groups (the IM server keeps the same data)
        on("im/app/v1/user/findUserOnlineFriend", r -> {
            List<String> online = new ArrayList<>();
            for (String f : r.s.friendsOf(r.userOr("userCode"))) if (ImServer.isOnline(f)) online.add(f);
            return o("data", Shapes.people(r.s, online, r.meCode()));
        });
        on("im/app/v1/user/findDisConnectUserInfoList im/app/v1/user/checkUserOnlineStatus",
                r -> o("data", Shapes.people(r.s, csv(r.get("userIds")), r.meCode())));
        on("im/app/v1/user/findRecommenFriendList", r -> {
            String me = r.userOr("userCode");
            List<String> l = new ArrayList<>();
            for (Store.User u : r.s.users.values())
                if (!u.userCode.equals(me) && !r.s.areFriends(me, u.userCode) && !u.tourist) l.add(u.userCode);
            return o("data", Shapes.people(r.s, l, me));
        });
        on("im/app/v1/group/announ", r -> {
            Store.Group g = r.s.groups.get(r.get("groupId"));
            if (g == null) throw new Fail(NOT_FOUND, "no such group");
            return o("data", o("announ", g.announ, "status", 1, "updateTime", String.valueOf(g.updateDt)));
        });
        on("im/app/v1/group/announ/modify", r -> {
            Store.Group g = r.s.groups.get(r.get("groupId"));
            if (g == null) throw new Fail(NOT_FOUND, "no such group");
            g.announ = r.get("text");
            g.updateDt = System.currentTimeMillis();
            return none();
        });
        on("im/app/v1/group/request", r -> {
            Store.Group g = r.s.groups.get(r.get("groupId"));
            if (g == null) throw new Fail(NOT_FOUND, "no such group");
            Store.GroupRequest q = new Store.GroupRequest();
            q.id = r.s.ids.incrementAndGet();
            q.from = r.get("fromUserCode") != null ? r.get("fromUserCode") : r.meCode();
            q.to = r.get("toUserCode") != null ? r.get("toUserCode") : g.owner;
            q.groupId = g.id;
            q.reason = r.get("reason");
            q.time = System.currentTimeMillis();
            r.s.groupRequests.add(q);
            return o("data", 1);
        });
        on("im/app/v1/group/request/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Store.GroupRequest q : r.s.groupRequests) if (q.to.equals(r.userOr("toUserCode"))) l.add(0, groupRequest(r.s, q));
            return o("page", page(l, r.i("pageId", 1), r.i("pageSize", 20)));
        });
        on("im/app/v1/group/request/modify", r -> {
            for (Store.GroupRequest q : r.s.groupRequests) {
                if (q.groupId.equals(r.get("groupId")) && q.from.equals(r.get("fromUserCode")) && q.status == 0) {
                    q.status = r.i("status", 1);
                    Store.Group g = r.s.groups.get(q.groupId);
                    if (q.status == 1 && g != null && !g.members.contains(q.from)) g.members.add(q.from);
                    return none();
                }
            }
            throw new Fail(NOT_FOUND, "no such request");
        });
        on("im/app/v1/group/unReadRequestCount", r -> {
            int n = 0;
            for (Store.GroupRequest q : r.s.groupRequests) if (q.to.equals(r.userOr("ownerUserCode")) && q.status == 0) n++;
            return o("count", n);
        });
        on("im/app/v1/loadRemoteMessages", r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Message m : r.s.history(r.meCode(), 1, r.get("groupId"), 0, 50))
                l.add(BackendStandin.GSON.toJson(Shapes.imMessage(m)));
            return o("data", l);
        });

        // ---- message centre
        on("notify/news/v2/bubble/count", r -> {
            Store.User me = r.meOrNull();
            int unread = 0;
            if (me != null) for (Object n : notices(r.s, me)) if (((Map<?, ?>) n).get("isRead").equals(0)) unread++;
            return o("systemCount", unread, "commentCount", me == null ? 0 : commentNotices(r.s, me.userCode).size(), "likeGameCount", 0);
        });
        on("notify/news/v2/system/list", r -> page(notices(r.s, r.meOrNull()), r.i("pageId", 1), r.i("pageSize", 20)));
        on("notify/news/v2/system/List", r -> {
            // The notices the list screen shows are read: it asks for the unread counts again after each page.
            Map<String, Object> p = page(notices(r.s, r.meOrNull()), r.i("pageId", 1), r.i("pageSize", 20));
            for (Object n : (List<?>) p.get("list")) r.s.set(r.s.readNotices, r.meCode()).add(String.valueOf(((Map<?, ?>) n).get("id")));
            return o("data", p);
        });
        on("notify/news/v2/system/homePage", r -> {
            Map<String, Object> m = new LinkedHashMap<>(Shapes.notice(1, false));
            m.put("data", page(notices(r.s, r.meOrNull()), 1, 20));
            return m;
        });
        on("notify/news/v2/system/info", r -> {
            r.s.set(r.s.readNotices, r.meCode()).add(r.get("id"));
            return Shapes.notice(r.i("id", 1), true);
        });
        on("notify/news/v2/comment/list", r -> page(commentNotices(r.s, r.userOr("userCode")), r.i("pageId", 1), r.i("pageSize", 20)));
        on("review/game/reply/location", r -> {
            Map<String, Object> loc = o("location", 0, "pageId", 1, "parentLocation", 0, "parentPageId", 1, "parentCode", 1, "childCode", 1);
            Map<String, Object> data = new LinkedHashMap<>(loc);
            data.putAll(page(notices(r.s, r.meOrNull()), 1, r.i("pageSize", 20)));
            Map<String, Object> m = new LinkedHashMap<>(loc);
            m.put("data", data);
            return m;
        });

        // ---- game comments
        on("review/game/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Comment c : r.s.comments(r.get("mapId"), 0)) l.add(Shapes.comment(r.s, c, r.meCode()));
            Map<String, Object> p = page(l, r.i("pageId", 1), r.i("pageSize", 20));
            p.put("gameChatInfos", p.get("list"));
            return o("data", p);
        });
        on("review/game/insert", r -> {
            Store.User me = r.me();
            String content = r.get("content");
            if (content == null || content.trim().isEmpty()) throw new Fail(BAD_CODE, "empty comment");
            long parent = r.l("parentId", 0);
            if (parent == 0 && r.l("notifyId", 0) != 0) parent = r.l("notifyId", 0);
            Store.Comment p = parent == 0 ? null : r.s.comment(parent);
            if (p != null && p.parentId != 0) parent = p.parentId;
            String at = r.get("atUserCode");
            r.s.addComment(r.get("mapId") != null ? r.get("mapId") : p == null ? null : p.mapId, me.userCode, parent,
                    at == null || at.isEmpty() ? null : at, content);
            return done(me);
        });
        on("review/game/remove", r -> {
            Store.Comment c = r.s.comment(r.l("id", 0));
            if (c == null || !c.userCode.equals(r.meCode())) throw new Fail(NOT_FOUND, "no such comment");
            r.s.comments.removeIf(x -> x == c || x.parentId == c.id);
            return none();
        });
        on("review/game/reply/list", r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Comment c : r.s.comments(null, r.l("id", 0))) l.add(Shapes.comment(r.s, c, r.meCode()));
            return o("data", page(l, r.i("pageId", 1), r.i("pageSize", 20)));
        });

        // ---- text checks: a text holding one of these words is refused
        List<String> banned = List.of("badword", "spamlink");
        on("system/check/v2/text/content notify/verify/text ai/api/audit/2.0/text", r -> {
            String text = r.get("text") != null ? r.get("text") : r.get("content") == null ? "" : r.get("content");
            List<String> hits = new ArrayList<>();
            for (String b : banned) if (text.toLowerCase().contains(b)) hits.add(b);
            int spam = hits.isEmpty() ? 0 : 1;
            List<Object> labels = hits.isEmpty() ? List.of() : List.of(o("label", "spam", "hit", hits));
            return o("status", spam == 0 ? "0" : "1", "aiStatus", spam == 0 ? "0" : "1", "replaceText", text, "labels", hits,
                    "data", o("msg", text, "score", "0", "spam", spam, "labels", labels, "uuid", "u" + r.s.ids.incrementAndGet()));
        });

        // ---- uploads
        on("system/app/file/preUrl", r -> {
            String name = "up" + r.s.ids.incrementAndGet() + "." + (r.get("extention") == null ? "png" : r.get("extention"));
            return o("uploadUrl", BackendStandin.baseUrl() + "upload/" + name, "imgUrl", BackendStandin.baseUrl() + "static/" + name);
        });
        on("system/api/file/upload", r -> o("data", BackendStandin.baseUrl() + "static/" + r.storeFirstFile(), "sort", 0));
        on("review/faceback/insert", r -> {
            Map<String, String> f = new LinkedHashMap<>();
            f.put("userCode", r.meCode());
            f.put("type", r.get("type"));
            f.put("content", r.get("content"));
            f.put("contact", r.get("contactWay"));
            f.put("file", r.storeFirstFile());
            r.s.feedback.add(f);
            return none();
        });

        on("review/report/insert", r -> {
            Map<String, String> f = new LinkedHashMap<>();
            f.put("userCode", r.meCode());
            f.put("type", r.get("type"));
            f.put("parameter", r.get("parameter"));
            f.put("content", r.get("content"));
            r.s.reports.add(f);
            return none();
        });

        // ---- events, courses
        List<Object> events = List.of(
                o("id", 1, "title", "Spring event", "content", "Play and win", "imagePath", img("event1"), "contentUrl", "",
                        "createTime", "", "updateTime", "", "startTime", System.currentTimeMillis(), "endTime", System.currentTimeMillis() + 86400000L),
                o("id", 2, "title", "Summer event", "content", "Build and win", "imagePath", img("event2"), "contentUrl", "",
                        "createTime", "", "updateTime", "", "startTime", System.currentTimeMillis(), "endTime", System.currentTimeMillis() + 86400000L));
        on("webop/activity/list studio/diy", r -> page(events, r.i("pageId", 1), r.i("pageSize", 20)));
        on("webop/activity/detail", r -> {
            Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) events.get(r.i("id", 1) == 2 ? 1 : 0));
            e.put("startTime", "");
            e.put("endTime", "");
            return e;
        });
        on("webop/system/popup/info", r -> o("data", o("id", 1, "backImg", img("popup"), "targetType", 0, "targetUrl", "",
                "frequency", 1, "allowClose", 1, "now", String.valueOf(System.currentTimeMillis()))));
        on("webop/app/v1/questionnaire/enter", r -> o("data", BackendStandin.baseUrl() + "questionnaire"));
        on("webop/course/category", r -> o("data", List.of(o("id", 1, "name", "Basics", "categoryType", 1), o("id", 2, "name", "Advanced", "categoryType", 2))));
        on("webop/course/video/list/app webop/course/text/list", r -> o("data", page(List.of(
                o("id", 1, "title", "Lesson 1", "name", "Lesson 1", "cover", img("lesson1"), "url", "", "content", "First steps", "categoryType", r.i("categoryType", 1)),
                o("id", 2, "title", "Lesson 2", "name", "Lesson 2", "cover", img("lesson2"), "url", "", "content", "Next steps", "categoryType", r.i("categoryType", 1))),
                r.i("pageId", 1), r.i("pageSize", 20))));

        // ---- DIY items and the shop window
        on("studio/diy/diy/v3/pub/create", r -> {
            Store.DiyItem d = r.s.newDiy(r.me().userCode, "New item");
            if (r.get("resTags") != null) d.tags = r.get("resTags");
            return o("data", o("fileguid", 0, "goodsguid", String.valueOf(d.goodsId), "fileName", d.fileName, "resName", d.name,
                    "resGuid", String.valueOf(d.resGuid), "size", 0, "localThumImgUrl", "", "isSale", 0, "localMagicCount", 0));
        });
        on("studio/diy/diy/v3/pub/upload", r -> {
            Store.DiyItem d = r.myDiy("resGuid");
            if (r.get("resName") != null) d.name = r.get("resName");
            if (r.get("fileStr") != null) d.context = r.get("fileStr");
            String file = r.storeFirstFile();
            if (file != null) d.thumbName = file;
            return o("data", o("fileName", d.fileName, "resGuid", d.resGuid));
        });
        on("studio/diy/diy/v3/pub/done", r -> {
            r.myDiy("resGuid").done = true;
            return none();
        });
        on("studio/diy/diy/v3/res/list studio/diy/api/v2/diy/list/my studio/diy/api/v2/diy/check/list",
                r -> page(myDiy(r.s, r.me(), r, false), r.i("pageNum", r.i("pageId", 1)), r.i("pageSize", 10)));
        on("studio/diy/diy/v3/res/goods studio/diy/api/v2/diy/list/commodity", r -> {
            Store.User owner = r.s.find(r.get("account"));
            return page(myDiy(r.s, owner == null ? r.me() : owner, r, true), r.i("pageNum", r.i("pageId", 1)), r.i("pageSize", 10));
        });
        on("studio/diy/diy/v3/detail/dist studio/diy/api/v2/diy/detail/bygoods studio/diy/api/v2/diy/detail/byres studio/diy/api/v2/diy/check/detail", r -> {
            Store.DiyItem d = r.s.diyById(r.get("id"));
            if (d == null) throw new Fail(NOT_FOUND, "no such item");
            return Shapes.diyDetail(r.s, d, r.meCode());
        });
        on("studio/diy/diy/v3/res/delete studio/diy/api/v2/diy/delete", r -> {
            Store.DiyItem d = r.myDiy(r.get("resId") != null ? "resId" : "resGuid");
            r.s.diy.remove(d.resGuid);
            return none();
        });
        on("studio/diy/diy/v3/res/update studio/diy/api/v2/diy/pub/update", r -> {
            Store.DiyItem d = r.myDiy("resGuid");
            if (r.get("resName") != null) d.name = r.get("resName");
            if (r.get("resContext") != null) d.context = r.get("resContext");
            if (r.get("resTags") != null) d.tags = r.get("resTags");
            if (r.get("price") != null) d.price = r.l("price", d.price);
            return o("data", o("resGuid", String.valueOf(d.resGuid), "resName", d.name, "fileName", d.fileName, "isSale", d.onSale ? 1 : 0));
        });
        on("studio/diy/diy/v3/res/sale studio/diy/api/v2/diy/pub/sale", r -> {
            Store.DiyItem d = r.myDiy(r.get("resGuid") != null ? "resGuid" : "resguid");
            String sale = r.get("onSale") != null ? r.get("onSale") : r.get("onsale");
            d.onSale = "1".equals(sale) || "true".equalsIgnoreCase(sale);
            if (r.get("price") != null) d.price = r.l("price", d.price);
            return o("data", o("resGuid", String.valueOf(d.resGuid), "resName", d.name, "isSale", d.onSale ? 1 : 0));
        });
        on("studio/diy/diy/v3/res/buy", r -> {
            Store.DiyItem d = r.s.diyById(r.get("gid") != null ? r.get("gid") : r.get("id") != null ? r.get("id") : r.get("goodsId"));
            if (d == null) throw new Fail(NOT_FOUND, "no such item");
            Store.User me = r.me();
            // The price is in hundredths of a coin, as the app shows it (price / 100).
            if (me.score * 100 < d.price) throw new Fail(BAD_CODE, "not enough coins");
            me.score -= d.price / 100.0;
            return o("userDiamond", (int) me.score, "resName", d.name, "goodsGuid", d.goodsId, "coinType", 1);
        });
        on("studio/diy/diy/v3/profile/stat", r -> {
            Store.User me = r.me();
            int all = 0, sale = 0;
            for (Store.DiyItem d : r.s.diy.values()) if (d.owner.equals(me.userCode)) {
                all++;
                if (d.onSale) sale++;
            }
            return o("diyCount", all, "onSaleCount", sale, "xkCount", 0);
        });
        on("studio/diy/diy/v3/res/tags", r -> {
            // The DIY template types that the app's picker and editor map (DiyDrawType): clothes by level 3, the
            // face, bubble and dance types as level 2 (the picker moves these under its own groups).
            List<Object> l1 = List.of(o("ID", 1, "Name", "Clothes", "FK", 0), o("ID", 3, "Name", "Fun", "FK", 0));
            List<Object> l2 = List.of(o("ID", 110000, "Name", "Tops", "FK", 1), o("ID", 110001, "Name", "Bottoms", "FK", 1),
                    o("ID", 110003, "Name", "Faces", "FK", 3), o("ID", 120000, "Name", "Bubbles", "FK", 3), o("ID", 120001, "Name", "Dances", "FK", 3));
            List<Object> l3 = List.of(o("ID", 200000, "Name", "T-shirts", "FK", 110000), o("ID", 200001, "Name", "Shirts", "FK", 110000),
                    o("ID", 200006, "Name", "Shorts", "FK", 110001), o("ID", 200007, "Name", "Trousers", "FK", 110001));
            return o("level1", l1, "level2", l2, "level3", l3, "level1Filter", l1, "level2Filter", l2, "level3Filter", l3);
        });
        on("studio/diy/api/v2/diy/player/info", r -> o("resourceName", "Outfit", "resGuid", 1));
        on("studio/diy/api/v2/diy/player/suit", r -> {
            Store.User u = r.s.find(r.get("account")) != null ? r.s.find(r.get("account")) : r.me();
            return o("figureUrl", img("figure" + u.userCode), "nickName", u.nick, "figure", "",
                    "suits", List.of(o("resId", "7001", "thumbFileName", "res7001.png", "officialType", 1), o("resId", "7002", "thumbFileName", "res7002.png", "officialType", 1)));
        });
        on("studio/diy/api/v3/xk/stage", r -> {
            // The second capture was published before, as the caller's first DIY item, and can be published again.
            Store.User me = r.meOrNull();
            long published = r.s.diy.values().stream().filter(d -> me != null && d.owner.equals(me.userCode)).mapToLong(d -> d.resGuid).min().orElse(2);
            List<Object> stages = new ArrayList<>(List.of(
                o("thumb", img("xk1"), "fileId", "f1", "level", 1, "actionUrl", "", "duration", "3", "progress", 100, "resName", "Dance 1", "code", 0,
                        "actionId", "a1", "createTime", System.currentTimeMillis() / 1000, "videoUrl", "", "resId", 1, "msg", "", "thumbUrl", img("xk1"), "timestamp", 0),
                o("thumb", img("xk2"), "fileId", "f2", "level", 1, "actionUrl", "", "duration", "4", "progress", 0, "resName", "Dance 2", "code", 0,
                        "actionId", "a2", "createTime", System.currentTimeMillis() / 1000, "videoUrl", "", "resId", published, "msg", "", "thumbUrl", img("xk2"), "timestamp", 0)));
            stages.removeIf(st -> r.s.deletedStages.contains(((Map<?, ?>) st).get("actionId")));
            return page(stages, r.i("pageNum", 1), r.i("pageSize", 20));
        });
        on("studio/diy/api/v3/xk/delete", r -> {
            r.s.deletedStages.add(r.get("actionId"));
            return none();
        });
        on("studio/diy/api/v3/xk/upload", r -> o("fileName", r.storeFirstFile()));

        // ---- avatar dress-up
        on("studio/editor/dress/main/v4/searchCommodity", r -> {
            int tag = r.i("resTag", 1);
            List<Object> l = new ArrayList<>();
            for (int i = 1; i <= 4; i++) l.add(dressItem(7000L + tag * 10L + i));
            Map<String, Object> p = page(l, r.i("pageIndex", 1), r.i("pageNums", 20));
            p.putAll(o("pageIndex", r.i("pageIndex", 1), "pageNums", r.i("pageNums", 20), "resInfos", p.get("list"), "resTag", tag));
            return p;
        });
        on("studio/editor/dress/main/v4/getSkinColor", r -> o("items", List.of(
                o("ID", 1, "R", 248, "G", 196, "B", 177, "Color", "F8C4B1", "isChoice", true),
                o("ID", 2, "R", 200, "G", 150, "B", 120, "Color", "C89678", "isChoice", false))));
        on("studio/editor/dress/main/v4/userOutfits", r -> outfitsOf(r.s, r.me()));
        on("studio/editor/dress/main/v4/saveUserOutfits", r -> {
            Store.User me = r.me();
            Map<String, String> saved = r.s.outfits.computeIfAbsent(me.userCode, k -> new LinkedHashMap<>());
            // saveList names what changed: a worn item is taken off, another one is put on.
            List<Object> suit = new ArrayList<>((List<?>) outfitsOf(r.s, me).get("curSuitArr"));
            for (com.google.gson.JsonElement e : JsonParser.parseString(r.get("saveList") == null ? "[]" : r.get("saveList")).getAsJsonArray()) {
                String id = e.getAsJsonObject().get("itemId").getAsString();
                if (!suit.removeIf(w -> id.equals(((Map<?, ?>) w).get("id"))) && id.matches("\\d+")) suit.add(dressItem(Long.parseLong(id)));
            }
            saved.put("saveList", BackendStandin.GSON.toJson(suit));
            for (String k : List.of("savePopList", "saveDanceList")) {
                String v = r.get(k) == null ? "[]" : r.get(k);
                JsonParser.parseString(v).getAsJsonArray();
                saved.put(k, v);
            }
            return o("errorItemIds", List.of(), "userOutfits", outfitsOf(r.s, me));
        });
        on("studio/editor/dress/main/v4/updateBody", r -> {
            Store.User me = r.me();
            String data = r.get("scaleData") == null ? "{}" : r.get("scaleData");
            JsonParser.parseString(data).getAsJsonObject();
            r.s.outfits.computeIfAbsent(me.userCode, k -> new LinkedHashMap<>()).put("scaleData", data);
            return none();
        });
        on("studio/editor/dress/main/v4/getDefaultDress", r -> o("firstMenu", r.i("firstMenu", 1), "list", List.of(
                o("confId", 1, "secondMenu", 1, "fileName", "default1.json"), o("confId", 2, "secondMenu", 2, "fileName", "default2.json"))));
    }
}
