/*
 * Walks the app's start path. ActivityStart finishes after three seconds of main-looper time and
 * starts either the guide ActivityYDY or MainActivity, depending on the "First" flag in the
 * "config" preferences. Tests advance Robolectric's paused main looper with idleFor, so the delay
 * costs no real time, then read the started intent. The later-run test also checks what was
 * fetched and saved on the way, and the tab test checks which fragment MainActivity shows for each
 * radio button.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.bean.ApiJSON;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.fragment.FragmentSY;
import com.example.tswc.fragment.FragmentWD;
import com.example.tswc.fragment.FragmentXX;
import com.example.tswc.fragment.lecturer.FragmentFX;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: launch screen, guide on a first run, then the four main tabs. */
public class StartTest extends AppTest {

    /**
     * Before the looper is advanced the launch screen must still be open. Advancing it by three
     * seconds fires the delayed step that finishes the screen and starts the next one.
     */
    private Intent afterLaunchScreen() {
        ActivityStart start = open(ActivityStart.class, new Intent());
        assertFalse(start.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(start.isFinishing());
        return started(start);
    }

    @Test
    public void leavingTheLaunchScreenEarlyOpensNothing() {
        // Built by hand so the activity can be paused, stopped and destroyed before the delay runs
        // out.
        ActivityController<ActivityStart> launch = Robolectric.buildActivity(ActivityStart.class, new Intent()).setup();
        launch.get().onBackPressed();
        launch.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Even after the delay has passed, nothing was started, so the pending step does nothing
        // once the screen is gone.
        assertNull(started(launch.get()));
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageOpensTheMainTabs() {
        // With the "First" flag not set to false, the run counts as the first and the guide opens.
        Intent guide = afterLaunchScreen();
        assertEquals(ActivityYDY.class.getName(), guide.getComponent().getClassName());
        ActivityController<ActivityYDY> guidePages = Robolectric.buildActivity(ActivityYDY.class, guide).setup();
        guidePages.recreate(); // a rebuilt guide keeps its pages
        ActivityYDY ydy = guidePages.get();
        idle();
        assertEquals("精选院校  平台保障  求学无忧", text(ydy.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_name));
        ViewPager pager = ydy.findViewById(R.id.viewPager);
        // Item 3 is the last of the guide's pages; false skips the scroll animation.
        pager.setCurrentItem(3, false);
        idle();
        // The start button is looked up in the last child view the pager holds after the jump.
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.tv_ljty).performClick();
        assertEquals(MainActivity.class.getName(), started(ydy).getComponent().getClassName());
    }

    /**
     * A later run goes straight to the tabs; the launch screen has fetched the app config (zhconfig) the "me" tab reads
     * and sent the device's fix (the location stand-in's default) as the user's position.
     */
    @Test
    public void laterRunGoesToTheMainTabsWithTheFetchedConfigAndTheFix() throws Exception {
        login("13800000002");
        // Marks the guide as already seen, so the launch screen goes straight to the main tabs.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("First", false).commit();
        Intent next = afterLaunchScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The config reply is saved as a JSON string under "JSON" and may arrive after the launch
        // screen finishes, hence the wait.
        waitFor(() -> !PreferencesManager.getInstance().getString("JSON").isEmpty());
        assertEquals(server.store.config.getString("develop_tel"),
                JSON.parseObject(PreferencesManager.getInstance().getString("JSON"), ApiJSON.class).getDevelop_tel());
        // LOCATION holds "longitude,latitude". Its first part, 113.66, is the value that later
        // reaches the store as user_lng.
        assertEquals("113.66,34.8", PreferencesManager.getInstance().getString(Cofig.LOCATION));
        assertEquals("河南省郑州市金水区金水路 1 号", PreferencesManager.getInstance().getString(Cofig.ADDRESS));
        // The position upload comes after the fix is saved, so the test waits for the key before
        // reading it.
        waitFor(() -> server.store.userByPhone("13800000002").containsKey("user_lng"));
        assertEquals("113.66", server.store.userByPhone("13800000002").getString("user_lng"));
    }

    @Test
    public void mainTabsSwitchOnTheRadioGroup() {
        // The home tab, FragmentSY, shows first. Each radio button then shows its own fragment and
        // hides the others.
        MainActivity main = open(MainActivity.class, new Intent());
        assertShown(main, FragmentSY.class);
        click(main, R.id.rb_fl);
        assertShown(main, FragmentFX.class);
        click(main, R.id.rb_wddd);
        assertShown(main, FragmentXX.class);
        click(main, R.id.rb_wd);
        assertShown(main, FragmentWD.class);
        click(main, R.id.rb_sy);
        assertShown(main, FragmentSY.class);
    }

    /**
     * Among the fragments that extend BaseLazyLoadFragment, those of the given class must be
     * visible and all others hidden. Fragments of any other type are skipped. A failure message
     * names the fragment's class.
     */
    private static void assertShown(MainActivity main, Class<?> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseLazyLoadFragment) assertEquals(f.getClass().getSimpleName(), tab.isInstance(f), !f.isHidden());
        }
    }
}
