/*
 * Each test logs in as a seeded user, opens a page with open(), acts on it through its views and
 * dialogs, then checks the result both on screen and in server.store, the tables written by the
 * page's requests. The pages load over the network asynchronously, so nearly every check first
 * calls waitFor on the condition it asserts, and lists are read through row(), which also waits. A
 * page that another page starts is taken with started() and opened with that intent, so extras
 * pass between pages as in the app. Amounts typed in yuan are stored in hundredths: 200 becomes
 * "20000".
 */
package com.example.tswc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityLJRZ;
import com.example.tswc.activity.ActivityMJHD;
import com.example.tswc.activity.ActivityMJHDBJ;
import com.example.tswc.activity.ActivityPSYLB;
import com.example.tswc.activity.ActivityPSYSZ;
import com.example.tswc.activity.ActivityResult;
import com.example.tswc.activity.ActivitySHJD;
import com.example.tswc.activity.ActivitySJRZ;
import com.example.tswc.activity.ActivitySKM;
import com.example.tswc.activity.ActivitySPFB;
import com.example.tswc.activity.ActivitySPFL;
import com.example.tswc.activity.ActivityXSDDXQ;
import com.example.tswc.activity.ActivityXXDDXQ;
import com.example.tswc.activity.ActivityXXSQRZ;
import com.example.tswc.activity.ActivityYSJL;
import com.example.tswc.activity.ActivityYSJLXQ;
import com.example.tswc.activity.ActivityYSTJ;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Merchant pages (seed merchant 1 belongs to user 13800000001): dish classes and dishes, couriers, discount rules, orders,
 *  revenue, payment code; and a new merchant picking an industry. */
public class MerchantTest extends AppTest {

    /**
     * Searches from the window's decor view, so any view in the activity's window can be read by
     * id, not only those in the content layout.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The item count alone is not enough: findViewHolderForAdapterPosition gives null for a
     * position that is not yet laid out. Callers also use this only to wait for a list's first
     * load and ignore the returned view.
     */
    private static View row(RecyclerView rv, int i) throws InterruptedException {
        waitFor(() -> rv.getAdapter().getItemCount() > i && rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Types into the latest dialog's input (if any) and presses its 确认. */
    private static void confirm(String input) {
        // getLatestDialog gives the dialog shown last, so the press goes to whatever dialog the
        // caller's preceding action opened.
        Dialog d = ShadowDialog.getLatestDialog();
        // A null input skips typing, for a dialog that only asks for confirmation, as when a
        // discount rule is saved.
        if (input != null) ((TextView) d.findViewById(R.id.et_input)).setText(input);
        d.findViewById(R.id.tv_queren).performClick();
        idle();
    }

    @Test
    public void dishClassIsAddedAndOnlyAnEmptyOneDeleted() throws Exception {
        login("13800000001");
        ActivitySPFL spfl = open(ActivitySPFL.class, new Intent());
        RecyclerView rv = spfl.findViewById(R.id.rv_list);
        // Waits only for the three seeded classes to load, so the added class is expected at index
        // 3.
        row(rv, 2);
        click(spfl, R.id.tv_add);
        confirm("凉菜");
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("凉菜", text(row(rv, 3), R.id.tv_flmc));
        // The class is stored under the logged-in merchant's id, 1, although the dialog asked only
        // for a name.
        assertEquals("1", server.store.find("dishes_classify", "dishes_classify_name", "凉菜").getString("dishes_merchant_id"));

        // Row 0 is a class that still has dishes, so the delete is refused with a toast that it
        // cannot be deleted, and the list keeps four rows.
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> "该分类下还有商品，不能删除".equals(toast()));
        assertEquals("该分类下还有商品，不能删除", toast());
        // Row 3 is the class just added, which has no dishes, so this delete goes through and the
        // count falls back to 3.
        row(rv, 3).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertNull(server.store.find("dishes_classify", "dishes_classify_name", "凉菜"));
    }

    @Test
    public void courierIsAddedFromTheListAndDeleted() throws Exception {
        login("13800000001");
        ActivityPSYLB psylb = open(ActivityPSYLB.class, new Intent());
        RecyclerView rv = psylb.findViewById(R.id.rv_list);
        // Waits for the two seeded couriers: row 0 holds courier id 1 and row 1 holds courier id
        // 2, as the edit and delete below rely on.
        row(rv, 1);
        click(psylb, R.id.tv_add);
        // Opened from the add button's intent, this page saves a new courier; the same page opened
        // from a row further down edits that row's courier instead.
        ActivityPSYSZ psysz = open(ActivityPSYSZ.class, started(psylb));
        type(psysz, R.id.tv_name, "孙师傅");
        type(psysz, R.id.tv_phone, "13900000013");
        click(psysz, R.id.tv_next);
        waitFor(psysz::isFinishing);
        assertTrue(psysz.isFinishing());
        assertEquals("孙师傅", server.store.find("distributions", "distribution_phone", "13900000013").getString("distribution_name"));

        // Tapping the name in row 1 opens the page filled with courier 2's data. Only the phone is
        // changed, and the store row for id 2 takes the new value.
        row(rv, 1).findViewById(R.id.tv_flmc).performClick();
        ActivityPSYSZ edit = open(ActivityPSYSZ.class, started(psylb));
        assertEquals("赵师傅", text(edit, R.id.tv_name));
        type(edit, R.id.tv_phone, "13900000014");
        click(edit, R.id.tv_next);
        waitFor(edit::isFinishing);
        assertEquals("13900000014", server.store.find("distributions", "distribution_id", "2").getString("distribution_phone"));

        // The wait is on the store, not on the list, because the check is that courier 1's row is
        // gone.
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> server.store.find("distributions", "distribution_id", "1") == null);
        assertNull(server.store.find("distributions", "distribution_id", "1"));
    }

