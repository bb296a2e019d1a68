/*
 * Drives the recruiter screens under Robolectric and checks both what each screen shows and the
 * store rows each action leaves behind. A test opens an activity and waits for its asynchronous
 * reply to fill the views. It then acts through clicks, typing, picker choices or dialogs, and
 * reads the changed row back with row(table, key, value). Navigation is followed by opening the
 * intent the previous activity started, so each step needs the step before it to have started a
 * screen. Some tests first edit store rows while holding the server.store lock, to set up a case
 * the seed data lacks.
 */
package com.example.tswc.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.help.Tip;
import com.example.tswc.R;
import com.example.tswc.activity.zrc.ActivityFBDZWGL;
import com.example.tswc.activity.zrc.ActivityFBHB;
import com.example.tswc.activity.zrc.ActivityFBZW;
import com.example.tswc.activity.zrc.ActivityHome;
import com.example.tswc.activity.zrc.ActivityJLXX;
import com.example.tswc.activity.zrc.ActivityQYRZ;
import com.example.tswc.activity.zrc.ActivityQYRZSHJD;
import com.example.tswc.activity.zrc.ActivityQYXX;
import com.example.tswc.activity.zrc.ActivitySDDJL;
import com.example.tswc.activity.zrc.ActivityXGQYXX;
import com.example.tswc.map.ActivityDDXZ;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Recruiter (company 1 of 13800000001): posted jobs (stop, restart, edit, publish), received résumés, company info. */
public class RecruiterTest extends JobAppTest {

    /**
     * Runs before every test, so each one starts signed in as the first recruiter account. The
     * certification test changes account by calling login again.
     */
    @Before
    public void signIn() {
        login("13800000001");
    }

