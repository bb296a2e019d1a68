package com.example.tswc.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * 后台替身：本机 127.0.0.1 上的 HTTP 服务（NanoHTTPD），在内存中的 Store 上做真实处理。
 * /app/<action> 交给同名的处理器；/api/xxx.php?c=<c> 交给 "api/xxx.php?c=<c>"；/page/<name> 交给 "page/<name>"（答网页）；
 * /cdn/<path> 返回 Store.files 里的文件。
 * 回复是外层 {"success","msg","cmd","data"}。
 * （NanoHTTPD 自带实例方法 start()，与这里的静态 start() 冲突，所以用一个内部的 NanoHTTPD 而不是继承它。）
 */
public class BackendServer {
    /** 一个接口：收到请求，返回回复（ok/fail 做的外层，或任何 JSON 值） */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** 一次请求：字段（上传文件的字段是文件名）、上传的文件（字段 → 内容）、token 对应的用户（没有则为 null） */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JSONObject user;

        public String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private static BackendServer instance;
    public final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> needLogin = new HashSet<>();
    private final NanoHTTPD http;

    private BackendServer(Store store) {
        this.store = store;
        http = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession s) {
                return BackendServer.this.serve(s);
            }
        };
        // 启动配置：原样的配置对象（不带外层），地址取本服务的地址
        on("api/mall.php?c=zhconfig", false, r -> {
            JSONObject c = store.config.clone();
            String host = url().substring("http://".length(), url().length() - 1);
            c.put("on_baseUrl", host);
            c.put("test_baseUrl", host);
            c.put("cdn_domain", host + "/cdn");
            return c;
        });
        UserActions.register(this);
        SchoolActions.register(this);
        TeacherActions.register(this);
        JobActions.register(this);
        MerchantActions.register(this);
        AccountActions.register(this);
    }

    /** 启动（每个类加载器一次），并把 tswc.server 指向它 */
    public static synchronized BackendServer start() {
        if (instance == null) {
            BackendServer s = new BackendServer(Store.load());
            try {
                s.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            instance = s;
        }
        System.setProperty("tswc.server", instance.url());
        return instance;
    }

    /** 根地址，以 "/" 结尾 */
    public String url() {
        return "http://127.0.0.1:" + http.getListeningPort() + "/";
    }

    /** 登记一个接口；login 为 true 时没有有效 token 就答 popup_to_login */
    public void on(String action, boolean login, Handler h) {
        handlers.put(action, h);
        if (login) needLogin.add(action);
    }

    public static JSONObject reply(boolean success, String msg, String cmd, Object data) {
        return new JSONObject(true).fluentPut("success", success).fluentPut("msg", msg)
                .fluentPut("cmd", cmd).fluentPut("data", data == null ? "" : data);
    }

    public static JSONObject ok(String msg, Object data) {
        return reply(true, msg, "", data);
    }

    public static JSONObject fail(String msg) {
        return reply(false, msg, "", null);
    }

    /** 一个简单的网页（公告、帮助、规则） */
    public static byte[] html(String body) {
        return ("<html><meta charset=\"utf-8\"><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession s) {
        String path = s.getUri().substring(1);
        if (path.startsWith("cdn/")) {
            byte[] b = store.file(path.substring(4));
            return b == null ? NanoHTTPD.newFixedLengthResponse(Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "not found")
                    : NanoHTTPD.newFixedLengthResponse(Status.OK, NanoHTTPD.getMimeTypeForFile(path), new ByteArrayInputStream(b), b.length);
        }
        Object out;
        try {
            // multipart 的文字字段没有声明字符集时按 UTF-8 读（NanoHTTPD 默认按 US-ASCII）
            String type = s.getHeaders().get("content-type");
            if (type != null && !type.contains("charset")) s.getHeaders().put("content-type", type + "; charset=UTF-8");
            Map<String, String> tmp = new HashMap<>();
            if (s.getMethod() == NanoHTTPD.Method.POST) s.parseBody(tmp);
            Req r = new Req();
            s.getParameters().forEach((k, v) -> r.p.put(k, v.isEmpty() ? "" : v.get(0)));
            for (Map.Entry<String, String> e : tmp.entrySet()) {
                if (!"postData".equals(e.getKey())) r.files.put(e.getKey(), Files.readAllBytes(Path.of(e.getValue())));
            }
            // Example routes: /app/verify_status gives "verify_status", /page/help stays
            // "page/help", and /api/mall.php with c=zhconfig gives "api/mall.php?c=zhconfig".
            String action = path.startsWith("app/") ? path.substring(4) : path.startsWith("page/") ? path : path + "?c=" + r.get("c");
            Handler h = handlers.get(action);
            synchronized (store) {
                r.user = store.userByToken(r.get("token"));
                if (h == null) out = fail(action + " 未实现");
                else if (r.user == null && needLogin.contains(action)) out = reply(false, "请先登录", "popup_to_login", null);
                else {
                    out = h.handle(r);
                    // The result is turned into JSON here, still inside the lock, so a Store row
                    // that a handler returns as it is gets written out before another request can
                    // change it.
                    if (!(out instanceof byte[])) out = JSON.toJSONString(out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = fail("服务器错误：" + e);
        }
        if (out instanceof byte[]) { // 图片（如二维码），page/ 下是网页
            byte[] b = (byte[]) out;
            String type = path.startsWith("page/") ? "text/html; charset=UTF-8" : "image/png";
            return NanoHTTPD.newFixedLengthResponse(Status.OK, type, new ByteArrayInputStream(b), b.length);
        }
        String body = out instanceof String ? (String) out : JSON.toJSONString(out);
        return NanoHTTPD.newFixedLengthResponse(Status.OK, "application/json; charset=UTF-8", body);
    }
}
