/*
 * Exercises the school application forms, their review screen and the admitted school's edit
 * screen, each reached through VerifyTest.tapHubRow(3). The hub opens a different screen depending
 * on the user's school_apply and school rows in the store. Before each test, the tswc.location
 * property is set to "lng,lat,address", and after each test it is cleared so no other test
 * inherits it. Uploads go through VerifyTest.pick, and the tests then check the rows and files the
 * server stored.
 */
package com.example.tswc.account;

import static com.example.tswc.account.VerifyTest.pick;
import static com.example.tswc.account.VerifyTest.tapHubRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityXXGL;
import com.example.tswc.activity.ActivityXXSHJD;
import com.example.tswc.activity.ActivityXXSQRZ;
import com.example.tswc.activity.ActivityXXSQRZ2;
import com.example.tswc.dialog.ListDialogXXFL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** School application (two forms with uploads), its review, and managing an admitted school. */
public class SchoolApplyTest extends AppTest {

    /** The device's fix (the location stand-in's setting), near 中原区 of 郑州; the screens take it themselves. */
    @Before
    public void located() {
        // Format is longitude, latitude, address; an empty value, as set in one test below, means
        // there is no location.
        System.setProperty("tswc.location", "113.62,34.74,河南省郑州市中原区建设路 20 号");
    }

    @After
    public void noFix() {
        System.clearProperty("tswc.location");
    }

    private JSONObject application(String uid) {
        // The user's row in the school_apply table of the store.
        return server.store.find("school_apply", "user_id", uid);
    }

    /** Uploads one picture through the image view; the screen's "上传图片中..." dialog closes on the reply. */
    private void upload(Activity a, int id) throws Exception {
        // Counting files before the click separates this upload from earlier ones. The wait also
        // requires the progress dialog to be closed, and settle lets the screen finish handling
        // the reply.
        int before = server.store.files.size();
        click(a, id);
        pick(a);
        waitFor(() -> server.store.files.size() > before && !ShadowDialog.getLatestDialog().isShowing());
        settle();
    }

    @Test
    public void newSchoolAppliesWithLicenceUploadsAndWaitsForReview() throws Exception {
        login("13800000002");
        Intent next = tapHubRow(3);
        ActivityXXSQRZ one = open(ActivityXXSQRZ.class, next);
        click(one, R.id.fl_xxlx);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ListDialogXXFL);
        // The dialog's second list holds the sub-types; the choice at position 1 is later stored
        // as school_two_classify "12".
        RecyclerView sons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview2);
        idle();
        sons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("职业培训,资格考试", text(one.getWindow().getDecorView(), R.id.tv_xxlx));
        type(one, R.id.et_xxmc, "示例艺术培训学校");
        type(one, R.id.et_lxr, "李老师");
        type(one, R.id.et_lxdh, "0371-60000009");
        upload(one, R.id.iv_logo);
        click(one, R.id.btn_next);
        // btn_next only starts the second form; the store is checked after btn_sub.
        next = started(one);
        assertEquals(ActivityXXSQRZ2.class.getName(), next.getComponent().getClassName());

        ActivityXXSQRZ2 two = open(ActivityXXSQRZ2.class, next);
        for (int id : new int[]{R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4}) upload(two, id);
        type(two, R.id.et_yyzzfr, "李建国");
        type(two, R.id.tv_yyzzyxq, "2035-1-1");
        click(two, R.id.btn_sub);
        // Submitting the second form finishes both forms and starts ActivityXXSHJD.
        waitFor(two::isFinishing);
        assertTrue(one.isFinishing());
        assertEquals(ActivityXXSHJD.class.getName(), started(two).getComponent().getClassName());
        JSONObject a = application("2");
        // The stored application is pending ("0"), and its county and address follow the location
        // set before the test. The user's latitude is updated from that location too.
        assertEquals("0", a.getString("school_status"));
        assertEquals("12", a.getString("school_two_classify"));
        assertEquals("410102", a.getString("school_county"));
        assertEquals("河南省郑州市中原区建设路 20 号", a.getString("school_address"));
        assertEquals("34.74", server.store.userByPhone("13800000002").getString("user_lat"));
        assertNotNull(server.store.file(a.getString("license_image")));
        assertNotNull(server.store.file(a.getString("school_logo")));
    }

    @Test
    public void rejectedApplicationShowsTheReasonAndLeadsBackToTheForm() throws Exception {
        login("13800000001");
        // Status "3" with a refuse_reason makes the hub open ActivityXXSHJD, which shows the
        // reason; tv_cxtj starts the first form again.
        application("1").fluentPut("school_status", "3").put("refuse_reason", "营业执照照片模糊");
        Intent next = tapHubRow(3);
        ActivityXXSHJD shjd = open(ActivityXXSHJD.class, next);
        assertEquals("营业执照照片模糊", text(shjd.getWindow().getDecorView(), R.id.tv_jjyy));
        click(shjd, R.id.tv_cxtj);
        assertEquals(ActivityXXSQRZ.class.getName(), started(shjd).getComponent().getClassName());
    }

    @Test
    public void admittedSchoolWithoutAFixKeepsItsPlaceOnSave() throws Exception {
        // With no location, saving must keep the school's stored county and longitude.
        System.setProperty("tswc.location", "");
        login("13800000001");
        ActivityXXGL xxgl = open(ActivityXXGL.class, tapHubRow(3));
        // The form loads the school asynchronously, so the test waits for the name before typing,
        // or the load could overwrite the typed text.
        waitFor(() -> !text(xxgl.getWindow().getDecorView(), R.id.et_xxmc).isEmpty());
        type(xxgl, R.id.et_lxr, "王老师");
        click(xxgl, R.id.btn_next);
        waitFor(() -> "保存成功".equals(toast()));
        JSONObject school = server.store.find("school", "school_id", "1");
        assertEquals("王老师", school.getString("school_contacts"));
        assertEquals("410105", school.getString("school_county"));
        assertEquals("113.66", school.getString("school_lng"));
    }

    @Test
    public void admittedSchoolChangesContactAndLogo() throws Exception {
        login("13800000001");
        Intent next = tapHubRow(3);
        assertEquals("1", next.getStringExtra("school_id"));
        ActivityXXGL xxgl = open(ActivityXXGL.class, next);
        waitFor(() -> !text(xxgl.getWindow().getDecorView(), R.id.et_xxmc).isEmpty());
        assertEquals("示例职业技能培训学校", text(xxgl.getWindow().getDecorView(), R.id.et_xxmc));
        type(xxgl, R.id.et_lxr, "王老师");
        upload(xxgl, R.id.iv_logo);
        click(xxgl, R.id.btn_next);
        waitFor(() -> "保存成功".equals(toast()));
        assertEquals("保存成功", toast());
        JSONObject school = server.store.find("school", "school_id", "1");
        assertEquals("王老师", school.getString("school_contacts"));
        assertNotNull(server.store.file(school.getString("school_logo")));
    }
}
