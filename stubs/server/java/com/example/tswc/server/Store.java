package com.example.tswc.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 后台替身的数据：从 stubs/server/seed.json（相对工作目录，即项目根目录；系统属性 tswc.seed 可另指）读入，
 * 之后只在内存中改动。用户是普通的 JSONObject，键就是 getUserInfo 返回给 app 的键。
 */
public class Store {
    /** zhconfig 的配置值 */
    public final JSONObject config;
    /** 新用户的默认字段 */
    public final JSONObject userDefaults;
    /** user_id → 用户 */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** token → user_id */
    public final Map<String, String> tokens = new HashMap<>();
    /** 手机号 + "/" + verify_type → 验证码 */
    public final Map<String, String> codes = new HashMap<>();
    /** 各业务的数据表：表名 → 行（stubs/server/seed/*.json 的顶层键） */
    public final JSONObject tables = new JSONObject(true);
    /** cdn 下的相对路径 → 文件内容 */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new SecureRandom();
    private int nextId;

    public Store(JSONObject seed) {
        config = seed.getJSONObject("config");
        userDefaults = seed.getJSONObject("user_defaults");
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            users.put(u.getString("user_id"), u);
            nextId = Math.max(nextId, u.getIntValue("user_id"));
        }
    }

    public static Store load() {
        try {
            Path seed = Path.of(System.getProperty("tswc.seed", "stubs/server/seed.json"));
            Store st = new Store(JSON.parseObject(Files.readString(seed), Feature.OrderedField));
            if (Files.isDirectory(seed.resolveSibling("seed"))) {
                try (DirectoryStream<Path> ds = Files.newDirectoryStream(seed.resolveSibling("seed"), "*.json")) {
                    for (Path p : ds) st.tables.putAll(JSON.parseObject(Files.readString(p), Feature.OrderedField));
                }
            }
            // 种子（配置、用户、各表）里提到的图片（逗号分隔的、数组里的也算）：各放一张 16×16 的纯色 PNG，颜色随路径而变
            Matcher m = Pattern.compile("[\\w/.-]+\\.(png|jpe?g)").matcher(st.config + "" + st.userDefaults + st.users + st.tables);
            while (m.find()) {
                BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, m.group().hashCode());
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                st.files.put(m.group(), png.toByteArray());
            }
            return st;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 回到种子数据（测试之间用） */
    public synchronized void reset() {
        Store seed = load();
        config.clear();
        config.putAll(seed.config);
        users.clear();
        users.putAll(seed.users);
        tables.clear();
        tables.putAll(seed.tables);
        tokens.clear();
        codes.clear();
        // 上传的文件清掉；替身自己生成的页面、图片留着
        files.keySet().removeIf(k -> k.startsWith("uploads/"));
        nextId = seed.nextId;
    }

    /** 一张表（没有则新建） */
    public JSONArray table(String name) {
        if (!tables.containsKey(name)) tables.put(name, new JSONArray());
        return tables.getJSONArray(name);
    }

    /** 表中 key 等于 value 的第一行，没有则为 null */
    public synchronized JSONObject find(String table, String key, String value) {
        for (Object o : table(table)) {
            if (value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    /** 新的行号：表中 key 的最大值 + 1 */
    public String nextId(String table, String key) {
        int max = 0;
        for (Object o : table(table)) max = Math.max(max, ((JSONObject) o).getIntValue(key));
        return String.valueOf(max + 1);
    }

    public JSONObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (u.getString("phone").equals(phone)) return u;
        }
        return null;
    }

    /** 新建一个用户（默认字段 + 手机号、推荐人），返回它 */
    public JSONObject addUser(String phone, String referrerId) {
        JSONObject u = new JSONObject(true);
        u.putAll(userDefaults);
        u.put("user_id", String.valueOf(++nextId));
        u.put("phone", phone);
        u.put("name", "用户" + phone.substring(phone.length() - 4));
        u.put("referrer_id", referrerId);
        users.put(u.getString("user_id"), u);
        return u;
    }

    /** 登录：给用户一个新的随机 token */
    public String login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("user_id"));
        return token;
    }

    /** 发验证码：随机 6 位，按手机号和用途记下，像短信一样打印出来 */
    public String newCode(String phone, String verifyType) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "/" + verifyType, code);
        System.out.println("[backend] code for " + phone + ": " + code);
        return code;
    }

    /** 验证码对上就用掉它并返回 true */
    public boolean takeCode(String phone, String verifyType, String code) {
        return !code.isEmpty() && codes.remove(phone + "/" + verifyType, code);
    }

    /** 存一个上传的文件，返回 Cofig.CDN 下的相对路径 */
    public String putFile(String name, byte[] bytes) {
        int dot = name.lastIndexOf('.');
        String path = "uploads/" + UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : name.substring(dot));
        files.put(path, bytes);
        return path;
    }

    public byte[] file(String path) {
        return files.get(path);
    }
}
