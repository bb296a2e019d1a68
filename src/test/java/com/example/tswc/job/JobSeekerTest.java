/*
 * Runs the job seeker screens as the user with phone 13800000002, user_id 2, signed in before each
 * test. Each test drives an activity, waits for its server reply with waitFor, and checks either
 * the shown fields or the row a save wrote into server.store, read through row(). Pickers are
 * built from server replies, so openPicker taps until a new dialog appears, and pick() then taps a
 * row in that dialog's first or second column. The résumé tests work on résumé 1, this user's.
 */
package com.example.tswc.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.zgz.ActivityGRXX;
import com.example.tswc.activity.zgz.ActivityGSJJ;
import com.example.tswc.activity.zgz.ActivityGZJL;
import com.example.tswc.activity.zgz.ActivityJLSZ;
import com.example.tswc.activity.zgz.ActivityJYJL;
import com.example.tswc.activity.zgz.ActivityQZYX;
import com.example.tswc.activity.zgz.ActivityJL;
import com.example.tswc.activity.zgz.ActivityTDJL;
import com.example.tswc.activity.zgz.ActivityZWXQ;
import com.example.tswc.tools.DateUtils;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Job seeker: apply for a job, application records, résumé parts (personal info, work, education, wish, hiding). */
public class JobSeekerTest extends JobAppTest {

    /**
     * Runs before every test in this class, so each test starts signed in.
     */
    @Before
    public void signIn() {
        login("13800000002");
    }

    @Test
    public void applyingForAJobRecordsTheDeliveryOnce() throws Exception {
        // Opens the detail page of job 8; its name appears once the reply has been shown.
        ActivityZWXQ zwxq = open(ActivityZWXQ.class, new Intent().putExtra("job_index", "8"));
        waitFor(() -> !shown(zwxq, R.id.tv_zwmc).isEmpty());
        assertEquals("Java开发工程师", shown(zwxq, R.id.tv_zwmc));
        click(zwxq, R.id.tv_ljtd);
        // Applying writes a delivery row tied to job 8 and to this user.
        waitFor(() -> row("delivery", "delivery_job_index", "8") != null);
        assertEquals("2", row("delivery", "delivery_job_index", "8").getString("delivery_user_id"));
        // A dialog confirms the delivery.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ActivityZWXQ again = open(ActivityZWXQ.class, new Intent().putExtra("job_index", "8"));
        // On a second open the button shows "15天内不能再次投递" instead of offering to apply again; the
        // text changes only after the detail loads, hence the wait.
        waitFor(() -> shown(again, R.id.tv_ljtd).startsWith("15"));
        assertEquals("15天内不能再次投递", shown(again, R.id.tv_ljtd));
    }

    @Test
    public void companyProfileOpensFromTheJobWithItsAddressAndJobs() throws Exception {
        ActivityZWXQ zwxq = open(ActivityZWXQ.class, new Intent().putExtra("job_index", "6"));
        waitFor(() -> !shown(zwxq, R.id.tv_zwmc).isEmpty());
        // Registering this package makes the map app appear installed to the page.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        shadowOf(zwxq.getPackageManager()).installPackage(map);
        click(zwxq, R.id.fl_address); // the installed map app is offered the company's place
        // The navigation intent targets that package and passes the company's latitude, 30.25, as
        // dlat.
        Intent navi = started(zwxq);
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertEquals("30.25", navi.getData().getQueryParameter("dlat"));
        click(zwxq, R.id.fl_gs);
        // Built through a controller so the page can be recreated further down.
        ActivityController<ActivityGSJJ> company = Robolectric.buildActivity(ActivityGSJJ.class, started(zwxq)).setup();
        ActivityGSJJ gsjj = company.get();
        waitFor(() -> !shown(gsjj, R.id.tv_gsmc).isEmpty());
        assertEquals("博学培训学校", shown(gsjj, R.id.tv_gsmc));
        assertEquals("20以下人", shown(gsjj, R.id.tv_gsrs));
        TabLayout tabs = gsjj.findViewById(R.id.tab_layout);
        // The title of tab 1 carries the company's job count, 4.
        assertEquals("所有职位(4)", tabs.getTabAt(1).getText().toString());
        assertEquals("杭州市上城区解放路 16 号", shown(gsjj, R.id.tv_address));
        company.recreate(); // turning the phone keeps the company's tabs
        waitFor(() -> !shown(company.get(), R.id.tv_address).isEmpty());
        assertEquals("杭州市上城区解放路 16 号", shown(company.get(), R.id.tv_address));
    }

