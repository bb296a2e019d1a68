/*
 * Checks the revenue filter page's date rules by typing dates into its start and end fields, then
 * reading the toast or the finishing state.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.tswc.AppTest;
import com.example.tswc.R;

import org.junit.Test;

/** The revenue filter compares the picked dates (DateUtils.timesTwo turns "2019-1-5" into a timestamp). */
public class ActivityYSJLSXTest extends AppTest {
    /**
     * With no start date, the first toast appears. A start of 2019-10-5 with an end of 2019-9-30
     * is refused and the page stays open. An end equal to the start, 2019-10-5, is accepted and
     * the page closes, so only an end strictly earlier than the start is rejected.
     */
    @Test
    public void endBeforeStartIsRefusedAndAnOrderedRangeCloses() {
        ActivityYSJLSX sx = open(ActivityYSJLSX.class, new Intent());
        click(sx, R.id.tv_query);
        assertEquals("请选择开始时间", toast());

        type(sx, R.id.tv_start, "2019-10-5");
        type(sx, R.id.tv_end, "2019-9-30");
        click(sx, R.id.tv_query);
        assertEquals("结束时间不能小于开始时间", toast());
        assertFalse(sx.isFinishing());

        type(sx, R.id.tv_end, "2019-10-5");
        click(sx, R.id.tv_query);
        assertTrue(sx.isFinishing());
    }
}