    @Test
    public void jobIsStoppedAndRestartedFromTheManagementTabs() throws Exception {
        // The open-jobs tab is taken as fragment 0 of the activity's manager, and the stopped-jobs
        // tab as fragment 1 once the pager has shown it.
        ActivityFBDZWGL gl = open(ActivityFBDZWGL.class, new Intent());
        Fragment recruiting = gl.getSupportFragmentManager().getFragments().get(0);
        RecyclerView open = list(recruiting.getView(), R.id.recyclerView, 4);
        assertEquals("初中数学教师", text(row(open, 0), R.id.tv_name));
        // The tv_zp button on an open row stops that job. The wait passes once job 1's job_status
        // in the store is "1", so in this store "1" means stopped and "0" means open.
        row(open, 0).findViewById(R.id.tv_zp).performClick();
        waitFor(() -> "1".equals(row("job", "job_index", "1").getString("job_status")));
        // Lets the list reload after the store change, so the first row is read from the refreshed
        // list and no longer shows the stopped job.
        settle();
        assertEquals("1", row("job", "job_index", "1").getString("job_status"));
        assertEquals("小学英语教师", text(row(open, 0), R.id.tv_name));

        ((ViewPager) gl.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Switching the pager only queues the change, so idle runs it and the second tab's
        // fragment is created before it is looked up.
        idle();
        Fragment stopped = gl.getSupportFragmentManager().getFragments().get(1);
        RecyclerView closed = list(stopped.getView(), R.id.recyclerView, 3);
        assertEquals("初中数学教师", text(row(closed, 0), R.id.tv_name));
        // The same tv_zp button on the stopped tab restarts the job, and the check passes once job
        // 1's status is back to "0".
        row(closed, 0).findViewById(R.id.tv_zp).performClick();
        waitFor(() -> "0".equals(row("job", "job_index", "1").getString("job_status")));
        assertEquals("0", row("job", "job_index", "1").getString("job_status"));
    }

    @Test
    public void postedJobIsEditedKeepingItsCategories() throws Exception {
        ActivityFBDZWGL gl = open(ActivityFBDZWGL.class, new Intent());
        RecyclerView open = list(gl.getSupportFragmentManager().getFragments().get(0).getView(), R.id.recyclerView, 4);
        // tv_bj on the second open row starts the edit screen, and the intent it starts must carry
        // job_index "2".
        row(open, 1).findViewById(R.id.tv_bj).performClick();
        Intent next = started(gl);
        assertEquals("2", next.getStringExtra("job_index"));

        ActivityFBZW fbzw = open(ActivityFBZW.class, next);
        // The name field is filled only after job 2's stored data has arrived, so waiting on it
        // keeps the wage-range read from seeing an empty form.
        waitFor(() -> !shown(fbzw, R.id.et_zwmc).isEmpty());
        assertEquals("3000-5000", shown(fbzw, R.id.tv_xzfw));
        type(fbzw, R.id.et_zwmc, "小学英语主讲教师");
        click(fbzw, R.id.btn_sub);
        // The form finishes itself after submitting, so isFinishing marks the point where the save
        // has been stored.
        waitFor(fbzw::isFinishing);
        JSONObject job = row("job", "job_index", "2");
        assertEquals("小学英语主讲教师", job.getString("job_name"));
        // Welfare "1,2,4" and wage "14" were not touched in the form, and the test requires that
        // saving keeps them as stored. The wage stays the id "14" even though the form shows the
        // range text "3000-5000".
        assertEquals("1,2,4", job.getString("job_welfare"));
        assertEquals("14", job.getString("job_wage"));
    }

    @Test
    public void newJobIsPublishedWithThePickedOptions() throws Exception {
        ActivityHome home = open(ActivityHome.class, new Intent());
        click(home, R.id.btn_fb);
        // The home button's next screen may come only after an asynchronous step, so the test
        // waits until a started activity is queued before taking it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityFBHB fbhb = open(ActivityFBHB.class, started(home));
        click(fbhb, R.id.iv_fb);
        ActivityFBZW fbzw = open(ActivityFBZW.class, started(fbhb));
        type(fbzw, R.id.et_zwmc, "化学教师");
        openPicker(fbzw, R.id.fl_sshy);
        // Picker choices are given as (column, row) indexes. The classification choice (column 0
        // row 1, then column 1 row 0) is stored as job_classify "22", as asserted below.
        pick(0, 1);
        pick(1, 0);
        openPicker(fbzw, R.id.fl_xzfw);
        // Wage row 3 becomes job_wage "16", education row 3 becomes job_knowledge "10", and years
        // row 2 becomes job_year "3".
        pick(0, 3);
        openPicker(fbzw, R.id.fl_xlyq);
        pick(0, 3);
        openPicker(fbzw, R.id.fl_gznx);
        pick(0, 2);
        click(fbzw, R.id.fl_fldy);
        // The welfare dialog has three options. Tapping rows 0 and 2 and then its btn_sub stores
        // job_welfare "1,3".
        RecyclerView welfare = list(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.recyclerview, 3);
        row(welfare, 0).performClick();
        row(welfare, 2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        // Lets the dialog close and its choices reach the form before the remaining fields are
        // typed.
        idle();
        type(fbzw, R.id.et_gwzz, "高中化学授课");
        type(fbzw, R.id.et_gwyq, "化学专业");
        click(fbzw, R.id.btn_sub);
        waitFor(fbzw::isFinishing);
        JSONObject job = row("job", "job_name", "化学教师");
        assertEquals("1", job.getString("job_company"));
        assertEquals("22", job.getString("job_classify"));
        assertEquals("16", job.getString("job_wage"));
        assertEquals("10", job.getString("job_knowledge"));
        assertEquals("3", job.getString("job_year"));
        assertEquals("1,3", job.getString("job_welfare"));
        // A new job is stored under company "1" with status "0", the same value the stop/restart
        // test reads as open.
        assertEquals("0", job.getString("job_status"));
    }

    @Test
    public void receivedResumeOpensAndIsMarkedRead() throws Exception {
        // The extra "home" set to 1 opens the second tab of the home screen, where tv_jls shows
        // the new-résumé count once the reply arrives.
        ActivityHome mine = open(ActivityHome.class, new Intent().putExtra("home", 1));
        waitFor(() -> !shown(mine, R.id.tv_jls).isEmpty());
        assertEquals("(2新简历)", shown(mine, R.id.tv_jls));
        click(mine, R.id.ll_jl);
        ActivitySDDJL sddjl = open(ActivitySDDJL.class, started(mine));
        RecyclerView resumes = list(sddjl.getWindow().getDecorView(), R.id.rv_list, 3);
        assertEquals("李同学", text(row(resumes, 0), R.id.tv_name));
        assertEquals("王晓雯", text(row(resumes, 1), R.id.tv_name));
        // Tapping the second résumé row must start ActivityJLXX, checked by the started intent's
        // class name.
        row(resumes, 1).performClick();
        Intent next = started(sddjl);
        assertEquals(ActivityJLXX.class.getName(), next.getComponent().getClassName());

        ActivityJLXX jlxx = open(ActivityJLXX.class, next);
        waitFor(() -> "王晓雯".equals(shown(jlxx, R.id.tv_name)));
        assertEquals("13900000105", shown(jlxx, R.id.tv_sjh));
        // Delivery 3's is_read is checked only after the détail screen shows the applicant's name,
        // so the reply for that résumé has come back before the flag is read.
        assertEquals("1", row("delivery", "delivery_index", "3").getString("is_read"));
        assertEquals("新概念英语中心", text(row(list(jlxx.getWindow().getDecorView(), R.id.recycler_gzjl, 1), 0), R.id.tv_gsmc));
    }

    @Test
    public void companyInfoIsLoadedAndSaved() throws Exception {
        ActivityXGQYXX xg = open(ActivityXGQYXX.class, new Intent());
        waitFor(() -> !shown(xg, R.id.et_gsmc).isEmpty());
        // The company type text is checked so the stored attribute "33" is known to have loaded
        // before saving. It must still be "33" afterwards, together with the unchanged address.
        assertEquals("民营企业", shown(xg, R.id.tv_gsxz));
        type(xg, R.id.et_gsmc, "启明教育集团");
        click(xg, R.id.btn_sub);
        waitFor(xg::isFinishing);
        assertTrue(xg.isFinishing());
        JSONObject c = row("company", "company_index", "1");
        assertEquals("启明教育集团", c.getString("company_name"));
        assertEquals("33", c.getString("company_attribute"));
        assertEquals("文三路 88 号启明大厦 12 层", c.getString("company_address"));
    }

    @Test
    public void typedCompanyAddressStaysWhenTheScreenComesBack() throws Exception {
        // Built through Robolectric.buildActivity rather than open, so the test keeps the
        // controller and can pause and resume the activity.
        ActivityController<ActivityXGQYXX> screen = Robolectric.buildActivity(ActivityXGQYXX.class, new Intent()).setup();
        ActivityXGQYXX xg = screen.get();
        waitFor(() -> !shown(xg, R.id.et_gsmc).isEmpty());
        type(xg, R.id.et_xxdz, "文三路 90 号");
        // The pause/resume pair stands for the screen going away and coming back. The typed
        // address must survive it and be saved, while company_lng keeps its stored value.
        screen.pause().resume();
        click(xg, R.id.btn_sub);
        waitFor(xg::isFinishing);
        JSONObject c = row("company", "company_index", "1");
        assertEquals("文三路 90 号", c.getString("company_address"));
        assertEquals("120.1290", c.getString("company_lng"));
    }

    /** The device's fix (金水区) is replaced by a place found by keyword in the address picker (中原区). */
    @Test
    public void companyInfoIsCompletedWithThePickedOptionsAndAPlaceFoundOnTheMap() throws Exception {
        // Store edits are made under the same lock that find in LecturerTest takes. Setting
        // company_info to "0" lets the final wait use its change to "1" as the sign that the
        // submission was stored.
        synchronized (server.store) {
            row("company", "company_index", "1").put("company_info", "0");
        }
        ActivityController<ActivityQYXX> screen = Robolectric.buildActivity(ActivityQYXX.class, new Intent()).setup();
        ActivityQYXX qyxx = screen.get();
        click(qyxx, R.id.fl_dz);
        // fl_dz starts the place picker, which is opened with the intent the form started.
        ActivityDDXZ ddxz = open(ActivityDDXZ.class, started(qyxx));
        ListView places = ddxz.findViewById(R.id.listView);
        type(ddxz, R.id.et_search, "郑州");
        idle();
        // Each keyword replaces the list of suggestions: the first gives 2 entries and the second
        // gives none. The third must put the expected park at position 1.
        assertEquals(2, places.getAdapter().getCount());
        type(ddxz, R.id.et_search, "黄山");
        idle();
        assertEquals(0, places.getAdapter().getCount());
        type(ddxz, R.id.et_search, "公园");
        idle();
        assertEquals("碧沙岗公园", ((Tip) places.getAdapter().getItem(1)).getName());
        // Picking position 1 closes the picker at once. The form is then paused and resumed so it
        // runs its resume work with the picked place before the remaining fields are filled.
        places.performItemClick(null, 1, 1);
        assertTrue(ddxz.isFinishing());
        screen.pause().resume();
        settle();
        type(qyxx, R.id.et_gsmc, "启明教育");
        openPicker(qyxx, R.id.fl_gsxz);
        // Company type (0, 1) is stored as company_attribute "34". Industry (0, 1) then (1, 2)
        // becomes company_classify "24", and size row 2 becomes company_amount "40".
        pick(0, 1);
        openPicker(qyxx, R.id.fl_hylx);
        pick(0, 1);
        pick(1, 2);
        openPicker(qyxx, R.id.fl_gsrs);
        pick(0, 2);
        type(qyxx, R.id.et_gsjj, "职业培训");
        click(qyxx, R.id.btn_sub);
        waitFor(() -> "1".equals(row("company", "company_index", "1").getString("company_info")));
        JSONObject c = row("company", "company_index", "1");
        assertEquals("启明教育", c.getString("company_name"));
        assertEquals("34", c.getString("company_attribute"));
        assertEquals("24", c.getString("company_classify"));
        assertEquals("40", c.getString("company_amount"));
        // Address, county code "410102" and latitude "34.755" must come from the place picked on
        // the map, not from the device's location.
        assertEquals("河南省郑州市中原区建设路 30 号", c.getString("company_address"));
        assertEquals("410102", c.getString("company_county"));
        assertEquals("34.755", c.getString("company_lat"));
    }

    @Test
    public void certificationIsSubmittedWithTheFourPhotosAndAwaitsReview() throws Exception {
        // Switches to the second account, whose company is read back at the end by user_id "2".
        login("13800000002");
        ActivityQYRZ qyrz = open(ActivityQYRZ.class, new Intent());
        File photo = new File(qyrz.getCacheDir(), "licence.jpg");
        // A three-byte file in the cache directory is enough to answer the picker. The check at
        // the end only asks that the stored people_image names an uploaded file.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        int[] slots = {R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4};
        for (int i = 0; i < slots.length; i++) {
            click(qyrz, slots[i]);
            // Each image slot starts a picker for a result. receiveResult answers that started
            // intent with the file's uri, as a gallery would.
            shadowOf(qyrz).receiveResult(started(qyrz), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // The next slot is tapped only after the latest dialog has closed, which marks the end
            // of that photo's upload, so the four uploads do not overlap.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            settle();
        }
        type(qyrz, R.id.et_yyzzfr, "李明");
        type(qyrz, R.id.tv_yyzzyxq, "2031-5-1");
        click(qyrz, R.id.btn_sub);
        waitFor(qyrz::isFinishing);
        // After submitting, the screen started by the form must be ActivityQYRZSHJD, and the
        // stored check_status "0" is the state that screen shows.
        assertEquals(ActivityQYRZSHJD.class.getName(), started(qyrz).getComponent().getClassName());
        JSONObject c = row("company", "user_id", "2");
        assertEquals("0", c.getString("check_status"));
        assertEquals("李明", c.getString("license_people"));
        assertTrue(server.store.files.containsKey(c.getString("people_image")));
    }
}
