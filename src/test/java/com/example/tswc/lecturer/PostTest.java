/*
 * Exercises likes, comments, replies and deletions on lecturer posts across the feed, a post's
 * page, the messages tab, the full-screen video and a lecturer's home. fragmentView finds a tab's
 * view by searching nested fragment managers, and detail() signs in and opens a post page once its
 * author has loaded. Each test acts through the screen and then waits for the store change in
 * video_praise, comment_praise, video_comments, messages or teacher_videos. It then waits for the
 * counters or rows on screen to follow. The paging test adds comments to the store under its lock
 * first.
 */
package com.example.tswc.lecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.activity.lecturer.ActivityHFPL;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivitySP2;
import com.example.tswc.activity.lecturer.ActivityXQ;
import com.example.tswc.fragment.FragmentXX;
import com.example.tswc.fragment.lecturer.FragmentFB;
import com.example.tswc.fragment.lecturer.FragmentFX_TJ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Liking posts, commenting, replying to and liking comments, deleting comments and posts. */
public class PostTest extends LecturerTest {

    /**
     * Searches depth-first through each fragment and its child fragments, and returns the view of
     * the first instance of cls. It returns null while no such fragment exists yet, so callers
     * that open screens may have to wait on it.
     */
    private static View fragmentView(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f.getView();
            View v = fragmentView(f.getChildFragmentManager(), cls);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Opens the post page with type "0" and waits until the author name is filled, which means the
     * post's data has arrived.
     */
    private ActivityXQ detail(String phone, String post) throws Exception {
        login(phone);
        ActivityXQ xq = open(ActivityXQ.class, new Intent().putExtra("teacher_video_index", post).putExtra("type", "0"));
        waitFor(() -> !text(xq, R.id.tv_name).isEmpty());
        return xq;
    }

    @Test
    public void feedLikesAPost() throws Exception {
        login("13800000002");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.rb_fl);
        // The feed fragment sits inside the main activity's tab fragments, so the nested search is
        // needed to find it.
        View feed = fragmentView(main.getSupportFragmentManager(), FragmentFX_TJ.class);
        View first = row(feed, R.id.recyclerView, 0);
        assertEquals("张老师", text(first, R.id.tv_name));
        assertEquals("0", text(first, R.id.tv_dz));
        first.findViewById(R.id.tv_dz).performClick();
        // The tap must store a like by user "2" on post "3", the post shown in the feed's first
        // row.
        waitFor(() -> find("video_praise", p -> "2".equals(p.getString("user_id")) && "3".equals(p.getString("teacher_video_index"))) != null);
        assertNotNull(find("video_praise", p -> "2".equals(p.getString("user_id")) && "3".equals(p.getString("teacher_video_index"))));
        waitFor(() -> "1".equals(rowText(feed, R.id.recyclerView, 0, R.id.tv_dz)));
        assertEquals("1", text(row(feed, R.id.recyclerView, 0), R.id.tv_dz));
    }

    @Test
    public void detailLikesThePostAndAddsAComment() throws Exception {
        ActivityXQ xq = detail("13800000002", "5");
        assertEquals("赞0", text(xq, R.id.tv_zs));
        List<?> pictures = ((BaseQuickAdapter<?, ?>) ((RecyclerView) xq.findViewById(R.id.recyclerview)).getAdapter()).getData();
        assertEquals(3, pictures.size());
        // Each picture path appended to Cofig.CDN must be served, and the reply must contain
        // "PNG", as a PNG file's signature does.
        for (Object p : pictures) assertTrue(fetch(Cofig.CDN + p).contains("PNG")); // the seed's pictures are served
        click(xq, R.id.iv_dz);
        waitFor(() -> "赞1".equals(text(xq, R.id.tv_zs)));
        assertEquals("赞1", text(xq, R.id.tv_zs));
        assertNotNull(find("video_praise", p -> "2".equals(p.getString("user_id")) && "5".equals(p.getString("teacher_video_index"))));

        type(xq, R.id.et_xpl, "请问材料去哪里买？");
        click(xq, R.id.tv_fb);
        // The comment count changes to 1 once the new comment is stored and shown. After that the
        // success toast and the list's first row are checked.
        waitFor(() -> "评论1".equals(text(xq, R.id.tv_pls)));
        assertEquals("评论成功", toast());
        assertEquals("请问材料去哪里买？", text(row(xq, R.id.recyclerview2, 0), R.id.tv_content));
        // The comment's text identifies its store row, and that row must name the signed-in user
        // "2" as its writer.
        assertEquals("2", find("video_comments", c -> "请问材料去哪里买？".equals(c.getString("comment_content"))).getString("user_id"));
    }

