package com.example.tswc.server;

import static com.example.tswc.server.BackendServer.fail;
import static com.example.tswc.server.BackendServer.ok;
import static com.example.tswc.server.BackendServer.reply;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** 认证、消息、个人中心 */
final class AccountActions {
    /** 学生认证（type 0）与学员认证（type 1）必填的字段与提示 */
    private static final String[][] VERIFY0 = {{"verify_name", "请填写真实姓名"}, {"verify_age", "请填写真实年龄"}, {"verify_born", "请选择出生日期"},
            {"verify_school", "请输入在读学校名称"}, {"verify_edu", "请选择当前教育阶段"}, {"verify_high", "请填写身高"}, {"verify_weight", "请填写体重"},
            {"verify_card", "请正确填写身份证号"}, {"verify_native_place", "请选择籍贯"}, {"verify_place", "请选择常住地址"}};
    private static final String[][] VERIFY1 = {{"verify_name", "请填写真实姓名"}, {"verify_age", "请填写真实年龄"}, {"verify_card", "请正确填写身份证号"},
            {"verify_native_place", "请选择籍贯"}, {"verify_place", "请选择常住地址"}, {"verify_school_id", "请选择学校"},
            {"verify_course_name", "请填写所学课程"}, {"verify_start", "请选择入学时间"}, {"verify_certificate", "请上传材料图片"}};
    /** 学校入驻必填的字段与提示 */
    private static final String[][] SCHOOL = {{"school_classify", "请选择学校类型"}, {"school_name", "请填写学校名称"}, {"school_contacts", "请填写联系人"},
            {"school_tel", "请填写联系电话"}, {"school_address", "请填写详细地址"}, {"school_logo", "请上传学校logo"}, {"school_county", "请选择学校所在地区"}};
    private static final String[][] LICENSE = {{"school_two_classify", "请选择学校类型"}, {"license_image", "请上传营业执照照片"},
            {"license_people", "请输入经营者真实姓名"}, {"license_indate", "请选择营业执照有效期时间"}, {"front_image", "请上传法人代表身份证正面照"},
            {"reverse_image", "请上传法人代表身份证背面照"}, {"people_image", "请上传法人代表手持身份证件照"}};
    /** setSchool 能改的字段 */
    private static final String[] SCHOOL_EDIT = {"school_classify", "school_tag", "school_name", "school_contacts", "school_tel", "school_logo",
            "school_image", "school_province", "school_city", "school_county", "school_address", "school_lng", "school_lat"};

