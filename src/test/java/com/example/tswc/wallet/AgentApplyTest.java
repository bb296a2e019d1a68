/*
 * Walks the area agent application end to end against the test server. A user who is not an agent
 * enters from the "me" tab, picks an area through a three-level region dialog, uploads four photos
 * through a faked gallery, fills in the licence fields and submits. The resulting `agent_applies`
 * row and the uploaded files are then checked in the server's store. `firstRegion` and `uploads`
 * are the conditions the test polls while the asynchronous steps finish.
 */
package com.example.tswc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivitySHJD;
import com.example.tswc.activity.ActivitySQDL;
import com.example.tswc.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Applying to become an area agent (ActivitySQDL, from the "me" tab): area, licence and ID photos, then the review page. */
public class AgentApplyTest extends AppTest {

    /**
     * Returns an empty string while the list has no row bound at position 0, so the polling below
     * can wait for data without a null check.
     */
    private static String firstRegion(RecyclerView rv) {
        return rv.findViewHolderForAdapterPosition(0) == null ? "" : text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.itemTvTitle);
    }

    /**
     * Counts only keys under "uploads/", so files the store held beforehand don't shift the
     * expected counts of 1 to 4.
     */
    private long uploads() {
        synchronized (server.store) { // the server writes its files under this lock
            return server.store.files.keySet().stream().filter(k -> k.startsWith("uploads/")).count();
        }
    }

    @Test
    public void applicationWithAreaAndPhotosAwaitsReview() throws Exception {
        login("13800000002"); // no agent: the "me" tab's agent entry opens the application
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 3));
        assertTrue(main.findViewById(R.id.iv_sqdl).isShown());
        click(main, R.id.iv_sqdl);
        Intent next = started(main);
        assertEquals(ActivitySQDL.class.getName(), next.getComponent().getClassName());
        // Clears the other started activities left by `MainActivity`, so they don't get in the way
        // of the application intent's flow.
        shadowOf(main).clearNextStartedActivities(); // MainActivity's permission request
        ActivitySQDL sqdl = open(ActivitySQDL.class, next);
        click(sqdl, R.id.fl_xzqy);
        Dialog ssq = ShadowDialog.getLatestDialog();
        RecyclerView regions = ssq.findViewById(R.id.rvList);
        // Three region levels are chosen by always taking the first row. After each tap the next
        // level replaces the list.
        for (int level = 0; level < 3; level++) {
            waitFor(() -> !firstRegion(regions).isEmpty());
            String shown = firstRegion(regions);
            regions.findViewHolderForAdapterPosition(0).itemView.performClick();
            // On the first two levels the test waits until the top row's title changes, which
            // shows the next level has loaded. The last tap loads nothing new, so it doesn't wait.
            if (level < 2) waitFor(() -> !shown.equals(firstRegion(regions)));
            settle();
        }
        ssq.findViewById(R.id.tvSure).performClick();
        idle();

        // Four image views, each opening the gallery. Each loop writes a three-byte file, feeds it
        // back as the gallery's result and waits for the upload count to reach the loop index plus
        // one.
        int[] photos = {R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4};
        for (int i = 0; i < photos.length; i++) {
            click(sqdl, photos[i]);
            File f = new File(sqdl.getCacheDir(), "photo" + i + ".jpg");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            // Removes the gallery's plain started intent, then answers the for-result request that
            // follows with the photo's file URI.
            started(sqdl); // the gallery
            shadowOf(sqdl).receiveResult(shadowOf(sqdl).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
            int n = i + 1;
            waitFor(() -> uploads() == n);
            settle();
        }
        type(sqdl, R.id.et_yyzzfr, "李同学");
        type(sqdl, R.id.tv_yyzzyxq, "2030-12-31");
        click(sqdl, R.id.btn_sub);
        // Submission talks to the server first. If no screen starts, the last toast is used as the
        // failure message, which shows why the form was rejected.
        waitFor(() -> shadowOf(sqdl).peekNextStartedActivity() != null);
        assertNotNull(toast(), shadowOf(sqdl).peekNextStartedActivity());
        Intent review = started(sqdl);
        assertEquals(ActivitySHJD.class.getName(), review.getComponent().getClassName());
        JSONObject apply = server.store.find("agent_applies", "user_id", "2");
        assertEquals("0", apply.getString("status"));
        assertEquals("李同学", apply.getString("principal"));
        assertEquals(4, uploads());
        assertTrue(server.store.files.containsKey(apply.getString("card_hold")));
        // A county was stored, which shows the third region level reached the application.
        assertFalse(apply.getString("county_id").isEmpty());

        // the review page is left by back and by the title's arrow
        ActivitySHJD shjd = open(ActivitySHJD.class, review);
        // The review page is opened twice because finishing is one-way: once for the back button,
        // once for the first child of the title bar.
        shjd.onBackPressed();
        assertTrue(shjd.isFinishing());
        shjd = open(ActivitySHJD.class, review);
        ((ViewGroup) shjd.findViewById(R.id.rx_title)).getChildAt(0).performClick();
        assertTrue(shjd.isFinishing());
    }
}
