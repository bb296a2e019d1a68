/*
 * Opens the under-construction page, checks its title text and that tapping the title bar's back
 * arrow finishes it.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tswc.AppTest;
import com.example.tswc.R;

import org.junit.Test;

/** The under-construction page: its title bar's back arrow closes it. */
public class ActivityZZJSTest extends AppTest {
    @Test
    public void backArrowFinishes() {
        ActivityZZJS zzjs = open(ActivityZZJS.class, new Intent());
        // Child 0 of the title bar is the back arrow and child 1 is the title text; these indices
        // follow the bar's layout order.
        ViewGroup title = zzjs.findViewById(R.id.rx_title);
        assertEquals("正在建设", ((TextView) title.getChildAt(1)).getText().toString());
        title.getChildAt(0).performClick();
        assertTrue(zzjs.isFinishing());
    }
}
