// Stand-in for the app's backend server: in-memory state, loopback HTTP on the JDK's com.sun.net.httpserver.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int OK = 2000;

    public interface Handler {
        Object handle(Req req);
    }

    /** A reply other than plain success; handlers throw or return it. */
    public static class Reply extends RuntimeException {
        final int code;
        final String msg;
        final Object data;
        final boolean raw;

        Reply(int code, String msg, Object data, boolean raw) {
            super(msg, null, false, false);
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.raw = raw;
        }
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data, false);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null, false);
    }

    /** Written as it is, without the {code, msg, data} envelope; a String body goes out as HTML. */
    public static Reply raw(Object body) {
        return new Reply(OK, null, body, true);
    }

    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public class Req {
        public final String path;
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        /** The last path segment (for routes registered as "/prefix/*"). */
        public String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        public String s(String key) {
            return p.get(key);
        }

        public String s(String key, String def) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public String need(String key, String what) {
            String v = p.get(key);
            if (v == null || v.trim().isEmpty()) {
                throw fail(4001, "请填写" + what);
            }
            return v.trim();
        }

        public int i(String key, int def) {
            try {
                return (int) Double.parseDouble(p.get(key));
            } catch (Exception e) {
                return def;
            }
        }

        public double d(String key, double def) {
            try {
                return Double.parseDouble(p.get(key));
            } catch (Exception e) {
                return def;
            }
        }

        public String token() {
            String t = headers.get("token");
            if (t == null || t.isEmpty()) t = p.get("token");
            if ((t == null || t.isEmpty()) && headers.get("authorization") != null) {
                t = headers.get("authorization").replaceFirst("(?i)^bearer\\s+", "");
            }
            return t;
        }

        /** The signed-in user or null. */
        public Map<String, Object> userOrNull() {
            String t = token();
            Integer uid = t == null ? null : store.tokens.get(t);
            return uid == null ? null : store.get("user", uid);
        }

        /** The signed-in user; code 3000 (session gone) when the token is missing or unknown. */
        public Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) {
                throw fail(3000, "登录已失效，请重新登录");
            }
            String adCode = p.get("ad_code");
            if (adCode != null && adCode.matches("\\d+")) {
                u.put("location_code", Integer.parseInt(adCode));
            }
            return u;
        }

        public int uid() {
            return Store.id(user());
        }

        int pageNo() {
            return Math.max(1, i("page", 1));
        }

        int pageSize() {
            int size = i("page_size", i("pageSize", i("page_sign", i("limit", 10))));
            return size <= 0 ? 10 : size;
        }

        /** The rows of the requested page (page / page_size params). */
        public <T> List<T> slice(List<T> rows) {
            int page = pageNo(), size = pageSize();
            return new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        }

        /** A page of rows as {pageInfo, list}; code 4004 (empty) when the page holds none. */
        public Map<String, Object> page(List<? extends Object> rows) {
            int size = pageSize();
            int count = Math.max(1, (rows.size() + size - 1) / size);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("page", pageNo());
            info.put("pageSize", size);
            info.put("total", rows.size());
            info.put("countPage", count);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageInfo", info);
            data.put("list", slice(rows));
            if (((List<?>) data.get("list")).isEmpty()) {
                throw new Reply(4004, "暂无数据", data, false);
            }
            return data;
        }
    }

    static final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store = new Store();
    final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Routes.register(s);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to this mobile, or null. */
    public String getLastSmsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** Marks a registered user as having passed real-name verification (the provider's verdict). */
    public void markVerified(String mobile, String name, String idNumber) {
        synchronized (store) {
            Map<String, Object> u = store.userByMobile(mobile);
            u.put("_auth", true);
            u.put("auth_status", 1);
            u.put("id_card_name", name);
            u.put("id_card_num", idNumber);
        }
    }

    /** Sets the fee a registered user pays before real-name verification (an operator setting). */
    public void setVerifyFee(String mobile, double fee) {
        synchronized (store) {
            store.userByMobile(mobile).put("_verify_fee", fee);
        }
    }

    /** Credits coins to a registered user, as an operator grant with its own coin record. */
    public void grantCoins(String mobile, double amount) {
        synchronized (store) {
            Routes.addCoin(store, store.userByMobile(mobile), amount, "grant", "系统发放");
        }
    }

    public void route(String path, Handler h) {
        routes.put(norm(path), h);
    }

    static String norm(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req req = read(ex);
            Upload file = store.files.get(req.path);
            if (file != null) {
                type = "application/octet-stream";
                out = file.bytes;
            } else {
                Handler h = routes.get(req.path);
                if (h == null && req.path.lastIndexOf('/') > 0) {
                    h = routes.get(req.path.substring(0, req.path.lastIndexOf('/')) + "/*");
                }
                if (h == null) {
                    status = 404;
                    out = envelope(4040, "接口不存在: " + req.path, null);
                } else {
                    Object r;
                    synchronized (store) {
                        try {
                            r = h.handle(req);
                        } catch (Reply reply) {
                            r = reply;
                        }
                    }
                    if (r instanceof Reply && ((Reply) r).raw && ((Reply) r).data instanceof String) {
                        type = "text/html; charset=utf-8";
                        out = ((String) ((Reply) r).data).getBytes(StandardCharsets.UTF_8);
                    } else if (r instanceof Reply && ((Reply) r).raw) {
                        out = gson.toJson(((Reply) r).data).getBytes(StandardCharsets.UTF_8);
                    } else if (r instanceof Reply) {
                        Reply reply = (Reply) r;
                        out = envelope(reply.code, reply.msg, reply.data);
                    } else {
                        out = envelope(OK, "操作成功", r);
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            out = envelope(5000, "服务器错误: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", String.valueOf(code));
        m.put("msg", msg);
        m.put("data", data);
        return gson.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req(norm(ex.getRequestURI().toString().replaceFirst("[?#].*", "")));
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = req.headers.getOrDefault("content-type", "");
        if (body.length == 0) {
            return req;
        }
        if (ct.startsWith("multipart/")) {
            parseMultipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), req);
        } else if (ct.contains("json") || (body[0] == '{')) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    JsonElement v = en.getValue();
                    req.p.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.p);
        }
        return req;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // The app appends its common fields (uid, mobile …) after a request's own query: the first value wins.
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                req.files.put(name, new Upload(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
            } else {
                req.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        in.transferTo(bo);
        return bo.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.getBaseUrl());
        Thread.currentThread().join();
    }
}