    @Test
    public void discountRuleIsAddedAndDeletedFromTheList() throws Exception {
        login("13800000001");
        ActivityMJHD mjhd = open(ActivityMJHD.class, new Intent());
        RecyclerView rv = mjhd.findViewById(R.id.rv_list);
        // Waits for the two seeded rules; the row after them, index 2, is the add row.
        row(rv, 1);
        row(rv, 2).findViewById(R.id.tv_add).performClick();
        Intent next = started(mjhd);
        // The add row passes "3" as position, and the new rule is then stored under activity_id 3.
        assertEquals("3", next.getStringExtra("position"));
        ActivityMJHDBJ bj = open(ActivityMJHDBJ.class, next);
        type(bj, R.id.tv_number, "200");
        type(bj, R.id.tv_number2, "40");
        // Taps the first child of the title bar's third child, which opens a dialog. confirm(null)
        // presses its 确认 with nothing typed, and the page then closes with the toast 添加成功 (added).
        ViewGroup title = bj.findViewById(R.id.rx_title);
        ((ViewGroup) title.getChildAt(2)).getChildAt(0).performClick();
        confirm(null);
        waitFor(bj::isFinishing);
        assertEquals("添加成功", toast());
        JSONObject rule = server.store.find("manjian", "activity_id", "3");
        // The 200 and 40 typed in yuan are stored as 20000 and 4000 hundredths.
        assertEquals("20000", rule.getString("man_cash"));
        assertEquals("4000", rule.getString("deduct_cash"));

        // Deleting rule 1 leaves two rows: two seeded, plus one added, minus one deleted.
        row(rv, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> server.store.find("manjian", "activity_id", "1") == null);
        assertNull(server.store.find("manjian", "activity_id", "1"));
        assertEquals(2, server.store.table("manjian").size());
    }

