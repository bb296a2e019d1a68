package com.example.tswc.server;

import static com.example.tswc.server.BackendServer.fail;
import static com.example.tswc.server.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * 名师、作品、评论、关注。
 * 自己的表：famous_teachers（名师主页，famous_teacher_id 即 teacher_index，user_id 为其账号）、teacher_apply（名师认证申请，每人一条）、
 * teacher_videos（作品：video_type 0 图文 / 1 视频，视频的 video_path 或点播的 video_id）、video_comments（root 为所属一级评论，0 为一级）、
 * comment_praise、video_praise、teacher_focus（user_id 关注 teacher_index）、vod_videos（点播上传：VideoId、auth、path）。
 * 别处的表：写 messages（评论、回复通知，见 AccountActions 的 messageList）。
 */
final class TeacherActions {
    private static final int PAGE = 20;
    /** 名师资料必填的字段与提示（teacher_source 为 0 时另要年龄、称号、主要成就） */
    private static final String[][] PROFILE = {{"teacher_head", "请上传头像"}, {"teacher_name", "请输入昵称"}, {"teacher_desc", "请输入简介信息"}, {"teacher_back", "请上传背景图片"}};
    private static final String[][] PROFILE0 = {{"teacher_age", "请输入年龄"}, {"teacher_title", "请输入称号"}, {"teacher_intro", "请输入主要成就信息"}};
    private static final String[][] CARD = {{"card_front", "身份证正面照不能为空"}, {"card_back", "身份证反面照不能为空"}, {"card_name", "姓名不能为空"},
            {"card_number", "身份证号码不能为空"}, {"card_invalid_time", "有效期结束日期不能为空"}};
    private static Store st;
    private static BackendServer srv;

