// Stand-in for the app's back end: the core. HTTP on loopback, request parameters (query, form,
// multipart, JSON), the reply envelope, and the data loaded from seed.json and kept in memory.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class StubServer {
    interface Handler {
        Object on(Req r) throws Exception;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        RoutesUser.add(ROUTES);
        RoutesShop.add(ROUTES);
        RoutesOrder.add(ROUTES);
        RoutesMoney.add(ROUTES);
        RoutesStock.add(ROUTES);
        RoutesCrm.add(ROUTES);
        RoutesMisc.add(ROUTES);
    }

    JSONObject db;
    private final String seedText;
    private final HttpServer http;
    private int seq = 900000;

    private StubServer(int port) throws IOException {
        String seed = System.getProperty("yogovi.seed", "stubs/server/seed.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seedText = new String(Files.readAllBytes(new File(seed).toPath()), StandardCharsets.UTF_8).replace("${HOST}", host);
        reset();
        http.createContext("/", this::serve);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    /** Drops what was written and loads the seed again. */
    public synchronized void reset() {
        db = JSON.parseObject(seedText);
        shift(db, System.currentTimeMillis() - db.getLongValue("seedTime"));
        RoutesMisc.months(db);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        JSONObject env = new JSONObject(true);
        try {
            Req r = new Req(this, path, ex);
            Handler h = ROUTES.get(path.startsWith("h5/") ? "h5/" : path.startsWith("img/") ? "img/" : path);
            if (h == null) throw new Fail(404, "没有这个接口: " + path);
            Object data = h.on(r);
            env.put("code", 200);
            env.put("message", "成功");
            env.put("data", data);
            if (data instanceof Page) {
                type = ((Page) data).type;
                out = ((Page) data).body;
            } else {
                out = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.code == 404 ? 404 : 200;
            env.put("code", f.code);
            env.put("message", f.getMessage());
            out = env.toJSONString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", 500);
            env.put("message", "服务器错误: " + e);
            out = env.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** A reply that is not the JSON envelope: an HTML page or an image. */
    static class Page {
        final String type;
        final byte[] body;

        Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        static Page html(String title, String text) {
            return new Page("text/html;charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }

        static Page png(int rgb) throws IOException {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            return new Page("image/png", bo.toByteArray());
        }
    }

    /** One request: its parameters and the helpers that handlers use on the data. */
    static class Req {
        final StubServer s;
        final JSONObject db;
        final String path;
        final Map<String, String> p = new HashMap<>();

        Req(StubServer s, String path, HttpExchange ex) throws IOException {
            this.s = s;
            this.db = s.db;
            this.path = path;
            form(ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(ex.getRequestBody());
            if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (ct.contains("json") && body.length > 0) {
                JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                for (String k : o.keySet()) put(k, o.getString(k));
            } else form(new String(body, StandardCharsets.UTF_8));
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) bo.write(b, 0, n);
            return bo.toByteArray();
        }

        private void put(String k, String v) {
            p.merge(k, v, (a, b) -> a + "," + b);
        }

        private void form(String q) throws IOException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String h = part.substring(0, head);
                String name = h.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                String v = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                if (h.contains("filename=\"")) v = h.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        String need(String k) {
            String v = s(k).trim();
            if (v.isEmpty()) throw new Fail(400, "缺少参数: " + k);
            return v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal money(String k) {
            try {
                BigDecimal m = new BigDecimal(need(k).trim());
                if (m.signum() <= 0) throw new Fail(400, "金额必须大于0");
                return m;
            } catch (NumberFormatException e) {
                throw new Fail(400, "金额格式不正确");
            }
        }

        JSONArray t(String table) {
            JSONArray a = db.getJSONArray(table);
            if (a == null) db.put(table, a = new JSONArray());
            return a;
        }

        List<JSONObject> all(String table, Predicate<JSONObject> keep) {
            List<JSONObject> l = new ArrayList<>();
            for (int i = 0; i < t(table).size(); i++) if (keep == null || keep.test(t(table).getJSONObject(i))) l.add(t(table).getJSONObject(i));
            return l;
        }

        List<JSONObject> by(String table, String key, String val) {
            return all(table, o -> val != null && val.equals(o.getString(key)));
        }

        JSONObject find(String table, String key, String val) {
            List<JSONObject> l = by(table, key, val);
            return l.isEmpty() ? null : l.get(0);
        }

        JSONObject one(String table, String key, String val) {
            JSONObject o = find(table, key, val);
            if (o == null) throw new Fail(300, "记录不存在");
            return o;
        }

        /** The record named by parameter k (same name in the table), or a failure. */
        JSONObject one(String table, String k) {
            return one(table, k, need(k));
        }

        JSONObject add(String table, JSONObject o) {
            t(table).add(0, o);
            return o;
        }

        boolean remove(String table, String key, String val) {
            return t(table).removeIf(o -> val.equals(((JSONObject) o).getString(key)));
        }

        Object drop(String table, String k) {
            if (!remove(table, k, need(k))) throw new Fail(300, "记录不存在");
            return null;
        }

        JSONObject user() {
            return user("userId");
        }

        JSONObject user(String k) {
            JSONObject u = find("users", "userId", need(k));
            if (u == null) throw new Fail(401, "用户不存在，请重新登录");
            return u;
        }

        JSONObject userByLogin(String loginName) {
            for (JSONObject u : t("users").toJavaList(JSONObject.class))
                if (loginName.equals(u.getString("loginName")) || loginName.equals(u.getString("phone"))) return u;
            throw new Fail(300, "用户不存在");
        }

        /** Copies the listed request parameters into o. */
        JSONObject fill(JSONObject o, String... keys) {
            for (String k : keys) if (p.containsKey(k)) o.put(k, p.get(k));
            return o;
        }

        /** One page of l, in the shape the app's paged beans read. */
        JSONObject page(List<?> l) {
            int n = Math.max(1, i("pageNumber", i("pageNum", 1))), size = Math.max(1, i("pageSize", 10));
            JSONObject o = new JSONObject(true);
            o.put("pageContent", l.subList(Math.min(l.size(), (n - 1) * size), Math.min(l.size(), n * size)));
            o.put("totalElements", l.size());
            o.put("pageNumber", n);
            o.put("pageSize", size);
            o.put("totalPages", (l.size() + size - 1) / size);
            return o;
        }

        String id() {
            return "" + (++s.seq);
        }
    }

    /** Moves the seed's times (keys ending in Time or Date) by delta, so "today" in the seed is today. */
    private static void shift(Object node, long delta) {
        if (node instanceof JSONArray) for (Object o : (JSONArray) node) shift(o, delta);
        if (!(node instanceof JSONObject)) return;
        for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
            if (e.getValue() instanceof Number && ((Number) e.getValue()).longValue() > 1000000000000L && e.getKey().matches("(?i).*(time|date)"))
                e.setValue(((Number) e.getValue()).longValue() + delta);
            else shift(e.getValue(), delta);
        }
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString());
    }

    static BigDecimal dec(JSONObject o, String k) {
        BigDecimal v = o.getBigDecimal(k);
        return v == null ? BigDecimal.ZERO : v;
    }
}
