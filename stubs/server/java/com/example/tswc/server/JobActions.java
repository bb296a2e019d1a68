package com.example.tswc.server;

import static com.example.tswc.server.BackendServer.fail;
import static com.example.tswc.server.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 职位、简历、企业。分类（学历、薪资、行业……）存的是 job_classify 表的 index，
 * 列表和详情把它们换成名称；地区是 region 表的 region_id。时间是秒。
 */
final class JobActions {
    private static final int PAGE = 20;
    private static final String[] PERSON = {"resume_photo", "resume_name", "resume_sex", "resume_born", "resume_phone",
            "resume_knowledge", "resume_year", "resume_work_status", "resume_address"};
    private static final String[] WISH = {"resume_job", "resume_wage", "resume_classify", "resume_city"};
    private static final String[] WORK = {"work_start", "work_end", "work_company", "work_position", "work_desc"};
    private static final String[] EDU = {"education_start", "education_end", "education_knowledge", "education_school", "education_professional"};
    private static final String[] CERT = {"license_image", "license_people", "license_indate", "front_image", "reverse_image", "people_image"};
    /** 企业信息：前 6 项必填，地区与经纬度来自定位，可空 */
    private static final String[] INFO = {"company_name", "company_attribute", "company_classify", "company_amount", "company_address",
            "company_intro", "company_province", "company_city", "company_county", "company_lng", "company_lat"};
    private static final String[] JOB = {"job_name", "job_classify", "job_welfare", "job_wage", "job_knowledge", "job_year", "job_position", "job_require"};
    private static final Pattern DATE = Pattern.compile("(\\d{4})[-年/](\\d{1,2})(?:[-月/](\\d{1,2}))?\\D*");

    private static Store st;

