/*
 * Tests for the home page, the school categories, a school's page and the agent's school list.
 * rows is the shared wait: it polls until the fragment of a given class that is showing has a list
 * with at least one row, then returns that list. The school page tests switch ViewPager tabs and
 * read each tab's list through rows. They also check that leaving the page early earns no credits
 * and that the page rebuilds after recreation.
 */
package com.example.tswc.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityFL2;
import com.example.tswc.activity.ActivityKCXQ;
import com.example.tswc.activity.ActivitySPXQ;
import com.example.tswc.activity.ActivityYXLB;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.adapter.PJLBAdapter;
import com.example.tswc.fragment.FragmentFLLB;
import com.example.tswc.fragment.FragmentQBKC;
import com.example.tswc.fragment.FragmentSY;
import com.example.tswc.fragment.FragmentXGSP;
import com.example.tswc.fragment.FragmentXSPJ;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Home page, school categories, a school's page and the agent's school list. */
public class HomeTest extends AppTest {

    /** The list with this id in the shown fragment of this class, once it has rows. */
    private static RecyclerView rows(FragmentActivity a, Class<? extends Fragment> cls, int id) throws Exception {
        // A one-element array lets the polling lambda hand the found list back to this method.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // The fragments are scanned again on each poll, because pager tabs are created and
            // shown only after a tab switch. A fragment must be the given class, user-visible, not
            // hidden and have a view; if several match, the last one wins.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getUserVisibleHint() && !f.isHidden() && f.getView() != null) list[0] = f.getView().findViewById(id);
            }
            // A found list with no adapter or no rows counts as not ready, so the wait keeps
            // polling.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    @Test
    public void homeOpensARecommendedSchoolAndACategory() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView schools = rows(main, FragmentSY.class, R.id.recyclerview2);
        assertEquals(4, schools.getAdapter().getItemCount());
        // Position 2 of the four recommended schools opens school "3".
        schools.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("3", started(main).getStringExtra("school_id"));
        click(main, R.id.iv_hd2); // 活动图：type 2 是课程
        assertEquals("3", started(main).getStringExtra("course_id"));
        // the notice list, the first scrolling notice and the help centre (icon 8) are pages of the stand-in
        click(main, R.id.tv_gggd);
        // fetch's result begins with the content type, and (?s) lets each .* span the line breaks
        // between it and the body.
        assertTrue(fetch(started(main).getStringExtra("URL")).matches("(?s)text/html.*<a href=\"notice\\?id=2\">学员认证流程说明</a>.*"));
        click(main, R.id.rx_text);
        assertTrue(fetch(started(main).getStringExtra("URL")).contains("<h3>平台秋季招生活动开始啦</h3>"));
        RecyclerView icons = rows(main, FragmentSY.class, R.id.recyclerview);
        icons.findViewHolderForAdapterPosition(8).itemView.performClick();
        assertTrue(fetch(started(main).getStringExtra("URL")).contains("<h3>学校入驻帮助</h3>"));
        // Icon 1 opens the category screen instead of a web page.
        icons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = started(main);
        assertEquals(ActivityFL2.class.getName(), next.getComponent().getClassName());