    static void register(BackendServer s) {
        Store st = s.store;
        // 协议、帮助：页面放在 cdn 的 pages/ 下，content 是它的相对路径
        for (Object o : st.table("system_pages")) {
            JSONObject p = (JSONObject) o;
            String path = "pages/" + p.getString("action") + ".html";
            st.files.put(path, BackendServer.html(p.getString("html")));
            s.on(p.getString("action"), false, r -> ok("", new JSONObject().fluentPut("system_status", p.get("system_status"))
                    .fluentPut("system_name", p.get("system_name")).fluentPut("content", path)));
        }
        // 帮助中心（Cofig.BZLB）：各协议、帮助的内容
        s.on("page/help", false, r -> {
            StringBuilder b = new StringBuilder();
            for (Object o : st.table("system_pages")) b.append(((JSONObject) o).getString("html"));
            return BackendServer.html(b.toString());
        });
        s.on("verifyList", false, r -> ok("", new JSONObject().fluentPut("list", st.table("verify_kinds"))));
        // 认证状态 check_status：-1 未申请，0 审核中，1 通过，2 未通过
        s.on("verify_status", true, r -> {
            if (!r.get("type").matches("[01]")) return fail("认证类型错误");
            JSONObject v = mine(st, "verify_users", r, r.get("type"));
            return ok("", v == null ? new JSONObject().fluentPut("check_status", -1) : status(v, "check_status"));
        });
        s.on("get_verify_user", true, r -> {
            JSONObject v = mine(st, "verify_users", r, r.get("type"));
            return v == null ? fail("还没有提交认证信息") : ok("", v);
        });
        s.on("verify_user", true, r -> {
            String type = r.get("type");
            if (!type.matches("[01]")) return fail("认证类型错误");
            String miss = missing(r, "0".equals(type) ? VERIFY0 : VERIFY1);
            if (miss != null) return fail(miss);
            if (!r.get("verify_age").matches("\\d{1,3}")) return fail("请填写真实年龄");
            if (!r.get("verify_sex").matches("[男女]")) return fail("请选择性别");
            if (!r.get("verify_card").matches("\\d{17}[\\dXx]")) return fail("请正确填写身份证号");
            JSONObject old = mine(st, "verify_users", r, type);
            if (old != null && "0".equals(old.getString("check_status"))) return fail("认证信息正在审核中，请耐心等待");
            if (old != null && "1".equals(old.getString("check_status"))) return fail("您已通过认证");
            JSONObject v = new JSONObject(true);
            for (String k : r.p.keySet()) if (k.startsWith("verify_")) v.put(k, r.get(k));
            for (String k : new String[]{"verify_born", "verify_start", "verify_end"}) {
                if (!r.p.containsKey(k)) continue;
                String t = seconds(r.get(k));
                if (t == null) return fail("日期格式错误");
                v.put(k, t);
            }
            if ("1".equals(type)) {
                JSONObject school = st.find("school", "school_id", r.get("verify_school_id"));
                if (school == null) return fail("所选学校不存在");
                v.put("verify_school", school.getString("school_name"));
            }
            // On a first submission old is null, and removing null takes out nothing as long as no
            // row is null, so the new row is simply added.
            st.table("verify_users").remove(old);
            st.table("verify_users").add(v.fluentPut("user_id", uid(r)).fluentPut("type", type).fluentPut("check_status", "0")
                    .fluentPut("submit_time", now()).fluentPut("audit_time", "").fluentPut("refuse_reason", ""));
            return ok("提交成功，请等待审核", null);
        });
        // 学校认证 school_status：-1 未申请，0 审核中，1 通过，3 未通过
        s.on("schoolCheck", true, r -> {
            JSONObject a = mine(st, "school_apply", r, null);
            return ok("", a == null ? new JSONObject().fluentPut("school_status", -1)
                    : status(a, "school_status").fluentPut("school_id", a.get("school_id")));
        });
        s.on("schoolClassify", false, r -> {
            JSONArray list = new JSONArray();
            for (Object o : st.table("school_types")) {
                JSONObject t = (JSONObject) o;
                if (!"0".equals(t.getString("pid"))) continue;
                JSONArray son = new JSONArray();
                for (Object c : st.table("school_types")) {
                    if (t.getString("id").equals(((JSONObject) c).getString("pid"))) son.add(((JSONObject) c).clone());
                }
                list.add(new JSONObject(true).fluentPut("id", t.get("id")).fluentPut("name", t.get("name")).fluentPut("son", son));
            }
            return ok("", new JSONObject().fluentPut("list", list));
        });
        s.on("schoolTagList", false, r -> ok("", new JSONObject().fluentPut("list", st.table("school_tags"))));
        s.on("applySchool", true, r -> {
            String miss = missing(r, SCHOOL);
            if (miss == null) miss = missing(r, LICENSE);
            if (miss != null) return fail(miss);
            JSONObject two = st.find("school_types", "id", r.get("school_two_classify"));
            if (two == null || !two.getString("pid").equals(r.get("school_classify"))) return fail("请选择学校类型");
            String bad = checkSchool(st, r);
            if (bad != null) return fail(bad);
            String indate = seconds(r.get("license_indate"));
            if (indate == null) return fail("营业执照有效期格式错误");
            // The date parses to midnight, so a validity date of today already counts as expired
            // once the day has begun.
            if (Long.parseLong(indate) < System.currentTimeMillis() / 1000) return fail("营业执照已过期");
            JSONObject old = mine(st, "school_apply", r, null);
            if (old != null && "0".equals(old.getString("school_status"))) return fail("入驻申请正在审核中，请耐心等待");
            if (old != null && "1".equals(old.getString("school_status"))) return fail("您已入驻学校");
            JSONObject a = new JSONObject(true).fluentPut("user_id", uid(r)).fluentPut("school_id", "").fluentPut("school_status", "0")
                    .fluentPut("submit_time", now()).fluentPut("audit_time", "").fluentPut("refuse_reason", "");
            for (String[] f : LICENSE) a.put(f[0], r.get(f[0]));
            for (String f : SCHOOL_EDIT) a.put(f, r.get(f));
            st.table("school_apply").remove(old);
            st.table("school_apply").add(a.fluentPut("license_indate", indate));
            return ok("提交成功，请等待审核", null);
        });
        // type 0 读学校资料，type 1 保存；只能管理自己入驻通过的学校
        s.on("setSchool", true, r -> {
            JSONObject a = mine(st, "school_apply", r, null);
            if (a == null || !"1".equals(a.getString("school_status")) || !a.getString("school_id").equals(r.get("school_id"))) {
                return fail("无权管理该学校");
            }
            // 学校的公开资料以 school 表为准
            JSONObject school = st.find("school", "school_id", a.getString("school_id"));
            if ("0".equals(r.get("type"))) {
                JSONObject d = a.clone();
                for (String f : SCHOOL_EDIT) if (school != null && school.containsKey(f)) d.put(f, school.get(f));
                JSONObject one = st.find("school_types", "id", d.getString("school_classify"));
                JSONObject two = st.find("school_types", "id", d.getString("school_two_classify"));
                JSONObject tag = st.find("school_tags", "id", d.getString("school_tag"));
                return ok("", d.fluentPut("classify_name", (one == null ? "" : one.get("name")) + (two == null ? "" : "," + two.get("name")))
                        .fluentPut("tag_name", tag == null ? "" : tag.get("tag_name"))
                        .fluentPut("admin_url", "http://" + st.config.getString("website") + "/school_admin/?school_id=" + a.get("school_id")));
            }
            String miss = missing(r, SCHOOL);
            if (miss != null && !"请选择学校所在地区".equals(miss)) return fail(miss);
            if (st.find("school_types", "id", r.get("school_classify")) == null) return fail("请选择学校类型");
            if (r.get("school_image").isEmpty()) return fail("请上传学校图片");
            String bad = checkSchool(st, r);
            if (bad != null) return fail(bad);
            // 没有新定位时保留原来的地区与经纬度
            for (String f : SCHOOL_EDIT) {
                if (r.get(f).isEmpty()) continue;
                a.put(f, r.get(f));
                if (school != null) school.put(f, r.get(f));
            }
            return ok("保存成功", null);
        });
        // 由经纬度找最近的区县，记下用户的位置
        s.on("setLocation", true, r -> {
            JSONObject area = nearest(st, r.get("user_lng"), r.get("user_lat"));
            if (area == null) return fail("定位信息有误");
            r.user.put("user_lng", r.get("user_lng"));
            r.user.put("user_lat", r.get("user_lat"));
            return ok("", area);
        });
        // 未登录（不带 token）也答成功，只是不记；带了无效 token 则要求重新登录
        s.on("updateLocation", false, r -> {
            if (r.user == null && !r.get("token").isEmpty()) return reply(false, "请先登录", "popup_to_login", null);
            if (nearest(st, r.get("user_lng"), r.get("user_lat")) == null) return fail("定位信息有误");
            if (r.user != null) r.user.fluentPut("user_lng", r.get("user_lng")).put("user_lat", r.get("user_lat"));
            return ok("", null);
        });
        // 整个回复就是 ApiTPSC：data 是存好的文件的相对路径
        s.on("uploadCheckImage", true, r -> {
            byte[] b = r.files.get("file");
            return b == null || b.length == 0 ? fail("请选择要上传的图片") : ok("上传成功", st.putFile(r.get("file"), b));
        });
        s.on("uploadHeadImage", true, r -> {
            byte[] b = r.files.get("file");
            if (b == null || b.length == 0) return fail("请选择要上传的头像");
            String path = st.putFile(r.get("file"), b);
            r.user.put("photo", path);
            return ok("头像修改成功", path);
        });
        s.on("loginOut", true, r -> {
            st.tokens.remove(r.get("token"));
            return ok("已退出登录", null);
        });
        // 功能清单：未登录时要登录的项 is_read 为 1（点了去登录）
        s.on("personal", false, r -> {
            JSONArray list = new JSONArray();
            for (Object o : st.table("personal_menu")) {
                JSONObject m = ((JSONObject) o).clone();
                boolean login = "1".equals(m.remove("login"));
                m.put("is_read", r.user == null && login ? "1" : "0");
                list.add(m);
            }
            return ok("", new JSONObject().fluentPut("list", list));
        });
        // 我的消息，新的在前，每页 20 条，page 从 0 开始；列出的消息记为已读
        s.on("messageList", true, r -> {
            JSONArray mineAll = new JSONArray(), list = new JSONArray();
            for (Object o : st.table("messages")) if (uid(r).equals(((JSONObject) o).getString("message_user"))) mineAll.add(o);
            mineAll.sort((x, y) -> Long.compare(((JSONObject) y).getLongValue("message_time"), ((JSONObject) x).getLongValue("message_time")));
            // Example: with 45 messages, page 1 lists indices 20 to 39, page 2 lists 40 to 44, and
            // a page that is not all digits reads as 0.
            int page = r.get("page").matches("\\d+") ? Integer.parseInt(r.get("page")) : 0;
            for (int i = page * 20; i < Math.min(mineAll.size(), page * 20 + 20); i++) {
                JSONObject m = mineAll.getJSONObject(i), from = st.users.get(m.getString("from_user"));
                list.add(m.clone().fluentPut("user_name", from == null ? "" : from.get("name")).fluentPut("user_photo", from == null ? "" : from.get("photo")));
                m.put("message_read", "1");
            }
            return ok("", new JSONObject().fluentPut("list", list));
        });
        s.on("delMessage", true, r -> {
            st.table("messages").removeIf(m -> uid(r).equals(((JSONObject) m).getString("message_user")));
            return ok("消息已清空", null);
        });
    }