    /** After the second page of comments was loaded, a new comment shows on top and no comment shows twice. */
    @Test
    public void commentAfterPagingShowsOnTopOnce() throws Exception {
        synchronized (server.store) { // 24 older comments on post 5: the detail page has a second page
            for (int i = 0; i < 24; i++) {
                // Every added comment is top-level (root "0") and has the same time, with ids 100
                // to 123.
                server.store.table("video_comments").add(new JSONObject().fluentPut("video_comment_index", String.valueOf(100 + i))
                        .fluentPut("teacher_video_index", "5").fluentPut("user_id", "1").fluentPut("root", "0")
                        .fluentPut("comment_content", "第" + i + "条").fluentPut("comment_time", "1734400000"));
            }
        }
        ActivityXQ xq = detail("13800000002", "5");
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) ((RecyclerView) xq.findViewById(R.id.recyclerview2)).getAdapter();
        // All 24 added comments must be in the adapter before commenting. Post 5 has no other
        // comments, which the single-comment test above shows.
        waitFor(() -> comments.getData().size() == 24);
        assertEquals(24, comments.getData().size());
        type(xq, R.id.et_xpl, "请问材料去哪里买？");
        click(xq, R.id.tv_fb);
        // Both the counter and the adapter must reach 25. A new comment that was added twice would
        // make the adapter 26, and the assert below fails.
        waitFor(() -> "评论25".equals(text(xq, R.id.tv_pls)) && comments.getData().size() == 25);
        settle();
        assertEquals("请问材料去哪里买？", text(row(xq, R.id.recyclerview2, 0), R.id.tv_content));
        assertEquals(25, comments.getData().size());
    }

    @Test
    public void ownCommentIsDeleted() throws Exception {
        ActivityXQ xq = detail("13800000002", "2");
        View own = row(xq, R.id.recyclerview2, 0);
        assertEquals("作品很棒，想报名学习", text(own, R.id.tv_content));
        own.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> "评论0".equals(text(xq, R.id.tv_pls)));
        // Comment 5 is this user's own comment on post 2. Its delete button must remove its store
        // row and leave the list empty.
        assertNull(find("video_comments", c -> "5".equals(c.getString("video_comment_index"))));
        assertEquals(0, rows(xq.getWindow().getDecorView(), R.id.recyclerview2));
    }

    @Test
    public void commentRowLikesTheComment() throws Exception {
        ActivityXQ xq = detail("13800000001", "2");
        View comment = row(xq, R.id.recyclerview2, 0);
        assertEquals("0", text(comment, R.id.tv_zs));
        comment.findViewById(R.id.tv_zs).performClick();
        // User "1" liking the first comment on post 2 must store a comment_praise row for comment
        // "5".
        waitFor(() -> find("comment_praise", p -> "1".equals(p.getString("user_id")) && "5".equals(p.getString("video_comment_index"))) != null);
        assertNotNull(find("comment_praise", p -> "1".equals(p.getString("user_id")) && "5".equals(p.getString("video_comment_index"))));
        waitFor(() -> "1".equals(rowText(xq, R.id.recyclerview2, 0, R.id.tv_zs)));
        assertEquals("1", rowText(xq, R.id.recyclerview2, 0, R.id.tv_zs));
    }

    /** The author opens a comment's replies from the detail page and answers; the commenter gets a message. */
    @Test
    public void authorRepliesToAComment() throws Exception {
        ActivityXQ xq = detail("13800000001", "2");
        row(xq, R.id.recyclerview2, 0).findViewById(R.id.tv_hfs).performClick();
        idle();
        // The replies open in a dialog, so its views are read from the latest dialog's decor view,
        // not from the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> "作品很棒，想报名学习".equals(text(dialog, R.id.tv_content)));
        ((TextView) dialog.findViewById(R.id.et_xpl)).setText("欢迎来试听");
        dialog.findViewById(R.id.tv_fb).performClick();
        waitFor(() -> "1条回复".equals(text(dialog, R.id.tv_hfs)));
        assertEquals("1条回复", text(dialog, R.id.tv_hfs));
        assertEquals("欢迎来试听", text(row(dialog, R.id.recyclerview, 0), R.id.tv_content));
        // A reply is stored as a comment whose root is the answered comment's index, here "5". The
        // commenter, user "2", must get a message quoting the reply.
        assertEquals("5", find("video_comments", c -> "欢迎来试听".equals(c.getString("comment_content"))).getString("root"));
        assertNotNull(find("messages", m -> "2".equals(m.getString("message_user")) && "欢迎来试听".equals(m.getString("reply_comment_content"))));
    }

    /** A comment message in the messages tab leads to the reply page, whose send button answers the comment. */
    @Test
    public void messageReplyAnswersTheComment() throws Exception {
        login("13800000001");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.rb_wddd);
        View messages = fragmentView(main.getSupportFragmentManager(), FragmentXX.class);
        // The second row of the messages list is a comment message, and its reply button must pass
        // comment_index "5" to the reply screen.
        row(messages, R.id.recyclerView, 1).findViewById(R.id.tv_hf).performClick();
        Intent next = started(main);
        assertEquals("5", next.getStringExtra("comment_index"));
        ActivityHFPL hfpl = open(ActivityHFPL.class, next);
        type(hfpl, R.id.et_input, "周六上午来试听吧");
        ((ViewGroup) ((ViewGroup) hfpl.findViewById(R.id.rx_title)).getChildAt(2)).getChildAt(0).performClick();
        waitFor(hfpl::isFinishing);
        assertEquals("回复成功", toast());
        assertEquals("5", find("video_comments", c -> "周六上午来试听吧".equals(c.getString("comment_content"))).getString("root"));
    }

    /** The full-screen video's comment button opens the comment sheet, where a new comment is posted. */
    @Test
    public void videoCommentSheetAddsAComment() throws Exception {
        login("13800000002");
        // Unlike the post page, the video screen takes type as an int extra.
        ActivitySP2 sp = open(ActivitySP2.class, new Intent().putExtra("type", 0).putExtra("teacher_video_index", "3"));
        row(sp, R.id.recyclerview, 0).findViewById(R.id.tv_xx).performClick();
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The comment sheet opens with the post's 2 comments, so after posting the counter must
        // read 3 and the new comment must be first.
        waitFor(() -> "2条评论".equals(text(sheet, R.id.tv_hfs)));
        ((TextView) sheet.findViewById(R.id.et_xpl)).setText("配色讲得真清楚");
        sheet.findViewById(R.id.tv_fb).performClick();
        waitFor(() -> "3条评论".equals(text(sheet, R.id.tv_hfs)));
        assertEquals("3条评论", text(sheet, R.id.tv_hfs));
        assertEquals("配色讲得真清楚", text(row(sheet, R.id.recyclerview, 0), R.id.tv_content));
        assertEquals("3", find("video_comments", c -> "配色讲得真清楚".equals(c.getString("comment_content"))).getString("teacher_video_index"));
    }

    /** In the video's comment sheet, a comment's replies open; tapping a reply addresses the answer to its writer. */
    @Test
    public void videoSheetAnswersAReply() throws Exception {
        login("13800000002");
        ActivitySP2 sp = open(ActivitySP2.class, new Intent().putExtra("type", 0).putExtra("teacher_video_index", "3"));
        row(sp, R.id.recyclerview, 0).findViewById(R.id.tv_xx).performClick();
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first comment's reply button opens a second dialog, which is now the latest and is
        // read for the thread.
        row(sheet, R.id.recyclerview, 0).findViewById(R.id.tv_hfs).performClick();
        idle();
        View thread = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View reply = row(thread, R.id.recyclerview, 0);
        assertEquals("周六上午有一节，欢迎来听", text(reply, R.id.tv_content));
        // Tapping a reply sets it as the one being answered. The new comment is then stored under
        // root "6", and its writer, user "1", gets a message quoting that reply.
        reply.performClick();
        ((TextView) thread.findViewById(R.id.et_xpl)).setText("好的，一定到");
        thread.findViewById(R.id.tv_fb).performClick();
        waitFor(() -> "2条回复".equals(text(thread, R.id.tv_hfs)));
        assertEquals("6", find("video_comments", c -> "好的，一定到".equals(c.getString("comment_content"))).getString("root"));
        assertNotNull(find("messages", m -> "1".equals(m.getString("message_user")) && "周六上午有一节，欢迎来听".equals(m.getString("comment_content"))));
    }

    @Test
    public void lecturerDeletesOwnPostFromTheHome() throws Exception {
        login("13800000001");
        PreferencesManager.getInstance().putString("teacher_index", "1");
        ActivityMSZY home = open(ActivityMSZY.class, new Intent());
        // The posts tab's fragment may not exist when the home opens, so the test waits until the
        // nested search finds its view.
        waitFor(() -> fragmentView(home.getSupportFragmentManager(), FragmentFB.class) != null);
        View posts = fragmentView(home.getSupportFragmentManager(), FragmentFB.class);
        row(posts, R.id.recyclerView, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        // Deleting asks for confirmation in a dialog, and tv_queren confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
        waitFor(() -> find("teacher_videos", p -> "9".equals(p.getString("teacher_video_index"))) == null);
        assertNull(find("teacher_videos", p -> "9".equals(p.getString("teacher_video_index"))));
        // After post 9 is removed from the store, the list must reload down to 3 rows.
        waitFor(() -> rows(posts, R.id.recyclerView) == 3);
        assertEquals(3, rows(posts, R.id.recyclerView));
    }
}
