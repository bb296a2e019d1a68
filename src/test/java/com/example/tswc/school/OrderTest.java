/*
 * Drives the "my orders" screens against the test server and checks that each order's status leads
 * to the right next screen. The `order` helper reads an order row from the server's store.
 * `detailAction` opens an order's detail page, waits for its action label, presses it and returns
 * the intent it starts. Each test logs in first, drives the activities, then compares the started
 * intents and the stored rows with the expected values.
 */
package com.example.tswc.school;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityDDXQ;
import com.example.tswc.activity.ActivityPJSD;
import com.example.tswc.activity.ActivityQFK;
import com.example.tswc.activity.ActivitySQTK;
import com.example.tswc.activity.ActivityWDDD;
import com.example.tswc.fragment.FragmentQBDD;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** My orders: the status tabs, an order's detail and its next step (pay, review, refund). */
public class OrderTest extends AppTest {

    /**
     * Reads under the store's lock, the same lock the other tests hold while touching
     * `server.store`, so the lookup does not race the server's writes. The index is matched as a
     * string, for example "3".
     */
    private JSONObject order(String index) {
        synchronized (server.store) {
            return server.store.find("school_order", "school_order_index", index);
        }
    }

    /** Opens an order's detail page, waits for it and presses its action button; returns the screen it starts. */
    private Intent detailAction(String index, String action) throws Exception {
        // The detail page loads the order asynchronously, so the button text is polled until it
        // matches before asserting and clicking. A wrong expected label fails here after the wait,
        // rather than by clicking a stale button.
        ActivityDDXQ ddxq = open(ActivityDDXQ.class, new Intent().putExtra("school_order_index", index));
        waitFor(() -> action.equals(text(ddxq.getWindow().getDecorView(), R.id.tv_cz)));
        assertEquals(action, text(ddxq.getWindow().getDecorView(), R.id.tv_cz));
        click(ddxq, R.id.tv_cz);
        // `started` returns the intent the detail page launched, so callers can check its target
        // class or open it themselves.
        return started(ddxq);
    }

