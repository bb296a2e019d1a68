/*
 * Serves the school, course, order, payment, favorites, search, browsing-credit, agent, complaint
 * and region endpoints, each bound by register to a lambda that reads and changes in-memory JSON
 * tables through the static Store, which register stores first. The helpers rely on that Store, so
 * none of them works until register has run. Row lookups go through rows, first and name, and
 * display copies are built with school, course and order, which clone a row before adding joined
 * names, so the stored rows stay as they were. Only the order, comment, refund, recharge,
 * favorite, search-history, complaint and view-credit handlers add to or change rows. Region
 * replies are built by tree, which groups the county rows of areas into province, city and county
 * levels.
 */
package com.example.tswc.server;

import static com.example.tswc.server.BackendServer.fail;
import static com.example.tswc.server.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * 学校、课程、订单、搜索、首页、地区。
 * 自己的表：school、school_teacher、course、school_video、school_order、school_comment、focus_course、search_history、
 * pay_type、recharge_order、app_version、home_*、notice、complain、integral_view。
 * 别处的表：读 school_types（学校类型，pid 0 为一级）、school_tags、areas（每行一个区县，带省、市）、verify_users（认证：user_id、type 0 学生/1 学员、check_status、verify_school_id）、
 * integral_rules（course_integral）、famous_teachers、teacher_focus；写 integral_log（学分明细，type 15）。
 */
final class SchoolActions {
    /** 学分明细里"浏览学习"的类型（小于 100 为收入） */
    private static final String VIEW_LOG = "15";
    private static Store st;

