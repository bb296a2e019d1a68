/*
 * Drives MainActivity's FragmentXX and FragmentWD tabs against the seeded server, using AppTest's
 * login, open, waitFor, idle, text and click helpers and its server store. The "main" extra picks
 * the starting tab: 2 shows FragmentXX and 3 shows FragmentWD. Store rows are changed before the
 * screen opens, so the first load already sees them. Rows are read through view holders after idle
 * has bound them. The next screen is checked only through the intent that was started.
 */
package com.example.tswc.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.ActivityXXGL;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.adapter.XXLBAdapter;
import com.example.tswc.bean.ApiXXLB;
import com.example.tswc.fragment.FragmentWD;
import com.example.tswc.fragment.FragmentXX;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The messages tab (FragmentXX) and the "me" tab (FragmentWD) of MainActivity. */
public class MainTabsTest extends AppTest {

    /** The view of MainActivity's tab of this class. */
    private View tab(MainActivity main, Class<?> cls) {
        // Returns the view of the first fragment in the manager that is an instance of cls, and
        // fails the test when none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls + " not shown");
    }

    /** The next screen started, passing over the permission request MainActivity makes. */
    private static Intent nextScreen(MainActivity main) throws Exception {
        // A one-element array lets the lambda keep the found intent, since captured locals must be
        // effectively final.
        Intent[] got = new Intent[1];
        waitFor(() -> {
            Intent i = started(main);
            // Intents without a component, such as the permission request, do not end the wait, so
            // polling goes on until a screen intent arrives.
            if (i != null && i.getComponent() != null) got[0] = i;
            return got[0] != null;
        });
        return got[0];
    }

    private static String row(RecyclerView list, int i, int id) {
        // The row must already be bound, because findViewHolderForAdapterPosition returns null for
        // an unbound position and itemView would then throw.
        return text(list.findViewHolderForAdapterPosition(i).itemView, id);
    }

