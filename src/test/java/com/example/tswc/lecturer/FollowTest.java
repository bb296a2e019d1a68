/*
 * Checks following lecturers from the lecturer list, an agent's list, a post page and a lecturer's
 * home, and reading the follow and fans lists. focus() looks a teacher_focus row up by user and
 * teacher, so null means not following. Each test waits first for that row to appear or vanish and
 * then for the button text to change, and checks both. The paging test adds lecturer rows to the
 * store under its lock before any screen opens.
 */
package com.example.tswc.lecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityDLZX;
import com.example.tswc.activity.ActivityMSLB;
import com.example.tswc.activity.ActivityZMS;
import com.example.tswc.activity.lecturer.ActivityFMSZY;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivityWDFS;
import com.example.tswc.activity.lecturer.ActivityWDGZ;
import com.example.tswc.activity.lecturer.ActivityXQ;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;

/** Following lecturers from the lecturer list and a lecturer's home, and the follow / fans lists. */
public class FollowTest extends LecturerTest {

    /**
     * Compares both ids as strings, since store rows hold their values as strings.
     */
    private JSONObject focus(String user, String teacher) {
        return find("teacher_focus", f -> user.equals(f.getString("user_id")) && teacher.equals(f.getString("teacher_index")));
    }

    /**
     * Shortens row lookups on the R.id.recyclerView list, the id used by every list this file
     * reads.
     */
    private static View row(Activity a, int i) throws InterruptedException {
        return row(a, R.id.recyclerView, i);
    }

    @Test
    public void lecturerListFollowsTheTappedLecturer() throws Exception {
        login("13800000002");
        ActivityZMS zms = open(ActivityZMS.class, new Intent());
        View first = row(zms, 0);
        assertEquals("示例烹饪学校", text(first, R.id.tv_name));
        assertEquals("关注", text(first, R.id.tv_gz));
        first.findViewById(R.id.tv_gz).performClick();
        // The tapped first row's lecturer is teacher 4, so a follow row for user "2" and teacher
        // "4" must appear.
        waitFor(() -> focus("2", "4") != null);
        assertNotNull(focus("2", "4"));
        // rowText is used inside the wait because it gives null while the row is not laid out, and
        // the loop keeps trying. row would itself block instead.
        waitFor(() -> "已关注".equals(rowText(zms, R.id.recyclerView, 0, R.id.tv_gz)));
        assertEquals("已关注", text(row(zms, 0), R.id.tv_gz));
    }

    /** The agent centre lists the agent's own lecturers only (not the school's page). */
    @Test
    public void agentSeesTheLecturersUnderThem() throws Exception {
        login("13800000001");
        ActivityDLZX dlzx = open(ActivityDLZX.class, new Intent());
        click(dlzx, R.id.fl_ckms);
        ActivityMSLB mslb = open(ActivityMSLB.class, started(dlzx));
        assertEquals("李老师", text(row(mslb, 0), R.id.tv_name));
        assertEquals("已关注", text(row(mslb, 0), R.id.tv_gz));
        assertEquals("王老师", text(row(mslb, 1), R.id.tv_name));
        // rows counts the adapter's data, so the check shows the list holds exactly this agent's
        // three lecturers and nothing from the school's page.
        assertEquals(3, rows(mslb.getWindow().getDecorView(), R.id.recyclerView));
    }

    /** A post's page follows its lecturer; tapped again, the button showing 已关注 does not unfollow. */
    @Test
    public void postPageFollowsTheLecturerOnce() throws Exception {
        login("13800000002");
        // The post page needs teacher_video_index and type as string extras. Post 6 belongs to
        // teacher 3, whose follow row is checked.
        ActivityXQ xq = open(ActivityXQ.class, new Intent().putExtra("teacher_video_index", "6").putExtra("type", "0"));
        waitFor(() -> "李老师".equals(text(xq, R.id.tv_name)));
        assertEquals("关注", text(xq, R.id.tv_gz));
        click(xq, R.id.tv_gz);
        waitFor(() -> focus("2", "3") != null);
        waitFor(() -> "已关注".equals(text(xq, R.id.tv_gz)));
        click(xq, R.id.tv_gz);
        // Lets any reply to the second tap land before checking that the follow row still exists
        // and the button still shows it.
        settle();
        assertNotNull(focus("2", "3"));
        assertEquals("已关注", text(xq, R.id.tv_gz));
    }

