/*
 * Tests for the lecturer's publish flow, run from the main screen through to the stored post.
 * publish logs in, opens the main screen, taps the publish button and then the chosen entry in the
 * dialog it opens. It returns the intent that results, which each test opens as the matching
 * publish activity. pick writes small cache files whose bytes are their own names and hands them
 * back as a picker result, so the bytes the server stores can later be compared with the name.
 * post finds the published row in the teacher_videos table by its text, and the asserts then check
 * that row, its files and the screen opened next.
 */
package com.example.tswc.lecturer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.activity.lecturer.ActivityFBPhoto;
import com.example.tswc.activity.lecturer.ActivityFBVideo;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivityXQ;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** A lecturer publishes a photo post and a video post from the main screen's publish menu. */
public class PublishTest extends LecturerTest {

    /** Opens the publish menu of the main screen and picks the entry with this id. */
    private Intent publish(int entry) throws InterruptedException {
        login("13800000001");
        MainActivity main = open(MainActivity.class, new Intent());
        settle(); // the home tab's version check may open its own dialog
        click(main, R.id.iv_fb);
        // Because settle ran first, the latest dialog should be the publish menu opened by the
        // click, not a dialog the version check opened afterwards.
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        // Callers pass this intent to open, so the entry id and the activity class they open must
        // match.
        return started(main);
    }

    /** Answers the picker the activity started last with these files, as the system would. */
    private static void pick(Activity a, String... names) throws Exception {
        // clip stays null until the first file. That file builds the ClipData and later files are
        // appended, so "a.jpg", "b.jpg" gives two items in that order.
        ClipData clip = null;
        for (String name : names) {
            File f = new File(a.getCacheDir(), name);
            // Each file's content is its name's bytes, e.g. "a.jpg" stores those five characters,
            // which the photo test compares against the server's stored files.
            Files.write(f.toPath(), name.getBytes());
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (clip == null) clip = new ClipData("picked", new String[]{"*/*"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // The result answers the request the activity started for a result, using that request's
        // own intent, with RESULT_OK and the clip as data.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        shadowOf(a).clearNextStartedActivities(); // the picker and MainActivity's permission request
        idle();
    }

    private JSONObject post(String text) {
        // Returns null until a matching row exists, which is what the waitFor calls below poll on.
        return find("teacher_videos", p -> text.equals(p.getString("picture_text")));
    }

    @Test
    public void photoPostIsPublishedWithThePickedPictures() throws Exception {
        ActivityFBPhoto fb = open(ActivityFBPhoto.class, publish(R.id.iv_photo));
        // Row 0 of the picture grid holds the add button that starts the picker.
        row(fb, R.id.recycler, 0).findViewById(R.id.tv_add).performClick();
        pick(fb, "a.jpg", "b.jpg");
        settle(); // each picture is uploaded
        type(fb, R.id.et_input, "周末写生作品");
        click(fb, R.id.tv_fb);
        // Publishing completes off the test thread, so the row is polled for rather than read at
        // once.
        waitFor(() -> post("周末写生作品") != null);
        assertEquals("1", post("周末写生作品").getString("teacher_index"));
        JSONArray pics = post("周末写生作品").getJSONArray("picture_url");
        assertEquals(2, pics.size());
        // The server paths keep the pick order: index 0 holds a.jpg's bytes and index 1 holds
        // b.jpg's.
        assertArrayEquals("a.jpg".getBytes(), server.store.files.get(pics.getString(0)));
        assertArrayEquals("b.jpg".getBytes(), server.store.files.get(pics.getString(1)));
        waitFor(() -> shadowOf(fb).peekNextStartedActivity() != null);
        Intent next = started(fb);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 means a missing extra fails here, just as a wrong value would.
        assertEquals(1, next.getIntExtra("main", 0));
        // the post's page shows the pictures from the server's paths
        ActivityXQ xq = open(ActivityXQ.class, new Intent().putExtra("type", "0")
                .putExtra("teacher_video_index", post("周末写生作品").getString("teacher_video_index")));
        RecyclerView grid = xq.findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter() != null);
        // The detail grid's data must equal the same path array the server stored, not local file
        // paths.
        assertEquals(pics, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
    }

    @Test
    public void videoPostIsUploadedThenPublished() throws Exception {
        ActivityFBVideo fb = open(ActivityFBVideo.class, publish(R.id.iv_video));
        click(fb, R.id.iv_video);
        pick(fb, "clip.mp4");
        // The vod row counts as uploaded only once its path is non-empty, so the test waits for
        // that before typing the text.
        waitFor(() -> find("vod_videos", v -> !v.getString("path").isEmpty()) != null);
        JSONObject vod = find("vod_videos", v -> !v.getString("path").isEmpty());
        // The title comes from the picked file's name.
        assertEquals("clip.mp4", vod.getString("title"));
        type(fb, R.id.et_input, "三分钟学会配色");
        click(fb, R.id.tv_fb);
        waitFor(fb::isFinishing);
        assertTrue(fb.isFinishing());
        // The post links to the uploaded video through the vod row's VideoId.
        assertEquals(vod.getString("VideoId"), post("三分钟学会配色").getString("video_id"));
        assertEquals(ActivityMSZY.class.getName(), started(fb).getComponent().getClassName());
    }
}