    static void register(BackendServer s) {
        st = s.store;
        // 首页：轮播、图标、公告、活动图（固定 5 个）、精选、推荐学校
        s.on("appIndex", false, r -> ok("", new JSONObject(true).fluentPut("banner", st.table("home_banner"))
                .fluentPut("icon_class", st.table("home_icon")).fluentPut("news", st.table("notice"))
                .fluentPut("activite", st.table("home_activite")).fluentPut("jingxuan_list", st.table("home_jingxuan"))
                .fluentPut("recommend_list", schools(x -> "1".equals(x.getString("recommend"))))));
        // 公告列表（Cofig.GGLB）与公告详情（Cofig.GGXQ + id）：首页滚动的 notice 表
        s.on("page/notice_list", false, r -> {
            StringBuilder b = new StringBuilder("<h3>新闻资讯</h3>");
            for (JSONObject n : rows("notice", x -> true)) b.append("<p><a href=\"notice?id=").append(n.get("id")).append("\">")
                    .append(n.get("title")).append("</a> ").append(day(n.getLongValue("time"))).append("</p>");
            return BackendServer.html(b.toString());
        });
        s.on("page/notice", false, r -> {
            JSONObject n = st.find("notice", "id", r.get("id"));
            return BackendServer.html(n == null ? "<p>公告不存在</p>" : "<h3>" + n.get("title") + "</h3><p>" + day(n.getLongValue("time")) + "</p>");
        });
        // 版本检查：有更新的版本才答 success；新版安装包（占位内容）放在 cdn 的 new_url 下
        JSONObject apk = st.table("app_version").getJSONObject(0);
        st.files.put(apk.getString("new_url"), ("TSWC " + apk.getString("version")).getBytes(StandardCharsets.UTF_8));
        s.on("android", false, r -> {
            JSONObject v = st.table("app_version").getJSONObject(0).clone();
            if (r.get("version").isEmpty()) return fail("版本号不能为空");
            if (compareVersion(v.getString("version"), r.get("version")) <= 0) return fail("已是最新版本");
            return ok("发现新版本", v.fluentPut("new_url", s.url() + "cdn/" + v.getString("new_url")));
        });
        // 一级学校类型及其下的学校
        s.on("schoolClassifyList", false, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : rows("school_types", x -> "0".equals(x.getString("pid")))) {
                list.add(c.clone().fluentPut("son", schools(x -> c.getString("id").equals(x.getString("school_classify")))));
            }
            return ok("", new JSONObject().fluentPut("list", list));
        });
        s.on("schoolInfo", false, r -> {
            JSONObject sc = st.find("school", "school_id", r.get("school_id"));
            if (sc == null) return fail("学校不存在");
            String id = sc.getString("school_id");
            JSONObject d = school(sc), mine = verify(r.user, "1"), area = st.find("areas", "county_id", sc.getString("school_county"));
            JSONArray teachers = new JSONArray();
            for (JSONObject t : rows("school_teacher", x -> id.equals(x.getString("school_id")))) {
                teachers.add(t.clone().fluentPut("famous_teacher", "0".equals(t.getString("famous_teacher_id")) ? 0 : 1));
            }
            d.put("classify_name", name("school_types", "id", sc.getString("school_classify"), "name"));
            for (String k : LEVELS) d.put(k + "_name", area == null ? "" : area.getString(k + "_name"));
            d.put("list", courses(x -> id.equals(x.getString("school_id"))));
            d.put("teacher_list", teachers);
            d.put("video_count", rows("school_video", x -> id.equals(x.getString("school_id"))).size());
            d.put("verify_user_len", rows("verify_users", x -> "1".equals(x.getString("type"))
                    && "1".equals(x.getString("check_status")) && id.equals(x.getString("verify_school_id"))).size());
            d.put("verify_user", mine != null && "1".equals(mine.getString("check_status")) ? 1 : 0);
            d.put("verify_school", mine != null && id.equals(mine.getString("verify_school_id")) ? "1" : "0");
            d.put("add_integral", r.user != null && viewed(r.user, "0", id) == null);
            return ok("", d);
        });
        s.on("courseInfo", false, r -> {
            JSONObject c = st.find("course", "course_id", r.get("course_id"));
            if (c == null) return fail("课程不存在");
            JSONObject t = st.find("school_teacher", "teacher_id", c.getString("course_teacher_id")), v = verify(r.user, "0");
            JSONArray teachers = new JSONArray();
            if (t != null) teachers.add(t.clone().fluentPut("course_teacher_id", t.getString("teacher_id"))
                    .fluentPut("famous_teacher", "0".equals(t.getString("famous_teacher_id")) ? 0 : 1));
            return ok("", course(c).fluentPut("teacher_list", teachers)
                    .fluentPut("course_address", name("school", "school_id", c.getString("school_id"), "school_address"))
                    .fluentPut("focus", r.user != null && focus(r.user, c.getString("course_id")) != null ? 1 : 0)
                    .fluentPut("verify_status", v == null ? "-1" : v.getString("check_status"))
                    .fluentPut("add_integral", r.user != null && viewed(r.user, "0", c.getString("course_id")) == null));
        });
        // 教师和他的课程
        s.on("schoolTeacherInfo", false, r -> {
            JSONObject t = st.find("school_teacher", "teacher_id", r.get("course_teacher_id"));
            if (t == null) return fail("讲师不存在");
            return ok("", t.clone().fluentPut("list", courses(x -> t.getString("teacher_id").equals(x.getString("course_teacher_id")))));
        });
        // 学校评价，每页 20 条，新的在前
        s.on("schoolComment", false, r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : rows("school_comment", x -> r.get("school_id").equals(x.getString("school_id")))) {
                JSONObject u = st.users.get(c.getString("user_id"));
                list.add(c.clone().fluentPut("name", u == null ? "" : u.getString("name")).fluentPut("photo", u == null ? "" : u.getString("photo"))
                        .fluentPut("course_name", name("course", "course_id", c.getString("course_id"), "course_name")));
            }
            return ok("", page(list, r, 20, "comment_time"));
        });
        // 学校视频：播放地址和封面是完整地址
        s.on("schoolVideoList", false, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject v : rows("school_video", x -> r.get("school_id").equals(x.getString("school_id")))) list.add(video(s, v));
            return ok("", new JSONObject().fluentPut("list", list));
        });
        // 点播的播放信息（FragmentSP 的地址多一个 "/"，两种都登记）
        BackendServer.Handler play = r -> {
            JSONObject v = st.find("school_video", "video_id", r.get("vid"));
            if (v == null) return fail("视频不存在");
            JSONObject x = video(s, v);
            return ok("", new JSONObject(true).fluentPut("RequestId", UUID.randomUUID().toString())
                    .fluentPut("VideoBase", new JSONObject(true).fluentPut("VideoId", v.get("video_id")).fluentPut("Title", x.get("title"))
                            .fluentPut("CoverURL", x.get("coverURL")).fluentPut("Duration", x.get("duration")).fluentPut("Status", "Normal"))
                    .fluentPut("PlayInfoList", new JSONObject().fluentPut("PlayInfo", List.of(new JSONObject(true)
                            .fluentPut("PlayURL", x.get("playURL")).fluentPut("Duration", x.get("duration")).fluentPut("Format", "mp4")))));
        };
        s.on("zhixuanadmin/vod-php-upload-demo/get_play_info_v2.php?c=", false, play);
        s.on("/zhixuanadmin/vod-php-upload-demo/get_play_info_v2.php?c=", false, play);

        // ---- 订单 ----
        // type：0 全部，1 待付款，2 学习中，3 已完成，4 退款；每页 20 条
        s.on("schoolOrderList", true, r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : rows("school_order", x -> own(x, r)
                    && ("0".equals(r.get("type")) || r.get("type").equals(x.getString("school_order_status"))))) list.add(order(o));
            return ok("", page(list, r, 20, "school_order_time"));
        });
        s.on("schoolOrderInfo", true, r -> {
            JSONObject o = st.find("school_order", "school_order_index", r.get("school_order_index"));
            return o == null || !own(o, r) ? fail("订单不存在") : ok("", order(o));
        });
        // 下单：要先通过学生认证；同一课程已有待付款的订单就沿用它
        s.on("submitCourse", true, r -> {
            JSONObject c = st.find("course", "course_id", r.get("course_id")), v = verify(r.user, "0");
            if (c == null) return fail("课程不存在");
            if (v == null || !"1".equals(v.getString("check_status"))) return fail("请先完成学生认证");
            List<JSONObject> had = rows("school_order", x -> own(x, r) && c.getString("course_id").equals(x.getString("course_id")));
            for (JSONObject o : had) {
                if ("1".equals(o.getString("school_order_status"))) return ok("", order(o));
                if ("2".equals(o.getString("school_order_status"))) return fail("您已购买该课程");
            }
            String index = st.nextId("school_order", "school_order_index"), now = now();
            JSONObject o = new JSONObject(true).fluentPut("school_order_index", index)
                    .fluentPut("school_order_id", "SO" + LocalDate.now().toString().replace("-", "") + String.format("%04d", Integer.parseInt(index)))
                    .fluentPut("user_id", r.user.getString("user_id")).fluentPut("course_id", c.getString("course_id"))
                    .fluentPut("school_order_price", c.getString("course_price")).fluentPut("school_order_status", "1")
                    .fluentPut("school_order_time", now).fluentPut("school_order_paytime", "").fluentPut("pay_type", "")
                    .fluentPut("is_comment", "0").fluentPut("refund_status", "").fluentPut("refund_time", "").fluentPut("refund_reason", "");
            st.table("school_order").add(o);
            return ok("下单成功", order(o));
        });
        // 评价已完成的订单：score 为 1～5 星，存为 10～50
        s.on("schoolSetComment", true, r -> {
            JSONObject o = first("school_order", x -> own(x, r) && r.get("school_order_id").equals(x.getString("school_order_id")));
            int score = r.get("score").matches("[1-5]") ? Integer.parseInt(r.get("score")) : 0;
            if (o == null) return fail("订单不存在");
            if (!"3".equals(o.getString("school_order_status"))) return fail("课程完成后才能评价");
            if (!"0".equals(o.getString("is_comment"))) return fail("此订单已评价,无需再次评价");
            if (r.get("content").isEmpty()) return fail("请输入您的评论内容");
            if (score == 0) return fail("请选择评分");
            st.table("school_comment").add(new JSONObject(true).fluentPut("comment_id", st.nextId("school_comment", "comment_id"))
                    .fluentPut("school_id", name("course", "course_id", o.getString("course_id"), "school_id"))
                    .fluentPut("course_id", o.getString("course_id")).fluentPut("user_id", r.user.getString("user_id"))
                    .fluentPut("school_order_id", o.getString("school_order_id")).fluentPut("comment_content", r.get("content"))
                    .fluentPut("comment_score", String.valueOf(score * 10)).fluentPut("comment_time", now()));
            o.put("is_comment", "1");
            return ok("评价成功", null);
        });
        // 申请退款：学习中的订单，或被拒后重新申请；进入退款待审核
        s.on("applyRefund", true, r -> {
            JSONObject o = st.find("school_order", "school_order_index", r.get("school_order_index"));
            if (o == null || !own(o, r)) return fail("订单不存在");
            boolean again = "4".equals(o.getString("school_order_status")) && "-1".equals(o.getString("refund_status"));
            if (!"2".equals(o.getString("school_order_status")) && !again) return fail("该订单不能申请退款");
            if (r.get("refund_reason").isEmpty()) return fail("原因不能为空");
            if (r.get("refund_text").isEmpty()) return fail("问题描述不能为空");
            o.fluentPut("school_order_status", "4").fluentPut("refund_status", "0").fluentPut("refund_time", now()).fluentPut("refund_reason", "")
                    .fluentPut("apply_reason", r.get("refund_reason")).fluentPut("refund_text", r.get("refund_text"))
                    .fluentPut("refund_images", r.get("refund_images"));
            return ok("退款申请已提交，请等待审核", null);
        });
        // 可用的支付方式
        s.on("payType", false, r -> ok("", rows("pay_type", x -> x.getIntValue("display") == 1)));
        // 为待付款订单建一笔支付单（未支付），答支付宝的 orderInfo 或微信的调起参数；支付结果由第三方回调，这里从不标记已付
        s.on("rechargeOrder", true, r -> {
            JSONObject o = st.find("school_order", "school_order_index", r.get("order_index"));
            JSONObject pt = first("pay_type", x -> x.getIntValue("display") == 1 && r.get("pay_type").equals(x.getString("pay_type")));
            if (!"1".equals(r.get("type"))) return fail("订单类型错误");
            if (o == null || !own(o, r)) return fail("订单不存在");
            if (!"1".equals(o.getString("school_order_status"))) return fail("该订单不是待付款状态");
            if (pt == null) return fail("请选择支付方式");
            if (!r.get("order_money").matches("\\d+(\\.\\d{1,2})?")
                    || new BigDecimal(r.get("order_money")).movePointRight(2).compareTo(new BigDecimal(o.getString("school_order_price"))) != 0) {
                return fail("支付金额与订单不符");
            }
            String sn = "RC" + System.currentTimeMillis() + o.getString("school_order_index"), now = now();
            st.table("recharge_order").add(new JSONObject(true).fluentPut("recharge_sn", sn).fluentPut("user_id", r.user.getString("user_id"))
                    .fluentPut("type", "1").fluentPut("order_index", o.getString("school_order_index")).fluentPut("pay_type", pt.getString("pay_type"))
                    .fluentPut("money", o.getString("school_order_price")).fluentPut("status", "0").fluentPut("add_time", now));
            String subject = name("course", "course_id", o.getString("course_id"), "course_name");
            if (pt.getIntValue("pay_type") == 1) {
                String biz = new JSONObject(true).fluentPut("out_trade_no", sn).fluentPut("total_amount", r.get("order_money"))
                        .fluentPut("subject", subject).fluentPut("product_code", "QUICK_MSECURITY_PAY").toJSONString();
                return ok("", "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                        + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + now + "&version=1.0");
            }
            String nonce = UUID.randomUUID().toString().replace("-", ""), prepay = "wx" + sn;
            String sign = md5("appid=YOUR_WX_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=YOUR_WX_MCH_ID&prepayid="
                    + prepay + "&timestamp=" + now);
            return ok("", null).fluentPut("partnerid", "YOUR_WX_MCH_ID").fluentPut("prepayid", prepay)
                    .fluentPut("noncestr", nonce).fluentPut("timestamp", now).fluentPut("sign", sign);
        });

        // ---- 收藏、搜索 ----
        // 收藏课程：已收藏则取消
        s.on("addFocus", true, r -> {
            if (st.find("course", "course_id", r.get("course_id")) == null) return fail("课程不存在");
            JSONObject f = focus(r.user, r.get("course_id"));
            if (f != null) {
                st.table("focus_course").remove(f);
                return ok("已取消收藏", null);
            }
            st.table("focus_course").add(new JSONObject(true).fluentPut("user_id", r.user.getString("user_id"))
                    .fluentPut("course_id", r.get("course_id")).fluentPut("focus_time", now()));
            return ok("收藏成功", null);
        });
        s.on("focusList", true, r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : rows("focus_course", x -> own(x, r))) {
                JSONObject c = st.find("course", "course_id", f.getString("course_id"));
                if (c != null) list.add(course(c).fluentPut("focus_course_id", c.getString("course_id")).fluentPut("focus_time", f.get("focus_time")));
            }
            return ok("", page(list, r, 20, "focus_time"));
        });
        // 搜学校、课程、名师；登录时记入搜索历史（同词只留最新一条，最多 10 条）
        s.on("search", false, r -> {
            String kw = r.get("keywords");
            if (kw.isEmpty()) return fail("请输入搜索内容");
            if (r.user != null) {
                st.table("search_history").removeIf(x -> own((JSONObject) x, r) && kw.equals(((JSONObject) x).getString("keywords")));
                st.table("search_history").add(new JSONObject(true).fluentPut("user_id", r.user.getString("user_id"))
                        .fluentPut("keywords", kw).fluentPut("time", now()));
                List<JSONObject> mine = rows("search_history", x -> own(x, r));
                for (int i = 0; i < mine.size() - 10; i++) st.table("search_history").remove(mine.get(i));
            }
            return ok("", new JSONObject(true)
                    .fluentPut("school_list", schools(x -> x.getString("school_name").contains(kw)))
                    .fluentPut("course_list", courses(x -> x.getString("course_name").contains(kw)))
                    .fluentPut("teacher_list", famous(r.user, kw)));
        });
        // 搜索历史，新的在前；未登录为空
        s.on("searchHistory", false, r -> {
            JSONArray list = new JSONArray();
            if (r.user != null) for (JSONObject h : rows("search_history", x -> own(x, r))) list.add(0, h.getString("keywords"));
            return ok("", list);
        });
        s.on("clearSearchHistory", true, r -> {
            st.table("search_history").removeIf(x -> own((JSONObject) x, r));
            return ok("搜索历史已清空", null);
        });
        // 浏览学校/课程送学分：同一内容每天一次（type 0：学校或课程）
        s.on("sendIntegralByPage", true, r -> {
            String type = r.get("type"), content = r.get("content");
            if (st.find("school", "school_id", content) == null && st.find("course", "course_id", content) == null) return fail("内容不存在");
            if (viewed(r.user, type, content) != null) return fail("今日已获得浏览学分");
            String now = now(), add = name("integral_rules", "course_integral", null, "course_integral");
            if (add.isEmpty()) return fail("未设置浏览学分");
            st.table("integral_view").add(new JSONObject(true).fluentPut("user_id", r.user.getString("user_id")).fluentPut("type", type)
                    .fluentPut("content", content).fluentPut("day", LocalDate.now().toString()));
            st.table("integral_log").add(new JSONObject(true).fluentPut("user_id", r.user.getString("user_id")).fluentPut("type", VIEW_LOG)
                    .fluentPut("amount", add).fluentPut("msg", "浏览学习获得学分").fluentPut("time", now));
            r.user.put("integral", String.valueOf(r.user.getLongValue("integral") + Long.parseLong(add)));
            return ok("浏览获得 " + new BigDecimal(add).movePointLeft(2).stripTrailingZeros().toPlainString() + " 学分", null);
        });

        // ---- 代理、认证、投诉 ----
        // 代理的学校：总消费（已付款订单）、顾客数、代理收入（按学校的代理比例），每页 20 条
        s.on("schoolList", true, r -> {
            if (!r.get("agent_id").equals(r.user.getString("agent_id")) || "0".equals(r.get("agent_id"))) return fail("您还不是代理");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject sc : rows("school", x -> r.get("agent_id").equals(x.getString("agent_id")))) {
                long sum = 0;
                List<String> buyers = new ArrayList<>();
                for (JSONObject o : rows("school_order", x -> List.of("2", "3").contains(x.getString("school_order_status"))
                        && sc.getString("school_id").equals(name("course", "course_id", x.getString("course_id"), "school_id")))) {
                    sum += o.getLongValue("school_order_price");
                    if (!buyers.contains(o.getString("user_id"))) buyers.add(o.getString("user_id"));
                }
                list.add(new JSONObject(true).fluentPut("school_id", sc.get("school_id")).fluentPut("school_name", sc.get("school_name"))
                        .fluentPut("total_user_count", String.valueOf(buyers.size())).fluentPut("school_order_price", String.valueOf(sum))
                        .fluentPut("agent_price", String.valueOf(sum * sc.getIntValue("agent_rate") / 100)));
            }
            return ok("", page(list, r, 20, null));
        });
        // 学员认证时可选的全部学校
        s.on("allSchoolList", false, r -> ok("", new JSONObject().fluentPut("list", schools(x -> true))));
        s.on("submitComplain", true, r -> {
            if (r.get("complain_style").isEmpty()) return fail("请选择投诉类型");
            if (r.get("complain_id").isEmpty()) return fail("投诉的内容不存在");
            if (r.get("complain_text").isEmpty()) return fail("内容不能为空");
            st.table("complain").add(new JSONObject(true).fluentPut("complain_index", st.nextId("complain", "complain_index"))
                    .fluentPut("user_id", r.user.getString("user_id")).fluentPut("complain_style", r.get("complain_style"))
                    .fluentPut("complain_id", r.get("complain_id")).fluentPut("complain_text", r.get("complain_text"))
                    .fluentPut("picture_url", r.get("picture_url")).fluentPut("status", "0").fluentPut("add_time", now()));
            return ok("投诉已提交，我们会尽快处理", null);
        });

        // ---- 地区：取自 areas 表；PHP 接口外层同 app 接口，getNewRegion 是裸数组的省市区树 ----
        s.on("api/region.php?c=getProvinceList", false, r -> regions(x -> true, 0));
        s.on("api/region.php?c=getCityList", false, r -> regions(x -> r.get("province_id").equals(x.getString("province_id")), 1));
        s.on("api/region.php?c=getCountryList", false, r -> regions(x -> r.get("city_id").equals(x.getString("city_id")), 2));
        s.on("api/region.php?c=getNewRegion", false, r -> tree(x -> true, 0));
    }

    private static final String[] LEVELS = {"province", "city", "county"};

    private static JSONObject regions(Predicate<JSONObject> p, int level) {
        JSONArray list = new JSONArray();
        for (Object o : tree(p, level)) {
            JSONObject x = (JSONObject) o;
            list.add(new JSONObject(true).fluentPut("region_id", x.get("value")).fluentPut("region_name", x.get("text")));
        }
        return list.isEmpty() ? fail("请先选择上一级地区") : ok("", new JSONObject().fluentPut("list", list));
    }

    /** 满足条件的区县行按第 level 级（0 省、1 市、2 区县）去重成 {text,value,children} 的树 */
    private static JSONArray tree(Predicate<JSONObject> p, int level) {
        Map<String, JSONObject> nodes = new LinkedHashMap<>();
        for (JSONObject x : rows("areas", p)) {
            String id = x.getString(LEVELS[level] + "_id");
            if (nodes.containsKey(id)) continue;
            JSONObject n = new JSONObject(true).fluentPut("text", x.get(LEVELS[level] + "_name")).fluentPut("value", id);
            if (level < 2) n.put("children", tree(y -> p.test(y) && id.equals(y.getString(LEVELS[level] + "_id")), level + 1));
            nodes.put(id, n);
        }
        return new JSONArray(new ArrayList<>(nodes.values()));
    }

    /** 表中满足条件的行 */
    private static List<JSONObject> rows(String table, Predicate<JSONObject> p) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : st.table(table)) if (p.test((JSONObject) o)) list.add((JSONObject) o);
        return list;
    }

    private static JSONObject first(String table, Predicate<JSONObject> p) {
        List<JSONObject> list = rows(table, p);
        return list.isEmpty() ? null : list.get(0);
    }

    /** 表中 key=value 那一行（value 为 null 时取第一行）的 field，没有则为 "" */
    private static String name(String table, String key, String value, String field) {
        JSONObject x = value == null ? (st.table(table).isEmpty() ? null : st.table(table).getJSONObject(0)) : st.find(table, key, value);
        return x == null || x.getString(field) == null ? "" : x.getString(field);
    }

    private static boolean own(JSONObject row, BackendServer.Req r) {
        return r.user != null && r.user.getString("user_id").equals(row.getString("user_id"));
    }

    /** 按 sort 字段新的在前，取第 page 页（从 0 起），包成 {"list":[...]} */
    private static JSONObject page(List<JSONObject> list, BackendServer.Req r, int size, String sort) {
        if (sort != null) list.sort(Comparator.comparingLong((JSONObject x) -> x.getLongValue(sort)).reversed());
        int p = r.get("page").isEmpty() ? 0 : Integer.parseInt(r.get("page")), from = Math.min(list.size(), p * size);
        return new JSONObject().fluentPut("list", list.subList(from, Math.min(list.size(), from + size)));
    }

    /** 学校行加属性名（school_tags） */
    private static JSONObject school(JSONObject sc) {
        return sc.clone().fluentPut("tag_name", name("school_tags", "id", sc.getString("school_tag"), "tag_name"));
    }

    private static List<JSONObject> schools(Predicate<JSONObject> p) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject x : rows("school", p)) list.add(school(x));
        return list;
    }

    /** 课程行加讲师名 */
    private static JSONObject course(JSONObject c) {
        return c.clone().fluentPut("teacher_name", name("school_teacher", "teacher_id", c.getString("course_teacher_id"), "teacher_name"));
    }

    private static List<JSONObject> courses(Predicate<JSONObject> p) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : rows("course", p)) list.add(course(c));
        return list;
    }

    /** 订单行加课程名、图、讲师、支付方式名；order_index 即 school_order_index（去付款页用） */
    private static JSONObject order(JSONObject o) {
        JSONObject c = st.find("course", "course_id", o.getString("course_id"));
        return o.clone().fluentPut("order_index", o.get("school_order_index"))
                .fluentPut("course_name", c == null ? "" : c.getString("course_name")).fluentPut("course_album", c == null ? "" : c.getString("course_album"))
                .fluentPut("teacher_name", c == null ? "" : name("school_teacher", "teacher_id", c.getString("course_teacher_id"), "teacher_name"))
                .fluentPut("paytype_name", name("pay_type", "pay_type", o.getString("pay_type"), "class_name"));
    }

    private static JSONObject video(BackendServer s, JSONObject v) {
        return new JSONObject(true).fluentPut("title", v.get("title")).fluentPut("playURL", s.url() + "cdn/" + v.getString("play_url"))
                .fluentPut("coverURL", s.url() + "cdn/" + v.getString("cover_url")).fluentPut("duration", v.get("duration"))
                .fluentPut("add_time", v.get("add_time"));
    }

    private static JSONObject focus(JSONObject user, String courseId) {
        return first("focus_course", x -> user.getString("user_id").equals(x.getString("user_id")) && courseId.equals(x.getString("course_id")));
    }

    /** 名字含关键词的名师（famous_teachers），加粉丝数与当前用户是否已关注（teacher_focus） */
    private static List<JSONObject> famous(JSONObject user, String kw) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : rows("famous_teachers", x -> x.getString("teacher_name").contains(kw))) {
            List<JSONObject> fans = rows("teacher_focus", x -> t.getString("famous_teacher_id").equals(x.getString("teacher_index")));
            list.add(t.clone().fluentPut("fans_count", fans.size())
                    .fluentPut("is_focus", fans.stream().anyMatch(x -> user != null && user.getString("user_id").equals(x.getString("user_id"))) ? 1 : 0));
        }
        return list;
    }

    /** 用户的认证（type 0 学生、1 学员），没有则为 null */
    private static JSONObject verify(JSONObject user, String type) {
        return user == null ? null : first("verify_users", x -> user.getString("user_id").equals(x.getString("user_id")) && type.equals(x.getString("type")));
    }

    /** 今天是否已因浏览此内容得过学分 */
    private static JSONObject viewed(JSONObject user, String type, String content) {
        String day = LocalDate.now().toString();
        return first("integral_view", x -> user.getString("user_id").equals(x.getString("user_id")) && type.equals(x.getString("type"))
                && content.equals(x.getString("content")) && day.equals(x.getString("day")));
    }

    /** 比较 1.2.0 与 1.10 这样的版本号 */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        s = s.replaceAll("\\D", "");
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
        return b.toString();
    }

    /** 时间戳（秒）→ 日期（2024-08-30） */
    private static String day(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
