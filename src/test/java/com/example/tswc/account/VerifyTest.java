/*
 * Covers the verification hub ActivitySFRZ and the forms, review screens and info screens it
 * opens. It also provides the static tapHubRow and pick helpers that SchoolApplyTest and
 * SettingsTest use. The screen a hub row opens depends on the user's verify_users rows in the
 * store, so tests change those rows between hub visits. Forms are filled with type and click and
 * then submitted, and the stored row is checked through verification.
 */
package com.example.tswc.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivitySFRZ;
import com.example.tswc.activity.ActivityXSRZ;
import com.example.tswc.activity.ActivityXYRZ;
import com.example.tswc.activity.ActivityXYXXYL;
import com.example.tswc.activity.ActivityXSXXYL;
import com.example.tswc.activity.ActivityXYSHJD;
import com.example.tswc.dialog.ListDialogDXYX;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The verification hub ActivitySFRZ and the student / member verification forms it opens. */
public class VerifyTest extends AppTest {

    /** Opens the hub, taps the given row and returns the screen it starts. */
    static Intent tapHubRow(int row) throws Exception {
        // Each call opens a new hub, so its rows reflect the store at the time of the call.
        ActivitySFRZ sfrz = open(ActivitySFRZ.class, new Intent());
        RecyclerView list = sfrz.findViewById(R.id.recyclerview);
        // Waits for all five rows, then idle binds them so the holder at row exists.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The click may start the screen only after a server reply, hence the wait before taking
        // the intent.
        waitFor(() -> shadowOf(sfrz).peekNextStartedActivity() != null);
        return started(sfrz);
    }

    private static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    private JSONObject verification(String uid, String type) {
        // Scans verify_users for the first row matching both user_id and type, and returns null
        // when none matches. In these tests, type "0" is used for the ActivityXSRZ form and "1"
        // for the ActivityXYRZ form.
        for (Object o : server.store.table("verify_users")) {
            JSONObject v = (JSONObject) o;
            if (uid.equals(v.getString("user_id")) && type.equals(v.getString("type"))) return v;
        }
        return null;
    }

    @Test
    public void studentFillsTheFormAndWaitsForReview() throws Exception {
        login("13800000002");
        Intent next = tapHubRow(1);
        assertEquals(ActivityXSRZ.class.getName(), screen(next));
        ActivityXSRZ xsrz = open(ActivityXSRZ.class, next);
        type(xsrz, R.id.et_name, "李华");
        type(xsrz, R.id.et_age, "19");
        click(xsrz, R.id.cb_nv);
        type(xsrz, R.id.tv_date, "2005-6-15");
        type(xsrz, R.id.et_school, "郑州示例中学");
        type(xsrz, R.id.tv_dqjyjd, "高中");
        type(xsrz, R.id.et_height, "165");
        type(xsrz, R.id.et_weight, "50");
        type(xsrz, R.id.et_card, "410102200506150026");
        type(xsrz, R.id.tv_gj, "河南省");
        type(xsrz, R.id.tv_address, "河南省");
        // verify_place is stored as the region text joined with et_xxdz: "河南省" + "郑州市建设路 20 号".
        type(xsrz, R.id.et_xxdz, "郑州市建设路 20 号");
        click(xsrz, R.id.btn_sub);
        waitFor(xsrz::isFinishing);
        assertEquals(ActivityXYSHJD.class.getName(), screen(started(xsrz)));
        // The new row belongs to user "2" with type "0", and check_status "0" marks it pending.
        JSONObject v = verification("2", "0");
        assertNotNull(v);
        assertEquals("0", v.getString("check_status"));
        assertEquals("女", v.getString("verify_sex"));
        assertEquals("河南省郑州市建设路 20 号", v.getString("verify_place"));
    }

    @Test
    public void approvedStudentSeesTheSubmittedInfo() throws Exception {
        login("13800000001");
        Intent next = tapHubRow(1);
        assertEquals(ActivityXSXXYL.class.getName(), screen(next));
        Activity yl = open(ActivityXSXXYL.class, next);
        waitFor(() -> !text(yl.getWindow().getDecorView(), R.id.et_name).isEmpty());
        assertEquals("张明", text(yl.getWindow().getDecorView(), R.id.et_name));
        assertEquals("郑州示例大学", text(yl.getWindow().getDecorView(), R.id.et_school));
    }

