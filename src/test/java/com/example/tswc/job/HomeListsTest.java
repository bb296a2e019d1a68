/*
 * Checks the find-a-job home (ActivityHomeZGZ) and the hire home (ActivityHome). Both put a list
 * and a drop-down menu into their first fragment, and the helpers reach the menu's tabs and popups
 * by child position. A pick in a popup is confirmed with btn_sub, after which the list reloads
 * with the filter. The tests check the first rows, the tab title that takes the picked label, and
 * the extra passed on when a row is tapped.
 */
package com.example.tswc.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.bean.ApiJob;
import com.example.tswc.activity.zgz.ActivityHomeZGZ;
import com.example.tswc.activity.zgz.ActivityZWXQ;
import com.example.tswc.activity.zrc.ActivityHome;
import com.example.tswc.activity.zrc.ActivityJLXX;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;

import org.junit.Test;

/** The two section home screens: job list (find a job) and talent list (hire), searched and filtered through the drop-down menu. */
public class HomeListsTest extends JobAppTest {

    private static View home(FragmentActivity a) {
        return a.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Opens drop-down tab i and returns its popup. */
    private static View menu(View home, int i) {
        // Child 0 of the menu is the tab row, and tapping tab i opens its popup. The popups sit
        // under child 2 of child 1, in the same order as the tabs.
        ViewGroup menu = home.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(i).performClick();
        return ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(i);
    }

    /**
     * A tab's title switches to the picked label, e.g. "大专" after the third degree is confirmed.
     */
    private static String tab(View home, int i) {
        return ((TextView) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.dropDownMenu)).getChildAt(0)).getChildAt(i)).getText().toString();
    }

    /**
     * Returns "" for a row that is not laid out or has no tv_name, so waitFor predicates can
     * compare names without null checks.
     */
    private static String name(RecyclerView list, int i) {
        View row = row(list, i);
        return row == null || row.findViewById(R.id.tv_name) == null ? "" : text(row, R.id.tv_name);
    }

    @Test
    public void jobListIsFilteredByEducationAndKeyword() throws Exception {
        ActivityHomeZGZ zgz = open(ActivityHomeZGZ.class, new Intent());
        View home = home(zgz);
        RecyclerView jobs = home.findViewById(R.id.recyclerView);
        // The first page brings at least 20 jobs.
        waitFor(() -> jobs.getAdapter().getItemCount() >= 20);
        assertEquals("Java开发工程师", name(jobs, 0));

        // the industry view confirmed without a pick keeps the list
        View industry = menu(home, 2);
        // The industry popup is ready once its list holds four entries.
        waitFor(() -> ((RecyclerView) industry.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 4);
        industry.findViewById(R.id.btn_sub).performClick();
        settle();
        assertEquals("Java开发工程师", name(jobs, 0));

        // the whole first page is laid out here, so the list has already asked for the next page: a filter starts again from page 1
        View education = menu(home, 1);
        RecyclerView degrees = education.findViewById(R.id.recyclerview);
        waitFor(() -> degrees.getAdapter().getItemCount() == 6);
        // Row 2 of the six degrees is 大专, as the tab title shows below.
        row(degrees, 2).performClick();
        education.findViewById(R.id.btn_sub).performClick();
        assertEquals("大专", tab(home, 1));
        // Once filtered, the list starts with 课程顾问 followed by 美术老师.
        waitFor(() -> "课程顾问".equals(name(jobs, 0)));
        assertEquals("美术老师", name(jobs, 1));

        settle();
        type(zgz, R.id.et_keyword, "老师");
        click(zgz, R.id.tv_search);
        waitFor(() -> "美术老师".equals(name(jobs, 0)));
        settle();
        // Every loaded job name ends in 老师, so the keyword filters the whole list, not only its
        // first rows.
        for (Object job : ((BaseQuickAdapter<?, ?>) jobs.getAdapter()).getData()) {
            assertTrue(((ApiJob.ListBean) job).getJob_name().endsWith("老师"));
        }
        row(jobs, 0).performClick();
        Intent next = started(zgz);
        assertEquals(ActivityZWXQ.class.getName(), next.getComponent().getClassName());
        // The first row, 美术老师, carries job_index "6", which is passed to the detail page.
        assertEquals("6", next.getStringExtra("job_index"));
    }

    @Test
    public void talentListIsFilteredByIndustryAndOpensTheResume() throws Exception {
        login("13800000001");
        synchronized (server.store) { // 20 older résumés of 孙浩's kind: the list has a second page
            // Each clone copies résumé 3 and changes only its index (100 to 119) and add_time, so
            // the seed row itself is left as it was.
            for (int i = 100; i < 120; i++) {
                server.store.table("resume").add(row("resume", "resume_index", "3").clone()
                        .fluentPut("resume_index", "" + i).fluentPut("add_time", "1790000000"));
            }
        }
        ActivityHome zrc = open(ActivityHome.class, new Intent());
        View home = home(zrc);
        RecyclerView talents = home.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) talents.getAdapter();
        // 王晓雯 leads, and 孙浩, whose row was cloned above, is third.
        waitFor(() -> "王晓雯".equals(name(talents, 0)));
        assertEquals("孙浩", name(talents, 2));
        settle();

        // confirmed without a pick: no industry, the list stays
        View industry = menu(home, 2);
        RecyclerView parents = industry.findViewById(R.id.recyclerview);
        waitFor(() -> parents.getAdapter().getItemCount() == 4);
        industry.findViewById(R.id.btn_sub).performClick();
        settle();
        assertEquals("王晓雯", name(talents, 0));

        // after the second page a filter starts again from the first
        talents.scrollToPosition(shown.getItemCount() - 1);
        waitFor(() -> shown.getData().size() == 24);
        assertEquals(24, shown.getData().size());
        menu(home, 2);
        // Parent row 1 fills the second column; row 0 there is the industry 学科教师.
        row(parents, 1).performClick();
        idle();
        row(industry.findViewById(R.id.recyclerview2), 0).performClick();
        industry.findViewById(R.id.btn_sub).performClick();
        // After the industry pick the list holds 2 rows instead of the 24 loaded, so the filter
        // replaced the loaded pages rather than appending to them.
        waitFor(() -> shown.getData().size() == 2);
        assertEquals(2, shown.getData().size());
        assertEquals("学科教师", tab(home, 2));
        assertEquals("李同学", name(talents, 1));

        row(talents, 1).performClick();
        Intent next = started(zrc);
        assertEquals(ActivityJLXX.class.getName(), next.getComponent().getClassName());
        // 李同学, the second row, is résumé 1.
        assertEquals("1", next.getStringExtra("resume_index"));
    }

    @Test
    public void talentListIsFilteredByTheWagePickedUnderMoreFilters() throws Exception {
        login("13800000001");
        ActivityHome zrc = open(ActivityHome.class, new Intent());
        View home = home(zrc);
        RecyclerView talents = home.findViewById(R.id.recyclerView);
        waitFor(() -> "王晓雯".equals(name(talents, 0)));
        settle();
        // Tab 3 is the more-filters popup, and its second column lists six wages.
        View more = menu(home, 3);
        RecyclerView wages = more.findViewById(R.id.recyclerview2);
        waitFor(() -> wages.getAdapter().getItemCount() == 6);
        // The last wage, row 5, leaves only 周敏 in the list.
        row(wages, 5).performClick();
        more.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> !"王晓雯".equals(name(talents, 0)));
        settle();
        assertEquals("周敏", name(talents, 0));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) talents.getAdapter()).getData().size());
    }
}
