/*
 * Tests the merchant's offer screens against the `merchant_activities` and `send_goods` rows in
 * the test server's store. They cover the red packet amount and its top-up from the balance, the
 * first-order discount and its switch, and the gift rules list with its paging and editing. `save`
 * presses the title bar's save text and confirms the dialog it opens, and `activity` reads an
 * offer row back from the store for the assertions.
 */
package com.example.tswc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityHBC;
import com.example.tswc.activity.ActivityMZHD;
import com.example.tswc.activity.ActivityMZHDBJ;
import com.example.tswc.activity.ActivityResult;
import com.example.tswc.activity.ActivitySDYH;
import com.example.tswc.activity.ActivityZR;
import com.example.tswc.bean.ApiMZHD;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The merchant's offers: red packet pool (amount, money moved in from the balance) and the first-order discount. */
public class MarketingTest extends AppTest {

    /**
     * Shorthand that searches the activity's whole window for the view.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The title bar's right text (保存), then 确认 in the dialog it opens. */
    private static void save(Activity a) {
        // The save text is found by position: the title bar's third child, then its first child. A
        // change to the title bar's layout breaks this helper.
        ViewGroup title = a.findViewById(R.id.rx_title);
        ((ViewGroup) title.getChildAt(2)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
        // Lets the main looper run the queued work after confirming, so the request is on its way
        // before the caller starts waiting.
        idle();
    }

    private JSONObject activity(String id) {
        return server.store.find("merchant_activities", "merchant_activity_id", id);
    }

    @Test
    public void redPacketAmountIsSavedAndThePoolToppedUpFromTheBalance() throws Exception {
        login("13800000001");
        ActivityHBC hbc = open(ActivityHBC.class, new Intent().putExtra("activity_id", "1"));
        waitFor(() -> text(hbc, R.id.tv_hbye).length() > 0);
        // Waiting for the balance text alone isn't enough: `settle` lets the remaining loading
        // finish before the amount is read.
        settle();
        assertEquals("0.1", text(hbc, R.id.tv_number));
        click(hbc, R.id.tv_jia);
        // One press of the plus button adds 0.05, from 0.1 to 0.15, and the saved `user_cash` is
        // compared as a double within 1e-9.
        assertEquals("0.15", text(hbc, R.id.tv_number));
        save(hbc);
        waitFor(hbc::isFinishing);
        assertTrue(hbc.isFinishing());
        assertEquals(0.15, activity("1").getDoubleValue("user_cash"), 1e-9);

        click(hbc, R.id.tv_zr);
        ActivityZR zr = open(ActivityZR.class, started(hbc));
        // 50 is typed, and afterwards the stored balances are compared with values in the store's
        // own units.
        type(zr, R.id.et_money, "50");
        click(zr, R.id.tv_sub);
        waitFor(() -> shadowOf(zr).peekNextStartedActivity() != null);
        assertEquals(ActivityResult.class.getName(), started(zr).getComponent().getClassName());
        assertEquals("45000", server.store.userByPhone("13800000001").getString("merchant_cash"));
        assertEquals("25000", activity("1").getString("activity_cash"));
    }

    @Test
    public void redPacketAmountIsLoweredToTheMinimum() throws Exception {
        login("13800000001");
        ActivityHBC hbc = open(ActivityHBC.class, new Intent().putExtra("activity_id", "1"));
        waitFor(() -> text(hbc, R.id.tv_hbye).length() > 0);
        settle();
        // One press of the minus button takes 0.1 down to 0.05, and this saved value is what the
        // test expects as the lowest amount.
        click(hbc, R.id.tv_jian);
        assertEquals("0.05", text(hbc, R.id.tv_number));
        save(hbc);
        waitFor(hbc::isFinishing);
        assertTrue(hbc.isFinishing());
        assertEquals(0.05, activity("1").getDoubleValue("user_cash"), 1e-9);
    }

    @Test
    public void firstOrderDiscountIsRaisedAndSwitchedOff() throws Exception {
        login("13800000001");
        ActivitySDYH sdyh = open(ActivitySDYH.class, new Intent().putExtra("activity_id", "4"));
        // The starting amount arrives from the server, so the test waits for "5" before pressing
        // plus once.
        waitFor(() -> "5".equals(text(sdyh, R.id.tv_number)));
        click(sdyh, R.id.tv_jia);
        save(sdyh);
        waitFor(() -> "保存成功".equals(toast()));
        // The shown 6 is stored as "600", a hundredfold scale again.
        assertEquals("600", activity("4").getString("first_cash"));

        CompoundButton on = sdyh.findViewById(R.id.switch1);
        // The switch is turned on and then off, with `settle` between them so the first change is
        // processed before the second. Only the second change has its toast and stored status
        // checked.
        on.setChecked(true);
        settle();
        on.setChecked(false);
        waitFor(() -> "首单优惠已关闭".equals(toast()));
        assertEquals("0", activity("4").getString("first_status"));
    }

    /** With more rules than a page, scrolling to the end adds the next page's rules once each. */
    @Test
    public void giftRuleListLoadsTheNextPage() throws Exception {
        login("13800000001");
        synchronized (server.store) {
            // Clones rule "1" for activity ids "2" to "25", giving 25 rules in all.
            for (int i = 2; i <= 25; i++) {
                server.store.table("send_goods").add(server.store.find("send_goods", "activity_id", "1").clone().fluentPut("activity_id", "" + i));
            }
        }
        ActivityMZHD mzhd = open(ActivityMZHD.class, new Intent());
        RecyclerView list = mzhd.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page shows 20 rules. Scrolling to the last row loads the rest, which must add
        // exactly 5 with rule "25" last.
        waitFor(() -> shown.getData().size() == 20);
        settle();
        list.scrollToPosition(shown.getItemCount() - 1);
        waitFor(() -> shown.getData().size() > 20);
        settle();
        assertEquals(25, shown.getData().size());
        assertEquals("25", ((ApiMZHD.ListBean) shown.getData().get(24)).getActivity_id());
        // A second scroll to the end, once everything has loaded, must not load anything again, so
        // the count stays at 25 before adding.
        list.scrollToPosition(shown.getItemCount() - 1);
        idle();
        mzhd.findViewById(R.id.tv_add).performClick(); // a new rule is numbered after all that are listed
        // The new rule's "position" is expected to be 26, one past the 25 listed rules.
        assertEquals(26, started(mzhd).getIntExtra("position", 0));
    }

    @Test
    public void giftRuleGetsAnotherDishAndANewThreshold() throws Exception {
        login("13800000001");
        ActivityMZHD mzhd = open(ActivityMZHD.class, new Intent());
        RecyclerView list = mzhd.findViewById(R.id.rv_list);
        // Waits for a bound first row and more than one rule before opening the edit screen of the
        // first rule.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && list.getAdapter().getItemCount() > 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_updata).performClick();
        ActivityMZHDBJ bj = open(ActivityMZHDBJ.class, started(mzhd));
        RecyclerView dishes = bj.findViewById(R.id.recyclerView);
        waitFor(() -> dishes.getAdapter().getItemCount() >= 4);
        assertEquals("60", text(bj, R.id.tv_number));
        dishes.scrollToPosition(3);
        idle();
        // The dish at adapter position 3 is already ticked for this rule. Ticking position 2 as
        // well should save the goods ids "3,4".
        CompoundButton drink = dishes.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.single_checkBox);
        assertTrue(drink.isChecked());
        ((CompoundButton) dishes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.single_checkBox)).setChecked(true);
        // The threshold is typed as 80 and is expected to be stored as "8000", again a hundredfold
        // scale.
        type(bj, R.id.tv_number, "80");
        ViewGroup title = bj.findViewById(R.id.rx_title);
        ((ViewGroup) title.getChildAt(2)).getChildAt(0).performClick();
        waitFor(() -> "修改成功".equals(toast()));
        JSONObject rule = server.store.find("send_goods", "activity_id", "1");
        assertEquals("8000", rule.getString("man_send_cash"));
        assertEquals("3,4", rule.getString("man_send_goods_id"));
    }
}