    /** Clicks the view showing this text inside the root. */
    private static boolean clickText(View v, String s) {
        // Depth-first search: a matching `TextView` is clicked and the search stops there,
        // returning what `performClick` reports.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v.performClick();
        // The loop only runs when the view is a `ViewGroup`. Leaf views that don't match fall
        // through and return false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), s)) return true;
        }
        return false;
    }

    @Test
    public void unpaidTabListsTheOrderWhoseDetailLeadsToPayment() throws Exception {
        login("13800000001");
        ActivityWDDD wddd = open(ActivityWDDD.class, new Intent().putExtra("number", 1));
        // A one-element array lets the polling lambda store the list it finds, because a local
        // variable captured by a lambda can't be reassigned.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : wddd.getSupportFragmentManager().getFragments()) {
                // Several `FragmentQBDD` instances can be attached, one per tab. Only the one
                // whose user-visible hint is set belongs to the selected tab, here the tab picked
                // by "number" 1.
                if (f instanceof FragmentQBDD && f.getUserVisibleHint()) list[0] = f.getView().findViewById(R.id.recyclerView);
            }
            // The check waits for the view, its adapter and a first row, so the assertions below
            // never see an empty list.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        assertEquals(1, list[0].getAdapter().getItemCount());
        View row = list[0].findViewHolderForAdapterPosition(0).itemView;
        assertEquals("短视频运营实战", text(row, R.id.tv_title));
        assertEquals("待付款", text(row, R.id.tv_state));
        row.performClick();
        Intent detail = started(wddd);
        // The row passes the order index as a string extra, and that same index "1" is then used
        // to open the detail page directly.
        assertEquals("1", detail.getStringExtra("school_order_index"));

        Intent pay = detailAction("1", "立即付款");
        assertEquals(ActivityQFK.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the whole order serialised as JSON under "bean", so the index is
        // read back by parsing it.
        assertEquals("1", JSON.parseObject(pay.getStringExtra("bean")).getString("school_order_index"));
    }

    @Test
    public void completedOrderIsReviewed() throws Exception {
        login("13800000001");
        Intent next = detailAction("3", "去评价");
        ActivityPJSD pjsd = open(ActivityPJSD.class, next);
        ((RatingBar) pjsd.findViewById(R.id.ratingBar)).setRating(4);
        type(pjsd, R.id.et_input, "师傅手把手教，收获很大");
        click(pjsd, R.id.tv_fbpl);
        waitFor(pjsd::isFinishing);
        assertTrue(pjsd.isFinishing());
        // Expected outcome of publishing: the order is marked commented ("1"), and a comment row
        // keyed by the order's id holds the text.
        assertEquals("1", order("3").getString("is_comment"));
        JSONObject c = server.store.find("school_comment", "school_order_id", "SO202406150003");
        assertEquals("师傅手把手教，收获很大", c.getString("comment_content"));
        // The rating bar was set to 4 and the stored score is expected as "40", ten times the star
        // value.
        assertEquals("40", c.getString("comment_score"));
        assertEquals("2", c.getString("school_id"));
    }

    /** The refund request changes the order, and the order list (opened before) is reopened to show it. */
    @Test
    public void studyingOrderAsksForARefund() throws Exception {
        login("13800000001");
        // The order list is opened first so the test can check below that the refund flow finishes
        // it and starts a new one.
        ActivityWDDD wddd = open(ActivityWDDD.class, new Intent().putExtra("number", 2));
        Intent next = detailAction("2", "申请退款");
        ActivitySQTK sqtk = open(ActivitySQTK.class, next);
        click(sqtk, R.id.rl_yy);
        // Picking a reason opens a dialog. The third entry (adapter position 2) is the reason
        // asserted on `tv_yy` once the dialog is confirmed.
        View reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        ((RecyclerView) reasons).findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("讲师教学质量不好", text(sqtk.getWindow().getDecorView(), R.id.tv_yy));
        type(sqtk, R.id.et_input, "老师经常缺课");
        ((RecyclerView) sqtk.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).performClick();
        File pic = File.createTempFile("refund", ".jpg");
        Files.write(pic.toPath(), new byte[] {4, 5, 6});
        // Answers the picker's request with a temporary file holding three known bytes, so the
        // upload can be matched byte for byte at the end.
        shadowOf(sqtk).receiveResult(started(sqtk), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        settle(); // the picture is uploaded
        click(sqtk, R.id.tv_sub);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(sqtk::isFinishing);
        assertTrue(sqtk.isFinishing());
        // Both the refund form and the earlier order list finish, and the form starts a fresh
        // `ActivityWDDD`.
        assertTrue(wddd.isFinishing());
        assertEquals(ActivityWDDD.class.getName(), started(sqtk).getComponent().getClassName());
        // After the request the order is expected to have status "4" and refund status "0", with
        // the reason and text stored as typed.
        assertEquals("4", order("2").getString("school_order_status"));
        assertEquals("0", order("2").getString("refund_status"));
        assertEquals("讲师教学质量不好", order("2").getString("apply_reason"));
        assertEquals("老师经常缺课", order("2").getString("refund_text"));
        // `refund_images` holds a key into the server's file map, and the bytes stored under that
        // key equal what the picker returned.
        assertArrayEquals(new byte[] {4, 5, 6}, server.store.files.get(order("2").getString("refund_images")));
    }

    /** A refused refund shows the reason and can be asked for again. */
    @Test
    public void refusedRefundCanBeAskedForAgain() throws Exception {
        login("13800000001");
        ActivityDDXQ ddxq = open(ActivityDDXQ.class, new Intent().putExtra("school_order_index", "6"));
        // Order "6" is a refund that was refused. The refusal reason and the re-apply button only
        // count once the state label reads as loaded.
        waitFor(() -> "审核拒绝".equals(text(ddxq.getWindow().getDecorView(), R.id.tv_state)));
        assertEquals("课程已学习过半，不符合退款条件", text(ddxq.getWindow().getDecorView(), R.id.tv_jjyy));
        assertEquals(View.VISIBLE, ddxq.findViewById(R.id.fl_bottom).getVisibility());
        assertEquals("重新申请", text(ddxq.getWindow().getDecorView(), R.id.tv_cz));
        click(ddxq, R.id.tv_cz);
        Intent next = started(ddxq);
        assertEquals(ActivitySQTK.class.getName(), next.getComponent().getClassName());
        // Re-applying opens the refund form with the order serialised under "bean", like the other
        // action buttons.
        assertEquals("6", JSON.parseObject(next.getStringExtra("bean")).getString("school_order_index"));
    }
}
