package com.example.tswc.job;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;

import org.robolectric.shadows.ShadowDialog;

/** What the job-area tests share: store rows, list rows, the list-picker dialogs, the title bar's right text. */
abstract class JobAppTest extends AppTest {

    protected JSONObject row(String table, String key, String value) {
        synchronized (server.store) {
            return server.store.find(table, key, value);
        }
    }

    protected static String shown(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Row i of the list (laid out so that its rows exist), or null. */
    protected static View row(RecyclerView list, int i) {
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    protected static RecyclerView list(View root, int id, int atLeast) throws InterruptedException {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    /** Taps the row that opens a picker once the picker exists (most are built from a server reply). */
    protected static void openPicker(Activity a, int id) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            try {
                a.findViewById(id).performClick();
            } catch (NullPointerException notYet) {
                return false;
            }
            return ShadowDialog.getLatestDialog() != before;
        });
    }

    /** Picks row i in the latest list dialog's first (0) or second (1) column. */
    protected static void pick(int column, int i) {
        row(ShadowDialog.getLatestDialog().findViewById(column == 0 ? R.id.recyclerview : R.id.recyclerview2), i).performClick();
        idle();
    }

    /** The title bar's right-hand text (删除, 设置, ...). */
    protected static void clickRightText(Activity a) {
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.rx_title)).getChildAt(2)).getChildAt(0).performClick();
        idle();
    }
}