    private static String uid(BackendServer.Req r) {
        return r.user.getString("user_id");
    }

    /** 当前用户在表中的那一行（type 不为 null 时还要类型相同） */
    private static JSONObject mine(Store st, String table, BackendServer.Req r, String type) {
        for (Object o : st.table(table)) {
            JSONObject row = (JSONObject) o;
            if (uid(r).equals(row.getString("user_id")) && (type == null || type.equals(row.getString("type")))) return row;
        }
        return null;
    }

    /** 审核状态（数字）与时间、原因 */
    private static JSONObject status(JSONObject row, String key) {
        return new JSONObject(true).fluentPut(key, row.getIntValue(key)).fluentPut("submit_time", row.get("submit_time"))
                .fluentPut("audit_time", row.get("audit_time")).fluentPut("refuse_reason", row.get("refuse_reason"));
    }

    /** 第一个没填的字段的提示，都填了为 null */
    private static String missing(BackendServer.Req r, String[][] fields) {
        // A field counts as missing when it is absent, blank after trimming, or the literal text
        // "null".
        for (String[] f : fields) if (r.get(f[0]).isEmpty() || "null".equals(r.get(f[0]))) return f[1];
        return null;
    }

    /** 学校资料里电话、属性、地区的检查 */
    private static String checkSchool(Store st, BackendServer.Req r) {
        if (!r.get("school_tel").matches("[\\d-]{7,20}")) return "请填写正确的联系电话";
        if (!r.get("school_tag").isEmpty() && st.find("school_tags", "id", r.get("school_tag")) == null) return "请选择学校属性";
        JSONObject area = st.find("areas", "county_id", r.get("school_county"));
        if (!r.get("school_county").isEmpty() && (area == null || !area.getString("city_id").equals(r.get("school_city")))) return "所在地区有误";
        return null;
    }

