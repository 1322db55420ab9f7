/*
 * Stand-in for the game backend server (not the real service), so that the app's code can run on
 * this machine. A plain HTTP server on 127.0.0.1 answers each API path that the app calls (the
 * table in Routes) with JSON in the envelope the app reads ({"code":1,"msg":...} plus the fields
 * of the response model), and keeps what it is sent in memory (Store). Beside it, ImServer runs
 * the MQTT broker and what the IM server does. Requests are GET with a query, or POST with a
 * query, a form body or a multipart body.
 *
 * Start: BackendStandin.start(port) (0 = any free port) returns the HTTP port; mqttPort() gives
 * the broker's; stop() ends both. From the command line: java standin.backend.BackendStandin [port].
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandin {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 1x1 grey PNG, served for every image name that was not uploaded. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYN28eAAO4AdvqohIbAAAAAElFTkSuQmCC");

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile int port;
    private static Store store;
    /** Files uploaded to the stand-in, by name, served back under static/. */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private BackendStandin() {
    }

    /**
     * Starts the HTTP stand-in on 127.0.0.1:{@code port} (0 = any free port) with fresh seeded
     * data, and the MQTT broker on a free port. Returns the HTTP port.
     */
    public static synchronized int start(int httpPort) throws IOException {
        if (server != null) return port;
        store = new Store();
        ImServer.start(store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", BackendStandin::handle);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        ImServer.stop();
        FILES.clear();
    }

    public static int port() {
        return port;
    }

    public static int mqttPort() {
        return ImServer.port();
    }

    /** The app host to give the app: {@code http://127.0.0.1:PORT/}. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The MQTT address to give the app: {@code tcp://127.0.0.1:PORT}. */
    public static String mqttUrl() {
        return "tcp://127.0.0.1:" + ImServer.port();
    }

    /** Sends a private chat message from one account to another as the IM server does (for tests). */
    public static void sendChat(String fromUserCode, String toUserCode, String text) {
        synchronized (store) {
            ImServer.deliver(store.addMessage(fromUserCode, 0, toUserCode, 1, text));
        }
    }

    /** The feedback that the app sent, oldest first: userCode, type, content, contact and file of each (for tests). */
    public static List<Map<String, String>> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    /** The reports that the app sent, oldest first: userCode, type, parameter and content of each (for tests). */
    public static List<Map<String, String>> reports() {
        synchronized (store) {
            return new ArrayList<>(store.reports);
        }
    }

    public static void main(String[] args) throws Exception {
        int p = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: " + baseUrl() + "  mqtt broker: " + mqttUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(BackendStandin::stop));
        Thread.currentThread().join();
    }

    /** One request: its path (no leading '/'), its parameters and files, and the store. */
    static final class Req {
        final String path;
        final Store s;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String path, Store s) {
            this.path = path;
            this.s = s;
        }

        String get(String k) {
            return params.get(k);
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(params.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(params.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        /**
         * The caller, from the token that every logged-in request carries, or (sent without one) its own user code.
         * A token that no longer names a login (logged in elsewhere, or out) is refused with the code the app
         * handles, as acc/v1/login/token does.
         */
        Store.User meOrNull() {
            String token = get("token");
            Store.User u = s.byToken(token);
            if (u == null && token != null && !token.isEmpty()) throw new Routes.Fail(Routes.NOT_LOGGED_IN, "token expired");
            if (u == null) u = s.users.get(get("selfUserCode"));
            return u;
        }

        Store.User me() {
            Store.User u = meOrNull();
            if (u == null) u = s.find(get("account"));
            if (u == null) throw new Routes.Fail(Routes.NOT_LOGGED_IN, "not logged in");
            return u;
        }

        String meCode() {
            Store.User u = meOrNull();
            return u == null ? "" : u.userCode;
        }

        /** The user named by a parameter (another player's list), else the caller. */
        String userOr(String key) {
            String v = get(key);
            return v != null && !v.isEmpty() ? v : me().userCode;
        }

        /** A DIY item of the caller, by the id in parameter {@code key}. */
        Store.DiyItem myDiy(String key) {
            Store.DiyItem d = s.diyById(get(key));
            if (d == null || !d.owner.equals(me().userCode)) throw new Routes.Fail(Routes.NOT_FOUND, "no such item");
            return d;
        }

        /** Keeps the first uploaded file and returns the name it is served under, or null. */
        String storeFirstFile() {
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                String name = "up" + s.ids.incrementAndGet() + "_" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
                FILES.put(name, f.getValue());
                return name;
            }
            return null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // The request target as sent: "//x" must stay a path, not become an authority.
            String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/").replaceAll("^/|/$", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("res/")) {
                // The dress-up resource ids of each item file named (comma-separated): its texture and mesh files.
                Map<String, Object> ids = new LinkedHashMap<>();
                for (String name : path.substring(4).split(",")) ids.put(name, Map.of("TextureId", "tex_" + name, "MeshId", "mesh_" + name));
                send(ex, 200, GSON.toJson(ids).getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            if (path.startsWith("static/") || path.startsWith("resource/")) { // resource/<id>: a dress-up resource file
                byte[] f = FILES.get(path.substring(path.indexOf('/') + 1));
                send(ex, 200, f != null ? f : PNG, "image/png");
                return;
            }
            if (path.startsWith("upload/")) {
                FILES.put(path.substring(7), body);
                send(ex, 200, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            Req r = new Req(path, store);
            parseForm(q < 0 ? null : target.substring(q + 1), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) parseMultipart(body, type, r);
            else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            Map<String, Object> out = new LinkedHashMap<>();
            Routes.Handler h = Routes.find(path);
            synchronized (store) {
                if (h == null) {
                    out.put("code", 404);
                    out.put("msg", "no stand-in route for " + path);
                } else {
                    try {
                        Object res = h.handle(r);
                        out.put("code", 1);
                        out.put("msg", "success");
                        if (res instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) res).entrySet())
                            if (!"code".equals(e.getKey())) out.put((String) e.getKey(), e.getValue());
                    } catch (Routes.Fail f) {
                        out.put("code", f.code);
                        out.put("msg", f.getMessage());
                    }
                }
            }
            send(ex, 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (RuntimeException e) {
            send(ex, 500, ("{\"code\":500,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Splits a multipart body: text parts become parameters, file parts (with a filename) files. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) r.files.put(file.group(1).isEmpty() ? name.group(1) : file.group(1), bytes);
            else r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