    static void register(BackendServer s) {
        st = s.store;
        srv = s;
        // ---- 作品列表 ----
        // 推荐：全部已审核的作品，新的在前；user_head 为自己的头像（名师用名师头像）
        s.on("teacherMain", false, r -> {
            JSONObject t = r.user == null ? null : teacher(r.user.getString("famous_teacher_id"));
            return ok("", posts(r, p -> true).fluentPut("user_head", t != null ? t.get("teacher_head") : r.user == null ? "" : r.user.get("photo")));
        });
        // 关注：我关注的名师的作品
        s.on("myFocus", true, r -> ok("", posts(r, p -> focus(uid(r), p.getString("teacher_index")) != null)));
        // 名师主页：资料、统计与其作品（自己的主页含审核中的视频）
        s.on("teacherReleaseList", false, r -> {
            JSONObject t = teacher(r.get("teacher_index"));
            if (t == null) return fail("该讲师不存在");
            String id = t.getString("famous_teacher_id"), tu = t.getString("user_id");
            JSONObject d = posts(r, p -> id.equals(p.getString("teacher_index")));
            int praised = 0;
            for (JSONObject p : rows("teacher_videos", p -> id.equals(p.getString("teacher_index")))) praised += praises(p).size();
            d.putAll(t);
            return ok("", d.fluentPut("teacher_index", id).fluentPut("belong", mine(r, t) ? "1" : "0").fluentPut("focus", focus(uid(r), id) == null ? "0" : "1")
                    .fluentPut("praise_count", praised).fluentPut("focus_count", rows("teacher_focus", f -> !tu.isEmpty() && tu.equals(f.getString("user_id"))).size())
                    .fluentPut("fans_count", rows("teacher_focus", f -> id.equals(f.getString("teacher_index"))).size())
                    .fluentPut("release_video_count", all(r, p -> id.equals(p.getString("teacher_index"))).size())
                    .fluentPut("praise_video_count", all(r, likedBy(tu)).size()));
        });
        // 名师点赞过的作品
        s.on("teacherPraiseList", false, r -> {
            JSONObject t = teacher(r.get("teacher_index"));
            return t == null ? fail("该讲师不存在") : ok("", posts(r, likedBy(t.getString("user_id"))));
        });
        // 全屏视频：从所点的视频开始，接着是其后的，再回到前面的
        s.on("videoList", false, r -> videos(r, p -> true));
        s.on("teacherFocusVideoList", false, r -> videos(r, p -> focus(uid(r), p.getString("teacher_index")) != null));
        s.on("teacherVideoMainList", false, r -> videos(r, p -> r.get("teacher_index").equals(p.getString("teacher_index"))));
        s.on("teacherPraiseVideoList", false, r -> {
            JSONObject t = teacher(r.get("teacher_index"));
            return videos(r, likedBy(t == null ? "" : t.getString("user_id")));
        });
        // 作品详情与一级评论（新的在前，每页 20 条）
        s.on("pictureInfo", false, r -> {
            JSONObject p = post(r.get("teacher_video_index"));
            if (p == null || !visible(r, p)) return fail("作品不存在或已删除");
            List<JSONObject> cs = rows("video_comments", c -> p.getString("teacher_video_index").equals(c.getString("teacher_video_index")) && "0".equals(c.getString("root")));
            Collections.reverse(cs);
            JSONArray list = new JSONArray();
            for (JSONObject c : page(cs, r)) list.add(comment(r, c));
            return ok("", show(r, p).fluentPut("list", list));
        });
        // 一条作品当前的点赞、关注、评论数
        s.on("pictureNewInfo", false, r -> {
            JSONObject p = post(r.get("teacher_video_index"));
            return p == null ? fail("作品不存在或已删除") : ok("", show(r, p));
        });

        // ---- 点赞、关注 ----
        s.on("praiseVideoPicture", true, r -> {
            JSONObject p = post(r.get("video_index"));
            if (p == null) return fail("作品不存在或已删除");
            return toggle("video_praise", new JSONObject(true).fluentPut("user_id", uid(r)).fluentPut("teacher_video_index", p.get("teacher_video_index"))
                    .fluentPut("time", now()), "点赞成功", "已取消点赞");
        });
        s.on("praiseComment", true, r -> {
            JSONObject c = st.find("video_comments", "video_comment_index", r.get("comment_index"));
            if (c == null) return fail("评论不存在或已删除");
            return toggle("comment_praise", new JSONObject(true).fluentPut("user_id", uid(r)).fluentPut("video_comment_index", c.get("video_comment_index")),
                    "点赞成功", "已取消点赞");
        });
        s.on("focusVideoTeacher", true, r -> {
            JSONObject t = teacher(r.get("teacher_index"));
            if (t == null) return fail("该讲师不存在");
            if (mine(r, t)) return fail("不能关注自己");
            return toggle("teacher_focus", new JSONObject(true).fluentPut("user_id", uid(r)).fluentPut("teacher_index", t.get("famous_teacher_id"))
                    .fluentPut("focus_time", now()), "关注成功", "已取消关注");
        });
        // 名师的关注（teacher_index）或用户的关注（user_id），新关注的在前；focus 为我是否关注了该名师
        s.on("teacherFocus", false, r -> {
            JSONObject t = teacher(r.get("teacher_index"));
            String who = t != null ? t.getString("user_id") : r.get("user_id");
            JSONArray list = new JSONArray();
            for (JSONObject f : page(reversed(rows("teacher_focus", f -> !who.isEmpty() && who.equals(f.getString("user_id")))), r)) {
                JSONObject x = teacher(f.getString("teacher_index"));
                if (x != null) list.add(teacherRow(r, x));
            }
            return ok("", new JSONObject().fluentPut("list", list));
        });
        // 名师的粉丝（新关注的在前）；粉丝也是名师时带其 teacher_index，focus 为我是否关注了他
        s.on("teacherFans", false, r -> {
            JSONArray list = new JSONArray();
            for (JSONObject f : page(reversed(rows("teacher_focus", f -> r.get("teacher_index").equals(f.getString("teacher_index")))), r)) {
                JSONObject u = st.users.get(f.getString("user_id"));
                if (u == null) continue;
                JSONObject ut = teacher(u.getString("famous_teacher_id"));
                list.add(new JSONObject(true).fluentPut("user_id", u.get("user_id")).fluentPut("user_teacher_index", ut == null ? "" : ut.get("famous_teacher_id"))
                        .fluentPut("user_name", ut == null ? u.get("name") : ut.get("teacher_name")).fluentPut("user_head", ut == null ? u.get("photo") : ut.get("teacher_head"))
                        .fluentPut("user_title", ut == null ? "" : ut.get("teacher_title")).fluentPut("is_teacher", ut == null ? "0" : "1")
                        .fluentPut("focus", ut != null && focus(uid(r), ut.getString("famous_teacher_id")) != null ? 1 : 0));
            }
            return ok("", new JSONObject().fluentPut("list", list));
        });
        // 普通用户的主页
        s.on("emptyTeacherInfo", false, r -> {
            JSONObject u = st.users.get(r.get("user_id"));
            if (u == null) return fail("该用户不存在");
            return ok("", new JSONObject(true).fluentPut("user_id", u.get("user_id")).fluentPut("user_name", u.get("name")).fluentPut("user_photo", u.get("photo"))
                    .fluentPut("teacherback", "").fluentPut("focus_count", rows("teacher_focus", f -> u.getString("user_id").equals(f.getString("user_id"))).size()));
        });
        // 找名师：新入驻的在前；is_verify 为我是否已是名师
        s.on("newTeacherList", false, r -> {
            JSONObject me = r.user == null ? null : teacher(r.user.getString("famous_teacher_id"));
            JSONObject d = teachers(r, t -> true);
            return ok("", d.fluentPut("is_verify", me == null ? "0" : "1").fluentPut("teacher_index", me == null ? "" : me.get("famous_teacher_id"))
                    .fluentPut("user_head", me != null ? me.get("teacher_head") : r.user == null ? "" : r.user.get("photo")));
        });
        // 代理商名下的名师
        s.on("agentTeacherList", true, r -> {
            String agent = r.user.getString("agent_id");
            if ("0".equals(agent) || !agent.equals(r.get("agent_id"))) return fail("您还不是代理商");
            return ok("", teachers(r, t -> agent.equals(t.getString("agent_id"))));
        });

        // ---- 评论 ----
        s.on("teacher/createComment", true, r -> {
            JSONObject p = post(r.get("teacher_video_index"));
            if (p == null) return fail("作品不存在或已删除");
            if (r.get("comment_content").isEmpty()) return fail("评论内容不能为空");
            JSONObject c = addComment(r, p, "0");
            JSONObject t = teacher(p.getString("teacher_index"));
            notify(t.getString("user_id"), r, "1", "", c, p);
            return ok("评论成功", null);
        });
        // 回复一级评论或其下的回复；回复都归在一级评论下
        s.on("replyComment", true, r -> {
            JSONObject to = st.find("video_comments", "video_comment_index", r.get("comment_index"));
            if (to == null) return fail("评论不存在或已删除");
            if (r.get("comment_content").isEmpty()) return fail("回复内容不能为空");
            JSONObject p = post(to.getString("teacher_video_index"));
            String root = "0".equals(to.getString("root")) ? to.getString("video_comment_index") : to.getString("root");
            notify(to.getString("user_id"), r, "0", to.getString("comment_content"), addComment(r, p, root), p);
            return ok("回复成功", null);
        });
        // 一条一级评论及其回复（早的在前，每页 20 条）
        s.on("replyList", false, r -> {
            JSONObject c = st.find("video_comments", "video_comment_index", r.get("comment_index"));
            if (c == null) return fail("评论不存在或已删除");
            List<JSONObject> replies = replies(c.getString("video_comment_index"));
            JSONArray list = new JSONArray();
            for (JSONObject x : page(replies, r)) list.add(comment(r, x));
            JSONObject d = comment(r, c);
            return ok("", d.fluentPut("comment_praise_count", String.valueOf(d.get("praise_count"))).fluentPut("total_comment_count", replies.size()).fluentPut("list", list));
        });
        // 删除自己的评论（作者也可删自己作品下的评论）；一级评论连同其回复
        s.on("delComment", true, r -> {
            JSONObject c = st.find("video_comments", "video_comment_index", r.get("comment_index"));
            if (c == null || !c.getString("teacher_video_index").equals(r.get("teacher_video_index"))) return fail("评论不存在或已删除");
            JSONObject p = post(c.getString("teacher_video_index"));
            if (!uid(r).equals(c.getString("user_id")) && !mine(r, teacher(p.getString("teacher_index")))) return fail("只能删除自己的评论");
            String id = c.getString("video_comment_index");
            st.table("video_comments").removeIf(o -> id.equals(((JSONObject) o).getString("video_comment_index")) || id.equals(((JSONObject) o).getString("root")));
            return ok("删除成功", null);
        });

        // ---- 发布 ----
        // 发布图文：picture_url 为逗号分隔的图片路径，或直接上传的图片文件
        s.on("releasePicture", true, r -> {
            JSONObject t = myTeacher(r);
            if (t == null) return fail("您还不是认证名师，不能发布");
            if (r.get("picture_text").isEmpty()) return fail("内容不能为空");
            JSONArray pics = new JSONArray();
            if (r.files.isEmpty()) {
                for (String x : r.get("picture_url").split(",")) if (!x.trim().isEmpty()) pics.add(x.trim());
            } else {
                r.files.forEach((k, v) -> pics.add(st.putFile(r.get(k), v)));
            }
            if (pics.isEmpty()) return fail("请上传图片");
            if (pics.size() > 9) return fail("最多只能上传9张图片");
            addPost(t, "0", r.get("picture_text")).fluentPut("picture_url", pics);
            return ok("发布成功", null);
        });
        // 发布视频：video 为点播上传凭证的 VideoId；文件已传到时即可观看，否则显示审核中
        s.on("releaseVideo", true, r -> {
            JSONObject t = myTeacher(r);
            if (t == null) return fail("您还不是认证名师，不能发布");
            JSONObject v = st.find("vod_videos", "VideoId", r.get("video"));
            if (v == null) return fail("请上传视频");
            if (st.find("teacher_videos", "video_id", v.getString("VideoId")) != null) return fail("该视频已发布");
            if (r.get("picture_text").isEmpty()) return fail("内容不能为空");
            if (r.get("picture_text").length() > 55) return fail("最多只能输入55个字");
            addPost(t, "1", r.get("picture_text")).fluentPut("video_id", v.get("VideoId")).fluentPut("video_width", 0).fluentPut("video_height", 0);
            return ok("发布成功", null);
        });
        s.on("delPicture", true, r -> {
            JSONObject p = post(r.get("teacher_video_index"));
            if (p == null) return fail("作品不存在或已删除");
            if (!mine(r, teacher(p.getString("teacher_index")))) return fail("只能删除自己的作品");
            String id = p.getString("teacher_video_index");
            st.table("teacher_videos").remove(p);
            for (String tb : new String[]{"video_comments", "video_praise"}) st.table(tb).removeIf(o -> id.equals(((JSONObject) o).getString("teacher_video_index")));
            return ok("删除成功", null);
        });
        // 点播上传凭证（app 不带 token）：登记一个 VideoId，文件 POST 到 UploadAddress（带 auth）
        s.on("zhixuanadmin/vod-php-upload-demo/vod_upload_oss_demo.php?c=", false, r -> {
            if (r.get("originName").isEmpty()) return fail("请选择视频");
            JSONObject v = new JSONObject(true).fluentPut("VideoId", UUID.randomUUID().toString().replace("-", ""))
                    .fluentPut("title", r.get("originName")).fluentPut("auth", UUID.randomUUID().toString()).fluentPut("path", "").fluentPut("add_time", now());
            st.table("vod_videos").add(v);
            return ok("", new JSONObject(true).fluentPut("VideoId", v.get("VideoId")).fluentPut("UploadAuth", v.get("auth"))
                    .fluentPut("UploadAddress", srv.url() + "app/vodUpload?vid=" + v.get("VideoId")));
        });
        s.on("vodUpload", false, r -> {
            JSONObject v = st.find("vod_videos", "VideoId", r.get("vid"));
            if (v == null || !v.getString("auth").equals(r.get("auth"))) return fail("上传凭证无效");
            if (!r.files.containsKey("file")) return fail("请选择视频");
            v.put("path", st.putFile(r.get("file"), r.files.get("file")));
            return ok("上传成功", null);
        });

        // ---- 名师认证 ----
        // check_status：-1 未申请，0 审核中，1 已通过（带 famous_teacher_id），2 未通过
        s.on("checkTeacherStatus", true, r -> {
            JSONObject a = st.find("teacher_apply", "user_id", uid(r)), t = myTeacher(r);
            JSONObject d = a == null ? new JSONObject(true).fluentPut("check_status", -1) : a.clone();
            if (t != null) d.fluentPut("check_status", 1).fluentPut("famous_teacher_id", t.get("famous_teacher_id"));
            return ok("", d);
        });
        // 提交名师认证：资料 + 实名信息；审核中或已是名师不能再提交
        s.on("applyTeacher", true, r -> {
            if (myTeacher(r) != null) return fail("您已是认证名师");
            JSONObject a = st.find("teacher_apply", "user_id", uid(r));
            if (a != null && "0".equals(a.getString("check_status"))) return fail("您的申请正在审核中");
            String miss = missing(r, PROFILE, PROFILE0, CARD);
            if (miss != null) return fail(miss);
            if (a == null) st.table("teacher_apply").add(a = new JSONObject(true).fluentPut("user_id", uid(r)));
            if (!r.get("card_invalid_time").equals(a.getString("card_invalid_time"))) a.put("card_start_time", "");
            for (String[][] keys : new String[][][]{PROFILE, PROFILE0, CARD}) for (String[] k : keys) a.put(k[0], r.get(k[0]));
            a.fluentPut("teacher_sex", r.get("teacher_sex")).fluentPut("teacher_source", "0").fluentPut("check_status", "0")
                    .fluentPut("submit_time", now()).fluentPut("audit_time", "").fluentPut("refuse_reason", "");
            return ok("提交成功，请等待审核", null);
        });
        // type 0：读资料（有 famous_teacher_id 读名师主页，否则读自己上次的申请）；type 1：保存名师资料
        s.on("editTeacher", true, r -> {
            String id = r.get("famous_teacher_id");
            JSONObject t = id.isEmpty() ? null : teacher(id);
            if (!id.isEmpty() && (t == null || !mine(r, t))) return fail("只能修改自己的资料");
            if ("0".equals(r.get("type"))) {
                if (t != null) return ok("", t);
                JSONObject a = st.find("teacher_apply", "user_id", uid(r));
                return ok("", a != null ? a : new JSONObject(true).fluentPut("teacher_source", "0").fluentPut("teacher_name", r.user.get("name"))
                        .fluentPut("teacher_head", r.user.get("photo")).fluentPut("teacher_sex", "男"));
            }
            if (t == null) return fail("您还不是认证名师");
            String miss = "0".equals(t.getString("teacher_source")) ? missing(r, PROFILE, PROFILE0) : missing(r, PROFILE);
            if (miss != null) return fail(miss);
            for (String k : new String[]{"teacher_head", "teacher_name", "teacher_sex", "teacher_age", "teacher_title", "teacher_desc", "teacher_intro", "teacher_back"}) {
                t.put(k, r.get(k));
            }
            return ok("保存成功", null);
        });
        // 身份证照片：存下，答路径
        s.on("uploadOrderImage", true, r -> {
            byte[] b = r.files.get("file");
            return b == null || b.length == 0 ? fail("请选择图片") : ok("上传成功", st.putFile(r.get("file"), b));
        });
        // 身份证识别：没有真实的识别服务，替身读上传的照片上的二维码（JSON：正面 name、num，反面 start_date、end_date，日期 yyyyMMdd），
        // 没有二维码或读不出这些字段则请其重新拍摄
        s.on("getImageInfo", true, r -> {
            byte[] b = st.file(r.get("path"));
            if (b == null) return fail("图片不存在，请重新上传");
            JSONObject a = qr(b);
            boolean face = "face".equals(r.get("side"));
            if (a == null || !a.keySet().containsAll(face ? List.of("name", "num") : List.of("start_date", "end_date"))) return fail("无法识别身份证信息，请重新拍摄清晰的照片");
            if (face) return ok("", new JSONObject(true).fluentPut("name", a.get("name")).fluentPut("num", a.get("num")));
            return ok("", new JSONObject(true).fluentPut("start_date", a.get("start_date")).fluentPut("end_date", a.get("end_date"))
                    .fluentPut("success", true).fluentPut("request_id", UUID.randomUUID().toString()));
        });
    }