    @Test
    public void messagesListNewestFirstAndCountAsRead() throws Exception {
        login("13800000001");
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 2));
        RecyclerView list = tab(main, FragmentXX.class).findViewById(R.id.recyclerView);
        // Waits for the three seeded messages to load; idle then lets the list bind the rows
        // before they are read.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("评论你：请问周末有课吗？", row(list, 0, R.id.tv_pl));
        assertEquals("李同学", row(list, 0, R.id.tv_name));
        // Adapter position 2 holds message "1", so the list runs newest first; message "3" is
        // already marked read in the store after the load.
        assertEquals("1", ((ApiXXLB.ListBean) ((XXLBAdapter) list.getAdapter()).getItem(2)).getMessage_id());
        assertEquals("1", server.store.find("messages", "message_id", "3").getString("message_read"));
        // Row 0's work no longer exists, so its click only shows a toast instead of opening a
        // screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // its work was deleted
        assertEquals("作者已删除作品", toast());
    }

    @Test
    public void badgeCountsTheUnreadMessages() throws Exception {
        login("13800000001");
        // Clones of message "2" under ids "8" and "9" add two unread messages. With the seed's two
        // unread messages, the badge should read 2 + 2 = 4.
        for (String id : new String[]{"8", "9"}) { // two new comments on the user's works, besides the seed's two unread
            server.store.table("messages").add(server.store.find("messages", "message_id", "2").clone().fluentPut("message_id", id));
        }
        MainActivity main = open(MainActivity.class, new Intent());
        ((RadioButton) main.findViewById(R.id.rb_wd)).setChecked(true);
        waitFor(() -> "4".equals(text(main.getWindow().getDecorView(), R.id.tv_xxsl)));
        assertEquals("4", text(main.getWindow().getDecorView(), R.id.tv_xxsl));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_xxsl).getVisibility());
    }

    @Test
    public void clearingMessagesEmptiesOnlyMyList() throws Exception {
        login("13800000001");
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 2));
        View xx = tab(main, FragmentXX.class);
        RecyclerView list = xx.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        // The clear action is the first child of rx_title's third child; this index path breaks if
        // the title layout changes.
        ViewGroup right = (ViewGroup) ((ViewGroup) xx.findViewById(R.id.rx_title)).getChildAt(2);
        right.getChildAt(0).performClick(); // 清空
        // The confirm dialog's tv_queren sends the clear request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
        // Only user 1's messages are deleted, and user 2's message "4" stays. The adapter then
        // holds a single item, the empty view, which has no tv_pl.
        waitFor(() -> server.store.find("messages", "message_user", "1") == null && list.getAdapter().getItemCount() <= 1);
        assertNull(server.store.find("messages", "message_user", "1"));
        assertEquals("4", server.store.find("messages", "message_user", "2").getString("message_id"));
        assertEquals(1, list.getAdapter().getItemCount()); // the empty view
        assertNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pl));
    }

    @Test
    public void clearingMessagesAfterTheSecondPageEmptiesTheList() throws Exception {
        login("13800000001");
        // Locked on the store because the server's threads may read the table while rows are
        // added. Ids 10..29 add 20 rows, for 23 in all, so a first page of 20 leaves 3 for a
        // second page.
        synchronized (server.store) { // 20 more comments: the list has a second page
            for (int i = 10; i < 30; i++) {
                server.store.table("messages").add(server.store.find("messages", "message_id", "2").clone().fluentPut("message_id", "" + i));
            }
        }
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 2));
        View xx = tab(main, FragmentXX.class);
        RecyclerView list = xx.findViewById(R.id.recyclerView);
        XXLBAdapter shown = (XXLBAdapter) list.getAdapter();
        waitFor(() -> shown.getData().size() >= 20);
        // Scrolling to the last item loads the next page, and the data grows from 20 to 23 rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> shown.getData().size() == 23);
        assertEquals(23, shown.getData().size());
        ViewGroup right = (ViewGroup) ((ViewGroup) xx.findViewById(R.id.rx_title)).getChildAt(2);
        right.getChildAt(0).performClick(); // 清空
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
        // The clear must empty all data, including rows that came from the second page.
        waitFor(() -> shown.getData().isEmpty());
        assertEquals(0, shown.getData().size());
    }

    @Test
    public void signedOutMeTabOffersSignInAndMenuItemsNeedIt() throws Exception {
        // Opened without login: fl_login shows and fl_settings is gone.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 3));
        View wd = tab(main, FragmentWD.class);
        assertEquals(View.VISIBLE, wd.findViewById(R.id.fl_login).getVisibility());
        assertEquals(View.GONE, wd.findViewById(R.id.fl_settings).getVisibility());
        RecyclerView menu = wd.findViewById(R.id.recyclerView);
        // The menu has 12 rows. Row 5, signed out, leads to ActivityHYHL, while signed in it opens
        // ActivityXXGL.
        waitFor(() -> menu.getAdapter().getItemCount() == 12);
        idle();
        assertEquals("学校入驻", row(menu, 5, R.id.tv_name));
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(ActivityHYHL.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void endedSessionDropsTheTokenSoPublishAsksToSignIn() throws Exception {
        login("13800000002");
        // Removing the token only on the server makes the tab's request fail; the app then clears
        // its saved token, which the wait below checks.
        server.store.tokens.remove(PreferencesManager.getInstance().getString("token")); // the session ended
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 3));
        View wd = tab(main, FragmentWD.class);
        waitFor(() -> PreferencesManager.getInstance().getString("token").isEmpty());
        assertEquals("", PreferencesManager.getInstance().getString("token"));
        assertEquals(View.VISIBLE, wd.findViewById(R.id.fl_login).getVisibility());
        // With no token, iv_fb also leads to ActivityHYHL.
        click(main, R.id.iv_fb);
        assertEquals(ActivityHYHL.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void signedInMeTabShowsTheUserAndOpensSchoolManagement() throws Exception {
        login("13800000001");
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 3));
        View wd = tab(main, FragmentWD.class);
        // The user's name fills in only after the server replies.
        waitFor(() -> !text(wd, R.id.tv_name).isEmpty());
        assertEquals("张老师", text(wd, R.id.tv_name));
        assertEquals("13800000001", text(wd, R.id.tv_phone));
        assertEquals(View.VISIBLE, wd.findViewById(R.id.fl_settings).getVisibility());
        RecyclerView menu = wd.findViewById(R.id.recyclerView);
        waitFor(() -> menu.getAdapter().getItemCount() == 12);
        idle();
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent next = nextScreen(main);
        assertEquals(ActivityXXGL.class.getName(), next.getComponent().getClassName());
        // The started screen carries the signed-in user's school id.
        assertEquals("1", next.getStringExtra("school_id"));
    }
}