    @Test
    public void agentsLecturerListLoadsItsSecondPage() throws Exception {
        login("13800000001");
        synchronized (server.store) { // 20 older lecturers of agent 1: the list has a second page
            for (int i = 0; i < 20; i++) {
                // Each added lecturer is a copy of lecturer 2's row with a new id from 100 upward,
                // a numbered name, and an add_time one second older per copy. For i = 19 that is
                // id 119 with time 1699999981, the oldest of all.
                server.store.table("famous_teachers").add(find("famous_teachers", t -> "2".equals(t.getString("famous_teacher_id"))).clone()
                        .fluentPut("famous_teacher_id", String.valueOf(100 + i)).fluentPut("teacher_name", "讲师" + i)
                        .fluentPut("add_time", String.valueOf(1700000000 - i)));
            }
        }
        ActivityDLZX dlzx = open(ActivityDLZX.class, new Intent());
        click(dlzx, R.id.fl_ckms);
        ActivityMSLB mslb = open(ActivityMSLB.class, started(dlzx));
        RecyclerView rv = mslb.findViewById(R.id.recyclerView);
        // The first page must show 20 rows before the scroll, so the load-more below is the one
        // fetching the rest.
        waitFor(() -> rows(mslb.getWindow().getDecorView(), R.id.recyclerView) == 20);
        // Scrolling to position 20 reaches the end of the first page, which makes the list ask for
        // the next page.
        rv.scrollToPosition(20);
        waitFor(() -> rows(mslb.getWindow().getDecorView(), R.id.recyclerView) >= 23);
        settle();
        // The three seeded lecturers plus the 20 copies make 23 rows, so the second page adds
        // exactly the 3 left over and repeats none.
        assertEquals(23, rows(mslb.getWindow().getDecorView(), R.id.recyclerView));
        rv.scrollToPosition(22);
        // Row 22 is the last and must be the oldest copy, i = 19. The scroll first brings it on
        // screen so it has a laid-out view.
        assertEquals("讲师19", text(row(mslb, 22), R.id.tv_name));
    }

    @Test
    public void lecturerHomeFollowsAndUnfollows() throws Exception {
        login("13800000002");
        // The lecturer home reads which lecturer to show from the teacher_index preference, so it
        // is set before the screen opens.
        PreferencesManager.getInstance().putString("teacher_index", "3");
        ActivityMSZY home = open(ActivityMSZY.class, new Intent());
        waitFor(() -> "李老师".equals(text(home, R.id.tv_name)));
        assertEquals("+关注", text(home, R.id.iv_addgz));
        home.findViewById(R.id.iv_addgz).performClick();
        waitFor(() -> focus("2", "3") != null);
        assertNotNull(focus("2", "3"));
        waitFor(() -> "已关注".equals(text(home, R.id.iv_addgz)));
        assertEquals("已关注", text(home, R.id.iv_addgz));
        home.findViewById(R.id.iv_addgz).performClick();
        // The second tap must remove the follow row, and the button must go back to its follow
        // text.
        waitFor(() -> focus("2", "3") == null);
        waitFor(() -> "+关注".equals(text(home, R.id.iv_addgz)));
        assertNull(focus("2", "3"));
        assertEquals("+关注", text(home, R.id.iv_addgz));
    }

    /** A plain user's home opens the lecturers they follow; unfollowing one there flips the row's button. */
    @Test
    public void followListUnfollows() throws Exception {
        login("13800000002");
        ActivityFMSZY fmszy = open(ActivityFMSZY.class, new Intent().putExtra("user_id", "2"));
        // Waits until the follow count shown on the user's home has loaded with 2, matching the
        // two rows the follow list then shows.
        waitFor(() -> text(fmszy, R.id.tv_gz).startsWith("2"));
        click(fmszy, R.id.tv_gz);
        Intent next = started(fmszy);
        assertEquals(ActivityWDGZ.class.getName(), next.getComponent().getClassName());
        ActivityWDGZ wdgz = open(ActivityWDGZ.class, next);
        View first = row(wdgz, 0);
        assertEquals("王老师", text(first, R.id.tv_name));
        assertEquals("张老师", text(row(wdgz, 1), R.id.tv_name));
        // On the follow list every row is already followed, so its button offers to unfollow. The
        // tap must delete user 2's follow of teacher 2.
        assertEquals("取消关注", text(first, R.id.tv_gz));
        first.findViewById(R.id.tv_gz).performClick();
        waitFor(() -> focus("2", "2") == null);
        assertNull(focus("2", "2"));
        waitFor(() -> "关注".equals(rowText(wdgz, R.id.recyclerView, 0, R.id.tv_gz)));
        assertEquals("关注", text(row(wdgz, 0), R.id.tv_gz));
    }

    @Test
    public void fansListShowsWhoFollowsTheLecturer() throws Exception {
        login("13800000001");
        PreferencesManager.getInstance().putString("teacher_index", "1");
        ActivityMSZY home = open(ActivityMSZY.class, new Intent());
        // Lecturer 1's home must show one fan before the fans list is opened from that count.
        waitFor(() -> "1粉丝".equals(text(home, R.id.tv_fs)));
        click(home, R.id.tv_fs);
        ActivityWDFS wdfs = open(ActivityWDFS.class, started(home));
        View first = row(wdfs, 0);
        assertEquals("李同学", text(first, R.id.tv_name));
        // Rows of the fans list carry no follow button, so tv_gz is not shown.
        assertFalse(first.findViewById(R.id.tv_gz).isShown());
    }
}