    /** 选择器的日期（2019-1-5）→ 时间戳（秒）；空为空，认不出为 null */
    private static String seconds(String date) {
        if (date.isEmpty()) return "";
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            f.setLenient(false);
            return String.valueOf(f.parse(date).getTime() / 1000);
        } catch (Exception e) {
            return null;
        }
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** 离经纬度最近的区县（地区 id 与名称），经纬度不对为 null */
    private static JSONObject nearest(Store st, String lng, String lat) {
        double x, y;
        try {
            x = Double.parseDouble(lng);
            y = Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            return null;
        }
        if (Math.abs(x) > 180 || Math.abs(y) > 90 || x == 0 && y == 0) return null; // 0,0 是定位失败时的值
        JSONObject best = null;
        double d = Double.MAX_VALUE;
        for (Object o : st.table("areas")) {
            JSONObject a = (JSONObject) o;
            // The distance is the squared difference in degrees, with longitude not scaled by
            // latitude, so the nearest county is chosen on a flat lng/lat grid.
            double dd = Math.pow(a.getDoubleValue("lng") - x, 2) + Math.pow(a.getDoubleValue("lat") - y, 2);
            if (dd < d) {
                d = dd;
                best = a;
            }
        }
        if (best == null) return null;
        JSONObject out = best.clone();
        out.remove("lng");
        out.remove("lat");
        return out;
    }
}