    static void register(BackendServer s) {
        st = s.store;
        // type：1 工作年限 2 学历 3 薪资 4 行业（两级） 5 更新时间 6 公司性质 7 公司人数 8 当前教育阶段
        s.on("jobClassify", false, r -> {
            JSONArray list = new JSONArray();
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (JSONObject c : rows("job_classify", "type", r.get("type"))) {
                JSONObject item = new JSONObject(true).fluentPut("name", c.get("name")).fluentPut("index", c.get("index"));
                if (!c.containsKey("parent")) list.add(item);
                else groups.computeIfAbsent(c.getString("parent"), p -> {
                    JSONArray child = new JSONArray();
                    list.add(new JSONObject(true).fluentPut("name", p).fluentPut("child", child));
                    return child;
                }).add(item);
            }
            return list.isEmpty() ? fail("分类类型错误") : ok("", new JSONObject().fluentPut("list", list));
        });

        // ---------- 找工作 ----------
        s.on("jobList", false, r -> {
            String kw = r.get("key_word");
            Predicate<JSONObject> p = j -> {
                JSONObject c = company(j.getString("job_company"));
                return "0".equals(j.getString("job_status")) && is(r.get("job_region"), c.getString("company_province"), c.getString("company_city"), c.getString("company_county"))
                        && is(r.get("resume_knowledge"), j.getString("job_knowledge")) && is(r.get("job_year"), j.getString("job_year"))
                        && is(r.get("job_wage"), j.getString("job_wage")) && is(r.get("job_classify"), j.getString("job_classify"))
                        && recent(r.get("job_release_time"), j.getString("job_release_time"))
                        && (j.getString("job_name").contains(kw) || c.getString("company_name").contains(kw));
            };
            return ok("", new JSONObject().fluentPut("list", page(r, "job", p, "job_release_time", j -> jobView(j, r.user, true))));
        });
        s.on("jobCompanyInfo", false, r -> {
            JSONObject j = st.find("job", "job_index", r.get("job_index"));
            return j == null ? fail("职位不存在") : ok("", jobView(j, r.user, true));
        });
        s.on("deliveryJob", true, r -> {
            JSONObject j = st.find("job", "job_index", r.get("job_index")), res = myResume(r.user);
            if (j == null) return fail("职位不存在");
            if (!"0".equals(j.getString("job_status"))) return fail("该职位已停止招聘");
            if (res == null) return fail("请先完善简历");
            JSONObject mine = myCompany(r.user);
            if (mine != null && mine.getString("company_index").equals(j.getString("job_company"))) return fail("不能投递自己公司的职位");
            if (delivered(j, r.user)) return fail("15天内不能再次投递");
            st.table("delivery").add(new JSONObject(true).fluentPut("delivery_index", st.nextId("delivery", "delivery_index"))
                    .fluentPut("delivery_user_id", r.user.getString("user_id")).fluentPut("delivery_resume", res.getString("resume_index"))
                    .fluentPut("delivery_job_index", j.getString("job_index")).fluentPut("delivery_company_index", j.getString("job_company"))
                    .fluentPut("delivery_time", now()).fluentPut("is_read", "0"));
            return ok("投递成功", null);
        });
        // 我的投递，每条带上职位与公司
        s.on("deliveryRecord", true, r -> ok("", new JSONObject().fluentPut("list", page(r, "delivery",
                d -> d.getString("delivery_user_id").equals(r.user.getString("user_id")), "delivery_time", d -> {
                    JSONObject v = jobView(st.find("job", "job_index", d.getString("delivery_job_index")), r.user, true);
                    v.putAll(d);
                    return v;
                }))));
        s.on("companyIntro", false, r -> {
            JSONObject c = company(r.get("job_company"));
            if (!"1".equals(c.getString("company_info"))) return fail("企业信息不存在");
            JSONArray jobs = new JSONArray();
            for (JSONObject j : rows("job", "job_company", c.getString("company_index"))) {
                if ("0".equals(j.getString("job_status"))) jobs.add(jobView(j, r.user, true));
            }
            return ok("", companyView(c, true).fluentPut("job_count", jobs.size()).fluentPut("job_list", jobs));
        });

        // ---------- 简历 ----------
        s.on("resumeInfo", true, r -> {
            JSONObject res = myResume(r.user), out = new JSONObject(true);
            out.put("is_perfect", res == null ? 0 : 1);
            if (res == null) return ok("", out.fluentPut("wish", 0).fluentPut("work_experience", 0).fluentPut("edu_experience", 0));
            JSONObject v = resumeView(res, false);
            JSONArray works = works(res), edus = edus(res);
            return ok("", out.fluentPut("user_info", v).fluentPut("wish", res.getString("resume_job").isEmpty() ? 0 : 1)
                    .fluentPut("wish_info", new JSONObject(true).fluentPut("resume_job", v.get("resume_job")).fluentPut("resume_wage", v.get("resume_wage_name"))
                            .fluentPut("resume_classify_name", v.get("resume_classify_name")).fluentPut("resume_city_name", v.get("resume_city_name")))
                    .fluentPut("work_experience", works.size()).fluentPut("work_list", works)
                    .fluentPut("edu_experience", edus.size()).fluentPut("edu_list", edus));
        });
        s.on("perfectPerson", true, r -> {
            if (myResume(r.user) != null) return fail("简历已存在");
            JSONObject res = new JSONObject(true).fluentPut("resume_index", st.nextId("resume", "resume_index")).fluentPut("resume_user_id", r.user.getString("user_id"));
            for (String k : WISH) res.put(k, "");
            String err = person(res, r);
            if (err != null) return fail(err);
            st.table("resume").add(res.fluentPut("resume_province", "").fluentPut("resume_county", "").fluentPut("is_del", "0"));
            return ok("保存成功", null);
        });
        // type 0 读出，1 保存
        s.on("editPersonInfo", true, r -> {
            JSONObject res = ownResume(r);
            if (res == null) return fail("简历不存在");
            if ("0".equals(r.get("type"))) return ok("", resumeView(res, false).fluentPut("resume_year", res.getString("resume_year") + "年"));
            String err = person(res, r);
            return err != null ? fail(err) : ok("保存成功", null);
        });
        s.on("applyWish", true, r -> {
            JSONObject res = myResume(r.user);
            if (res == null) return fail("请先完善个人信息");
            if (!res.getString("resume_job").isEmpty()) return fail("求职意向已存在");
            String err = wish(res, r);
            return err != null ? fail(err) : ok("保存成功", null);
        });
        s.on("editApplyWish", true, r -> {
            JSONObject res = ownResume(r);
            if (res == null) return fail("简历不存在");
            if ("0".equals(r.get("type"))) return ok("", resumeView(res, false));
            String err = wish(res, r);
            return err != null ? fail(err) : ok("保存成功", null);
        });
        // 隐藏 / 公开（每次切换）
        s.on("hiddenResume", true, r -> {
            JSONObject res = ownResume(r);
            if (res == null) return fail("简历不存在");
            res.put("is_del", "0".equals(res.getString("is_del")) ? "1" : "0");
            return ok("0".equals(res.getString("is_del")) ? "简历已公开" : "简历已隐藏", null);
        });
        entries(s, "work", "work_index", "WorkExperience", WORK);
        entries(s, "education", "education_index", "EduExperience", EDU);

        // ---------- 招人才 ----------
        s.on("findTalents", false, r -> {
            JSONObject years = st.find("job_classify", "index", r.get("resume_year"));
            Predicate<JSONObject> p = res -> {
                int y = res.getIntValue("resume_year");
                return "0".equals(res.getString("is_del")) && !res.getString("resume_job").isEmpty()
                        && is(r.get("region"), res.getString("resume_province"), res.getString("resume_city"), res.getString("resume_county"))
                        && is(r.get("education"), res.getString("resume_knowledge")) && is(r.get("resume_classify"), res.getString("resume_classify"))
                        && is(r.get("resume_wage"), res.getString("resume_wage"))
                        && (years == null || y >= years.getIntValue("min") && y <= years.getIntValue("max"))
                        && recent(r.get("add_time"), res.getString("add_time")) && res.getString("resume_job").contains(r.get("resume_job"));
            };
            return ok("", new JSONObject().fluentPut("talents_list", page(r, "resume", p, "add_time", res -> {
                JSONObject v = resumeView(res, true);
                return v.fluentPut("add_time", date(res.getString("add_time"))).fluentPut("city", v.get("resume_city_name"));
            })));
        });
        // 招聘方看简历：简历投递到本公司的（delivery_index，看过即已读），或公开的简历
        s.on("readResumeInfo", true, r -> {
            JSONObject c = myCompany(r.user), res = st.find("resume", "resume_index", r.get("resume_index"));
            if (c == null || !"1".equals(c.getString("check_status"))) return fail("请先进行招聘认证");
            if (res == null) return fail("简历不存在");
            JSONObject d = st.find("delivery", "delivery_index", r.get("delivery_index"));
            if (d != null && d.getString("delivery_company_index").equals(c.getString("company_index")) && d.getString("delivery_resume").equals(res.getString("resume_index"))) {
                d.put("is_read", "1");
            } else if (!"0".equals(res.getString("is_del"))) {
                return fail("该简历已隐藏");
            }
            return ok("", resumeView(res, true).fluentPut("work_list", works(res)).fluentPut("edu_list", edus(res)));
        });
        s.on("receiveResumeList", true, r -> {
            String ci = myCompanyIndex(r.user);
            if (ci.isEmpty()) return fail("请先进行招聘认证");
            return ok("", new JSONObject().fluentPut("list", page(r, "delivery", d -> d.getString("delivery_company_index").equals(ci), "delivery_time", d -> {
                JSONObject v = resumeView(st.find("resume", "resume_index", d.getString("delivery_resume")), true);
                v.putAll(d);
                return v;
            })));
        });
        // company_status：-1 未提交 0 待审核 1 已认证 3 认证失败；company_info：0 未完善 1 已完善；receive_resume：未读的投递数
        s.on("companyMain", true, r -> {
            JSONObject c = myCompany(r.user);
            String ci = c == null ? "" : c.getString("company_index");
            int unread = (int) st.table("delivery").stream().map(o -> (JSONObject) o)
                    .filter(d -> d.getString("delivery_company_index").equals(ci) && "0".equals(d.getString("is_read"))).count();
            return ok("", new JSONObject(true).fluentPut("company_index", ci).fluentPut("company_status", c == null ? -1 : c.getIntValue("check_status"))
                    .fluentPut("company_info", c == null ? 0 : c.getIntValue("company_info")).fluentPut("receive_resume", unread));
        });
        s.on("companyStatus", true, r -> {
            JSONObject c = myCompany(r.user);
            if (c == null) return ok("", new JSONObject().fluentPut("check_status", -1));
            JSONObject out = new JSONObject(true).fluentPut("check_status", c.getIntValue("check_status"));
            for (String k : new String[]{"company_index", "submit_time", "audit_time", "refuse_reason"}) out.put(k, c.get(k));
            return ok("", out);
        });
        // 提交（或认证失败后重新提交）招聘认证，等待后台审核
        s.on("addCompanyCertification", true, r -> {
            JSONObject c = myCompany(r.user);
            if (c != null && "0".equals(c.getString("check_status"))) return fail("认证正在审核中");
            if (c != null && "1".equals(c.getString("check_status"))) return fail("已通过认证");
            JSONObject cert = new JSONObject();
            for (String k : CERT) {
                if (r.get(k).isEmpty()) return fail("请填写完整的认证信息");
                cert.put(k, r.get(k));
            }
            String indate = time(r.get("license_indate"));
            if (indate == null) return fail("营业执照有效期格式错误");
            if (Long.parseLong(indate) < Long.parseLong(now())) return fail("营业执照已过期");
            if (c == null) {
                c = new JSONObject(true).fluentPut("company_index", st.nextId("company", "company_index")).fluentPut("user_id", r.user.getString("user_id"))
                        .fluentPut("agent_id", "0").fluentPut("company_info", "0");
                st.table("company").add(c);
            }
            c.putAll(cert);
            c.fluentPut("license_indate", indate).fluentPut("check_status", "0").fluentPut("submit_time", now()).fluentPut("audit_time", "").fluentPut("refuse_reason", "");
            sync(r.user);
            return ok("提交成功，请等待审核", null);
        });
        s.on("getCompanyCertification", true, r -> {
            JSONObject c = myCompany(r.user);
            if (c == null || !r.get("company_index").isEmpty() && !r.get("company_index").equals(c.getString("company_index"))) return fail("认证信息不存在");
            JSONObject out = new JSONObject(true);
            for (String k : CERT) out.put(k, c.get(k));
            return ok("", out);
        });
        s.on("perfectCompanyInfo", true, r -> {
            JSONObject c = myCompany(r.user);
            if (c == null || !"1".equals(c.getString("check_status"))) return fail("请先进行招聘认证");
            if ("1".equals(c.getString("company_info"))) return fail("企业信息已完善");
            String err = info(c, r);
            return err != null ? fail(err) : ok("企业信息已完善", null);
        });
        // type 0 读出，1 保存
        s.on("getCompanyInfo", true, r -> {
            JSONObject c = myCompany(r.user);
            if (c == null || !"1".equals(c.getString("company_info"))) return fail("请先完善企业信息");
            if ("0".equals(r.get("type"))) return ok("", companyView(c, false));
            String err = info(c, r);
            return err != null ? fail(err) : ok("修改成功", null);
        });
        // 代理名下的企业
        s.on("companyList", true, r -> {
            String agent = r.user.getString("agent_id");
            if ("0".equals(agent)) return fail("您还不是代理");
            return ok("", new JSONObject().fluentPut("list", page(r, "company", c -> agent.equals(c.getString("agent_id")) && "1".equals(c.getString("company_info")),
                    "company_index", c -> companyView(c, true))));
        });

        // ---------- 职位管理 ----------
        // type：0 招聘中 1 已停止
        s.on("companyJobList", true, r -> {
            String ci = myCompanyIndex(r.user);
            if (ci.isEmpty() || !r.get("company_index").isEmpty() && !r.get("company_index").equals(ci)) return fail("请先进行招聘认证");
            return ok("", new JSONObject().fluentPut("list", page(r, "job",
                    j -> j.getString("job_company").equals(ci) && j.getString("job_status").equals(r.get("type")), "job_release_time", j -> jobView(j, r.user, true))));
        });
        s.on("jobInfo", true, r -> {
            JSONObject j = myJob(r);
            return j == null ? fail("职位不存在") : ok("", jobView(j, r.user, false));
        });
        s.on("releaseJob", true, r -> {
            JSONObject c = myCompany(r.user);
            if (c == null || !"1".equals(c.getString("check_status"))) return fail("请先进行招聘认证");
            if (!"1".equals(c.getString("company_info"))) return fail("请先完善企业信息");
            JSONObject j = new JSONObject(true).fluentPut("job_index", st.nextId("job", "job_index")).fluentPut("job_company", c.getString("company_index"));
            String err = job(j, r);
            if (err != null) return fail(err);
            st.table("job").add(j.fluentPut("job_release_time", now()).fluentPut("job_status", "0"));
            return ok("发布成功", null);
        });
        s.on("editJob", true, r -> {
            JSONObject j = myJob(r);
            if (j == null) return fail("职位不存在");
            String err = job(j, r);
            return err != null ? fail(err) : ok("修改成功", null);
        });
        // type 0：停止招聘；1：重新招聘
        s.on("stopJob", true, r -> {
            JSONObject j = myJob(r);
            if (j == null) return fail("职位不存在");
            boolean stop = "0".equals(r.get("type"));
            j.put("job_status", stop ? "1" : "0");
            if (!stop) j.put("job_release_time", now());
            return ok(stop ? "已停止招聘" : "已重新开始招聘", null);
        });
        // 通用福利加上本公司自己添加的
        s.on("welfareList", true, r -> {
            String ci = r.get("company_index").isEmpty() ? myCompanyIndex(r.user) : r.get("company_index");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : st.table("welfare")) {
                JSONObject w = (JSONObject) o;
                if ("0".equals(w.getString("welfare_company")) || w.getString("welfare_company").equals(ci)) list.add(w);
            }
            list.sort(Comparator.comparingInt(w -> w.getIntValue("sort")));
            return ok("", new JSONObject().fluentPut("list", list));
        });
        s.on("addWelfare", true, r -> {
            String ci = myCompanyIndex(r.user), name = r.get("welfare_name");
            if (ci.isEmpty() || !r.get("company_index").isEmpty() && !r.get("company_index").equals(ci)) return fail("请先进行招聘认证");
            if (name.isEmpty() || name.length() > 10) return fail("请输入10字以内的福利名称");
            for (Object o : st.table("welfare")) {
                JSONObject w = (JSONObject) o;
                String wc = w.getString("welfare_company");
                if (w.getString("welfare_name").equals(name) && ("0".equals(wc) || wc.equals(ci))) return fail("该福利已存在");
            }
            JSONObject w = new JSONObject(true).fluentPut("welfare_index", st.nextId("welfare", "welfare_index")).fluentPut("welfare_name", name)
                    .fluentPut("welfare_company", ci).fluentPut("sort", st.nextId("welfare", "sort"));
            st.table("welfare").add(w);
            return ok("添加成功", w);
        });
    }

    /** 工作经历 / 教育经历：add<Name>（resume_index + 字段）、edit<Name>（type 0 读出 1 保存）、del<Name> */
    private static void entries(BackendServer s, String table, String key, String name, String[] fields) {
        s.on(Character.toLowerCase(name.charAt(0)) + name.substring(1), true, r -> {
            JSONObject res = ownResume(r), e = new JSONObject(true).fluentPut(key, st.nextId(table, key));
            if (res == null) return fail("请先完善个人信息");
            String err = entry(e.fluentPut("resume_index", res.getString("resume_index")), r, fields);
            if (err != null) return fail(err);
            st.table(table).add(e);
            touch(res);
            return ok("添加成功", null);
        });
        s.on("edit" + name, true, r -> {
            JSONObject e = ownEntry(r, table, key);
            if (e == null) return fail("记录不存在");
            if ("0".equals(r.get("type"))) return ok("", entryView(e));
            String err = entry(e, r, fields);
            return err != null ? fail(err) : ok("修改成功", null);
        });
        s.on("del" + name, true, r -> {
            JSONObject e = ownEntry(r, table, key);
            if (e == null) return fail("记录不存在");
            st.table(table).remove(e);
            return ok("删除成功", null);
        });
    }

    // ---------- 先校验全部再写入；出错返回消息（不写），成功返回 null ----------

    private static String person(JSONObject res, BackendServer.Req r) {
        for (String k : PERSON) {
            if (r.get(k).isEmpty() || "请选择".equals(r.get(k))) return "请填写完整的个人信息";
        }
        String born = time(r.get("resume_born"));
        if (born == null || Long.parseLong(born) > Long.parseLong(now())) return "出生日期有误";
        if (!r.get("resume_phone").matches("1\\d{10}")) return "请输入正确的手机号";
        if (!r.get("resume_sex").matches("[男女]")) return "性别有误";
        if (!isType(r.get("resume_knowledge"), "2")) return "请选择最高学历";
        for (String k : PERSON) res.put(k, r.get(k));
        res.put("resume_born", born);
        res.put("resume_year", r.get("resume_year").replaceAll("\\D", ""));
        touch(res);
        return null;
    }

    private static String wish(JSONObject res, BackendServer.Req r) {
        for (String k : WISH) {
            if (r.get(k).isEmpty()) return "请填写完整的求职意向";
        }
        if (!isType(r.get("resume_wage"), "3") || !isType(r.get("resume_classify"), "4")) return "求职意向有误";
        // 城市是地区 id
        String city = r.get("resume_city");
        for (String k : WISH) res.put(k, r.get(k));
        for (Object o : st.table("region")) {
            JSONObject x = (JSONObject) o;
            if (city.equals(x.getString("region_id")) && !"0".equals(x.getString("parent_id"))) {
                res.fluentPut("resume_city", x.getString("region_id")).fluentPut("resume_province", x.getString("parent_id")).fluentPut("resume_county", "");
            }
        }
        for (Object o : st.table("areas")) {
            JSONObject x = (JSONObject) o;
            if (city.equals(x.getString("city_id"))) {
                res.fluentPut("resume_city", x.getString("city_id")).fluentPut("resume_province", x.getString("province_id")).fluentPut("resume_county", "");
            }
        }
        touch(res);
        return null;
    }

    private static String entry(JSONObject e, BackendServer.Req r, String[] fields) {
        for (String k : fields) {
            if (r.get(k).isEmpty() || "请选择".equals(r.get(k))) return "请填写完整的信息";
        }
        String start = time(r.get(fields[0])), end = time(r.get(fields[1]));
        if (start == null || end == null) return "日期格式有误";
        if (Long.parseLong(start) > Long.parseLong(end)) return "开始时间不能晚于结束时间";
        if (fields == EDU && !isType(r.get("education_knowledge"), "2")) return "请选择学历";
        for (String k : fields) e.put(k, r.get(k));
        e.put(fields[0], start);
        e.put(fields[1], end);
        return null;
    }

    private static String info(JSONObject c, BackendServer.Req r) {
        for (int i = 0; i < 6; i++) {
            if (r.get(INFO[i]).isEmpty()) return "请填写完整的企业信息";
        }
        if (!isType(r.get("company_attribute"), "6") || !isType(r.get("company_classify"), "4") || !isType(r.get("company_amount"), "7")) return "企业信息有误";
        for (String k : INFO) {
            if (!r.get(k).isEmpty()) c.put(k, r.get(k));
        }
        c.put("company_info", "1");
        sync(st.users.get(c.getString("user_id")));
        return null;
    }

    private static String job(JSONObject j, BackendServer.Req r) {
        for (String k : JOB) {
            if (r.get(k).isEmpty()) return "请填写完整的职位信息";
        }
        if (!isType(r.get("job_classify"), "4") || !isType(r.get("job_wage"), "3") || !isType(r.get("job_knowledge"), "2") || !isType(r.get("job_year"), "1")) {
            return "职位信息有误";
        }
        for (String w : r.get("job_welfare").split(",")) {
            if (st.find("welfare", "welfare_index", w) == null) return "福利待遇有误";
        }
        for (String k : JOB) j.put(k, r.get(k));
        return null;
    }

    // ---------- 返回给 app 的样子 ----------

    /** 职位加上公司、福利、是否已投递；labels 为 true 时分类字段直接是名称（列表、详情），否则是 index 另加 *_name（编辑） */
    private static JSONObject jobView(JSONObject j, JSONObject user, boolean labels) {
        JSONObject v = j.clone(), c = company(j.getString("job_company"));
        for (String k : new String[]{"job_classify", "job_wage", "job_knowledge", "job_year"}) {
            v.put(k + "_name", name(j.getString(k)));
            if (labels) v.put(k, name(j.getString(k)));
        }
        JSONArray welfare = new JSONArray();
        for (String w : j.getString("job_welfare").split(",")) {
            JSONObject row = st.find("welfare", "welfare_index", w);
            if (row != null) welfare.add(new JSONObject(true).fluentPut("welfare_index", w).fluentPut("welfare_name", row.get("welfare_name")));
        }
        String city = region(c.getString("company_city")), county = region(c.getString("company_county"));
        return v.fluentPut("welfare_list", welfare).fluentPut("is_delivery", user != null && delivered(j, user) ? 1 : 0)
                .fluentPut("company_name", c.get("company_name")).fluentPut("job_company_name", c.get("company_name"))
                .fluentPut("company_attribute_name", name(c.getString("company_attribute"))).fluentPut("company_arrtibute_name", name(c.getString("company_attribute")))
                .fluentPut("company_amount", name(c.getString("company_amount"))).fluentPut("company_address", c.get("company_address"))
                .fluentPut("company_lng", c.get("company_lng")).fluentPut("company_lat", c.get("company_lat"))
                .fluentPut("job_city", c.get("company_city")).fluentPut("job_county", c.get("company_county"))
                .fluentPut("city_name", city).fluentPut("county_name", county).fluentPut("address", city + county + c.getString("company_address"));
    }

    private static JSONObject companyView(JSONObject c, boolean labels) {
        JSONObject v = new JSONObject(true).fluentPut("company_index", c.get("company_index"));
        for (String k : INFO) v.put(k, c.getOrDefault(k, ""));
        for (String k : new String[]{"company_attribute", "company_classify", "company_amount"}) {
            v.put(k + "_name", name(c.getString(k)));
            if (labels) v.put(k, name(c.getString(k)));
        }
        return v.fluentPut("province_name", region(c.getString("company_province")))
                .fluentPut("city_name", region(c.getString("company_city"))).fluentPut("county_name", region(c.getString("company_county")));
    }

    /** 简历加上年龄与各名称；labels 为 true 时学历、薪资直接是名称 */
    private static JSONObject resumeView(JSONObject res, boolean labels) {
        JSONObject v = res.clone();
        LocalDate born = Instant.ofEpochSecond(res.getLongValue("resume_born")).atZone(ZoneId.systemDefault()).toLocalDate();
        v.put("age", Period.between(born, LocalDate.now()).getYears());
        for (String k : new String[]{"resume_knowledge", "resume_wage", "resume_classify"}) v.put(k + "_name", name(res.getString(k)));
        v.fluentPut("knowledge_name", v.get("resume_knowledge_name")).fluentPut("wage_name", v.get("resume_wage_name"))
                .fluentPut("resume_city_name", region(res.getString("resume_city"))).fluentPut("province", region(res.getString("resume_province")))
                .fluentPut("city", region(res.getString("resume_city"))).fluentPut("county", region(res.getString("resume_county")));
        if (labels) v.fluentPut("resume_knowledge", v.get("resume_knowledge_name")).fluentPut("resume_wage", v.get("resume_wage_name"));
        return v;
    }

    private static JSONObject entryView(JSONObject e) {
        return e.clone().fluentPut("is_del", "0").fluentPut("resume_knowledge_name", name(e.getString("education_knowledge")));
    }

    private static JSONArray works(JSONObject res) {
        JSONArray a = new JSONArray();
        for (JSONObject e : rows("work", "resume_index", res.getString("resume_index"))) a.add(entryView(e));
        a.sort(Comparator.comparing(o -> -((JSONObject) o).getLongValue("work_start")));
        return a;
    }

    private static JSONArray edus(JSONObject res) {
        JSONArray a = new JSONArray();
        for (JSONObject e : rows("education", "resume_index", res.getString("resume_index"))) {
            a.add(entryView(e).fluentPut("education_knowledge", name(e.getString("education_knowledge"))));
        }
        a.sort(Comparator.comparing(o -> -((JSONObject) o).getLongValue("education_start")));
        return a;
    }

    // ---------- 查找 ----------

    private static List<JSONObject> rows(String table, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.table(table)) {
            if (value.equals(((JSONObject) o).getString(key))) out.add((JSONObject) o);
        }
        return out;
    }

    /** 表中满足条件的行，按 sortKey 从新到旧，取第 page 页（从 0 起，每页 20 条）并转换 */
    private static List<JSONObject> page(BackendServer.Req r, String table, Predicate<JSONObject> p, String sortKey,
                                         java.util.function.Function<JSONObject, JSONObject> view) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : st.table(table)) {
            if (p.test((JSONObject) o)) all.add((JSONObject) o);
        }
        all.sort(Comparator.comparingLong(o -> -o.getLongValue(sortKey)));
        int from = Math.min(all.size(), Math.max(0, r.p.containsKey("page") ? Integer.parseInt(r.get("page")) : 0) * PAGE);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all.subList(from, Math.min(all.size(), from + PAGE))) out.add(view.apply(o));
        return out;
    }

    private static JSONObject myCompany(JSONObject user) {
        return st.find("company", "user_id", user.getString("user_id"));
    }

    /** 已认证的本人公司的 index，没有则为空 */
    private static String myCompanyIndex(JSONObject user) {
        JSONObject c = myCompany(user);
        return c != null && "1".equals(c.getString("check_status")) ? c.getString("company_index") : "";
    }

    private static JSONObject company(String index) {
        JSONObject c = st.find("company", "company_index", index);
        return c == null ? new JSONObject() : c;
    }

    private static JSONObject myJob(BackendServer.Req r) {
        JSONObject j = st.find("job", "job_index", r.get("job_index"));
        return j != null && j.getString("job_company").equals(myCompanyIndex(r.user)) ? j : null;
    }

    private static JSONObject myResume(JSONObject user) {
        return st.find("resume", "resume_user_id", user.getString("user_id"));
    }

    /** 请求中 resume_index 指的本人简历（不传则为本人的简历） */
    private static JSONObject ownResume(BackendServer.Req r) {
        JSONObject res = myResume(r.user);
        return res != null && (r.get("resume_index").isEmpty() || r.get("resume_index").equals(res.getString("resume_index"))) ? res : null;
    }

    private static JSONObject ownEntry(BackendServer.Req r, String table, String key) {
        JSONObject e = st.find(table, key, r.get(key)), res = myResume(r.user);
        return e != null && res != null && e.getString("resume_index").equals(res.getString("resume_index")) ? e : null;
    }

    /** 15 天内投递过 */
    private static boolean delivered(JSONObject job, JSONObject user) {
        long since = Long.parseLong(now()) - 15 * 86400;
        for (JSONObject d : rows("delivery", "delivery_job_index", job.getString("job_index"))) {
            if (d.getString("delivery_user_id").equals(user.getString("user_id")) && d.getLongValue("delivery_time") >= since) return true;
        }
        return false;
    }

    /** 把公司的认证状态、信息是否完善、index 抄到用户上（getUserInfo 返回它们） */
    private static void sync(JSONObject user) {
        JSONObject c = user == null ? null : myCompany(user);
        if (c != null) user.fluentPut("company_status", c.getString("check_status")).fluentPut("company_info", c.getString("company_info"))
                .fluentPut("company_index", c.getString("company_index"));
    }

    private static void touch(JSONObject res) {
        res.put("add_time", now());
    }

    private static String name(String index) {
        JSONObject c = index == null ? null : st.find("job_classify", "index", index);
        return c == null ? "" : c.getString("name");
    }

    private static boolean isType(String index, String type) {
        JSONObject c = st.find("job_classify", "index", index);
        return c != null && type.equals(c.getString("type"));
    }

    /** 地区名：region 表（region_id、region_name、parent_id）或 areas 表（每行一个区县，带省、市的 id 与名称）；不是 id 的原样返回 */
    private static String region(String id) {
        if (id == null || id.isEmpty()) return "";
        JSONObject x = st.find("region", "region_id", id);
        if (x != null) return x.getString("region_name");
        for (String level : new String[]{"province", "city", "county"}) {
            x = st.find("areas", level + "_id", id);
            if (x != null) return x.getString(level + "_name");
        }
        return id.matches("\\d*") ? "" : id;
    }

    /** 条件为空，或等于其中之一 */
    private static boolean is(String want, String... have) {
        if (want.isEmpty()) return true;
        for (String h : have) {
            if (want.equals(h)) return true;
        }
        return false;
    }

    /** 时间条件（type 5 的 index）为空，或时间在那么多天以内 */
    private static boolean recent(String index, String time) {
        JSONObject c = st.find("job_classify", "index", index);
        return c == null || Long.parseLong(time) >= Long.parseLong(now()) - c.getLongValue("days") * 86400;
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String date(String time) {
        return Instant.ofEpochSecond(Long.parseLong(time)).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** 选择器的日期文字（2019-1-5、2019年1月）或时间戳 → 时间戳（秒）；不是日期则为 null */
    private static String time(String text) {
        if (text.matches("\\d{9,}")) return text;
        Matcher m = DATE.matcher(text);
        try {
            if (!m.matches()) return null;
            LocalDate d = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), m.group(3) == null ? 1 : Integer.parseInt(m.group(3)));
            return String.valueOf(d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
