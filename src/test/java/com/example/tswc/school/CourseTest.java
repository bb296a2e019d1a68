/*
 * Tests for the course detail screen and the screens reached from it, checked against rows in the
 * server's store. course opens the detail for an id and waits until the title is filled, so later
 * taps act on loaded data. row reads a table under the store's lock. The tests cover toggling a
 * favourite, buying as a verified and an unverified student, earning viewing credits, moving to a
 * teacher's page, and the favourites list.
 */
package com.example.tswc.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityKCXQ;
import com.example.tswc.activity.ActivityLSXQ;
import com.example.tswc.activity.ActivityQFK;
import com.example.tswc.activity.ActivityWDSC;
import com.example.tswc.activity.ActivityXSRZ;
import com.example.tswc.dialog.SureDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Course detail: favourite, buy and the pay request, against the backend stand-in. */
public class CourseTest extends AppTest {

    private ActivityKCXQ course(String id) throws Exception {
        ActivityKCXQ kcxq = open(ActivityKCXQ.class, new Intent().putExtra("course_id", id));
        // An empty title means the detail has not loaded yet.
        waitFor(() -> !text(kcxq.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        return kcxq;
    }

    private JSONObject row(String table, String key, String value) {
        // Holding the store's lock means the lookup never runs while another holder of that lock
        // is changing rows.
        synchronized (server.store) {
            return server.store.find(table, key, value);
        }
    }

    @Test
    public void favouriteTogglesOnTheServer() throws Exception {
        login("13800000002");
        ActivityKCXQ kcxq = course("5");
        assertEquals("西点烘焙", text(kcxq.getWindow().getDecorView(), R.id.tv_title));
        // The first tap adds a focus_course row for the user, and the second tap removes it again.
        click(kcxq, R.id.tv_gz);
        waitFor(() -> row("focus_course", "user_id", "2") != null);
        assertEquals("5", row("focus_course", "user_id", "2").getString("course_id"));
        click(kcxq, R.id.tv_gz);
        // The wait is for the row to disappear, so a second tap that did nothing would time out
        // here.
        waitFor(() -> row("focus_course", "user_id", "2") == null);
        assertNull(row("focus_course", "user_id", "2"));
    }

    /** A verified student buys: a new unpaid order, the pay screen shows it; the WeChat pay request makes an unpaid recharge order. */
    @Test
    public void buyingMakesAnUnpaidOrderAndAPayRequest() throws Exception {
        login("13800000001");
        ActivityKCXQ kcxq = course("2");
        click(kcxq, R.id.tv_ljgm);
        waitFor(() -> shadowOf(kcxq).peekNextStartedActivity() != null);
        Intent next = started(kcxq);
        assertEquals(ActivityQFK.class.getName(), next.getComponent().getClassName());
        JSONObject order = row("school_order", "course_id", "2");
        // The order exists with status "1" as soon as the pay screen starts, before any payment.
        assertEquals("1", order.getString("school_order_status"));

        ActivityQFK qfk = open(ActivityQFK.class, next);
        assertEquals("焊工中级班", text(qfk.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("￥1580", text(qfk.getWindow().getDecorView(), R.id.tv_price));
        RecyclerView pays = qfk.findViewById(R.id.recycler);
        // The pay options load asynchronously; two are expected, and position 1 picks the second.
        waitFor(() -> pays.getAdapter().getItemCount() == 2);
        pays.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(qfk, R.id.tv_qfk);
        // The pay request is linked to the course order by order_index, which equals
        // school_order_index.
        waitFor(() -> row("recharge_order", "order_index", order.getString("school_order_index")) != null);
        JSONObject pay = row("recharge_order", "order_index", order.getString("school_order_index"));
        // pay_type "2" is what choosing the second option records, and status "0" is checked
        // beside it.
        assertEquals("2", pay.getString("pay_type"));
        assertEquals("0", pay.getString("status"));
        assertEquals("1", order.getString("school_order_status"));
    }

    /** Not a verified student: buying asks to get verified first; accepting opens the student form, no order is made. */
    @Test
    public void unverifiedBuyerIsSentToStudentVerification() throws Exception {
        login("13800000002");
        ActivityKCXQ kcxq = course("2");
        click(kcxq, R.id.tv_ljgm);
        SureDialog dialog = (SureDialog) ShadowDialog.getLatestDialog();
        // Confirming the prompt leads to the student form instead of the pay screen.
        dialog.getTvQueren().performClick();
        waitFor(() -> shadowOf(kcxq).peekNextStartedActivity() != null);
        assertEquals(ActivityXSRZ.class.getName(), started(kcxq).getComponent().getClassName());
        // No school_order row for course 2 shows that buying stopped before any order was made.
        assertNull(row("school_order", "course_id", "2"));
    }

    /** Staying on a course page earns the viewing credits (course_integral 500). */
    @Test
    public void viewingACourseEarnsCredits() throws Exception {
        login("13800000002");
        course("2");
        // The credits arrive after a delay, so the test waits for the toast.
        waitFor(() -> "浏览获得 5 学分".equals(toast()));
        assertEquals("浏览获得 5 学分", toast());
        // In HomeTest the same user stays at 500 when nothing is earned; adding this course's 500
        // gives 1000.
        assertEquals("1000", server.store.userByPhone("13800000002").getString("integral"));
    }

    @Test
    public void teacherRowOpensTheTeacherPageWithTheirCourses() throws Exception {
        // No login is needed to open a course and browse its teachers.
        ActivityKCXQ kcxq = course("1");
        RecyclerView teachers = kcxq.findViewById(R.id.recyclerview);
        teachers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = started(kcxq);
        assertEquals(ActivityLSXQ.class.getName(), next.getComponent().getClassName());
        ActivityLSXQ lsxq = open(ActivityLSXQ.class, next);
        RecyclerView courses = lsxq.findViewById(R.id.recyclerview);
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        // Position 1 is the teacher's second course, and tapping it opens that course by id "2".
        assertEquals("焊工中级班", text(courses.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("2", started(lsxq).getStringExtra("course_id"));
    }

    @Test
    public void favouritesListNewestFirstAndOpensTheCourse() throws Exception {
        login("13800000001");
        ActivityWDSC wdsc = open(ActivityWDSC.class, new Intent());
        RecyclerView list = wdsc.findViewById(R.id.recyclerView);
        // The favourites load asynchronously, and the count of three is waited for before any row
        // is tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 is the newest favourite, so the course it opens is id "7".
        assertEquals("7", started(wdsc).getStringExtra("course_id"));
    }
}