        ActivityFL2 fl2 = open(ActivityFL2.class, next);
        RecyclerView list = rows(fl2, FragmentFLLB.class, R.id.recyclerView);
        // The category screen opens with its second tab selected, and that tab's list holds one
        // school.
        assertEquals(1, ((ViewPager) fl2.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("3", started(fl2).getStringExtra("school_id"));
    }

    @Test
    public void schoolPageListsItsCoursesVideosAndReviews() throws Exception {
        ActivitySPXQ spxq = open(ActivitySPXQ.class, new Intent().putExtra("school_id", "1"));
        waitFor(() -> !text(spxq.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        assertEquals("示例职业技能培训学校", text(spxq.getWindow().getDecorView(), R.id.tv_title));
        ViewPager pager = spxq.findViewById(R.id.viewPager);
        // Tab 1 is the course list. Tab 2 (videos) and tab 3 (reviews) are read below, each
        // through rows once its fragment shows.
        pager.setCurrentItem(1);
        RecyclerView courses = rows(spxq, FragmentQBKC.class, R.id.recyclerview);
        assertEquals(3, courses.getAdapter().getItemCount());
        assertEquals("电工技能实训班", text(courses.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = started(spxq);
        assertEquals(ActivityKCXQ.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("course_id"));
        pager.setCurrentItem(2);
        assertEquals(2, rows(spxq, FragmentXGSP.class, R.id.recyclerview).getAdapter().getItemCount());
        pager.setCurrentItem(3);
        RecyclerView reviews = rows(spxq, FragmentXSPJ.class, R.id.recyclerview);
        assertEquals("焊工课程实操多，就业有保障。", text(reviews.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
    }

    /** Leaving a school's page before its three seconds are up earns no viewing credits. */
    @Test
    public void leavingASchoolPageAtOnceEarnsNoCredits() throws Exception {
        login("13800000002");
        // The activity is built through a controller rather than open, so the test can drive
        // pause, stop and destroy itself.
        ActivityController<ActivitySPXQ> c = Robolectric.buildActivity(ActivitySPXQ.class, new Intent().putExtra("school_id", "1")).setup();
        waitFor(() -> !text(c.get().getWindow().getDecorView(), R.id.tv_title).isEmpty());
        // The page is destroyed right after its title loads, well inside the three seconds.
        c.pause().stop().destroy();
        // Moving the main looper 4 seconds ahead runs any delayed credit task that was still
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        // Integral stays at 500, while the course test shows a credited view raising it to 1000.
        assertEquals("500", server.store.userByPhone("13800000002").getString("integral"));
    }

    /** Turning the phone on a school's page builds the page and its tabs again from the saved state. */
    @Test
    public void schoolPageIsRebuiltAfterTurningThePhone() throws Exception {
        ActivityController<ActivitySPXQ> c = Robolectric.buildActivity(ActivitySPXQ.class, new Intent().putExtra("school_id", "1")).setup();
        waitFor(() -> !text(c.get().getWindow().getDecorView(), R.id.tv_title).isEmpty());
        ((ViewPager) c.get().findViewById(R.id.viewPager)).setCurrentItem(3);
        idle();
        // recreate swaps in a new activity instance, so the old reference is stale and c.get() is
        // read again.
        c.recreate();
        ActivitySPXQ spxq = c.get();
        waitFor(() -> !text(spxq.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        assertEquals("示例职业技能培训学校", text(spxq.getWindow().getDecorView(), R.id.tv_title));
        ViewPager pager = spxq.findViewById(R.id.viewPager); // the tabs still know their school
        pager.setCurrentItem(3);
        RecyclerView reviews = rows(spxq, FragmentXSPJ.class, R.id.recyclerview);
        System.out.println("DBG pager " + pager.getWidth() + "x" + pager.getHeight() + " cur=" + pager.getCurrentItem() + " rv=" + reviews.getWidth()+"x"+reviews.getHeight()+" cnt="+reviews.getAdapter().getItemCount() + " shown=" + pager.isShown() + " decor=" + spxq.getWindow().getDecorView().getWidth() + " parent=" + reviews.getParent());
        // The review text is read from the adapter's data instead of the row's view.
        assertEquals("焊工课程实操多，就业有保障。", ((PJLBAdapter) reviews.getAdapter()).getItem(0).getComment_content());
        pager.setCurrentItem(2);
        assertEquals(2, rows(spxq, FragmentXGSP.class, R.id.recyclerview).getAdapter().getItemCount());
        pager.setCurrentItem(1);
        assertEquals(3, rows(spxq, FragmentQBKC.class, R.id.recyclerview).getAdapter().getItemCount());
    }

    /** The agent's schools with what their orders brought in (paid orders of school 1: 198000 × 2, agent rate 10 %). */
    @Test
    public void agentSeesTheirSchoolsSales() throws Exception {
        login("13800000001");
        ActivityYXLB yxlb = open(ActivityYXLB.class, new Intent());
        RecyclerView list = yxlb.findViewById(R.id.rv_list);
        // At least three rows are waited for, and only the first school's name, its value of 2 and
        // the id it opens are checked.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        assertEquals("示例职业技能培训学校", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_dpmc));
        assertEquals("2", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_gkxss));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1", started(yxlb).getStringExtra("school_id"));
    }
}