    @Test
    public void deliveryOrderIsReceivedThenSentWithACourier() throws Exception {
        login("13800000001");
        // The same intent is used for all three openings, and each new page fetches the order's
        // current state when it opens.
        Intent order = new Intent().putExtra("mer_order_index", "1");
        ActivityXSDDXQ xq = open(ActivityXSDDXQ.class, order);
        // An empty title means the order has not loaded yet.
        waitFor(() -> text(xq, R.id.tv_biaoti).length() > 0);
        assertEquals("待接单", text(xq, R.id.tv_biaoti));
        // tv_tt2 is the page's main action button. On a new order it accepts the order, and the
        // status goes to 2; it becomes 3 when the order is sent and 4 when it is delivered.
        click(xq, R.id.tv_tt2);
        waitFor(() -> "接单成功".equals(toast()));
        assertEquals("2", server.store.find("dishes_orders", "mer_order_index", "1").getString("status"));

        // A fresh page is opened after each action, so the check covers what the server returns on
        // load.
        ActivityXSDDXQ again = open(ActivityXSDDXQ.class, order);
        waitFor(() -> "待配送".equals(text(again, R.id.tv_biaoti)));
        assertEquals("确认配送", text(again, R.id.tv_tt2));
        click(again, R.id.tv_tt2);
        waitFor(() -> "已开始配送".equals(toast()));
        JSONObject o = server.store.find("dishes_orders", "mer_order_index", "1");
        assertEquals("3", o.getString("status"));
        // Sending assigns courier 1, whose name the next page shows in tv_shr.
        assertEquals("1", o.getString("distribution_id"));

        ActivityXSDDXQ sent = open(ActivityXSDDXQ.class, order);
        waitFor(() -> "配送中".equals(text(sent, R.id.tv_biaoti)));
        assertEquals("刘师傅", text(sent, R.id.tv_shr));
        click(sent, R.id.tv_tt2);
        waitFor(() -> "订单已完成".equals(toast()));
        // o was fetched before the last click yet must now read 4, so this check relies on the
        // server changing the stored row object in place.
        assertEquals("4", o.getString("status"));
    }

    @Test
    public void deliveryOrderShowsItsNewStatusAfterEachAction() throws Exception {
        login("13800000001");
        ActivityXSDDXQ xq = open(ActivityXSDDXQ.class, new Intent().putExtra("mer_order_index", "1"));
        waitFor(() -> "待接单".equals(text(xq, R.id.tv_biaoti)));
        click(xq, R.id.tv_tt2);
        waitFor(() -> "待配送".equals(text(xq, R.id.tv_biaoti)));
        assertEquals("确认配送", text(xq, R.id.tv_tt2));
        click(xq, R.id.tv_tt2);
        waitFor(() -> "配送中".equals(text(xq, R.id.tv_biaoti)));
        assertEquals("已送达", text(xq, R.id.tv_tt2));
        assertEquals(View.VISIBLE, xq.findViewById(R.id.ll_psxx).getVisibility());
        assertEquals("刘师傅", text(xq, R.id.tv_shr));
    }

    @Test
    public void cancelledDineInOrderIsRefundedAndLeavesTheRevenue() throws Exception {
        login("13800000001");
        ActivityYSTJ ystj = open(ActivityYSTJ.class, new Intent());
        waitFor(() -> text(ystj, R.id.tv_ljys).length() > 0);
        // The total of 194 yuan includes order 4's 26 yuan, so cancelling that order brings it
        // down to 168.
        assertEquals("194", text(ystj, R.id.tv_ljys));

        ActivityXXDDXQ xq = open(ActivityXXDDXQ.class, new Intent().putExtra("mer_order_index", "4"));
        waitFor(() -> text(xq, R.id.tv_biaoti).length() > 0);
        assertEquals("待出餐", text(xq, R.id.tv_biaoti));
        // On an order still waiting to be served, tv_tt1 cancels it, and its status becomes -1.
        click(xq, R.id.tv_tt1);
        waitFor(() -> "订单已取消".equals(toast()));
        assertEquals("-1", server.store.find("dishes_orders", "mer_order_index", "4").getString("status"));
        // The refund is checked as the ordering user's balance in hundredths.
        assertEquals("2600", server.store.userByPhone("13800000002").getString("cash"));

        ActivityXXDDXQ cancelled = open(ActivityXXDDXQ.class, new Intent().putExtra("mer_order_index", "4"));
        waitFor(() -> text(cancelled, R.id.tv_biaoti).length() > 0);
        assertEquals("订单取消", text(cancelled, R.id.tv_biaoti));

        ActivityYSTJ after = open(ActivityYSTJ.class, new Intent());
        waitFor(() -> "168".equals(text(after, R.id.tv_ljys)));
        assertEquals("168", text(after, R.id.tv_ljys));
    }