    @Test
    public void applicationRecordsListMyDeliveriesAndOpenTheJob() throws Exception {
        ActivityTDJL tdjl = open(ActivityTDJL.class, new Intent());
        // Waits until at least two deliveries are listed; each row shows the job name and its
        // company.
        RecyclerView list = list(tdjl.getWindow().getDecorView(), R.id.rv_list, 2);
        assertEquals("高中物理教师", text(row(list, 0), R.id.tv_name));
        assertEquals("初中数学教师", text(row(list, 1), R.id.tv_name));
        assertEquals("博学培训学校", text(row(list, 0), R.id.tv_gsname));
        row(list, 1).performClick();
        Intent next = started(tdjl);
        assertEquals(ActivityZWXQ.class.getName(), next.getComponent().getClassName());
        // Row 1, 初中数学教师, opens job 1.
        assertEquals("1", next.getStringExtra("job_index"));
    }

    @Test
    public void workExperienceIsEditedAndDeletedFromTheResume() throws Exception {
        ActivityJL jl = open(ActivityJL.class, new Intent());
        // The résumé's work list; its first row, 启航学堂, is work 2.
        RecyclerView works = list(jl.getWindow().getDecorView(), R.id.recycler_gzjl, 2);
        assertEquals("启航学堂", text(row(works, 0), R.id.tv_gsmc));
        row(works, 0).performClick();
        Intent next = started(jl);
        assertEquals("2", next.getStringExtra("work_index"));

        ActivityGZJL gzjl = open(ActivityGZJL.class, next);
        waitFor(() -> !shown(gzjl, R.id.et_name).isEmpty());
        // Kept so the test can check that saving a new company name leaves the start date alone.
        String start = shown(gzjl, R.id.tv_start);
        type(gzjl, R.id.et_name, "启航学堂（滨江校区）");
        click(gzjl, R.id.tv_save);
        waitFor(gzjl::isFinishing);
        assertEquals("启航学堂（滨江校区）", row("work", "work_index", "2").getString("work_company"));
        // The start date shown before the save must equal DateUtils.timesTwo applied to the stored
        // work_start.
        assertEquals(start, DateUtils.timesTwo(row("work", "work_index", "2").getString("work_start")));

        // Opens the same intent, so the page holds work 2 again; the title bar's right text
        // deletes it.
        ActivityGZJL del = open(ActivityGZJL.class, next);
        clickRightText(del);
        waitFor(del::isFinishing);
        assertTrue(del.isFinishing());
        // The delete removes the row from the table rather than flagging it.
        assertEquals(null, row("work", "work_index", "2"));
    }

    @Test
    public void workExperienceIsAdded() throws Exception {
        // Without a work_index extra the page adds a new entry, linked to résumé 1.
        ActivityGZJL gzjl = open(ActivityGZJL.class, new Intent().putExtra("resume_index", "1"));
        type(gzjl, R.id.tv_start, "2025-3-1");
        type(gzjl, R.id.tv_end, "2026-6-30");
        type(gzjl, R.id.et_name, "明德书院");
        type(gzjl, R.id.et_zw, "数学老师");
        type(gzjl, R.id.et_ms, "高一数学");
        click(gzjl, R.id.tv_save);
        waitFor(gzjl::isFinishing);
        JSONObject w = row("work", "work_company", "明德书院");
        assertEquals("1", w.getString("resume_index"));
        assertEquals("数学老师", w.getString("work_position"));
    }

