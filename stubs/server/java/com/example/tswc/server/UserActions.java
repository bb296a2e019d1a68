package com.example.tswc.server;

import static com.example.tswc.server.BackendServer.fail;
import static com.example.tswc.server.BackendServer.ok;
import static com.example.tswc.server.BackendServer.reply;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Set;

/** 账号：手机号、验证码、登录注册、用户信息 */
final class UserActions {
    /** setUserInfo 能改的字段 */
    private static final Set<String> EDITABLE = Set.of("name", "photo");

    static void register(BackendServer s) {
        Store st = s.store;
        // 已注册答 success:false、cmd popup_to_login 与昵称头像（ActivityHYHL 转去登录，推荐人/转赠显示此人）；未注册答 success:true
        s.on("checkPhone", false, r -> {
            JSONObject u = st.userByPhone(r.get("phone"));
            return u == null ? ok("该手机号未注册", null)
                    : reply(false, "该手机号已注册", "popup_to_login", new JSONObject().fluentPut("name", u.get("name")).fluentPut("photo", u.get("photo")));
        });
        // verify_type：1 注册、2 登录、4 更换手机号
        s.on("applyPhoneCode", false, r -> {
            String phone = r.get("phone"), type = r.get("verify_type");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确的手机号");
            boolean taken = st.userByPhone(phone) != null;
            if ("2".equals(type) && !taken) return fail("该手机号未注册");
            if (("1".equals(type) || "4".equals(type)) && taken) return fail("该手机号已注册");
            st.newCode(phone, type);
            return ok("验证码已发送", null);
        });
        s.on("login", false, r -> {
            JSONObject u = st.userByPhone(r.get("phone"));
            if (u == null) return fail("该手机号未注册");
            if (!st.takeCode(r.get("phone"), "2", r.get("phone_code"))) return fail("验证码错误");
            return ok("登录成功", new JSONObject().fluentPut("token", st.login(u)));
        });
        s.on("register", false, r -> {
            String phone = r.get("phone"), ref = r.get("referrer_phone");
            JSONObject referrer = st.userByPhone(ref);
            if (st.userByPhone(phone) != null) return fail("该手机号已注册");
            if (!ref.isEmpty() && referrer == null) return fail("推荐人不存在");
            if (!st.takeCode(phone, "1", r.get("phone_code"))) return fail("验证码错误");
            JSONObject u = st.addUser(phone, referrer == null ? "" : referrer.getString("user_id"));
            u.put("regtime", now());
            // 推荐人得邀请学分（学分流水 type 6，from_user 为新用户）
            if (referrer != null) credit(st, referrer, 6, "register_integral", "邀请好友注册").put("from_user", u.getString("user_id"));
            return ok("注册成功", new JSONObject().fluentPut("token", st.login(u)));
        });
        // 用户的全部字段，另加推荐人的手机号、未读消息数 new_news
        s.on("getUserInfo", true, r -> {
            JSONObject u = r.user.clone(), referrer = st.users.get(u.getString("referrer_id"));
            long unread = st.table("messages").stream().map(m -> (JSONObject) m)
                    .filter(m -> u.getString("user_id").equals(m.getString("message_user")) && "0".equals(m.getString("message_read"))).count();
            return ok("", u.fluentPut("referrer_phone", referrer == null ? "" : referrer.getString("phone")).fluentPut("new_news", String.valueOf(unread)));
        });
        // user_info 是要改的字段的 JSON，如 {"name":"新昵称"}
        s.on("setUserInfo", true, r -> {
            JSONObject info = JSON.parseObject(r.get("user_info"));
            if (info == null || info.isEmpty()) return fail("没有要修改的信息");
            for (String k : info.keySet()) {
                if (!EDITABLE.contains(k)) return fail("不能修改 " + k);
                if (info.getString(k) == null || info.getString(k).trim().isEmpty()) return fail("修改的内容不能为空");
            }
            info.forEach((k, v) -> r.user.put(k, v.toString().trim()));
            // 上传头像（type 2）、修改昵称（type 3）的任务学分各得一次
            String[][] tasks = {{"photo", "2", "head_integral", "上传头像"}, {"name", "3", "name_integral", "修改昵称"}};
            for (String[] t : tasks) {
                boolean earned = st.table("integral_log").stream().map(e -> (JSONObject) e)
                        .anyMatch(e -> r.user.getString("user_id").equals(e.getString("user_id")) && t[1].equals(e.getString("type")));
                if (info.containsKey(t[0]) && !earned) credit(st, r.user, Integer.parseInt(t[1]), t[2], t[3]);
            }
            return ok("修改成功", null);
        });
        s.on("change_phone", true, r -> {
            String phone = r.get("phone");
            if (st.userByPhone(phone) != null) return fail("该手机号已注册");
            if (!st.takeCode(phone, "4", r.get("phone_code"))) return fail("验证码错误");
            r.user.put("phone", phone);
            return ok("手机号更换成功", null);
        });
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** 用户 u 得一笔学分（数额是学分规则 integral_rules 的 rule 项），记入学分流水 integral_log，返回这条流水 */
    private static JSONObject credit(Store st, JSONObject u, int type, String rule, String msg) {
        long amount = st.table("integral_rules").getJSONObject(0).getLongValue(rule);
        u.put("integral", String.valueOf(u.getLongValue("integral") + amount));
        JSONObject e = new JSONObject(true).fluentPut("user_id", u.getString("user_id")).fluentPut("type", String.valueOf(type))
                .fluentPut("amount", String.valueOf(amount)).fluentPut("msg", msg).fluentPut("time", now());
        st.table("integral_log").add(e);
        return e;
    }
}
