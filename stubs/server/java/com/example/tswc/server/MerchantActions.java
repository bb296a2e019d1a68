package com.example.tswc.server;

import static com.example.tswc.server.BackendServer.fail;
import static com.example.tswc.server.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 商家（菜品、配送员、营销活动、外卖/到店订单、营收）、代理、钱包（余额、银行卡、提现）、学分（签到、转赠、邀请） */
final class MerchantActions {
    /** 列表每页条数（app 以 20 条为一页判断是否还有更多） */
    private static final int PAGE = 20;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    /** 学分流水的 type：2-12 为各任务（见 signInfo），13 转入，14 签到，102 转出（1 是别处的浏览学习） */
    private static final int SIGN = 14;

    /** 已入驻商家 m 的接口 */
    interface MerchantHandler {
        Object handle(BackendServer.Req r, JSONObject m) throws Exception;
    }

    static void register(BackendServer s) {
        Store st = s.store;
        st.userDefaults.put("merchant_id", "0");
        st.userDefaults.put("merchant_cash", "0");
        merge(st);

        // ---------- 代理 ----------
        s.on("agentInfo", true, r -> {
            JSONObject a = agent(st, r);
            if (a == null) return fail("您还不是代理");
            // 区域内的数据来自学校、招聘、认证各表：代理的学校及其视频、明师、已认证学员，已认证学生，代理的已完善企业
            String aid = a.getString("agent_id");
            List<String> schools = new ArrayList<>();
            for (JSONObject x : rows(st, "school", "agent_id", aid)) schools.add(x.getString("school_id"));
            int videos = 0, teachers = 0, trainees = 0, students = 0, companies = 0;
            for (JSONObject x : rows(st, "school_video", null, null)) if (schools.contains(x.getString("school_id"))) videos++;
            for (JSONObject x : rows(st, "school_teacher", null, null)) if (schools.contains(x.getString("school_id")) && !"0".equals(x.getString("famous_teacher_id"))) teachers++;
            for (JSONObject x : rows(st, "verify_users", "check_status", "1")) {
                if ("0".equals(x.getString("type"))) students++;
                else if (schools.contains(x.getString("verify_school_id"))) trainees++;
            }
            for (JSONObject x : rows(st, "company", "agent_id", aid)) if ("1".equals(x.getString("company_info"))) companies++;
            return ok("", new JSONObject(true).fluentPut("agent_address", a.get("agent_address")).fluentPut("agent_cash", a.get("agent_cash"))
                    .fluentPut("school_count", schools.size()).fluentPut("famous_teacher_count", teachers).fluentPut("company_count", companies)
                    .fluentPut("video_count", videos).fluentPut("xueyuan_count", trainees).fluentPut("student_count", students)
                    .fluentPut("users_count", st.users.size()).fluentPut("sort", agentsBySale(st).indexOf(a) + 1).fluentPut("sum_sale", yuan(a.getLongValue("sum_sale"))));
        });
        s.on("agentCashChange", true, r -> {
            JSONObject a = agent(st, r);
            return ok("", a == null ? list(List.of()) : ledger(st, "agent_cash_log", "agent_id", a.getString("agent_id"), "2", r.get("page")));
        });
        // 业绩排序：全部代理按销售额排名，user_list 是我自己
        s.on("yejiList", true, r -> {
            JSONObject a = agent(st, r);
            if (a == null) return fail("您还不是代理");
            List<JSONObject> all = agentsBySale(st), list = new ArrayList<>();
            for (JSONObject x : page(all, r.get("page"))) list.add(rank(st, x, all));
            return ok("", new JSONObject().fluentPut("list", list).fluentPut("user_list", List.of(rank(st, a, all))));
        });
        s.on("applyAgent", true, r -> {
            for (String k : new String[]{"province_id", "city_id", "county_id"}) if (r.get(k).isEmpty()) return fail("请选择代理区域");
            for (String k : new String[]{"license", "card_front", "card_reverse", "card_hold"}) if (r.get(k).isEmpty()) return fail("请上传完整的证件照片");
            if (r.get("principal").isEmpty()) return fail("请填写营业执照法人");
            if (!"0".equals(r.user.getString("agent_id"))) return fail("您已经是代理");
            for (JSONObject x : rows(st, "agent_applies", "user_id", uid(r))) if ("0".equals(x.getString("status"))) return fail("您的申请正在审核中");
            JSONObject a = new JSONObject(true).fluentPut("apply_id", st.nextId("agent_applies", "apply_id")).fluentPut("user_id", uid(r));
            for (String k : new String[]{"province_id", "city_id", "county_id", "license", "principal", "license_time", "card_front", "card_reverse", "card_hold"}) a.put(k, r.get(k));
            st.table("agent_applies").add(a.fluentPut("status", "0").fluentPut("submit_time", now()));
            return ok("提交成功，请等待审核", null);
        });

        // ---------- 商家入驻 ----------
        // merchant_status：1 已入驻，0 审核中，-1 被拒（merchant_refuse 为原因），-2 未申请
        s.on("merchantCheck", true, r -> {
            JSONObject m = st.find("merchants", "user_id", uid(r));
            return ok("", m == null ? new JSONObject().fluentPut("merchant_status", -2) : new JSONObject().fluentPut("merchant_status", m.getIntValue("merchant_status"))
                    .fluentPut("submit_time", m.get("submit_time")).fluentPut("audit_time", m.get("audit_time"))
                    .fluentPut("merchant_refuse", m.getOrDefault("merchant_refuse", "")));
        });
        // type 0：一级行业；type 1：parent_id 下的类型
        s.on("merchantClassify", true, r -> {
            List<JSONObject> l = rows(st, "merchant_classify", "parent_id", "0".equals(r.get("type")) ? "0" : r.get("parent_id"));
            return l.isEmpty() ? fail("没有下级分类") : ok("", list(l));
        });

        // ---------- 菜品与分类 ----------
        // merchant_type：0 列表，1 改名，2 新增
        onM(s, "addDishesClassify", (r, m) -> {
            String mid = m.getString("merchant_id"), type = r.get("merchant_type"), name = r.get("dishes_classify_name");
            List<JSONObject> mine = rows(st, "dishes_classify", "dishes_merchant_id", mid);
            if ("0".equals(type)) return ok("", list(mine));
            if (name.isEmpty()) return fail("请输入分类名称");
            for (JSONObject c : mine) if (name.equals(c.getString("dishes_classify_name"))) return fail("分类名称已存在");
            if ("2".equals(type)) {
                st.table("dishes_classify").add(new JSONObject(true).fluentPut("dishes_classify_id", st.nextId("dishes_classify", "dishes_classify_id"))
                        .fluentPut("dishes_merchant_id", mid).fluentPut("dishes_classify_name", name));
                return ok("添加成功", null);
            }
            JSONObject c = own(st, "dishes_classify", "dishes_classify_id", r.get("dishes_classify_id"), "dishes_merchant_id", mid);
            if (c == null) return fail("分类不存在");
            c.put("dishes_classify_name", name);
            return ok("修改成功", null);
        });
        onM(s, "delDishesClassify", (r, m) -> {
            JSONObject c = own(st, "dishes_classify", "dishes_classify_id", r.get("dishes_classify_id"), "dishes_merchant_id", m.getString("merchant_id"));
            if (c == null) return fail("分类不存在");
            if (st.find("dishes", "dishes_classify_id", c.getString("dishes_classify_id")) != null) return fail("该分类下还有商品，不能删除");
            st.table("dishes_classify").remove(c);
            return ok("删除成功", null);
        });
        // merchant_type：1 新增（data 为新菜品 id），2 修改 dishes_id
        onM(s, "addNewDishes", (r, m) -> {
            String mid = m.getString("merchant_id");
            long price = fen(r.get("dishes_price"));
            if (own(st, "dishes_classify", "dishes_classify_id", r.get("dishes_classify_id"), "dishes_merchant_id", mid) == null) return fail("请选择商品分类");
            if (r.get("dishes_name").isEmpty()) return fail("请输入商品名称");
            if (price <= 0) return fail("请输入正确的商品价格");
            if (r.get("dishes_url").isEmpty()) return fail("请上传商品图片");
            JSONObject d = "2".equals(r.get("merchant_type")) ? own(st, "dishes", "dishes_id", r.get("dishes_id"), "dishes_merchant_id", mid) : null;
            if ("2".equals(r.get("merchant_type")) && d == null) return fail("商品不存在");
            if (d == null) {
                d = new JSONObject(true).fluentPut("dishes_id", st.nextId("dishes", "dishes_id")).fluentPut("dishes_merchant_id", mid)
                        .fluentPut("dishes_sale", "0").fluentPut("dishes_send", "0").fluentPut("dishes_status", "1");
                st.table("dishes").add(d);
            }
            for (String k : new String[]{"dishes_classify_id", "dishes_name", "dishes_desc", "dishes_url"}) d.put(k, r.get(k));
            d.put("dishes_price", String.valueOf(price));
            return ok("2".equals(r.get("merchant_type")) ? "修改成功" : "发布成功", d.getString("dishes_id"));
        });
        onM(s, "dishesInfo", (r, m) -> {
            JSONObject d = own(st, "dishes", "dishes_id", r.get("dishes_id"), "dishes_merchant_id", m.getString("merchant_id"));
            return d == null ? fail("商品不存在") : ok("", dish(st, d));
        });
        onM(s, "sendDishes", (r, m) -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject d : rows(st, "dishes", "dishes_merchant_id", m.getString("merchant_id"))) if ("1".equals(d.getString("dishes_status"))) l.add(dish(st, d));
            return ok("", list(l));
        });

        // ---------- 配送员 ----------
        onM(s, "distributionList", (r, m) -> ok("", list(rows(st, "distributions", "merchant_id", m.getString("merchant_id")))));
        onM(s, "addDistribution", (r, m) -> {
            String bad = courier(st, m, r, null);
            if (bad != null) return fail(bad);
            st.table("distributions").add(new JSONObject(true).fluentPut("distribution_id", st.nextId("distributions", "distribution_id"))
                    .fluentPut("merchant_id", m.get("merchant_id")).fluentPut("distribution_name", r.get("name")).fluentPut("distribution_phone", r.get("phone")));
            return ok("添加成功", null);
        });
        // type：0 修改 name、phone，1 删除
        onM(s, "editDistribution", (r, m) -> {
            JSONObject d = own(st, "distributions", "distribution_id", r.get("distribution_id"), "merchant_id", m.getString("merchant_id"));
            if (d == null) return fail("配送员不存在");
            if ("1".equals(r.get("type"))) {
                st.table("distributions").remove(d);
                return ok("删除成功", null);
            }
            String bad = courier(st, m, r, d);
            if (bad != null) return fail(bad);
            d.fluentPut("distribution_name", r.get("name")).put("distribution_phone", r.get("phone"));
            return ok("修改成功", null);
        });

        // ---------- 营销活动 ----------
        onM(s, "merchantActivityList", (r, m) -> ok("", list(rows(st, "merchant_activities", "merchant_id", m.getString("merchant_id")))));
        // 红包池：merchant_type 0 读取，1 保存每个红包金额 user_cash（元，空则不变）
        onM(s, "editRedBag", (r, m) -> {
            JSONObject a = activity(st, m, "1");
            if (a == null) return fail("红包活动不存在");
            if ("0".equals(r.get("merchant_type"))) return ok("", a.clone().fluentPut("activity_id", a.get("merchant_activity_id")).fluentPut("merchant_activity_type", "1"));
            if (!r.get("activity_id").equals(a.getString("merchant_activity_id"))) return fail("红包活动不存在");
            if (!r.get("user_cash").isEmpty()) {
                double v = r.get("user_cash").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(r.get("user_cash")) : -1;
                if (v < a.getDoubleValue("min_cash") || v > a.getDoubleValue("max_cash")) return fail("红包金额须在 " + a.get("min_cash") + "-" + a.get("max_cash") + " 元之间");
                a.put("user_cash", r.get("user_cash"));
            }
            return ok("保存成功", null);
        });
        // 从商家余额转入红包池
        onM(s, "addActivityCash", (r, m) -> {
            JSONObject a = activity(st, m, "1");
            long amount = fen(r.get("amount")), cash = r.user.getLongValue("merchant_cash");
            if (a == null || !r.get("activity_id").equals(a.getString("merchant_activity_id"))) return fail("红包活动不存在");
            if (amount <= 0) return fail("请输入转入金额");
            if (amount > cash) return fail("账户余额不足");
            r.user.put("merchant_cash", String.valueOf(cash - amount));
            a.put("activity_cash", String.valueOf(a.getLongValue("activity_cash") + amount));
            return ok("转入成功", null);
        });
        // 满减：merchant_type 0 列表，1 修改 activity_id，2 新增（金额为分）
        onM(s, "manJianActivityList", r -> "0".equals(r.get("merchant_type")), (r, m) -> {
            String mid = m.getString("merchant_id"), type = r.get("merchant_type");
            List<JSONObject> mine = rows(st, "manjian", "merchant_id", mid);
            if ("0".equals(type)) return ok("", list(mine));
            long man = fen(r.get("man_cash")), deduct = fen(r.get("deduct_cash"));
            if (man <= 0 || deduct <= 0) return fail("请设置满减金额");
            if (deduct >= man) return fail("减免金额须小于满足金额");
            JSONObject a = "1".equals(type) ? own(st, "manjian", "activity_id", r.get("activity_id"), "merchant_id", mid) : null;
            if ("1".equals(type) && a == null) return fail("活动不存在");
            for (JSONObject x : mine) if (x != a && x.getLongValue("man_cash") == man) return fail("已有相同门槛的满减活动");
            if (a == null) {
                a = new JSONObject(true).fluentPut("activity_id", st.nextId("manjian", "activity_id")).fluentPut("merchant_id", mid);
                st.table("manjian").add(a);
            }
            a.fluentPut("man_cash", String.valueOf(man)).put("deduct_cash", String.valueOf(deduct));
            return ok("1".equals(type) ? "修改成功" : "添加成功", null);
        });
        onM(s, "delManJianActivity", (r, m) -> remove(st, "manjian", r.get("activity_id"), m));
        // 满赠：goods_ids 为逗号分隔的菜品 id，man_send_cash 为分
        onM(s, "sendGoodsList", r -> true, (r, m) -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject g : rows(st, "send_goods", "merchant_id", m.getString("merchant_id"))) l.add(gift(st, g));
            return ok("", list(page(l, r.get("page"))));
        });
        onM(s, "sendGoodsInfo", (r, m) -> {
            JSONObject g = own(st, "send_goods", "activity_id", r.get("activity_id"), "merchant_id", m.getString("merchant_id"));
            return g == null ? fail("活动不存在") : ok("", gift(st, g));
        });
        onM(s, "addSendGoods", (r, m) -> saveGift(st, r, m, new JSONObject(true)));
        onM(s, "setSendGoods", (r, m) -> {
            JSONObject g = own(st, "send_goods", "activity_id", r.get("activity_id"), "merchant_id", m.getString("merchant_id"));
            return g == null ? fail("活动不存在") : saveGift(st, r, m, g);
        });
        onM(s, "delSendGoods", (r, m) -> remove(st, "send_goods", r.get("activity_id"), m));
        // 首单优惠：merchant_type 0 读取，1 保存 first_cash（分）
        onM(s, "firstYouHui", (r, m) -> {
            JSONObject a = activity(st, m, "4");
            if (a == null) return fail("首单优惠活动不存在");
            if ("0".equals(r.get("merchant_type"))) return ok("", new JSONObject().fluentPut("activity_id", a.get("merchant_activity_id"))
                    .fluentPut("first_cash", a.get("first_cash")).fluentPut("first_status", a.get("first_status")));
            long cash = fen(r.get("first_cash"));
            if (!r.get("activity_id").equals(a.getString("merchant_activity_id"))) return fail("首单优惠活动不存在");
            if (cash <= 0) return fail("请设置优惠金额");
            a.put("first_cash", String.valueOf(cash));
            return ok("保存成功", null);
        });
        // merchant_type 0 开启，1 关闭
        onM(s, "switchFirstYouHui", (r, m) -> {
            JSONObject a = activity(st, m, "4");
            if (a == null || !r.get("activity_id").equals(a.getString("merchant_activity_id"))) return fail("首单优惠活动不存在");
            boolean on = "0".equals(r.get("merchant_type"));
            a.put("first_status", on ? "1" : "0");
            return ok(on ? "首单优惠已开启" : "首单优惠已关闭", null);
        });
        // 收款码：内容为 Cofig.P + merchant_id 的二维码图片
        onM(s, "newQrcode", (r, m) -> r.get("QRCodeContent").endsWith(m.getString("merchant_id")) ? Qr.png(r.get("QRCodeContent")) : fail("无权生成该商家的收款码"));

        // ---------- 订单（status：-1 取消，0 待付款，1 待接单/待出餐，2 待配送/已出餐，3 配送中/已完成，4 已完成（外卖）） ----------
        onM(s, "dishesOrderInfo", (r, m) -> {
            JSONObject o = order(st, r, m);
            if (o == null) return fail("订单不存在");
            JSONObject d = o.clone(), courier = st.find("distributions", "distribution_id", o.getString("distribution_id") == null ? "" : o.getString("distribution_id"));
            JSONArray goods = new JSONArray();
            long total = 0;
            for (Object x : o.getJSONArray("goods")) {
                JSONObject g = (JSONObject) x, dish = st.find("dishes", "dishes_id", g.getString("dishes_index"));
                if (dish == null) continue;
                goods.add(new JSONObject(true).fluentPut("dishes_index", g.get("dishes_index")).fluentPut("dishes_count", g.get("dishes_count")).fluentPut("is_send", "0")
                        .fluentPut("dishes_name", dish.get("dishes_name")).fluentPut("dishes_price", dish.get("dishes_price")).fluentPut("dishes_url", dish.get("dishes_url"))
                        .fluentPut("order_index", o.get("mer_order_index")));
                total += dish.getLongValue("dishes_price") * g.getLongValue("dishes_count");
            }
            d.remove("goods");
            return ok("", d.fluentPut("list", goods).fluentPut("total_price", String.valueOf(total)).fluentPut("mer_order_status", o.get("status")).fluentPut("mer_status", o.get("status"))
                    .fluentPut("distribution_name", courier == null ? "" : courier.get("distribution_name")).fluentPut("distribution_phone", courier == null ? "" : courier.get("distribution_phone")));
        });
        onM(s, "receiveOrder", (r, m) -> step(st, r, m, "1", "2", "receive_time", "接单成功"));
        // 外卖：待配送 → 配送中（派给第一个配送员）；到店：已出餐 → 顾客取餐，订单完成
        onM(s, "confirmSend", (r, m) -> {
            JSONObject o = order(st, r, m);
            if (o != null && "1".equals(o.getString("mer_order_type")) && "2".equals(o.getString("status"))) {
                List<JSONObject> couriers = rows(st, "distributions", "merchant_id", m.getString("merchant_id"));
                if (couriers.isEmpty()) return fail("请先添加配送员");
                o.putIfAbsent("distribution_id", couriers.get(0).getString("distribution_id"));
            }
            if (o != null && "2".equals(o.getString("mer_order_type")) && "2".equals(o.getString("status"))) o.put("complete_time", now());
            return step(st, r, m, "2", "3", "send_time", o != null && "2".equals(o.getString("mer_order_type")) ? "顾客已取餐" : "已开始配送");
        });
        onM(s, "completeOrder", (r, m) -> {
            JSONObject o = order(st, r, m);
            return o != null && !"1".equals(o.getString("mer_order_type")) ? fail("订单已完成") : step(st, r, m, "3", "4", "complete_time", "订单已完成");
        });
        // 取消：已付款的退回下单用户的余额
        onM(s, "cancelDishesOrder", (r, m) -> {
            JSONObject o = order(st, r, m);
            if (o == null) return fail("订单不存在");
            if (!List.of("0", "1", "2").contains(o.getString("status"))) return fail("当前订单不能取消");
            JSONObject buyer = st.users.get(o.getString("mer_order_user"));
            if (buyer != null && o.getString("mer_payment_time") != null) {
                buyer.put("cash", String.valueOf(buyer.getLongValue("cash") + o.getLongValue("mer_order_price")));
                log(st, "cash_log", "user_id", buyer.getString("user_id"), 3, o.getLongValue("mer_order_price"), "订单退款");
            }
            o.fluentPut("status", "-1").put("cancel_time", now());
            return ok("订单已取消", null);
        });

        // ---------- 营收 ----------
        // 按天分组（新的在前），start_time/end_time 为 "2019-1-5" 式日期（含当天），每页 20 天
        onM(s, "revenueRecord", (r, m) -> {
            for (String k : new String[]{"start_time", "end_time"}) if (!r.get(k).matches("(\\d{4}-\\d{1,2}-\\d{1,2})?")) return fail("日期格式不正确");
            long from = r.get("start_time").isEmpty() ? 0 : day(r.get("start_time")), to = r.get("end_time").isEmpty() ? Long.MAX_VALUE : day(r.get("end_time")) + 86400;
            Map<String, List<JSONObject>> days = new LinkedHashMap<>();
            for (JSONObject e : revenue(st, m)) {
                long t = e.getLongValue("time");
                if (t >= from && t < to) days.computeIfAbsent(date(t), k -> new ArrayList<>()).add(e);
            }
            List<JSONObject> groups = new ArrayList<>();
            days.forEach((k, v) -> groups.add(new JSONObject(true).fluentPut("time", k).fluentPut("list", v)));
            return ok("", page(groups, r.get("page")));
        });
        onM(s, "revenueRecordInfo", (r, m) -> {
            JSONObject o = own(st, "dishes_orders", "mer_order_index", r.get("order_index"), "mer_id", m.getString("merchant_id"));
            if (o == null || o.getString("mer_payment_time") == null) return fail("记录不存在");
            String status = "-1".equals(o.getString("status")) ? "已退款" : o.getIntValue("status") >= ("1".equals(o.getString("mer_order_type")) ? 4 : 3) ? "已完成" : "进行中";
            return ok("", new JSONObject(true).fluentPut("amount", o.get("mer_order_price")).fluentPut("status", status).fluentPut("time", o.get("mer_payment_time"))
                    .fluentPut("msg", "1".equals(o.getString("mer_order_type")) ? "外卖订单收入" : "到店订单收入").fluentPut("order_id", o.get("mer_order_id")));
        });
        // 今日、昨日、近 7 天、近 30 天、本月、累计的营收（分）与外卖/到店单数；取消的订单不计
        onM(s, "revenueSum", (r, m) -> {
            long today = LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond(), month = LocalDate.now(ZONE).withDayOfMonth(1).atStartOfDay(ZONE).toEpochSecond();
            List<JSONObject> paid = new ArrayList<>();
            for (JSONObject o : rows(st, "dishes_orders", "mer_id", m.getString("merchant_id"))) if (o.getString("mer_payment_time") != null && !"-1".equals(o.getString("status"))) paid.add(o);
            JSONObject d = new JSONObject(true);
            sum(d, paid, today, Long.MAX_VALUE, "day_total_price", "day_orders", "waimai_day_orders", "daodian_day_orders");
            sum(d, paid, today - 86400, today, "yesterday_price", "all_yesterday_orders", "waimai_yesterday_orders", "doaidan_yesterday_orders");
            sum(d, paid, today - 6 * 86400, Long.MAX_VALUE, "week_price", "all_week_orders", "waimai_week_orders", "daodian_week_orders");
            sum(d, paid, today - 29 * 86400, Long.MAX_VALUE, "month_price", "all_month_orders", "waimai_month_orders", "daodian_month_orders");
            sum(d, paid, month, Long.MAX_VALUE, "month_total_price", null, null, null);
            sum(d, paid, 0, Long.MAX_VALUE, "all_total_price", null, null, null);
            return ok("", d);
        });

        // ---------- 余额、银行卡、提现 ----------
        s.on("userCashChange", true, r -> ok("", ledger(st, "cash_log", "user_id", uid(r), "2", r.get("page"))));
        s.on("getBankList", true, r -> ok("", st.table("banks")));
        s.on("user_bank_list", true, r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : rows(st, "bank_cards", "user_id", uid(r))) l.add(card(st, c));
            return ok("", l);
        });
        // extract_type 0：用户余额，1：代理余额
        s.on("get_bank_info", true, r -> {
            JSONObject c = own(st, "bank_cards", "card_index", r.get("card_index"), "user_id", uid(r)), a = agent(st, r), rule = rules(st);
            if (c == null) return fail("银行卡不存在");
            if ("1".equals(r.get("extract_type")) && a == null) return fail("您还不是代理");
            return ok("", new JSONObject(true).fluentPut("card_info", card(st, c)).fluentPut("available_cash", "1".equals(r.get("extract_type")) ? a.get("agent_cash") : r.user.get("cash"))
                    .fluentPut("rate", rule.get("withdraw_rate")).fluentPut("withdraw_text", rule.get("withdraw_text")));
        });
        s.on("submitBankCard", true, r -> saveCard(st, r, new JSONObject(true)));
        s.on("updateBankCard", true, r -> {
            JSONObject c = own(st, "bank_cards", "card_index", r.get("card_index"), "user_id", uid(r));
            return c == null ? fail("银行卡不存在") : saveCard(st, r, c);
        });
        // 提现：cash_amount 为分，须为 100 元的整数倍；从余额扣除，记一笔待打款的提现
        s.on("user_apply_withdraw", true, r -> {
            boolean agentCash = "1".equals(r.get("extract_type"));
            JSONObject c = own(st, "bank_cards", "card_index", r.get("card_index"), "user_id", uid(r)), a = agent(st, r), from = agentCash ? a : r.user;
            long amount = fen(r.get("cash_amount"));
            if (c == null) return fail("请选择银行卡");
            if (from == null) return fail("您还不是代理");
            if (amount <= 0 || amount % 10000 != 0) return fail("提现金额须为 100 元的整数倍");
            String key = agentCash ? "agent_cash" : "cash";
            if (amount > from.getLongValue(key)) return fail("可提现余额不足");
            from.put(key, String.valueOf(from.getLongValue(key) - amount));
            if (agentCash) log(st, "agent_cash_log", "agent_id", a.getString("agent_id"), 101, amount, "提现");
            else log(st, "cash_log", "user_id", uid(r), 101, amount, "提现");
            st.table("withdraws").add(new JSONObject(true).fluentPut("extract_index", st.nextId("withdraws", "extract_index")).fluentPut("user_id", uid(r))
                    .fluentPut("extract_type", agentCash ? "1" : "0").fluentPut("agent_id", agentCash ? a.get("agent_id") : "").fluentPut("card_index", c.get("card_index"))
                    .fluentPut("bank_name", c.get("card_bank")).fluentPut("extract_money", String.valueOf(amount)).fluentPut("extract_consumer", c.get("card_holder"))
                    .fluentPut("extract_time", now()).fluentPut("payment_status", "0").fluentPut("refund_reason", ""));
            return ok("提现申请已提交", null);
        });
        s.on("withdrawList", true, r -> {
            boolean agentCash = "1".equals(r.get("extract_type"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject w : rows(st, "withdraws", "user_id", uid(r))) if (agentCash == "1".equals(w.getString("extract_type"))) l.add(0, w);
            return ok("", list(page(l, r.get("page"))));
        });

        // ---------- 学分、邀请 ----------
        // type：0 收入，1 支出，2 全部
        s.on("userIntegralChange", true, r -> ok("", ledger(st, "integral_log", "user_id", uid(r), r.get("type"), r.get("page"))));
        // 转赠学分给手机号对应的用户（amount 为分）
        s.on("sendIntegral", true, r -> {
            JSONObject to = st.userByPhone(r.get("phone"));
            long amount = fen(r.get("amount")), have = r.user.getLongValue("integral");
            if (to == null) return fail("此用户不存在");
            if (to == r.user) return fail("不能转赠给自己");
            if (amount <= 0) return fail("请输入转赠学分");
            if (amount > have) return fail("学分不足");
            r.user.put("integral", String.valueOf(have - amount));
            to.put("integral", String.valueOf(to.getLongValue("integral") + amount));
            log(st, "integral_log", "user_id", uid(r), 102, amount, "转赠给" + to.getString("phone"));
            log(st, "integral_log", "user_id", to.getString("user_id"), 13, amount, r.user.getString("phone") + "转赠");
            return ok("转赠成功", null);
        });
        s.on("signInfo", true, r -> {
            JSONObject d = rules(st).clone();
            d.fluentPut("integral", r.user.get("integral")).fluentPut("url", s.url() + "cdn/" + d.getString("url")).put("today_sign", signed(st, r, LocalDate.now(ZONE)) ? 1 : 0);
            // 各任务是否已得过学分（流水的 type），认证另看用户的状态
            String[] tasks = {"upload_head", "upload_name", "courseOrder", "share_single", "register", "teacher_verify", "upload_card", "student", "company_verify", "school_verify", "download_verify"};
            for (int i = 0; i < tasks.length; i++) d.put(tasks[i], earned(st, r, i + 2) ? 1 : 0);
            if (!"0".equals(r.user.getString("famous_teacher_id"))) d.put("teacher_verify", 1);
            if ("1".equals(r.user.getString("company_status"))) d.put("company_verify", 1);
            for (JSONObject o : rows(st, "school_order", "user_id", uid(r))) if (List.of("2", "3").contains(o.getString("school_order_status"))) d.put("courseOrder", 1);
            // 本周日到周六，list[i] 的 day 为星期 i（0 周日）
            LocalDate sunday = LocalDate.now(ZONE).minusDays(LocalDate.now(ZONE).getDayOfWeek().getValue() % 7);
            List<JSONObject> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                LocalDate day = sunday.plusDays(i);
                week.add(new JSONObject(true).fluentPut("yaer", String.valueOf(day.getYear())).fluentPut("week", String.valueOf(i)).fluentPut("day", i)
                        .fluentPut("sign_time", (int) day.atStartOfDay(ZONE).toEpochSecond()).fluentPut("is_sign", signed(st, r, day) ? 1 : 0)
                        .fluentPut("integral", d.get("sign_integral")).fluentPut("is_today", day.equals(LocalDate.now(ZONE)) ? 1 : 0));
            }
            return ok("", d.fluentPut("list", week));
        });
        s.on("userSign", true, r -> {
            if (signed(st, r, LocalDate.now(ZONE))) return fail("今天已经签到过了");
            long add = rules(st).getLongValue("sign_integral");
            r.user.put("integral", String.valueOf(r.user.getLongValue("integral") + add));
            log(st, "integral_log", "user_id", uid(r), SIGN, add, "每日签到");
            return ok("签到成功", null);
        });
        // 我邀请的用户：各自带来的奖励学分、累计消费（已按元/学分换算好）
        s.on("myChild", true, r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : st.users.values()) {
                if (!uid(r).equals(u.getString("referrer_id"))) continue;
                long reward = 0, spent = 0;
                for (JSONObject e : rows(st, "integral_log", "from_user", u.getString("user_id"))) if (uid(r).equals(e.getString("user_id"))) reward += e.getLongValue("amount");
                for (JSONObject e : rows(st, "cash_log", "user_id", u.getString("user_id"))) if (e.getIntValue("type") >= 100) spent += e.getLongValue("amount");
                l.add(new JSONObject(true).fluentPut("name", u.get("name")).fluentPut("regtime", u.getOrDefault("regtime", "")).fluentPut("integral", yuan(reward)).fluentPut("total_out_cash", yuan(spent)));
            }
            return ok("", invite(st, r).fluentPut("integral", r.user.get("integral")).fluentPut("list", l));
        });
        s.on("invitation", true, r -> ok("", invite(st, r).fluentPut("url", s.url() + "zhixuan/newShare.php?sing=" + r.user.getString("phone"))));
        s.on("activeRule", true, r -> ok("", new JSONObject().fluentPut("url", rules(st).get("invite_url")).fluentPut("title", rules(st).get("invite_title"))));
        // 学分规则、分享的学分说明、邀请规则：integral_rules 的 url、xuefen_url、invite_url 指向的 cdn 页面，由规则行生成
        JSONObject ru = rules(st);
        String[][] all = {{"每日签到", "sign_integral"}, {"上传头像", "head_integral"}, {"修改昵称", "name_integral"}, {"购买课程", "course_integral"},
                {ru.getString("share_text"), "share_single_integral"}, {ru.getString("register_text"), "register_integral"},
                {ru.getString("teacher_verify_text"), "teacher_verify_integral"}, {ru.getString("card_integral_text"), "card_integral"},
                {ru.getString("student_text"), "student_integral"}, {ru.getString("company_verify_text"), "company_verify_integral"},
                {ru.getString("school_verify_text"), "school_verify_integral"}};
        st.files.put(ru.getString("url"), rulePage(ru, ru.getString("title"), all));
        st.files.put(ru.getString("xuefen_url"), rulePage(ru, "学分说明", all[4]));
        st.files.put(ru.getString("invite_url"), rulePage(ru, ru.getString("invite_title"), all[5]));
        // 我的二维码：内容为我的邀请注册链接
        s.on("myQrcode", true, r -> Qr.png(s.url() + "zhixuan/newShare.php?sing=" + r.user.getString("phone")));
    }

    // ---------- 公用 ----------

    /** 登记一个商家接口：先确认当前用户是已入驻商家，传了 merchant_id 则须是他的 */
    private static void onM(BackendServer s, String action, MerchantHandler h) {
        onM(s, action, r -> false, h);
    }

    /** 同上；listing 为真的请求（查列表）对非商家答空列表 */
    private static void onM(BackendServer s, String action, java.util.function.Predicate<BackendServer.Req> listing, MerchantHandler h) {
        s.on(action, true, r -> {
            merge(s.store);
            JSONObject m = s.store.find("merchants", "user_id", uid(r));
            if ((m == null || !"1".equals(m.getString("merchant_status"))) && listing.test(r)) return ok("", list(List.of()));
            if (m == null || !"1".equals(m.getString("merchant_status"))) return fail("您还不是入驻商家");
            if (!r.get("merchant_id").isEmpty() && !r.get("merchant_id").equals(m.getString("merchant_id"))) return fail("无权操作该商家");
            return h.handle(r, m);
        });
    }

    /** 商家的 merchant_id、merchant_cash 并入其用户（getUserInfo 交给 app，DataUtils.SJXX 读它们）；余额此后记在用户上。
     *  Store.reset() 会换回种子里的用户和表，所以每次商家请求前再做一遍 */
    private static void merge(Store st) {
        for (JSONObject u : st.users.values()) {
            u.putIfAbsent("merchant_id", "0");
            u.putIfAbsent("merchant_cash", "0");
        }
        for (JSONObject m : rows(st, "merchants", null, null)) {
            JSONObject u = st.users.get(m.getString("user_id"));
            if (u != null && m.containsKey("merchant_cash")) u.fluentPut("merchant_id", m.get("merchant_id")).put("merchant_cash", m.remove("merchant_cash"));
        }
    }

    private static String uid(BackendServer.Req r) {
        return r.user.getString("user_id");
    }

    /** 当前用户的代理记录（传了 agent_id 须是他的），不是代理则 null */
    private static JSONObject agent(Store st, BackendServer.Req r) {
        JSONObject a = st.find("agents", "agent_id", r.user.getString("agent_id"));
        boolean mine = a != null && uid(r).equals(a.getString("user_id")) && (r.get("agent_id").isEmpty() || r.get("agent_id").equals(a.getString("agent_id")));
        return mine ? a : null;
    }

    private static List<JSONObject> agentsBySale(Store st) {
        List<JSONObject> l = rows(st, "agents", null, null);
        l.sort(Comparator.comparingLong((JSONObject a) -> a.getLongValue("sum_sale")).reversed());
        return l;
    }

    /** 排行中的一行：有用户的代理用用户的昵称头像 */
    private static JSONObject rank(Store st, JSONObject a, List<JSONObject> all) {
        JSONObject u = st.users.get(a.getString("user_id") == null ? "" : a.getString("user_id")), who = u == null ? a : u;
        return new JSONObject(true).fluentPut("user_name", who.get("name")).fluentPut("user_photo", who.get("photo"))
                .fluentPut("order_total_price", a.get("sum_sale")).fluentPut("user_sort", String.valueOf(all.indexOf(a) + 1));
    }

    /** 表中 key 等于 value 的行（key 为 null 时全部） */
    private static List<JSONObject> rows(Store st, String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.table(table)) if (key == null || value.equals(((JSONObject) o).getString(key))) out.add((JSONObject) o);
        return out;
    }

    /** id 对应且属于 owner 的行，否则 null */
    private static JSONObject own(Store st, String table, String idKey, String id, String ownerKey, String owner) {
        JSONObject x = st.find(table, idKey, id);
        return x != null && owner.equals(x.getString(ownerKey)) ? x : null;
    }

    /** 第 page 页（从 0 起） */
    private static <T> List<T> page(List<T> l, String page) {
        int p = page.matches("\\d{1,6}") ? Integer.parseInt(page) : 0;
        return new ArrayList<>(l.subList(Math.min(l.size(), p * PAGE), Math.min(l.size(), p * PAGE + PAGE)));
    }

    private static JSONObject list(List<?> l) {
        return new JSONObject().fluentPut("list", l);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** 金额（分，可带小数如 "5000.0"），不是数字则 -1 */
    private static long fen(String v) {
        return v.matches("\\d{1,12}(\\.\\d*)?") ? Math.round(Double.parseDouble(v)) : -1;
    }

    /** 分 → 元的文字（如 12850 → "128.5"） */
    private static String yuan(long fen) {
        return new java.math.BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    private static String date(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate().toString();
    }

    /** "2019-1-5" 当天零点（秒） */
    private static long day(String text) {
        return LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d")).atStartOfDay(ZONE).toEpochSecond();
    }

    /** 学分规则与提现说明（seed 的 integral_rules） */
    private static JSONObject rules(Store st) {
        return st.table("integral_rules").getJSONObject(0);
    }

    /** 规则页：标题与各项可得的学分（integral 按 100 为 1 学分） */
    private static byte[] rulePage(JSONObject ru, String title, String[]... items) {
        StringBuilder b = new StringBuilder("<h3>" + title + "</h3>");
        for (String[] i : items) b.append("<p>").append(i[0]).append("：+").append(yuan(ru.getLongValue(i[1]))).append(" 学分</p>");
        return BackendServer.html(b.toString());
    }

    /** 记一笔流水：type < 100 为收入，否则为支出 */
    private static void log(Store st, String table, String ownerKey, String owner, int type, long amount, String msg) {
        st.table(table).add(new JSONObject(true).fluentPut(ownerKey, owner).fluentPut("type", String.valueOf(type))
                .fluentPut("amount", String.valueOf(amount)).fluentPut("msg", msg).fluentPut("time", now()));
    }

    /** 流水，新的在前；filter 0 只要收入，1 只要支出，其他全部 */
    private static JSONObject ledger(Store st, String table, String ownerKey, String owner, String filter, String page) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject e : rows(st, table, ownerKey, owner)) {
            boolean in = e.getIntValue("type") < 100;
            if (!"0".equals(filter) && !"1".equals(filter) || in == "0".equals(filter)) l.add(e);
        }
        l.sort(Comparator.comparingLong((JSONObject e) -> e.getLongValue("time")).reversed());
        return list(page(l, page));
    }

    private static boolean signed(Store st, BackendServer.Req r, LocalDate day) {
        for (JSONObject e : rows(st, "integral_log", "user_id", uid(r))) if (e.getIntValue("type") == SIGN && date(e.getLongValue("time")).equals(day.toString())) return true;
        return false;
    }

    /** 是否已得过某一任务的学分 */
    private static boolean earned(Store st, BackendServer.Req r, int type) {
        for (JSONObject e : rows(st, "integral_log", "user_id", uid(r))) if (e.getIntValue("type") == type) return true;
        return false;
    }

    /** 邀请统计：邀请人数、邀请得到的学分 */
    private static JSONObject invite(Store st, BackendServer.Req r) {
        long sum = 0, got = 0;
        for (JSONObject u : st.users.values()) if (uid(r).equals(u.getString("referrer_id"))) sum++;
        for (JSONObject e : rows(st, "integral_log", "user_id", uid(r))) if (e.getIntValue("type") == 6) got += e.getLongValue("amount");
        return new JSONObject(true).fluentPut("sum_user", String.valueOf(sum)).fluentPut("share_integral", String.valueOf(got));
    }

    /** 菜品，带分类名 */
    private static JSONObject dish(Store st, JSONObject d) {
        JSONObject c = st.find("dishes_classify", "dishes_classify_id", d.getString("dishes_classify_id"));
        return d.clone().fluentPut("dishes_classify_name", c == null ? "" : c.get("dishes_classify_name"));
    }

    /** 配送员的姓名、手机号是否可用；不可用时返回原因 */
    private static String courier(Store st, JSONObject m, BackendServer.Req r, JSONObject self) {
        if (r.get("name").isEmpty()) return "请输入配送员姓名";
        if (!r.get("phone").matches("1\\d{10}")) return "请输入正确的手机号";
        for (JSONObject d : rows(st, "distributions", "merchant_id", m.getString("merchant_id"))) {
            if (d != self && r.get("phone").equals(d.getString("distribution_phone"))) return "该手机号的配送员已存在";
        }
        return null;
    }

    /** 商家某一类型（1 红包，2 满减，3 满赠，4 首单）的营销活动 */
    private static JSONObject activity(Store st, JSONObject m, String type) {
        for (JSONObject a : rows(st, "merchant_activities", "merchant_id", m.getString("merchant_id"))) if (type.equals(a.getString("activity_type"))) return a;
        return null;
    }

    private static Object remove(Store st, String table, String id, JSONObject m) {
        JSONObject a = own(st, table, "activity_id", id, "merchant_id", m.getString("merchant_id"));
        if (a == null) return fail("活动不存在");
        st.table(table).remove(a);
        return ok("删除成功", null);
    }

    /** 满赠活动，带赠品菜品 */
    private static JSONObject gift(Store st, JSONObject g) {
        JSONArray dishes = new JSONArray();
        for (String id : g.getString("man_send_goods_id").split(",")) {
            JSONObject d = st.find("dishes", "dishes_id", id);
            if (d != null) dishes.add(new JSONObject(true).fluentPut("goods_id", id).fluentPut("dishes_name", d.get("dishes_name"))
                    .fluentPut("dishes_price", d.get("dishes_price")).fluentPut("dishes_url", d.get("dishes_url")));
        }
        return g.clone().fluentPut("merchant_activity_type", "3").fluentPut("dishes_list", dishes);
    }

    private static Object saveGift(Store st, BackendServer.Req r, JSONObject m, JSONObject g) {
        String mid = m.getString("merchant_id");
        long cash = fen(r.get("man_send_cash"));
        if (r.get("goods_ids").isEmpty()) return fail("请选择赠送的商品");
        for (String id : r.get("goods_ids").split(",")) if (own(st, "dishes", "dishes_id", id, "dishes_merchant_id", mid) == null) return fail("商品不存在");
        if (cash <= 0) return fail("请设置金额");
        boolean add = g.isEmpty();
        if (add) st.table("send_goods").add(g.fluentPut("activity_id", st.nextId("send_goods", "activity_id")).fluentPut("merchant_id", mid));
        g.fluentPut("man_send_cash", String.valueOf(cash)).put("man_send_goods_id", r.get("goods_ids"));
        return ok(add ? "添加成功" : "修改成功", null);
    }

    private static JSONObject order(Store st, BackendServer.Req r, JSONObject m) {
        return own(st, "dishes_orders", "mer_order_index", r.get("mer_order_index"), "mer_id", m.getString("merchant_id"));
    }

    /** 订单状态 from → to，并记下时间 */
    private static Object step(Store st, BackendServer.Req r, JSONObject m, String from, String to, String timeKey, String msg) {
        JSONObject o = order(st, r, m);
        if (o == null) return fail("订单不存在");
        if (!from.equals(o.getString("status"))) return fail("订单状态已变化，请刷新");
        o.fluentPut("status", to).put(timeKey, now());
        return ok(msg, null);
    }

    /** 商家的营收流水：每笔已付款订单一笔收入，取消的再记一笔退款 */
    private static List<JSONObject> revenue(Store st, JSONObject m) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : rows(st, "dishes_orders", "mer_id", m.getString("merchant_id"))) {
            if (o.getString("mer_payment_time") == null) continue;
            String kind = "1".equals(o.getString("mer_order_type")) ? "外卖订单" : "到店订单";
            l.add(new JSONObject(true).fluentPut("type", "1").fluentPut("amount", o.get("mer_order_price")).fluentPut("msg", kind + "收入")
                    .fluentPut("time", o.get("mer_payment_time")).fluentPut("order_index", o.get("mer_order_index")));
            if ("-1".equals(o.getString("status"))) l.add(new JSONObject(true).fluentPut("type", "101").fluentPut("amount", o.get("mer_order_price"))
                    .fluentPut("msg", kind + "退款").fluentPut("time", o.get("cancel_time")).fluentPut("order_index", o.get("mer_order_index")));
        }
        l.sort(Comparator.comparingLong((JSONObject e) -> e.getLongValue("time")).reversed());
        return l;
    }

    /** [from, to) 内付款的订单：营收合计与全部/外卖/到店单数 */
    private static void sum(JSONObject d, List<JSONObject> paid, long from, long to, String price, String all, String waimai, String daodian) {
        long total = 0, n = 0, w = 0;
        for (JSONObject o : paid) {
            long t = o.getLongValue("mer_payment_time");
            if (t < from || t >= to) continue;
            total += o.getLongValue("mer_order_price");
            n++;
            if ("1".equals(o.getString("mer_order_type"))) w++;
        }
        d.put(price, String.valueOf(total));
        if (all != null) d.fluentPut(all, String.valueOf(n)).fluentPut(waimai, String.valueOf(w)).put(daodian, String.valueOf(n - w));
    }

    /** 银行卡，带银行图标 */
    private static JSONObject card(Store st, JSONObject c) {
        JSONObject bank = st.find("banks", "text", c.getString("card_bank"));
        String logo = bank == null ? "" : bank.getString("logo");
        return c.clone().fluentPut("card_numberv2", c.get("card_number")).fluentPut("logo", logo).fluentPut("cardLogo", logo);
    }

    private static Object saveCard(Store st, BackendServer.Req r, JSONObject c) {
        if (r.get("card_holder").isEmpty()) return fail("开户名不能为空");
        if (!r.get("card_id").matches("\\d{17}[\\dXx]")) return fail("请输入正确的身份证号");
        if (!r.get("card_number").matches("\\d{12,19}")) return fail("请输入正确的银行卡号");
        if (st.find("banks", "text", r.get("card_bank")) == null) return fail("请选择开户行");
        for (JSONObject x : rows(st, "bank_cards", "user_id", uid(r))) if (x != c && r.get("card_number").equals(x.getString("card_number"))) return fail("该银行卡已绑定");
        boolean add = c.isEmpty();
        if (add) st.table("bank_cards").add(c.fluentPut("card_index", st.nextId("bank_cards", "card_index")).fluentPut("user_id", uid(r)).fluentPut("card_time", now()));
        c.fluentPut("card_holder", r.get("card_holder")).fluentPut("verify_number", r.get("card_id")).fluentPut("card_number", r.get("card_number"))
                .fluentPut("card_bank", r.get("card_bank")).put("upd_time", now());
        return ok(add ? "绑定成功" : "修改成功", null);
    }

    /** 二维码 PNG（ZXing） */
    private static final class Qr {
        static byte[] png(String text) throws Exception {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            com.google.zxing.client.j2se.MatrixToImageWriter.writeToStream(
                    new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300), "PNG", out);
            return out.toByteArray();
        }
    }
}
