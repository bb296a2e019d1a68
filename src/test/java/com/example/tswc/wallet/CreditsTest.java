/*
 * Covers the credits page and its linked screens against the test server. `creditsPage` logs in
 * and opens `ActivityZXF` once the balance is shown. The tests then sign in twice, transfer
 * credits to another user, page through the ledger and switch its filter, and read the invitation
 * figures. Values are checked both on screen and in the user rows of the server's store.
 */
package com.example.tswc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityWDXY;
import com.example.tswc.activity.ActivityXFMX;
import com.example.tswc.activity.ActivityYQHY;
import com.example.tswc.activity.ActivityZXF;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Daily sign-in, giving credits to another user and the credit ledger, on the credits page (ActivityZXF). */
public class CreditsTest extends AppTest {

    /**
     * Shorthand that searches the activity's whole window for the view.
     */
    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The balance text is loaded from the server, so returning only after it is non-empty lets
     * callers assert on it at once.
     */
    private ActivityZXF creditsPage(String phone) throws InterruptedException {
        login(phone);
        ActivityZXF zxf = open(ActivityZXF.class, new Intent());
        waitFor(() -> text(zxf, R.id.tv_xfs).length() > 0);
        return zxf;
    }

    @Test
    public void signingInAddsTheDaysCreditsOnce() throws Exception {
        ActivityZXF zxf = creditsPage("13800000002");
        assertEquals("5", text(zxf, R.id.tv_xfs));
        click(zxf, R.id.tv_qdrw);
        waitFor(() -> "已签到".equals(text(zxf, R.id.tv_qdrw)));
        assertEquals("已签到", text(zxf, R.id.tv_qdrw));
        // The screen shows 5 before and 6 after, while the stored integral is expected to be 600.
        // The shown balance is the stored value divided by 100.
        assertEquals("6", text(zxf, R.id.tv_xfs));
        assertEquals("600", server.store.userByPhone("13800000002").getString("integral"));

        // A second sign-in on the same day must be refused with a toast and leave the stored
        // integral at 600.
        click(zxf, R.id.tv_qdrw);
        waitFor(() -> "今天已经签到过了".equals(toast()));
        assertEquals("今天已经签到过了", toast());
        assertEquals("600", server.store.userByPhone("13800000002").getString("integral"));

        // the credit rules and the share note are pages built from integral_rules
        click(zxf, R.id.iv_gzsm);
        // The rules page's URL is fetched and its HTML is checked for the entries built from the
        // rules table.
        String rules = fetch(started(zxf).getStringExtra("URL"));
        assertTrue(rules, rules.contains("<h3>学分规则</h3><p>每日签到：+1 学分</p>") && rules.contains("通过学校认证：+30 学分"));
        click(zxf, R.id.tv_share_ms);
        // The share note opens in a dialog holding a `WebView`, and the URL it last loaded is
        // fetched the same way.
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.web_base);
        assertTrue(fetch(shadowOf(web).getLastLoadedUrl()).contains("每日首次分享到微信：+1 学分"));
    }

    @Test
    public void creditsGoToThePhonesOwnerAndShowInTheLedger() throws Exception {
        ActivityZXF zxf = creditsPage("13800000001");
        click(zxf, R.id.iv_zz);
        Dialog zz = ShadowDialog.getLatestDialog();
        ((TextView) zz.findViewById(R.id.et_xfs)).setText("5");
        ((TextView) zz.findViewById(R.id.et_phone)).setText("13800000002");
        // Typing a phone number makes the dialog look up and show the recipient's name. The
        // transfer is sent only after that lookup has filled it in.
        waitFor(() -> "李同学".equals(((TextView) zz.findViewById(R.id.tv_df_name)).getText().toString()));
        assertEquals("李同学", ((TextView) zz.findViewById(R.id.tv_df_name)).getText().toString());
        zz.findViewById(R.id.iv_zz).performClick();
        waitFor(() -> !zz.isShowing());
        assertFalse(zz.isShowing());
        assertEquals("转赠成功", toast());
        // Five credits moved, and both stored integrals are compared as strings in the same
        // hundredfold units seen in the sign-in test.
        assertEquals("2500", server.store.userByPhone("13800000001").getString("integral"));
        assertEquals("1000", server.store.userByPhone("13800000002").getString("integral"));

        // Inserted under the store's lock so the server doesn't read the table while it grows. The
        // 24 expense rows are user "1"'s, type "101".
        synchronized (server.store) { // 24 older expenses: the ledger has a second page
            for (int i = 0; i < 24; i++) {
                server.store.table("integral_log").add(new JSONObject().fluentPut("user_id", "1").fluentPut("type", "101")
                        .fluentPut("amount", "100").fluentPut("msg", "兑换课程").fluentPut("time", "1790000000"));
            }
        }
        click(zxf, R.id.tv_xfmx);
        ActivityXFMX xfmx = open(ActivityXFMX.class, started(zxf));
        RecyclerView rv = xfmx.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // Newest entry first: the transfer just made, shown with the recipient's phone and a
        // negative amount.
        assertEquals("转赠给13800000002", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        assertEquals("-5", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_xf));
        // Scrolling down triggers loading of the next page. The test waits until the adapter holds
        // 30 entries in all.
        rv.scrollToPosition(20);
        waitFor(() -> shown.getData().size() == 30);
        assertEquals(30, shown.getData().size());

        // after the second page the income filter starts again from its first: the 4 incomes only
        click(xfmx, R.id.ll_sx);
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        kinds.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> shown.getData().size() == 4);
        assertEquals(4, shown.getData().size());
        assertEquals("收入", text(xfmx, R.id.tv_sx));
    }

    @Test
    public void invitedFriendsAreListedWithTheirReward() throws Exception {
        login("13800000001");
        ActivityYQHY yqhy = open(ActivityYQHY.class, new Intent());
        // Both totals come from the server, so the test waits for the first one to be filled in.
        waitFor(() -> text(yqhy, R.id.tv_ljyq).length() > 0);
        assertEquals("1人", text(yqhy, R.id.tv_ljyq));
        assertEquals("10学分", text(yqhy, R.id.tv_ljhd));
        click(yqhy, R.id.tv_hdgz);
        waitFor(() -> shadowOf(yqhy).peekNextStartedActivity() != null);
        assertTrue(fetch(started(yqhy).getStringExtra("URL")).contains("<h3>邀请活动规则</h3><p>每邀请一位好友注册：+10 学分</p>"));

        // The invited-friends list lists one friend, whose reward matches the total shown on the
        // invitation page.
        ActivityWDXY wdxy = open(ActivityWDXY.class, new Intent());
        RecyclerView rv = wdxy.findViewById(R.id.recyclerview);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("1", text(wdxy, R.id.tv_wdxy));
        assertEquals("10", text(wdxy, R.id.tv_hddjf));
        assertEquals("李同学", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        assertEquals("10", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_number));
    }
}
