/*
 * Exercises the search screen against the test server's search results and its stored
 * `search_history` table. `openSearch` opens the screen and waits until the three seeded history
 * tags are drawn, and `history` snapshots the table under the store's lock. The tests cover a
 * typed search and the history it records, a tap on a history tag followed by clearing all
 * history, and a search with no result followed by following a found teacher.
 */
package com.example.tswc.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityKCXQ;
import com.example.tswc.activity.ActivitySearch;
import com.example.tswc.dialog.SureDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Search: results for a word, the kept history (tap to search again) and clearing it. */
public class SearchTest extends AppTest {

    /**
     * Waits for exactly three history tags, the number the seeded history holds, so each test
     * starts after the history request has been answered.
     */
    private ActivitySearch openSearch() throws Exception {
        ActivitySearch search = open(ActivitySearch.class, new Intent());
        TagFlowLayout tags = search.findViewById(R.id.flowlayout_ls);
        waitFor(() -> tags.getChildCount() == 3);
        return search;
    }

    private JSONArray history() {
        synchronized (server.store) {
            // Copies the rows into a new list while holding the lock, so later assertions read a
            // snapshot the server can't change under them.
            return new JSONArray(new java.util.ArrayList<>(server.store.table("search_history")));
        }
    }

    @Test
    public void typedWordFindsSchoolsAndCoursesAndIsRemembered() throws Exception {
        login("13800000001");
        ActivitySearch search = openSearch();
        type(search, R.id.et_input, "会计");
        RecyclerView courses = search.findViewById(R.id.recyclerview2);
        // Results arrive asynchronously, so the course list is polled until it has a row before
        // the other result lists are inspected.
        waitFor(() -> courses.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_ssjg).getVisibility());
        RecyclerView schools = search.findViewById(R.id.recyclerview);
        // Only the first eight characters of the school's name are compared, so any further text
        // in that view doesn't affect the check.
        assertEquals("示例会计培训学校", text(schools.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name).substring(0, 8));
        assertEquals(1, courses.getAdapter().getItemCount());
        assertEquals("初级会计职称", text(courses.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        // With results shown, `ll_ms` is expected to be hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ll_ms).getVisibility());
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = started(search);
        assertEquals(ActivityKCXQ.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("course_id"));
        // The typed word is appended to the history, growing it from three rows to three plus one
        // at index 2.
        assertEquals(3, history().size());
        assertEquals("会计", history().getJSONObject(2).getString("keywords"));
    }

    @Test
    public void historyTagSearchesAgainAndClearEmptiesIt() throws Exception {
        login("13800000001");
        ActivitySearch search = openSearch();
        TagFlowLayout tags = search.findViewById(R.id.flowlayout_ls);
        // The first tag shows the first seeded history word. Tapping it runs that search again
        // without typing.
        assertEquals("烹饪", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        RecyclerView teachers = search.findViewById(R.id.recyclerview3);
        waitFor(() -> teachers.getAdapter().getItemCount() > 0);
        assertEquals("示例烹饪学校", text(teachers.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));

        // Clearing asks for confirmation in a `SureDialog`, and its confirm button is pressed on
        // the next line.
        click(search, R.id.iv_clear);
        ((SureDialog) ShadowDialog.getLatestDialog()).getTvQueren().performClick();
        // The tags disappear only after the server answers, so the test waits for zero children
        // before checking that the clear icon is hidden and the table is empty.
        waitFor(() -> tags.getChildCount() == 0);
        assertEquals(0, tags.getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.iv_clear).getVisibility());
        assertTrue(history().isEmpty());
    }

    @Test
    public void teacherFoundAfterAFruitlessSearchIsFollowed() throws Exception {
        login("13800000002");
        ActivitySearch search = open(ActivitySearch.class, new Intent());
        // "zz" is expected to match nothing, which makes the no-result panel `ll_kjm` visible.
        type(search, R.id.et_input, "zz");
        waitFor(() -> search.findViewById(R.id.ll_kjm).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_kjm).getVisibility());
        type(search, R.id.et_input, "烹饪");
        RecyclerView teachers = search.findViewById(R.id.recyclerview3);
        waitFor(() -> teachers.getAdapter().getItemCount() > 0);
        // A later search that finds results must hide the no-result panel again.
        assertEquals(View.GONE, search.findViewById(R.id.ll_kjm).getVisibility()); // "没有找到相关内容" gone
        assertEquals("关注", text(teachers.findViewHolderForAdapterPosition(0).itemView, R.id.tv_gz));
        teachers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_gz).performClick();
        waitFor(() -> "已关注".equals(text(teachers.findViewHolderForAdapterPosition(0).itemView, R.id.tv_gz)));
        assertEquals("已关注", text(teachers.findViewHolderForAdapterPosition(0).itemView, R.id.tv_gz));
        // Following is confirmed on the server: a `teacher_focus` row pairing user "2" with
        // teacher "4" must exist.
        assertTrue(server.store.table("teacher_focus").stream().anyMatch(
                o -> ((JSONObject) o).getString("user_id").equals("2") && ((JSONObject) o).getString("teacher_index").equals("4")));
    }
}