    @Test
    public void educationIsAddedWithTheDegreePickedFromTheList() throws Exception {
        ActivityJYJL jyjl = open(ActivityJYJL.class, new Intent().putExtra("resume_index", "1"));
        openPicker(jyjl, R.id.fl_xl);
        // Row 4 of the degree list is shown as 硕士 and stored as "11", not as the label.
        pick(0, 4);
        assertEquals("硕士", shown(jyjl, R.id.tv_xl));
        type(jyjl, R.id.et_xx, "浙江工业大学");
        type(jyjl, R.id.et_zy, "数学");
        type(jyjl, R.id.tv_start, "2021-9-1");
        type(jyjl, R.id.tv_end, "2024-6-30");
        click(jyjl, R.id.tv_save);
        waitFor(jyjl::isFinishing);
        JSONObject e = row("education", "education_school", "浙江工业大学");
        assertEquals("1", e.getString("resume_index"));
        assertEquals("11", e.getString("education_knowledge"));
    }

    @Test
    public void wishIsLoadedAndSaved() throws Exception {
        ActivityQZYX qzyx = open(ActivityQZYX.class, new Intent().putExtra("resume_index", "1"));
        waitFor(() -> !shown(qzyx, R.id.et_name).isEmpty());
        // The stored city 330100 is shown by its name, 杭州市.
        assertEquals("杭州市", shown(qzyx, R.id.tv_dd));
        type(qzyx, R.id.et_name, "高中数学教师");
        click(qzyx, R.id.tv_save);
        waitFor(qzyx::isFinishing);
        JSONObject res = row("resume", "resume_index", "1");
        assertEquals("高中数学教师", res.getString("resume_job"));
        // Only the job name was changed; the loaded wage 15 and city 330100 are saved back
        // unchanged.
        assertEquals("15", res.getString("resume_wage"));
        assertEquals("330100", res.getString("resume_city"));
    }