    /** Answers the picker the screen just opened with a new image file. */
    static void pick(Activity a) throws Exception {
        Intent request = started(a);
        // A new 3-byte temp file in the cache dir is returned as the result data of the intent the
        // screen just started, so that intent must be the picker request.
        File f = File.createTempFile("pic", ".jpg", a.getCacheDir());
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    @Test
    public void rejectedMemberSeesTheReasonAndResubmits() throws Exception {
        login("13800000001");
        Intent next = tapHubRow(2);
        ActivityXYSHJD shjd = open(ActivityXYSHJD.class, next);
        assertEquals("结业证书照片不清晰，请重新上传", text(shjd.getWindow().getDecorView(), R.id.tv_jjyy));
        click(shjd, R.id.tv_cxtj);
        next = started(shjd);
        assertEquals(ActivityXYRZ.class.getName(), screen(next));

        ActivityXYRZ xyrz = open(ActivityXYRZ.class, next);
        // The click is repeated inside the wait because fl_xxmc may open ListDialogDXYX only after
        // the school list has loaded.
        waitFor(() -> {
            click(xyrz, R.id.fl_xxmc);
            return ShadowDialog.getLatestDialog() instanceof ListDialogDXYX;
        });
        RecyclerView schools = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        schools.findViewHolderForAdapterPosition(0).itemView.performClick();
        type(xyrz, R.id.et_name, "张明");
        type(xyrz, R.id.et_age, "22");
        type(xyrz, R.id.et_card, "410105200301010012");
        type(xyrz, R.id.tv_gj, "河南省");
        type(xyrz, R.id.tv_address, "河南省");
        type(xyrz, R.id.et_xxdz, "郑州市花园路 8 号");
        type(xyrz, R.id.et_kcmc, "平面设计");
        type(xyrz, R.id.tv_rxsj, "2023-9-1");
        type(xyrz, R.id.tv_bysj, "2024-7-1");
        RecyclerView images = xyrz.findViewById(R.id.recycler);
        // tv_add in the first image row opens the picker, and settle lets the upload finish before
        // submitting.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).performClick();
        pick(xyrz);
        settle(); // the picture is uploaded
        click(xyrz, R.id.btn_sub);
        waitFor(xyrz::isFinishing);
        Intent review = started(xyrz);
        assertEquals(ActivityXYSHJD.class.getName(), screen(review));
        // The review screen gets type 1 for this form.
        assertEquals(1, review.getIntExtra("type", 0));
        JSONObject v = verification("1", "1");
        assertEquals("0", v.getString("check_status"));
        assertEquals("示例职业技能培训学校", v.getString("verify_school"));
        // verify_born is stored empty while verify_end is filled from the end date.
        assertEquals("", v.getString("verify_born")); // the form asks for no birth date
        assertNotEquals("", v.getString("verify_end"));
        // The stored certificate holds the picked file's 3 bytes.
        assertArrayEquals(new byte[]{1, 2, 3}, server.store.files.get(v.getString("verify_certificate")));
    }

    @Test
    public void pendingMemberSeesTheReviewAndApprovedMemberTheInfo() throws Exception {
        login("13800000002");
        Intent next = tapHubRow(2);
        assertEquals(ActivityXYSHJD.class.getName(), screen(next));
        // For a pending row, the hub passes status "0" to ActivityXYSHJD.
        assertEquals("0", next.getStringExtra("status"));

        // Setting check_status "1" in the store makes the next hub visit open ActivityXYXXYL,
        // which shows the row's two images.
        verification("2", "1").put("check_status", "1");
        next = tapHubRow(2);
        assertEquals(ActivityXYXXYL.class.getName(), screen(next));
        ActivityXYXXYL yl = open(ActivityXYXXYL.class, next);
        RecyclerView images = yl.findViewById(R.id.recycler);
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        assertEquals("会计实务", text(yl.getWindow().getDecorView(), R.id.et_kcmc));
        assertEquals(2, images.getAdapter().getItemCount());
    }
}
