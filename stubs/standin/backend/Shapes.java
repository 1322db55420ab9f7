/*
 * Stand-in for the game backend (not the real service): shared builders for the JSON shapes that
 * the app's response models parse. One builder serves each kind of entry (a game, a person, a
 * comment, a DIY item, a dress item, a chat message) and carries the union of the field names
 * that the models of that kind read, so one entry fits every list that shows it.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shapes {
    private Shapes() {
    }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** An image URL on the stand-in itself, which serves a small PNG for any name. */
    static String img(String name) {
        return BackendStandin.baseUrl() + "static/" + name + ".png";
    }

    /**
     * A page of a list: the slice for {@code pageId} (from 1) and {@code pageSize}, under "list",
     * with the total under the names the models use (total, count, allCount).
     */
    static Map<String, Object> page(List<?> all, int pageId, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(all.size(), Math.max(0, (Math.max(1, pageId) - 1) * size));
        List<?> slice = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        int pages = (all.size() + size - 1) / size;
        return o("total", all.size(), "count", all.size(), "allCount", all.size(), "curCount", slice.size(),
                "pageCount", pages, "pageId", pageId, "pageNum", pageId, "pageSize", size, "list", slice);
    }

    static List<Object> typeList() {
        return List.of(o("id", 1, "name", "Action", "englishName", "Action", "type", "1", "path", "", "icon", img("type1"), "showStatus", 1),
                o("id", 2, "name", "Puzzle", "englishName", "Puzzle", "type", "2", "path", "", "icon", img("type2"), "showStatus", 1));
    }

    /**
     * A game (map) entry. {@code plain} gives typeList and mapLabel as strings, as the home and
     * hot lists read them; otherwise they are lists. isCreater says whether {@code me} (the caller) made it.
     */
    static Map<String, Object> game(Store s, String mapId, boolean plain, String me) {
        int n = Integer.parseInt(mapId) % 100;
        Store.User author = s.users.get(n % 2 == 0 ? "10002" : "10001");
        long now = System.currentTimeMillis();
        Map<String, Object> g = o("id", Long.parseLong(mapId), "mapId", mapId, "mapName", "Game " + n, "recordsId", "r" + mapId,
                "imgUrl", img("map" + n), "icon", img("icon" + n), "thumb", img("map" + n),
                "thumb270x153", img("map" + n), "thumb128x128", img("icon" + n), "thumb270x153cp", img("map" + n),
                "thumb128x128cp", img("icon" + n), "thumbFileName", "map" + n + ".png",
                "mapProfile", "A game made for the stand-in", "profile", "A game made for the stand-in",
                "mapStatus", s.mapStatus.getOrDefault(mapId, 2), "status", s.mapStatus.getOrDefault(mapId, 2), "updateTime", now, "playTime", 120, "mapMd5", "md5" + mapId,
                "mapScreenSchema", 0, "recommendValue", 4.5, "recommendValueString", "4.5", "recommendNum", 10 + n,
                "collectNum", 5 + n, "playNum", 100 * n, "currentPlayNum", n, "onLineNum", n, "onlineNum", n,
                "playTimeType", 1, "lastPlayTime", now, "publicTime", now / 1000, "mapPublicTime", String.valueOf(now),
                "ver", 1, "isCreater", author.userCode.equals(me) ? 1 : 0, "isCollect", 0,
                "isHot", 1, "isShowRemark", 0, "subsidy", 0, "position", n, "isChecked", false,
                "mapGameDevice", 0, "maxPlayer", "8", "mapMaxPlayer", "8",
                "mapTarName", "Action", "mapCreateUserId", author.userCode, "mapCreateUserCode", author.userCode,
                "mapCreaterUserCode", author.userCode, "mapCreateUserNick", author.nick, "mapCreateUserNickName", author.nick,
                "mapCreateUserHeadUrl", img("head" + author.userCode), "mapCreaterHeadUrl", img("head" + author.userCode),
                "getMapCreateUserHead", img("head" + author.userCode), "mapCreateUserHeadBackground", author.headBackground,
                "headBackground", author.headBackground, "openId", author.openId,
                "typeList", plain ? "Action" : typeList(), "mapLabel", plain ? "1" : List.of(1, 2));
        return g;
    }

    static List<Object> games(Store s, List<String> mapIds, boolean plain, String me) {
        List<Object> out = new ArrayList<>();
        for (String id : mapIds) out.add(game(s, id, plain, me));
        return out;
    }

    /** A person entry: friend, buddy, search hit, contact, online state, room player. */
    static Map<String, Object> person(Store s, Store.User u, String me) {
        boolean online = ImServer.isOnline(u.userCode);
        boolean friend = me != null && s.areFriends(me, u.userCode);
        return o("userCode", u.userCode, "userId", u.userCode, "usercode", u.userCode, "uid", u.userCode,
                "openId", u.openId, "clientId", u.userCode + "_client", "nick", u.nick, "name", u.nick,
                "nickName", u.nick, "userNick", u.nick, "displayName", u.nick, "nickStatus", "1",
                "mobile", u.mobile, "email", u.email, "gender", u.gender,
                "headUrl", img("head" + u.userCode), "userHeadUrl", img("head" + u.userCode), "cover", img("head" + u.userCode),
                "headBackground", u.headBackground, "userHeadBackground", u.headBackground,
                "nickDress", "", "headUrlDress", "", "introduction", u.introduction, "province", u.province,
                "city", u.city, "birth", u.birth, "idcard", "", "qqName", "", "weixinName", "", "weiboName", "",
                "facebookName", "", "selected", false, "isFriend", friend, "type", friend ? 1 : 0,
                "status", online ? 1 : 0, "flag", online ? 1 : 0, "unRead", false,
                "lastSeen", String.valueOf(System.currentTimeMillis()), "dt", String.valueOf(System.currentTimeMillis()),
                "mapId", "3001", "mapName", "Game 1", "thumb270x153", img("map1"), "score", "10",
                "joinTime", String.valueOf(System.currentTimeMillis()));
    }

    static List<Object> people(Store s, Iterable<String> codes, String me) {
        List<Object> out = new ArrayList<>();
        for (String c : codes) {
            Store.User u = s.users.get(c);
            if (u != null) out.add(person(s, u, me));
        }
        return out;
    }

    /** The profile object of ProfileBo and OtherProfileBo. */
    static Map<String, Object> profile(Store.User u) {
        return o("id", Long.parseLong(u.userCode), "userCode", u.userCode, "account", u.account, "nick", u.nick,
                "name", u.nick, "gender", u.gender, "birth", u.birth, "province", u.province, "city", u.city,
                "headUrl", img("head" + u.userCode), "cover", img("cover" + u.userCode), "deviceId", "standin-device",
                "introduction", u.introduction, "introductionStatus", 1, "scoreTotal", u.score, "nickDress", "",
                "headUrlDress", "", "headBackground", u.headBackground, "email", u.email, "weixinName", "", "idcard", "");
    }

    /** A login answer (UserEntity), which also carries the IM credentials. */
    static Map<String, Object> userEntity(Store.User u) {
        Map<String, Object> m = profile(u);
        m.putAll(o("id", Integer.parseInt(u.userCode), "accountId", "acc" + u.userCode, "token", u.token,
                "imAppClientId", u.userCode + "_android", "imToken", u.imToken, "imUserId", u.userCode,
                "openId", u.openId, "isBindMobile", u.mobile != null, "tourist", u.tourist, "forumId", "",
                "coverFlag", true, "isNew", false, "isRealName", true, "registerDays", 30, "score", u.score));
        return m;
    }

    /** A comment or reply on a game, with its replies. */
    static Map<String, Object> comment(Store s, Store.Comment c, String me) {
        Store.User u = s.users.get(c.userCode);
        Store.User at = c.atUserCode == null ? null : s.users.get(c.atUserCode);
        List<Object> replies = new ArrayList<>();
        if (c.parentId == 0) for (Store.Comment r : s.comments(null, c.id)) replies.add(comment(s, r, me));
        return o("id", c.id, "parentId", c.parentId, "notifyId", c.id, "mapId", c.mapId, "userCode", c.userCode,
                "nick", u.nick, "userNick", u.nick, "headUrl", img("head" + u.userCode), "userHeadUrl", img("head" + u.userCode),
                "headBackground", u.headBackground, "userGender", u.gender, "userNickDress", "", "userHeadUrlDress", "",
                "mapCreateUserNickDress", "", "mapCreateUserHeadUrlDress", "", "content", c.content,
                "atUserCode", at == null ? "" : at.userCode, "atUserNick", at == null ? "" : at.nick,
                "isMe", c.userCode.equals(me) ? 1 : 0, "isLike", c.likes.contains(me) ? 1 : 0, "likeNum", c.likes.size(),
                "commentNum", replies.size(), "state", 1, "createTime", c.time, "updateTime", c.time, "commentList", replies);
    }

    /** A DIY item as the shop-case lists show it. */
    static Map<String, Object> diyEntry(Store.DiyItem d) {
        return o("id", d.resGuid, "resGuid", d.resGuid, "goodsId", d.goodsId, "name", d.name, "resName", d.name,
                "resourceName", d.name, "state", d.onSale ? 2 : d.done ? 1 : 0, "status", d.done ? 1 : 0, "checkState", 1,
                "createTime", String.valueOf(d.time), "editTime", String.valueOf(d.time), "saleTime", String.valueOf(d.time),
                "fileName", d.fileName, "thumbName", img("diy" + d.resGuid), "resType", 1, "price", d.price, "priceType", 1,
                "sales", 0, "dist", 0, "isGoods", d.onSale, "onSale", d.onSale, "xkStatus", 0, "tagTitle", "Outfit",
                "auxDetailLink", "", "resTags", Integer.parseInt(d.tags.split(",")[0].trim().isEmpty() ? "1" : d.tags.split(",")[0].trim()),
                "resTagsTier", d.tags, "resTagsTierTitle", "Outfit",
                "xk_call_back", o("action_id", 0, "process_level", 0, "action_args", "", "file_id", "", "timestamp", 0,
                        "msg", "", "code", 0, "video_url", "", "action_url", ""));
    }

    /** A DIY item's detail (DiyDetailInfo, DiyDetailBo). */
    static Map<String, Object> diyDetail(Store s, Store.DiyItem d, String me) {
        Store.User a = s.users.get(d.owner);
        Map<String, Object> m = diyEntry(d);
        m.putAll(o("storeGuid", 1, "st", 1, "FileName", d.fileName, "bought", 0, "authorGuid", a.userCode,
                "authorCover", img("head" + a.userCode), "authorName", a.nick, "authorAccount", a.userCode, "fans", 2,
                "stars", 5, "resContext", d.context, "comId", d.goodsId, "timestamp", String.valueOf(d.time),
                "AddCartTime", String.valueOf(d.time), "isDiscuss", 0, "discuss", 0, "giveLike", 0, "giveLikeCount", 0,
                "giveNoLikeCount", 0, "isMy", d.owner.equals(me) ? 1 : 0, "machine", 0, "rejectReasonTitles", List.of(),
                "rejectReason", "", "checkMark", "", "editTimestamp", String.valueOf(d.time), "canDiscuss", true,
                "official", 0, "autoSale", 0, "isHot", 0, "deleted", false, "haveOther", 0, "myCollect", 0, "isCart", 0,
                "isTrial", 0, "restype", 1, "resTags", 1));
        return m;
    }

    /** A dress-up item (ResInfo) of the outfit shop, in the part of its shop tab (firstMenu). */
    static Map<String, Object> resInfo(String id, int firstMenu, int i, boolean mine) {
        return o("id", id, "uniqueId", id, "Price", 10 * i, "action", "", "author", "Studio", "writer", "Studio",
                "fileName", "res_" + id + ".json", "firstMenu", firstMenu, "scendMenu", 1, "isBuy", mine ? 1 : 0,
                "isMy", mine ? 1 : 0, "isOfficial", 1, "name", "Item " + id, "officialSuit", "", "part", String.valueOf(firstMenu),
                "status", 1, "thumbId", id, "thumbUrl", img("res" + id), "checkState", 1, "animationsData", List.of(),
                "equipNum", 0, "actBelong", "", "showName", 1, "isChoice", false, "activeChoice", false);
    }

    /** A chat message as the IM server sends it (ImMessage.MessageEntity). */
    static Map<String, Object> imMessage(Store.Message m) {
        return o("messageId", String.valueOf(m.id), "fromUser", m.from, "serverTimestamp", String.valueOf(m.time),
                "conversation", o("type", m.convType, "target", m.target, "line", 0),
                "content", o("type", m.contentType, "content", m.content, "searchableContent", m.searchable,
                        "data", "", "persistFlag", 3));
    }

    /** A system notice of the message centre. */
    static Map<String, Object> notice(int id, boolean read) {
        long t = System.currentTimeMillis() - id * 60000L;
        return o("id", id, "title", "Notice " + id, "content", "Stand-in notice " + id, "toUserType", 0, "type", 1,
                "isShowIos", 1, "isShowAndroid", 1, "isShowPc", 1, "isShowLaunch", 1, "versionIos", "", "versionAndroid", "",
                "versionPc", "", "versionLaunch", "", "isDelete", 0, "createTime", t, "h5Url", BackendStandin.baseUrl() + "notice?id=" + id, "isRead", read ? 1 : 0,
                "isReview", 0, "readTime", t);
    }
}
