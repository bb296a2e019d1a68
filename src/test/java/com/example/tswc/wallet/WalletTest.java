/*
 * Tests bank-card binding and withdrawals. A withdrawal starts from the card list, whose first row
 * opens the withdraw page, and a valid amount starts the success page and lowers a balance in the
 * store. The balance drawn depends on the route: the user tests set extract_type 0 and the user's
 * cash drops, while the agent test goes through the agent centre and only agent_cash drops.
 * Amounts are stored in hundredths, so the page's 128.5 is cash 12850.
 */
package com.example.tswc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBDYHK;
import com.example.tswc.activity.ActivityDLZX;
import com.example.tswc.activity.ActivitySZMS;
import com.example.tswc.activity.ActivityTX;
import com.example.tswc.activity.ActivityTXCG;
import com.example.tswc.activity.ActivityTXJL;
import com.example.tswc.activity.ActivityYEMX;
import com.example.tswc.activity.ActivityYHKLB;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;

/** Bank cards and withdrawals from the user's and the agent's balance, against the backend stand-in. */
public class WalletTest extends AppTest {

    private static View row(RecyclerView rv, int i) throws InterruptedException {
        // The item count alone is not enough, because findViewHolderForAdapterPosition gives null
        // until the position is laid out.
        waitFor(() -> rv.getAdapter().getItemCount() > i && rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Card list → withdraw page for its first card (the seed card of 张老师), titled with the card's bank */
    private ActivityTX withdrawPage(ActivityYHKLB yhklb) throws InterruptedException {
        // Row 0 is the first seeded card. Its bank name is read from the row, so the title check
        // below holds whatever the card's bank is.
        View card = row(yhklb.findViewById(R.id.recyclerview), 0);
        String bank = text(card, R.id.tv_name);
        card.performClick();
        ActivityTX tx = open(ActivityTX.class, started(yhklb));
        waitFor(() -> text(tx, R.id.tv_name).length() > 0);
        assertEquals("张老师", text(tx, R.id.tv_name));
        // The card number is masked to its first and last four digits: 6222020200112233445 shows
        // as 6222 **** **** 3445.
        assertEquals(bank + "(6222 **** **** 3445)", text(tx, R.id.tv_titme));
        return tx;
    }

    /**
     * The only sign of success checked here is that the success page is started.
     */
    private void submit(ActivityTX tx, String yuan) throws InterruptedException {
        type(tx, R.id.et_money, yuan);
        click(tx, R.id.tv_sub);
        waitFor(() -> shadowOf(tx).peekNextStartedActivity() != null);
        assertEquals(ActivityTXCG.class.getName(), started(tx).getComponent().getClassName());
    }

    @Test
    public void userWithdrawsFromTheBalance() throws Exception {
        login("13800000001");
        // extract_type 0 makes the page draw on the user's own balance, as the cash assertion
        // below shows.
        PreferencesManager.getInstance().putString("extract_type", "0");
        // The row is changed while holding the store's monitor, the same lock other code takes
        // before it reads the tables.
        synchronized (server.store) { // a card of another bank than ICBC: the page's title names it
            server.store.find("bank_cards", "card_index", "1").put("card_bank", "招商银行");
        }
        ActivityTX tx = withdrawPage(open(ActivityYHKLB.class, new Intent()));
        assertTrue(text(tx, R.id.tv_ye), text(tx, R.id.tv_ye).contains("128.5"));
        // 150 is above the minimum but not a multiple of 100, so it is refused with the rule's
        // toast and no success page is started.
        type(tx, R.id.et_money, "150");
        click(tx, R.id.tv_sub);
        assertEquals("最低提现金额为100元且是100的整数倍", toast());
        submit(tx, "100");
        // 12850 − 10000 = 2850: the 100 yuan is taken off at once.
        assertEquals("2850", server.store.userByPhone("13800000001").getString("cash"));

        ActivityTXJL txjl = open(ActivityTXJL.class, new Intent());
        View first = row(txjl.findViewById(R.id.rv_list), 0);
        // The new withdrawal is listed first as 待打款 (awaiting payment), with an amount of -100.
        assertEquals("待打款", text(first, R.id.tv_state));
        assertTrue(text(first, R.id.tv_money), text(first, R.id.tv_money).startsWith("-100"));

        ActivityYEMX yemx = open(ActivityYEMX.class, new Intent());
        View entry = row(yemx.findViewById(R.id.rv_list), 0);
        // The balance details also list it first, as 提现 (withdrawal).
        assertEquals("提现", text(entry, R.id.tv_type));
        assertEquals("-100", text(entry, R.id.tv_money));
    }

    @Test
    public void amountThatIsNoNumberIsRefused() throws Exception {
        login("13800000001");
        PreferencesManager.getInstance().putString("extract_type", "0");
        ActivityTX tx = withdrawPage(open(ActivityYHKLB.class, new Intent()));
        // "." is not a number. It gets the same toast as a wrong amount, and the balance stays at
        // 12850.
        type(tx, R.id.et_money, ".");
        click(tx, R.id.tv_sub);
        assertEquals("最低提现金额为100元且是100的整数倍", toast());
        assertEquals("12850", server.store.userByPhone("13800000001").getString("cash"));
    }

    @Test
    public void agentWithdrawsFromTheAgentBalance() throws Exception {
        login("13800000001");
        ActivityDLZX dlzx = open(ActivityDLZX.class, new Intent());
        // Waits for the agent centre's data to load before pressing withdraw.
        waitFor(() -> text(dlzx, R.id.tv_cwsr).length() > 0);
        click(dlzx, R.id.tv_tx);
        Intent next = started(dlzx);
        assertEquals(ActivityYHKLB.class.getName(), next.getComponent().getClassName());
        ActivityTX tx = withdrawPage(open(ActivityYHKLB.class, next));
        // The agent balance is 860 yuan. After withdrawing 200, the store holds 86000 − 20000 =
        // 66000 hundredths, and the user's cash is unchanged.
        assertTrue(text(tx, R.id.tv_ye), text(tx, R.id.tv_ye).contains("860"));
        submit(tx, "200");
        assertEquals("66000", server.store.find("agents", "agent_id", "1").getString("agent_cash"));
        assertEquals("12850", server.store.userByPhone("13800000001").getString("cash"));

        ActivitySZMS szms = open(ActivitySZMS.class, new Intent());
        // The agent's income and expense list shows the withdrawal first.
        View first = row(szms.findViewById(R.id.rv_list), 0);
        assertEquals("提现", text(first, R.id.tv_type));
        assertEquals("-200", text(first, R.id.tv_money));
    }

    @Test
    public void newBankCardIsBound() throws Exception {
        login("13800000002");
        ActivityBDYHK bd = open(ActivityBDYHK.class, new Intent());
        // An empty tv_type means the page has not finished loading.
        waitFor(() -> text(bd, R.id.tv_type).length() > 0);
        type(bd, R.id.et_khm, "李同学");
        type(bd, R.id.et_sfzh, "110101200001011234");
        type(bd, R.id.et_yhkh, "6217000010001234567");
        // The confirmation differs in its last digit, so binding is refused with 两次银行卡号不一致 (the
        // card numbers do not match).
        type(bd, R.id.et_qryhkh, "6217000010001234568");
        click(bd, R.id.tv_bd);
        assertEquals("两次银行卡号不一致", toast());
        type(bd, R.id.et_qryhkh, "6217000010001234567");
        click(bd, R.id.tv_bd);
        waitFor(bd::isFinishing);
        assertTrue(bd.isFinishing());
        JSONObject card = server.store.find("bank_cards", "card_number", "6217000010001234567");
        // The card is saved for user 2, the logged-in user, with a bank name that the typed form
        // never supplied.
        assertEquals("2", card.getString("user_id"));
        assertEquals("中国工商银行", card.getString("card_bank"));
    }

    @Test
    public void boundCardIsEditedFromTheWithdrawPage() throws Exception {
        login("13800000001");
        ActivityTX tx = withdrawPage(open(ActivityYHKLB.class, new Intent()));
        click(tx, R.id.tv_bj);
        ActivityBDYHK bd = open(ActivityBDYHK.class, started(tx));
        // The edit page fills in the saved card, including its number in the confirmation field;
        // waiting for that number means the card has loaded.
        waitFor(() -> "6222020200112233445".equals(text(bd, R.id.et_qryhkh)));
        assertEquals("张老师", text(bd, R.id.et_khm));
        type(bd, R.id.et_khm, "张明");
        click(bd, R.id.tv_bd);
        waitFor(bd::isFinishing);
        assertTrue(bd.isFinishing());
        // Editing changes card 1 itself; the table still holds one card, so no second row was
        // added.
        assertEquals("张明", server.store.find("bank_cards", "card_index", "1").getString("card_holder"));
        assertEquals(1, server.store.table("bank_cards").size());
    }
}
