/*
 * Runs the lecturer application flow under Robolectric. One test starts from a refusal, retakes
 * the ID front, saves the profile and returns to the review screen. The other has a new account
 * read its ID card from pictures. next() follows navigation past the picker's own intents and
 * opens the expected screen, and pick() makes a picture, returns it to the picker and waits for
 * the upload and the reading. Results are checked in the form fields, the next screen's intent and
 * the teacher_apply row.
 */
package com.example.tswc.lecturer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityZMS;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivitySMRZ;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Lecturer application: a refused applicant sees why, resubmits the ID and profile, and waits for review; a new applicant's
 * ID card is read from the QR code on its pictures (the stand-in for recognition).
 */
public class ApplyTest extends LecturerTest {

    /**
     * Opens the next screen that from started and asserts its class first, so a wrong navigation
     * fails here with the class names shown.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) throws InterruptedException {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = started(from);
        // Intents without a component are implicit ones, such as the photo picker's. They are
        // taken and skipped so the explicit start of the next screen behind them is found.
        while (intent.getComponent() == null) { // the photo picker
            waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
            intent = started(from);
        }
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** Takes a card side with this button: a picture with a QR code of qr (null: a plain picture), uploaded and read. */
    private void pick(Activity id, int button, String qr) throws Exception {
        // The file count before the upload does two jobs. It gives a unique file name, and it lets
        // the wait see a new upload: with 2 stored files the picture is card2.png, and the wait
        // passes at 3 files.
        int uploads = server.store.files.size();
        click(id, button);
        // tv_sure in the dialog that the button opens is what starts the picker, which is answered
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        File photo = new File(id.getCacheDir(), "card" + uploads + ".png");
        // With no qr text the picture is a plain 300 by 200 image, all black since new pixels are
        // zero, so it holds no code to read.
        if (qr == null) ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
        else MatrixToImageWriter.writeToPath(new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 300, 300,
                Map.of(EncodeHintType.CHARACTER_SET, "UTF-8")), "PNG", photo.toPath());
        // The pending for-result start is answered with its own intent, so the result reaches the
        // request the screen is waiting for.
        Shadows.shadowOf(id).receiveResult(Shadows.shadowOf(id).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> server.store.files.size() > uploads && !ShadowDialog.getLatestDialog().isShowing()); // upload, then the reading
        settle();
    }

    @Test
    public void refusedApplicantResubmits() throws Exception {
        login("13800000002");
        ActivityZMS zms = open(ActivityZMS.class, new Intent());
        // tv_rz is shown only once the signed-in user's state has loaded, so the click waits for
        // it.
        waitFor(() -> zms.findViewById(R.id.tv_rz).isShown());
        click(zms, R.id.tv_rz);
        ActivityMSSHJD review = next(zms, ActivityMSSHJD.class);
        assertEquals("身份证照片不清晰，请重新拍摄", text(review, R.id.tv_jjyy));
        click(review, R.id.tv_cxtj);

        ActivitySMRZ id = next(review, ActivitySMRZ.class);
        // The name is filled in from the earlier application, so the wait also confirms that the
        // stored application was loaded.
        waitFor(() -> "李小明".equals(text(id, R.id.et_name)));
        // the refusal was about the photo: take the front again; it is uploaded and read back
        pick(id, R.id.iv_sfzzm, "{\"name\":\"李小明\",\"num\":\"440104199905050099\"}");
        // The key of the new upload is taken from the store's files starting with "uploads/". The
        // saved application must point its card_front at this key.
        String uploaded = server.store.files.keySet().stream().filter(k -> k.startsWith("uploads/")).findFirst().get();
        click(id, R.id.tv_next);
        ActivityMSRZ profile = next(id, ActivityMSRZ.class);
        waitFor(() -> "李同学".equals(text(profile, R.id.et_name)));
        type(profile, R.id.et_ch, "硬笔书法讲师");
        click(profile, R.id.tv_save);
        // Saving the profile must lead back to ActivityMSSHJD, and the application must then be
        // waiting again with check_status "0".
        next(profile, ActivityMSSHJD.class);

        JSONObject apply = find("teacher_apply", a -> "2".equals(a.getString("user_id")));
        assertEquals("0", apply.getString("check_status"));
        assertEquals(uploaded, apply.getString("card_front"));
        assertEquals("440104199905050099", apply.getString("card_number"));
        assertEquals("硬笔书法讲师", apply.getString("teacher_title"));
    }

    @Test
    public void newApplicantsCardIsReadFromItsQrCodes() throws Exception {
        // Adds an account that has no application yet, so the ID screen starts empty.
        server.store.addUser("13900000003", "");
        login("13900000003");
        ActivitySMRZ id = open(ActivitySMRZ.class, new Intent());
        pick(id, R.id.iv_sfzzm, null);
        // A picture without a code cannot be read, so the screen shows this toast and the next
        // pick starts from an empty form.
        assertEquals("无法识别身份证信息，请重新拍摄清晰的照片", toast());
        pick(id, R.id.iv_sfzzm, "{\"name\":\"王芳\",\"num\":\"410105200001010028\"}");
        pick(id, R.id.iv_sfzfm, "{\"start_date\":\"20200101\",\"end_date\":\"20300101\"}");
        assertEquals("王芳", text(id, R.id.et_name));
        assertEquals("410105200001010028", text(id, R.id.et_zjhm));
        // The two dates read from the back side are joined with a hyphen into the validity field,
        // start date first.
        assertEquals("20200101-20300101", text(id, R.id.et_yxq));
        click(id, R.id.tv_next);
        ActivityMSRZ profile = next(id, ActivityMSRZ.class);
        // The form's data goes to the profile screen as JSON in the "smrz" extra, where the end
        // date becomes card_invalid_time.
        assertEquals("20300101", JSON.parseObject(profile.getIntent().getStringExtra("smrz")).getString("card_invalid_time"));
    }
}
