/*
 * Files a complaint through the two complaint screens and checks the row the server stores. The
 * reason list passes the chosen reason to the form screen in its intent. The form refuses to send
 * until a picture is attached; once a picture is picked and uploaded, sending closes both screens
 * and leaves a complain row.
 */
package com.example.tswc.school;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityTS;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** A complaint about a post: pick the reason, write it, add a picture, send. */
public class ComplaintTest extends AppTest {

    @Test
    public void complaintWithAPictureIsFiled() throws Exception {
        login("13800000002");
        PreferencesManager.getInstance().putString("complain_id", "3"); // set by the post screen's 投诉 button
        ActivityTSLB tslb = open(ActivityTSLB.class, new Intent());
        RecyclerView reasons = tslb.findViewById(R.id.rv);
        // Position 2 is the third reason in the list, and its text is what the intent carries as
        // complain_style.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = started(tslb);
        assertEquals("政治敏感", next.getStringExtra("complain_style"));

        ActivityTS ts = open(ActivityTS.class, next);
        type(ts, R.id.et_input, "视频里有不实言论");
        click(ts, R.id.tv_sub);
        // Sending with no picture only shows this toast; the form stays open and no row is filed
        // yet.
        assertEquals("请上传图片", toast());
        RecyclerView grid = ts.findViewById(R.id.recycler);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).performClick();
        File pic = File.createTempFile("shot", ".jpg");
        Files.write(pic.toPath(), new byte[] {1, 2, 3});
        // Here started(ts) is the picker request from the add button, and the picked file comes
        // back as the intent's data URI.
        shadowOf(ts).receiveResult(started(ts), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        settle(); // the picture is uploaded
        click(ts, R.id.tv_sub);
        waitFor(ts::isFinishing);
        assertTrue(ts.isFinishing());
        // Filing the complaint also finishes the reason list beneath the form.
        assertTrue(tslb.isFinishing());
        JSONObject c = server.store.find("complain", "user_id", "2");
        assertEquals("政治敏感", c.getString("complain_style"));
        assertEquals("3", c.getString("complain_id"));
        assertEquals("视频里有不实言论", c.getString("complain_text"));
        // The complaint stores a server path, and the file at that path must hold the same three
        // bytes that were picked.
        assertArrayEquals(new byte[] {1, 2, 3}, server.store.files.get(c.getString("picture_url")));
    }
}