    // ---- 工具 ----

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** 图片上二维码的 JSON 内容（ZXing）；不是图片、没有二维码或不是 JSON 对象则为 null */
    private static JSONObject qr(byte[] image) {
        try {
            return com.alibaba.fastjson.JSON.parseObject(new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.client.j2se.BufferedImageLuminanceSource(
                            javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image)))))).getText());
        } catch (Exception e) {
            return null;
        }
    }

    private static String uid(BackendServer.Req r) {
        return r.user == null ? "" : r.user.getString("user_id");
    }

    private static List<JSONObject> rows(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.table(table)) if (p.test((JSONObject) o)) out.add((JSONObject) o);
        return out;
    }

    private static List<JSONObject> reversed(List<JSONObject> list) {
        Collections.reverse(list);
        return list;
    }

    /** 第 page 页（从 0 起），每页 20 条 */
    private static List<JSONObject> page(List<JSONObject> list, BackendServer.Req r) {
        int from = (r.get("page").matches("\\d+") ? Integer.parseInt(r.get("page")) : 0) * PAGE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private static JSONObject teacher(String id) {
        return id == null || id.isEmpty() ? null : st.find("famous_teachers", "famous_teacher_id", id);
    }

    /** 自己的名师主页（没有则为 null） */
    private static JSONObject myTeacher(BackendServer.Req r) {
        JSONObject t = r.user == null ? null : teacher(r.user.getString("famous_teacher_id"));
        return t != null && mine(r, t) ? t : null;
    }

    private static boolean mine(BackendServer.Req r, JSONObject t) {
        return t != null && r.user != null && r.user.getString("user_id").equals(t.getString("user_id"));
    }

    private static JSONObject focus(String userId, String teacherIndex) {
        return rows("teacher_focus", f -> userId.equals(f.getString("user_id")) && teacherIndex.equals(f.getString("teacher_index"))).stream().findFirst().orElse(null);
    }

    private static JSONObject post(String id) {
        return st.find("teacher_videos", "teacher_video_index", id);
    }

    /** 视频的审核状态：点播上传的视频文件到了才算通过 */
    private static String status(JSONObject p) {
        if (!"1".equals(p.getString("video_type"))) return "1";
        JSONObject v = p.containsKey("video_id") ? st.find("vod_videos", "VideoId", p.getString("video_id")) : null;
        return v == null ? p.getString("video_status") : v.getString("path").isEmpty() ? "0" : "1";
    }

    /** 别人只看得到审核通过的作品 */
    private static boolean visible(BackendServer.Req r, JSONObject p) {
        return "1".equals(status(p)) || mine(r, teacher(p.getString("teacher_index")));
    }

    private static List<JSONObject> praises(JSONObject p) {
        return rows("video_praise", x -> p.getString("teacher_video_index").equals(x.getString("teacher_video_index")));
    }

    /** 某账号点赞过的作品 */
    private static Predicate<JSONObject> likedBy(String userId) {
        return p -> !userId.isEmpty() && rows("video_praise", x -> userId.equals(x.getString("user_id"))
                && p.getString("teacher_video_index").equals(x.getString("teacher_video_index"))).size() > 0;
    }

    /** 看得到的作品，新的在前 */
    private static List<JSONObject> all(BackendServer.Req r, Predicate<JSONObject> p) {
        List<JSONObject> list = rows("teacher_videos", x -> p.test(x) && visible(r, x));
        list.sort(Comparator.comparingLong((JSONObject x) -> x.getLongValue("add_time")).reversed());
        return list;
    }

    private static JSONObject posts(BackendServer.Req r, Predicate<JSONObject> p) {
        JSONArray list = new JSONArray();
        for (JSONObject x : page(all(r, p), r)) list.add(show(r, x));
        return new JSONObject(true).fluentPut("list", list);
    }

    /** 全屏视频列表：通过审核的视频，从 teacher_video_index 那条开始 */
    private static JSONObject videos(BackendServer.Req r, Predicate<JSONObject> p) {
        List<JSONObject> list = all(r, x -> "1".equals(x.getString("video_type")) && "1".equals(status(x)) && p.test(x));
        int at = 0;
        for (int i = 0; i < list.size(); i++) if (list.get(i).getString("teacher_video_index").equals(r.get("teacher_video_index"))) at = i;
        Collections.rotate(list, -at);
        JSONArray out = new JSONArray();
        for (JSONObject x : list) out.add(show(r, x));
        return ok("", new JSONObject().fluentPut("list", out));
    }

    private static String cdn(String path) {
        return path == null || path.isEmpty() ? "" : srv.url() + "cdn/" + path;
    }

    /** 一条作品给 app 的样子（列表、详情、全屏视频共用） */
    private static JSONObject show(BackendServer.Req r, JSONObject p) {
        JSONObject t = teacher(p.getString("teacher_index")), v = p.containsKey("video_id") ? st.find("vod_videos", "VideoId", p.getString("video_id")) : null;
        String id = p.getString("teacher_video_index"), me = uid(r);
        return new JSONObject(true).fluentPut("teacher_video_index", id).fluentPut("teacher_index", p.get("teacher_index"))
                .fluentPut("name", t.get("teacher_name")).fluentPut("photo", t.get("teacher_head")).fluentPut("teacher_source", t.get("teacher_source"))
                .fluentPut("title", t.get("teacher_title")).fluentPut("belong", mine(r, t) ? "1" : "0")
                .fluentPut("focus", focus(me, t.getString("famous_teacher_id")) == null ? 0 : 1)
                .fluentPut("picture_text", p.get("picture_text")).fluentPut("picture_url", p.getJSONArray("picture_url"))
                .fluentPut("video_type", p.get("video_type")).fluentPut("video_status", status(p))
                .fluentPut("video_url", cdn(v != null ? v.getString("path") : p.getString("video_path"))).fluentPut("video_picture", cdn(p.getString("video_cover")))
                .fluentPut("video_width", p.getIntValue("video_width")).fluentPut("video_height", p.getIntValue("video_height"))
                .fluentPut("praise", likedBy(me).test(p) ? 1 : 0).fluentPut("praise_count", String.valueOf(praises(p).size()))
                .fluentPut("comment_count", String.valueOf(rows("video_comments", c -> id.equals(c.getString("teacher_video_index"))).size()))
                .fluentPut("forwarding_count", p.getString("forwarding_count")).fluentPut("add_time", p.get("add_time"));
    }

    private static JSONObject addPost(JSONObject t, String type, String text) {
        JSONObject p = new JSONObject(true).fluentPut("teacher_video_index", st.nextId("teacher_videos", "teacher_video_index"))
                .fluentPut("teacher_index", t.get("famous_teacher_id")).fluentPut("video_type", type).fluentPut("picture_text", text)
                .fluentPut("picture_url", new JSONArray()).fluentPut("forwarding_count", "0").fluentPut("add_time", now());
        st.table("teacher_videos").add(p);
        return p;
    }

    private static List<JSONObject> replies(String root) {
        return rows("video_comments", c -> root.equals(c.getString("root")));
    }

    private static JSONObject addComment(BackendServer.Req r, JSONObject p, String root) {
        JSONObject c = new JSONObject(true).fluentPut("video_comment_index", st.nextId("video_comments", "video_comment_index"))
                .fluentPut("teacher_video_index", p.get("teacher_video_index")).fluentPut("user_id", uid(r)).fluentPut("root", root)
                .fluentPut("comment_content", r.get("comment_content")).fluentPut("comment_time", now());
        st.table("video_comments").add(c);
        return c;
    }

    /** 一条评论给 app 的样子；famous_teacher_id 在评论人不是名师时是其 user_id（app 用它打开普通用户主页） */
    private static JSONObject comment(BackendServer.Req r, JSONObject c) {
        JSONObject u = st.users.get(c.getString("user_id"));
        JSONObject t = u == null ? null : teacher(u.getString("famous_teacher_id"));
        String id = c.getString("video_comment_index");
        return new JSONObject(true).fluentPut("video_comment_index", id).fluentPut("video_teacher_index", c.get("teacher_video_index"))
                .fluentPut("user_name", u == null ? "" : u.get("name")).fluentPut("user_photo", u == null ? "" : u.get("photo"))
                .fluentPut("user_belong", uid(r).equals(c.getString("user_id")) ? "1" : "0").fluentPut("is_famous_teacher", t == null ? "0" : "1")
                .fluentPut("famous_teacher_id", t != null ? t.get("famous_teacher_id") : c.get("user_id"))
                .fluentPut("comment_content", c.get("comment_content")).fluentPut("comment_time", c.get("comment_time"))
                .fluentPut("comment_count", String.valueOf(replies(id).size()))
                .fluentPut("comment_praise", rows("comment_praise", x -> id.equals(x.getString("video_comment_index")) && uid(r).equals(x.getString("user_id"))).isEmpty() ? 0 : 1)
                .fluentPut("praise_count", rows("comment_praise", x -> id.equals(x.getString("video_comment_index"))).size());
    }

    /** 名师列表（新入驻的在前，每页 20 条） */
    private static JSONObject teachers(BackendServer.Req r, Predicate<JSONObject> p) {
        List<JSONObject> list = rows("famous_teachers", p);
        list.sort(Comparator.comparingLong((JSONObject x) -> x.getLongValue("add_time")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject t : page(list, r)) out.add(teacherRow(r, t));
        return new JSONObject(true).fluentPut("list", out);
    }

    private static JSONObject teacherRow(BackendServer.Req r, JSONObject t) {
        String id = t.getString("famous_teacher_id");
        int praised = 0;
        List<JSONObject> works = rows("teacher_videos", p -> id.equals(p.getString("teacher_index")) && "1".equals(status(p)));
        for (JSONObject p : works) praised += praises(p).size();
        JSONObject x = t.clone();
        x.remove("user_id");
        return x.fluentPut("teacher_index", id).fluentPut("works_count", String.valueOf(works.size())).fluentPut("prasie_count", praised)
                .fluentPut("fans_count", rows("teacher_focus", f -> id.equals(f.getString("teacher_index"))).size())
                .fluentPut("focus", focus(uid(r), id) == null ? 0 : 1);
    }

    /** 有这一行就删掉（取消），没有就加上 */
    private static JSONObject toggle(String table, JSONObject row, String on, String off) {
        String[] keys = row.keySet().stream().limit(2).toArray(String[]::new);
        List<JSONObject> old = rows(table, x -> row.getString(keys[0]).equals(x.getString(keys[0])) && row.getString(keys[1]).equals(x.getString(keys[1])));
        if (!old.isEmpty()) {
            st.table(table).removeAll(old);
            return ok(off, null);
        }
        st.table(table).add(row);
        return ok(on, null);
    }

    /** 第一个没填的字段的提示，都填了则为 null */
    private static String missing(BackendServer.Req r, String[][]... groups) {
        for (String[][] g : groups) for (String[] k : g) if (r.get(k[0]).isEmpty()) return k[1];
        return null;
    }

    /** 给作品作者（type 1：有人评论）或被回复的人（type 0：有人回复）发一条消息；自己给自己的不发 */
    private static void notify(String to, BackendServer.Req r, String type, String mineText, JSONObject c, JSONObject p) {
        if (to == null || to.isEmpty() || to.equals(uid(r))) return;
        JSONArray pics = p.getJSONArray("picture_url");
        st.table("messages").add(new JSONObject(true).fluentPut("message_id", st.nextId("messages", "message_id")).fluentPut("message_user", to)
                .fluentPut("from_user", uid(r)).fluentPut("message_type", type).fluentPut("message_link_id", c.get("video_comment_index"))
                .fluentPut("message_time", now()).fluentPut("message_read", "0").fluentPut("comment_content", mineText)
                .fluentPut("reply_comment_content", c.get("comment_content")).fluentPut("reply_comment_index", c.get("video_comment_index"))
                .fluentPut("video_index", p.get("teacher_video_index")).fluentPut("video_type", p.get("video_type"))
                .fluentPut("video_picture", p.getString("video_cover") == null ? "" : p.get("video_cover"))
                .fluentPut("picture_text", p.get("picture_text")).fluentPut("picture_url", pics.isEmpty() ? "" : pics.get(0)).fluentPut("is_del", "0"));
    }
}
