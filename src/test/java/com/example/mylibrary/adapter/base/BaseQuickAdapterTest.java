/*
 * Robolectric tests that put SZMXAdapter and MSLBAdapter on a real RecyclerView inside an activity
 * and check load-more footer states, the empty view and payload-only rebinds through the laid-out
 * rows. The helpers scroll to the last row and run the main looper before each assertion, and
 * requests counts load-more listener calls.
 */
package com.example.mylibrary.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.adapter.MSLBAdapter;
import com.example.tswc.adapter.SZMXAdapter;
import com.example.tswc.bean.ApiMS;
import com.example.tswc.bean.ApiSZMX;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list adapter's rules the paged screens rest on: load-more states, the empty view, payload binds. */
public class BaseQuickAdapterTest extends AppTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh list and requests starts at
     * 0.
     */
    private final RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
    private int requests;

    private void show(RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Without an item animator changes apply at once, so the children read after layout are
        // the final rows.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        ((Activity) list.getContext()).setContentView(list);
        layout();
    }

    private void layout() {
        // Scrolls to the last position, where the footer sits, then runs the looper so its bind
        // happens.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    private String lastRowText() {
        // Follows first children down to a leaf, so a footer's or empty view's first text is
        // compared; a non-text leaf gives null.
        View last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        while (last instanceof ViewGroup) last = ((ViewGroup) last).getChildAt(0);
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }

    private static List<ApiSZMX.ListBean> rows(int n) {
        List<ApiSZMX.ListBean> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ApiSZMX.ListBean row = new ApiSZMX.ListBean();
            row.setMsg("第" + i + "笔");
            row.setType("1");
            row.setAmount("100");
            row.setTime("1700000000");
            rows.add(row);
        }
        return rows;
    }

    @Test
    public void loadMoreAsksOnceAtTheEndAndShowsEachState() {
        SZMXAdapter adapter = new SZMXAdapter();
        adapter.setOnLoadMoreListener(() -> requests++);
        adapter.setNewData(rows(3));
        adapter.setEnableLoadMore(true);
        show(adapter);
        assertEquals(1, requests);
        assertEquals("正在加载...", lastRowText());
        // Laying out again with no new data must not ask a second time.
        layout();
        assertEquals(1, requests);

        adapter.addData(rows(2));
        // After new rows and loadMoreComplete, reaching the end again makes the second request.
        adapter.loadMoreComplete();
        layout();
        assertEquals(5, adapter.getData().size());
        assertEquals(2, requests);

        adapter.loadMoreFail();
        layout();
        assertEquals("加载失败，点击重试", lastRowText());
        // Position 5 is the footer after five data rows; clicking it in the failed state retries,
        // the third request.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        layout();
        assertEquals(3, requests);

        adapter.loadMoreEnd(false);
        layout();
        assertEquals("没有更多数据", lastRowText());
        // Passing true removes the footer, so the count falls back to the five data rows and
        // nothing more is asked.
        adapter.loadMoreEnd(true);
        layout();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(3, requests);
    }

    @Test
    public void emptyListShowsOnlyTheEmptyViewAndNeverAsksForMore() {
        SZMXAdapter adapter = new SZMXAdapter();
        adapter.setOnLoadMoreListener(() -> requests++);
        TextView empty = new TextView(list.getContext());
        empty.setText("暂无数据");
        adapter.setEmptyView(empty);
        adapter.setNewData(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        show(adapter);
        // One child, the empty view, and no request despite load-more being on.
        assertEquals(1, list.getChildCount());
        assertEquals("暂无数据", lastRowText());
        assertEquals(0, requests);

        adapter.setNewData(rows(1));
        layout();
        assertEquals("第0笔", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("第0笔", adapter.getItem(0).getMsg());
        // Past the end getItem gives null instead of throwing.
        assertNull(adapter.getItem(1));
    }

    /** notifyItemChanged(pos, "0") redraws only the follow state (onBindViewUiHolder), not the whole row. */
    @Test
    public void payloadChangeRedrawsOnlyTheFollowButton() {
        ApiMS.ListBean teacher = new ApiMS.ListBean();
        teacher.setTeacher_name("张老师");
        MSLBAdapter adapter = new MSLBAdapter();
        adapter.setNewData(new ArrayList<>(Arrays.asList(teacher)));
        show(adapter);
        View row = list.getChildAt(0);
        assertEquals("关注", text(row, R.id.tv_gz));

        teacher.setFocus(1);
        // The name changes too, so the old name still shown after the payload notify proves only
        // the follow state was rebound.
        teacher.setTeacher_name("改了名字");
        adapter.notifyItemChanged(0, "0");
        layout();
        row = list.getChildAt(0);
        assertEquals("已关注", text(row, R.id.tv_gz));
        assertEquals("张老师", text(row, R.id.tv_name));
    }
}
