/*
 * Stand-in for the shop's HTTP server, which can't be had: written for this app from the routes in
 * api/ApiService and api/UrlParam. It runs on 127.0.0.1 at a free port (the app reaches it through the
 * "api.host" setting), keeps its state in memory, seeded from seed.json beside it, and answers every
 * route in the envelope that BaseBean and RxSchedulers read: {"code":1,"msg":"...","data":...}, code 1
 * being success. Routes are keyed "Controller/action" (index.php?m=Home&c=Controller&a=action) or by
 * their path ("OrderRefund/show"); each area's routes live in their own class beside this one.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {

    /** One route: answers the data of a successful envelope, or throws Fail for a failure envelope. */
    public interface Route {
        Object handle(Request request) throws Fail;
    }

    /** A failure envelope: the app shows its message. */
    public static class Fail extends Exception {
        public Fail(String message) {
            super(message);
        }
    }

    /** The request's fields (query, form or multipart) and its uploaded files. */
    public static class Request {
        public final String route;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(String route) {
            this.route = route;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key, int defaultValue) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /** The field, or a Fail with the message when it is missing or empty. */
        public String need(String key, String message) throws Fail {
            String value = get(key);
            if (value.isEmpty()) {
                throw new Fail(message);
            }
            return value;
        }
    }

    private static ShopServer instance;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> stored = new HashMap<>();
    private final Gson gson = new Gson();
    /** The whole state: seed.json's tables, changed by the routes. */
    public JsonObject db;
    private volatile long lastRequestAt;

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        reset();
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        CartRoutes.register(this);
        OrderRoutes.register(this);
        MemberRoutes.register(this);
        MineRoutes.register(this);
        ShareRoutes.register(this);
        http.start();
    }

    /** Starts the stand-in once per JVM and answers it. */
    public static synchronized ShopServer start() {
        if (instance == null) {
            try {
                instance = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("[server] listening on " + instance.url());
        }
        return instance;
    }

    /** The base URL the app's "api.host" setting takes, with its trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Puts the state back to seed.json, with {host} in its texts replaced by this server's URL. */
    public synchronized void reset() {
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        String text;
        try {
            text = new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        db = new JsonParser().parse(text.replace("{host}", url())).getAsJsonObject();
        stored.clear();
    }

    /** Milliseconds since the last request arrived. */
    public long idleMillis() {
        return System.currentTimeMillis() - lastRequestAt;
    }

    public void route(String key, Route route) {
        routes.put(key, route);
    }

    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of a table whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (object.has(field) && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The logged-in user that the request's user_id names, or a Fail asking to log in. */
    public JsonObject user(Request request) throws Fail {
        JsonObject user = find("users", "id", request.get("user_id"));
        if (user == null) {
            throw new Fail("请先登录");
        }
        return user;
    }

    /** The rows of a table that belong to the user, in table order. */
    public List<JsonObject> rows(String table, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (userId.equals(str(row.getAsJsonObject(), "user_id"))) {
                out.add(row.getAsJsonObject());
            }
        }
        return out;
    }

    /** A row's field as text; "" when the row or the field is missing or null. */
    public static String str(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? "" : row.get(key).getAsString();
    }

    /** Now in unix seconds, as the state keeps times. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The next id for a table: one more than the largest "id" in it. */
    public String nextId(String table) {
        int max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, row.getAsJsonObject().get("id").getAsInt());
        }
        return String.valueOf(max + 1);
    }

    /** The page of the list that the request's page and pagesize fields ask for (10 a page by default). */
    public static JsonArray page(JsonArray list, Request request) {
        int page = Math.max(1, request.getInt("page", 1));
        int size = Math.max(1, request.getInt("pagesize", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** Keeps uploaded bytes and answers the URL that serves them. */
    public synchronized String store(String name, byte[] bytes) {
        String path = "files/" + (stored.size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        stored.put(path, bytes);
        return url() + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        lastRequestAt = System.currentTimeMillis();
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readAll(exchange.getRequestBody());
        byte[] file;
        synchronized (this) {
            file = stored.get(path);
        }
        if (file == null && path.startsWith("img/")) {
            file = picture(path);
        }
        if (file != null) {
            send(exchange, 200, "application/octet-stream", file);
            return;
        }
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String key = query.containsKey("c") ? query.get("c") + "/" + query.get("a") : path;
        Request request = new Request(key);
        request.params.putAll(query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9), body, request);
        } else {
            request.params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        request.params.remove("m");
        request.params.remove("c");
        request.params.remove("a");
        System.out.println("[server] " + key + " " + request.params);

        JsonObject envelope = new JsonObject();
        Route route = routes.get(key);
        if (route == null) {
            send(exchange, 404, "text/plain", ("no route " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Object data;
            synchronized (this) {
                data = route.handle(request);
            }
            envelope.addProperty("code", 1);
            envelope.addProperty("msg", "success");
            envelope.add("data", data == null ? new JsonObject() : gson.toJsonTree(data));
        } catch (Fail fail) {
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The seed's pictures ("img/<name>.png"): a solid square whose colour comes from the name. */
    private static byte[] picture(String path) throws IOException {
        int rgb = path.hashCode() & 0xFFFFFF;
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(packed)) {
            out.write(raw.toByteArray());
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated key (a list field such as "cart_ids[]") keeps all its values, joined by commas.
            String key = URLDecoder.decode(name, "UTF-8");
            value = URLDecoder.decode(value, "UTF-8");
            map.put(key, map.containsKey(key) ? map.get(key) + "," + value : value);
        }
        return map;
    }

    private static void parseMultipart(String boundary, byte[] body, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                request.files.put(fileName.isEmpty() ? name : fileName, bytes);
            } else if (name != null) {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
