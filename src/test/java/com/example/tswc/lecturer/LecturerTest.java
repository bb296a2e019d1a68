package com.example.tswc.lecturer;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.AppTest;

import java.util.function.Predicate;

/** Helpers of the lecturer tests: screen texts, list rows, store rows. */
abstract class LecturerTest extends AppTest {

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Row i of the list with this id, once the reply has filled it. */
    static View row(View root, int listId, int i) throws InterruptedException {
        RecyclerView list = root.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i && list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static View row(Activity a, int listId, int i) throws InterruptedException {
        return row(a.getWindow().getDecorView(), listId, i);
    }

    /** A text of row i (null while the row is not laid out). */
    static String rowText(View root, int listId, int i, int id) {
        RecyclerView.ViewHolder h = ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(i);
        return h == null ? null : text(h.itemView, id);
    }

    static String rowText(Activity a, int listId, int i, int id) {
        return rowText(a.getWindow().getDecorView(), listId, i, id);
    }

    /** Rows of the list's adapter (without header, footer or empty view). */
    static int rows(View root, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData().size();
    }

    /** The first row of a store table that matches, or null. */
    JSONObject find(String table, Predicate<JSONObject> p) {
        synchronized (server.store) {
            for (Object o : server.store.table(table)) if (p.test((JSONObject) o)) return (JSONObject) o;
            return null;
        }
    }
}
