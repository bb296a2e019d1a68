package com.example.tswc.lecturer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityZMS;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivitySMRZ;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Lecturer application: a refused applicant sees why, resubmits the ID and profile, and waits for review. */
public class ApplyTest extends LecturerTest {

    private static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = started(from);
        while (intent.getComponent() == null) { // the photo picker
            waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            intent = started(from);
        }
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    @Test
    public void refusedApplicantResubmits() throws Exception {
        login("13800000002");
        ActivityZMS zms = open(ActivityZMS.class, new Intent());
        waitFor(() -> zms.findViewById(R.id.tv_rz).isShown());
        click(zms, R.id.tv_rz);
        ActivityMSSHJD review = next(zms, ActivityMSSHJD.class);
        assertEquals("身份证照片不清晰，请重新拍摄", text(review, R.id.tv_jjyy));
        click(review, R.id.tv_cxtj);

        ActivitySMRZ id = next(review, ActivitySMRZ.class);
        waitFor(() -> "李小明".equals(text(id, R.id.et_name)));
        // the refusal was about the photo: take the front again; it is uploaded and read back
        click(id, R.id.iv_sfzzm);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        File photo = new File(id.getCacheDir(), "front.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(id).receiveResult(Shadows.shadowOf(id).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> !server.store.files.isEmpty() && !ShadowDialog.getLatestDialog().isShowing()); // upload, then the reading
        settle();
        String uploaded = server.store.files.keySet().iterator().next();
        type(id, R.id.et_zjhm, "440104199905050099");
        click(id, R.id.tv_next);
        ActivityMSRZ profile = next(id, ActivityMSRZ.class);
        waitFor(() -> "李同学".equals(text(profile, R.id.et_name)));
        type(profile, R.id.et_ch, "硬笔书法讲师");
        click(profile, R.id.tv_save);
        next(profile, ActivityMSSHJD.class);

        JSONObject apply = find("teacher_apply", a -> "2".equals(a.getString("user_id")));
        assertEquals("0", apply.getString("check_status"));
        assertEquals(uploaded, apply.getString("card_front"));
        assertEquals("440104199905050099", apply.getString("card_number"));
        assertEquals("硬笔书法讲师", apply.getString("teacher_title"));
    }
}
