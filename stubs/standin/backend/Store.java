/*
 * Stand-in for the game backend's data (not the real service): the in-memory state that the
 * stand-in HTTP server and IM server write and read back (accounts, profiles, friends, friend
 * requests, groups, chat messages, user settings, outfits, DIY items, comments, play history, game
 * status, claimed rewards, feedback).
 * It starts with a few seeded accounts and games and is lost when the process stops.
 */
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    /** One account with its profile. */
    static final class User {
        String userCode, account, email, mobile, password, nick, gender = "m", birth = "2000-01-01";
        String province = "Guangdong", city = "Shenzhen", introduction = "", headBackground = "#8FB4E0";
        String token, imToken, openId, username;
        /** The verified real name and ID number (acc/v1/profile/identity). */
        String realName = "Li Lei", idcard = "11010519491231002X";
        boolean tourist;
        double score = 100;
        final Map<String, String> thirdBindings = new LinkedHashMap<>();
        final Set<String> blacklist = new LinkedHashSet<>();
    }

    /** A friend request; status 0 pending, 1 accepted, 2 rejected. */
    static final class FriendRequest {
        String from, to, reason;
        int status;
        long updateDt;
        boolean fromRead = true, toRead;
    }

    static final class Group {
        String id, name, portrait = "", owner, announ = "";
        long updateDt;
        final List<String> members = new ArrayList<>();
    }

    /** A request to join a group; status 0 pending, 1 accepted, 2 rejected. */
    static final class GroupRequest {
        long id;
        String from, to, groupId, reason;
        int status;
        long time;
    }

    /** A chat message as the IM server keeps it; convType 0 private, 1 group. */
    static final class Message {
        long id;
        String from, target, content, searchable;
        int convType, contentType;
        long time;
    }

    static final class Comment {
        long id, parentId, time;
        String mapId, userCode, atUserCode, content;
        final Set<String> likes = new LinkedHashSet<>();
    }

    /** A DIY item, from its creation to its sale in the shop window. */
    static final class DiyItem {
        long resGuid, goodsId, time;
        String owner, name, tags = "1", context = "", fileName = "", thumbName = "";
        boolean done, onSale;
        long price;
    }

    static final class Setting {
        int scope;
        String key, value;
        long updateDt;
    }

    final AtomicLong ids = new AtomicLong(20000);
    final Map<String, User> users = new LinkedHashMap<>();
    final List<FriendRequest> friendRequests = new ArrayList<>();
    final Map<String, Set<String>> friends = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** A game's status (1 auditing, 2 public, 3 private) as its author last set it. */
    final Map<String, Integer> mapStatus = new LinkedHashMap<>();
    /** Motion-capture stages (action ids) that were deleted. */
    final Set<String> deletedStages = new LinkedHashSet<>();
    /** Exchange codes that the stand-in accepts once each, and whether each is used. */
    final Map<String, Boolean> exchangeCodes = new LinkedHashMap<>(Map.of("STANDIN01", false, "STANDIN02", false));
    final List<GroupRequest> groupRequests = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, Map<String, Setting>> settings = new LinkedHashMap<>();
    /** Per user, the highest message id the user has pulled (MP). */
    final Map<String, Long> pulled = new LinkedHashMap<>();
    final Map<String, Map<String, String>> outfits = new LinkedHashMap<>();
    final Map<Long, DiyItem> diy = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, List<String>> searchHistory = new LinkedHashMap<>();
    final Map<String, Set<String>> collected = new LinkedHashMap<>();
    final Map<String, Set<String>> played = new LinkedHashMap<>();
    final Map<String, Set<String>> readNotices = new LinkedHashMap<>();
    final Map<String, List<String>> privateRooms = new LinkedHashMap<>();
    final Map<String, Boolean> storeReviewShown = new LinkedHashMap<>();
    /** Per user, the play-time rewards (by minutes played) that were claimed. */
    final Map<String, Set<String>> claimedRewards = new LinkedHashMap<>();
    /** The feedback sent, oldest first: userCode, type, content, contact and the kept file's name. */
    final List<Map<String, String>> feedback = new ArrayList<>();
    /** The reports sent, oldest first: userCode, type, parameter (what is reported) and content. */
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<String> games = List.of("3001", "3002", "3003", "3004", "3005", "3006");

    Store() {
        User a = addUser("10001", "player1", "123456");
        User b = addUser("10002", "player2", "123456");
        User c = addUser("10003", "player3", "123456");
        addUser("10004", "player4", "123456").nick = "Player Four";
        addUser("10005", "player5", "123456").nick = "Player Five";
        a.nick = "Player One";
        b.nick = "Player Two";
        c.nick = "Player Three";
        b.gender = "f";
        befriend(a.userCode, b.userCode);
        befriend(a.userCode, c.userCode);
        Group g = new Group();
        g.id = "g5001";
        g.name = "Weekend Players";
        g.owner = a.userCode;
        g.announ = "Welcome!";
        g.updateDt = System.currentTimeMillis();
        g.members.addAll(List.of(a.userCode, b.userCode, c.userCode));
        groups.put(g.id, g);
        addMessage(b.userCode, 0, a.userCode, 1, "Hello from Player Two");
        addMessage(a.userCode, 0, b.userCode, 1, "Hi!");
        addMessage(c.userCode, 1, g.id, 1, "Who plays tonight?");
        addComment("3001", b.userCode, 0, null, "Great map");
        addComment("3001", c.userCode, 0, null, "Too hard for me");
        Comment mine = addComment("3001", a.userCode, 0, null, "Who wants to play?");
        addComment("3001", b.userCode, mine.id, a.userCode, "Me!");
        addComment("3001", c.userCode, mine.id, a.userCode, "Me too");
        FriendRequest fr = new FriendRequest();
        fr.from = "10005";
        fr.to = a.userCode;
        fr.reason = "Let's play together";
        fr.updateDt = System.currentTimeMillis();
        friendRequests.add(fr);
        for (String from : List.of("10004", "10005")) {
            GroupRequest q = new GroupRequest();
            q.id = ids.incrementAndGet();
            q.from = from;
            q.to = a.userCode;
            q.groupId = g.id;
            q.reason = "Can I join?";
            q.time = System.currentTimeMillis();
            groupRequests.add(q);
        }
        searchHistory.put(a.userCode, new ArrayList<>(List.of("game 1", "game 2")));
        for (String code : List.of(a.userCode, b.userCode, c.userCode)) {
            set(played, code).addAll(List.of("3001", "3002"));
            set(collected, code).addAll(List.of("3002", "3003"));
        }
        for (String owner : List.of(a.userCode, b.userCode)) {
            for (int i = 1; i <= 2; i++) {
                DiyItem d = newDiy(owner, "Outfit " + owner + "-" + i);
                d.done = true;
                d.onSale = true;
                d.price = 10L * i;
            }
        }
    }

    User addUser(String userCode, String account, String password) {
        User u = new User();
        u.userCode = userCode;
        u.account = account;
        u.email = account + "@example.com";
        u.mobile = "1380000" + userCode.substring(Math.max(0, userCode.length() - 4));
        u.password = password;
        u.nick = account;
        u.openId = "open" + userCode;
        u.token = "tk" + userCode;
        u.imToken = "im" + userCode;
        users.put(userCode, u);
        return u;
    }

    String newUserCode() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Finds an account by user code, account id, login name, e-mail, mobile, username or open id. */
    User find(String key) {
        if (key == null || key.isEmpty()) return null;
        User u = users.get(key);
        if (u != null) return u;
        for (User x : users.values()) {
            if (key.equals(x.account) || key.equalsIgnoreCase(x.email) || key.equals(x.mobile)
                    || key.equals(x.username) || key.equals(x.openId) || key.equals(x.token) || key.equals("acc" + x.userCode)) return x;
        }
        return null;
    }

    User byToken(String token) {
        if (token == null) return null;
        for (User x : users.values()) if (token.equals(x.token)) return x;
        return null;
    }

    /** A password matches as sent, or as its MD5 hex in either case. */
    static boolean passwordMatches(User u, String sent) {
        if (u == null || sent == null || u.password == null) return false;
        // The app's login screen sends the salted digest that its register flow stores.
        return sent.equals(u.password) || sent.equalsIgnoreCase(md5(u.password))
                || sent.equalsIgnoreCase(md5(u.password + "PASSWORD_SALT_PLACEHOLDER"));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh login token for the account, as a login gives one. */
    String login(User u) {
        u.token = "tk" + u.userCode + "-" + ids.incrementAndGet();
        return u.token;
    }

    Set<String> friendsOf(String userCode) {
        return friends.computeIfAbsent(userCode, k -> new LinkedHashSet<>());
    }

    boolean areFriends(String a, String b) {
        return friendsOf(a).contains(b);
    }

    void befriend(String a, String b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
    }

    void unfriend(String a, String b) {
        friendsOf(a).remove(b);
        friendsOf(b).remove(a);
    }

    List<Group> groupsOf(String userCode) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups.values()) if (g.members.contains(userCode)) out.add(g);
        return out;
    }

    Message addMessage(String from, int convType, String target, int contentType, String content) {
        Message m = new Message();
        m.id = ids.incrementAndGet();
        m.from = from;
        m.convType = convType;
        m.target = target;
        m.contentType = contentType;
        m.content = content;
        m.searchable = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    /** The users a message goes to: the target of a private message, or the other group members. */
    List<String> recipients(Message m) {
        List<String> out = new ArrayList<>();
        if (m.convType == 1) {
            Group g = groups.get(m.target);
            if (g != null) for (String member : g.members) if (!member.equals(m.from)) out.add(member);
        } else if (!m.target.equals(m.from)) {
            out.add(m.target);
        }
        return out;
    }

    /** The messages a user receives, with an id above {@code after}. */
    List<Message> inbox(String userCode, long after) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) if (m.id > after && recipients(m).contains(userCode)) out.add(m);
        return out;
    }

    long head(String userCode) {
        long head = 0;
        for (Message m : inbox(userCode, 0)) head = Math.max(head, m.id);
        return head;
    }

    /** The last {@code count} messages of a conversation seen from {@code userCode}, before {@code before}. */
    List<Message> history(String userCode, int convType, String target, long before, int count) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.convType != convType || (before > 0 && m.id >= before)) continue;
            boolean in = convType == 1 ? m.target.equals(target)
                    : (m.from.equals(userCode) && m.target.equals(target)) || (m.from.equals(target) && m.target.equals(userCode));
            if (in) out.add(m);
        }
        return out.subList(Math.max(0, out.size() - Math.max(1, count)), out.size());
    }

    Comment addComment(String mapId, String userCode, long parentId, String atUserCode, String content) {
        Comment c = new Comment();
        c.id = ids.incrementAndGet();
        c.mapId = mapId;
        c.userCode = userCode;
        c.parentId = parentId;
        c.atUserCode = atUserCode;
        c.content = content;
        c.time = System.currentTimeMillis();
        comments.add(c);
        return c;
    }

    List<Comment> comments(String mapId, long parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments)
            if (c.parentId == parentId && (mapId == null || mapId.equals(c.mapId))) out.add(0, c);
        return out;
    }

    Comment comment(long id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    DiyItem newDiy(String owner, String name) {
        DiyItem d = new DiyItem();
        d.resGuid = ids.incrementAndGet();
        d.goodsId = d.resGuid + 100000;
        d.owner = owner;
        d.name = name;
        d.time = System.currentTimeMillis();
        d.fileName = "diy_" + d.resGuid + ".json";
        d.thumbName = "diy_" + d.resGuid + ".png";
        diy.put(d.resGuid, d);
        return d;
    }

    DiyItem diyById(String id) {
        if (id == null) return null;
        for (DiyItem d : diy.values())
            if (id.equals(String.valueOf(d.resGuid)) || id.equals(String.valueOf(d.goodsId))) return d;
        return null;
    }

    Map<String, Setting> settingsOf(String userCode) {
        return settings.computeIfAbsent(userCode, k -> new LinkedHashMap<>());
    }

    Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }
}
