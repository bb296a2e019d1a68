/*
 * Checks the agent centre and the ranking it opens, for a user who is already an agent. Opening
 * the "me" tab's agent entry must lead to `ActivityDLZX`, whose figures and ranking rows are
 * compared with the test server's data.
 */
package com.example.tswc.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityDLZX;
import com.example.tswc.activity.ActivityYJPX;
import com.example.tswc.activity.MainActivity;

import org.junit.Test;

/** The agent centre (ActivityDLZX, from the "me" tab) and the sales ranking it opens. */
public class AgentTest extends AppTest {

    /**
     * Shorthand that searches the activity's whole window for the view, so the assertions don't
     * need to fetch the decor view each time.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void agentCentreShowsTheAgentsFiguresAndRanking() throws Exception {
        login("13800000001"); // an agent: the "me" tab's agent entry opens the centre
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 3));
        click(main, R.id.iv_sqdl);
        Intent next = started(main);
        assertEquals(ActivityDLZX.class.getName(), next.getComponent().getClassName());
        ActivityDLZX dlzx = open(ActivityDLZX.class, next);
        // The figures are filled in asynchronously, so the test waits until the first one has
        // text.
        waitFor(() -> text(dlzx, R.id.tv_cwsr).length() > 0);
        assertEquals("860", text(dlzx, R.id.tv_cwsr));
        assertEquals("2", text(dlzx, R.id.tv_yjpx));
        assertEquals("12560", text(dlzx, R.id.tv_jye));

        click(dlzx, R.id.fl_ckyj);
        ActivityYJPX yjpx = open(ActivityYJPX.class, started(dlzx));
        RecyclerView rv = yjpx.findViewById(R.id.rv_list);
        // Waits until a third ranking row is bound, meaning at least three entries arrived, before
        // the header and rows are read.
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals("NO.2", text(yjpx, R.id.tv_pm));
        assertEquals("张老师", text(yjpx, R.id.tv_name));
        // Rows come in rank order: the first row is the top seller and the second is this agent,
        // matching the "NO.2" shown above the list.
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王代理", text(first, R.id.tv_name));
        assertEquals("23000", text(first, R.id.tv_jye));
        assertEquals("张老师", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
    }
}