    @Test
    public void dishIsPublishedWithItsClassAndPhoto() throws Exception {
        login("13800000001");
        // Built through a controller rather than open(), so the test can pause and resume this
        // page after the class list closes.
        ActivityController<ActivitySPFB> c = Robolectric.buildActivity(ActivitySPFB.class, new Intent()).setup();
        ActivitySPFB spfb = c.get();
        click(spfb, R.id.fl_xzspfl);
        ActivitySPFL spfl = open(ActivitySPFL.class, started(spfb));
        // Tapping the name in row 1 picks that class, id 2, and finishes the list page.
        row(spfl.findViewById(R.id.rv_list), 1).findViewById(R.id.tv_flmc).performClick();
        assertTrue(spfl.isFinishing());
        // Pausing and resuming acts like returning from the list; the chosen class 主食 (staple
        // food) is expected only after that.
        c.pause().resume();
        idle();
        assertEquals("主食", text(spfb, R.id.tv_spfl));

        click(spfb, R.id.iv_spzst);
        // Any bytes will do: the page only uploads the file, and the test waits until the server's
        // file map holds an entry.
        File photo = new File(spfb.getCacheDir(), "noodles.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker was started for a result, so answering it with RESULT_OK and the file's URI
        // hands the photo back to the page.
        shadowOf(spfb).receiveResult(shadowOf(spfb).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> !server.store.files.isEmpty());
        settle();
        type(spfb, R.id.et_cpmc, "炸酱面");
        type(spfb, R.id.et_csjg, "18");
        type(spfb, R.id.et_spms, "手擀面");
        // Relies on started() taking each intent off the queue. Emptying what the photo step left
        // there makes the next started intent the one that btn_next triggers.
        while (started(spfb) != null) { } // the photo picker
        click(spfb, R.id.btn_next);
        waitFor(() -> shadowOf(spfb).peekNextStartedActivity() != null);
        assertEquals(ActivityResult.class.getName(), started(spfb).getComponent().getClassName());
        JSONObject dish = server.store.find("dishes", "dishes_name", "炸酱面");
        assertEquals("2", dish.getString("dishes_classify_id"));
        // 18 yuan is stored as 1800.
        assertEquals("1800", dish.getString("dishes_price"));
        // The dish's image path is a key of the uploaded files, which ties the dish to the photo
        // sent above.
        assertTrue(server.store.files.containsKey(dish.getString("dishes_url")));
    }

    /** Waits for a new list dialog, taps its row i, then 确定. */
    private static void pick(Dialog before, int i) throws InterruptedException {
        // Compares by identity. The caller passes the dialog that was latest before its tap, or
        // null if there was none, so a list dialog from an earlier pick is not reused.
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog d = ShadowDialog.getLatestDialog();
        row(d.findViewById(R.id.recyclerview), i).performClick();
        d.findViewById(R.id.tv_sure).performClick();
        idle();
    }

    @Test
    public void newMerchantPicksTheIndustryToApplyIn() throws Exception {
        // User 2 has no merchant record, so the entry button leads to the application form.
        login("13800000002");
        ActivityLJRZ ljrz = open(ActivityLJRZ.class, new Intent());
        click(ljrz, R.id.tv_ljrz);
        waitFor(() -> shadowOf(ljrz).peekNextStartedActivity() != null);
        ActivitySJRZ sjrz = open(ActivitySJRZ.class, started(ljrz));
        click(sjrz, R.id.fl_rzhy);
        // Row 1 of the industry list is 教育培训 (education and training), parent id 2; its sub-list's
        // row 1 is 语言培训 (language training), id 22.
        pick(null, 1);
        assertEquals("教育培训", text(sjrz, R.id.tv_rzhy));
        // Kept so that the second pick waits for the sub-industry dialog instead of reusing this
        // one.
        Dialog first = ShadowDialog.getLatestDialog();
        click(sjrz, R.id.fl_hylx);
        pick(first, 1);
        assertEquals("语言培训", text(sjrz, R.id.tv_hylx));
        click(sjrz, R.id.tv_next);
        assertEquals(ActivityXXSQRZ.class.getName(), started(sjrz).getComponent().getClassName());
        // The choices are read from the JSON that the page left under the SQRZSJ preference for
        // the next step.
        JSONObject apply = JSONObject.parseObject(PreferencesManager.getInstance().getString("SQRZSJ"));
        assertEquals("2", apply.getString("merchant_industry_parent"));
        assertEquals("22", apply.getString("merchant_industry"));
    }

    @Test
    public void refusedMerchantSeesTheReason() throws Exception {
        login("13800000002");
        // A refused application (status -1) with its reason is added for user 2 before the entry
        // page opens.
        server.store.table("merchants").add(new JSONObject(true).fluentPut("merchant_id", "2").fluentPut("user_id", "2").fluentPut("merchant_status", "-1")
                .fluentPut("submit_time", "1795000000").fluentPut("audit_time", "1795100000").fluentPut("merchant_refuse", "营业执照不清晰"));
        ActivityLJRZ ljrz = open(ActivityLJRZ.class, new Intent());
        // Opening the page starts a permission request. Clearing it makes the intent awaited after
        // the click the audit-progress page.
        shadowOf(ljrz).clearNextStartedActivities(); // the permission request
        click(ljrz, R.id.tv_ljrz);
        waitFor(() -> shadowOf(ljrz).peekNextStartedActivity() != null);
        ActivitySHJD shjd = open(ActivitySHJD.class, started(ljrz));
        assertEquals("营业执照不清晰", text(shjd, R.id.tv_jjyy));
    }

    @Test
    public void revenueRecordOpensItsOrdersDetail() throws Exception {
        login("13800000001");
        ActivityYSJL ysjl = open(ActivityYSJL.class, new Intent());
        // Records are grouped: each outer row holds its own inner list. The first inner entry here
        // is the dine-in income from order 4.
        View day = row(ysjl.findViewById(R.id.rv), 0);
        View entry = row(day.findViewById(R.id.recyclerView), 0);
        assertEquals("到店订单收入", text(entry, R.id.tv_type));
        entry.findViewById(R.id.rl).performClick();
        Intent next = started(ysjl);
        // The entry passes its order index, 4, for the detail page to load.
        assertEquals("4", next.getStringExtra("order_index"));
        ActivityYSJLXQ xq = open(ActivityYSJLXQ.class, next);
        waitFor(() -> text(xq, R.id.tv_money).length() > 0);
        // 26 is also the amount that cancelling order 4 takes off the revenue total in the test
        // above; 进行中 below means in progress.
        assertEquals("26", text(xq, R.id.tv_money));
        assertEquals("进行中", text(xq, R.id.tv_dqzt));
        assertEquals("到店订单收入", text(xq, R.id.tv_jysm));
    }

    @Test
    public void paymentCodeShowsTheMerchantsQrImage() throws Exception {
        login("13800000001");
        // The merchant's id and name come only from the intent. The title reads "pay to" followed
        // by the name.
        ActivitySKM skm = open(ActivitySKM.class, new Intent().putExtra("merchant_id", "1").putExtra("merchant_name", "张记小厨"));
        ImageView qr = skm.findViewById(R.id.iv_ewm);
        // The QR image arrives asynchronously, so the test waits until the ImageView has a
        // drawable, then checks for a bitmap 300 pixels wide.
        waitFor(() -> qr.getDrawable() != null);
        assertEquals("向张记小厨付款", text(skm, R.id.tv_sjmc));
        assertEquals(300, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
    }
}