    @Test
    public void wishIsAddedFromTheResumeWithThePickedIndustryAndWage() throws Exception {
        synchronized (server.store) {
            // With an empty resume_job, the résumé page offers tv_add_qzyx to add a wish.
            row("resume", "resume_index", "1").put("resume_job", "");
        }
        ActivityJL jl = open(ActivityJL.class, new Intent());
        waitFor(() -> "李同学".equals(shown(jl, R.id.tv_name)));
        click(jl, R.id.tv_add_qzyx);
        ActivityQZYX qzyx = open(ActivityQZYX.class, started(jl));
        type(qzyx, R.id.et_name, "后端开发");
        click(qzyx, R.id.tv_save);
        // Saving without an industry is refused with this toast.
        assertEquals("请选择期望行业", toast());
        openPicker(qzyx, R.id.fl_hylx);
        // Row 0 of the first column picks the parent and row 0 of the second column its child; the
        // child is stored as resume_classify "19".
        pick(0, 0);
        pick(1, 0);
        openPicker(qzyx, R.id.fl_xz);
        // Wage row 4 is stored as "17".
        pick(0, 4);
        click(qzyx, R.id.fl_dd);
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // The region dialog loads each level after the previous tap. The loop waits until row 0
        // holds the expected place, then taps it, going from province to city to district.
        for (String place : new String[]{"河南省", "郑州市", "金水区"}) {
            waitFor(() -> row(regions, 0) != null && place.equals(text(row(regions, 0), R.id.itemTvTitle)));
            row(regions, 0).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        // Only the city, 郑州市, is shown, and its code 410100 is what gets saved.
        assertEquals("郑州市", shown(qzyx, R.id.tv_dd));
        click(qzyx, R.id.tv_save);
        waitFor(qzyx::isFinishing);
        JSONObject res = row("resume", "resume_index", "1");
        assertEquals("后端开发", res.getString("resume_job"));
        assertEquals("19", res.getString("resume_classify"));
        assertEquals("17", res.getString("resume_wage"));
        assertEquals("410100", res.getString("resume_city"));
    }

    @Test
    public void personalInfoIsLoadedAndSaved() throws Exception {
        ActivityGRXX grxx = open(ActivityGRXX.class, new Intent().putExtra("resume_index", "1"));
        // The name and phone are loaded from résumé 1.
        waitFor(() -> !shown(grxx, R.id.tv_name).isEmpty());
        assertEquals("13800000002", shown(grxx, R.id.tv_phone));
        click(grxx, R.id.fl_name);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_input)).setText("李明");
        d.findViewById(R.id.tv_queren).performClick();
        click(grxx, R.id.tv_save);
        waitFor(grxx::isFinishing);
        JSONObject res = row("resume", "resume_index", "1");
        assertEquals("李明", res.getString("resume_name"));
        // Fields left alone keep their stored values: sex 男 and year 3.
        assertEquals("男", res.getString("resume_sex"));
        assertEquals("3", res.getString("resume_year"));
    }

    @Test
    public void resumeSettingsSwitchHidesTheResume() throws Exception {
        ActivityJL jl = open(ActivityJL.class, new Intent());
        waitFor(() -> "李同学".equals(shown(jl, R.id.tv_name)));
        clickRightText(jl);
        ActivityJLSZ jlsz = open(ActivityJLSZ.class, started(jl));
        Switch offon = jlsz.findViewById(R.id.offon);
        // The switch starts off for a résumé that is shown.
        assertFalse(offon.isChecked());
        offon.performClick();
        // Turning the switch on sets is_del to "1" on résumé 1.
        waitFor(() -> "1".equals(row("resume", "resume_index", "1").getString("is_del")));
        assertEquals("1", row("resume", "resume_index", "1").getString("is_del"));
    }

    @Test
    public void newResumeIsCreatedWithACroppedAvatar() throws Exception {
        synchronized (server.store) {
            server.store.addUser("13900000011", "");
        }
        // ActivityGRXX opens without a resume_index for this new user, so the save creates a
        // résumé, found afterwards by its phone.
        login("13900000011");
        ActivityGRXX grxx = open(ActivityGRXX.class, new Intent());
        click(grxx, R.id.fl_tx);
        // The chooser dialog's entries sit in the first child of its content view; entry 2 starts
        // an activity whose result is the picked file.
        ViewGroup chooser = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        chooser.getChildAt(2).performClick();
        File picked = new File(grxx.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // Answering that activity with a file URI makes the page start UCrop on it.
        shadowOf(grxx).receiveResult(started(grxx), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = started(grxx);
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop output URI points at a file the page chose; writing bytes there gives the crop
        // result some content.
        Files.write(new File(out.getPath()).toPath(), new byte[]{4, 5, 6});
        shadowOf(grxx).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        // The latest dialog closes once the cropped file has been handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        settle();

        click(grxx, R.id.fl_name);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("周同学");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
        click(grxx, R.id.fl_phone);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("13900000011");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
        click(grxx, R.id.cb_nv);
        openPicker(grxx, R.id.fl_xl);
        // Degree row 3 is stored as "10", work start row 1 as "2", and status row 0 as its text,
        // "目前正在找工作".
        pick(0, 3);
        click(grxx, R.id.fl_gz_start);
        pick(0, 1);
        click(grxx, R.id.fl_gz_state);
        pick(0, 0);
        type(grxx, R.id.tv_csrq, "1999-5-20");
        type(grxx, R.id.tv_xzd, "河南省郑州市金水区");
        click(grxx, R.id.tv_save);
        waitFor(grxx::isFinishing);
        JSONObject res = row("resume", "resume_phone", "13900000011");
        assertEquals("周同学", res.getString("resume_name"));
        assertEquals("女", res.getString("resume_sex"));
        assertEquals("10", res.getString("resume_knowledge"));
        assertEquals("2", res.getString("resume_year"));
        assertEquals("目前正在找工作", res.getString("resume_work_status"));
        // resume_photo names a file the server received, so the cropped avatar was uploaded.
        assertTrue(server.store.files.containsKey(res.getString("resume_photo")));
    }
}
