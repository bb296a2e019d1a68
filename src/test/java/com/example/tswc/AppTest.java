package com.example.tswc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.tswc.server.BackendServer;
import com.example.tswc.tools.PreferencesManager;
import com.zhy.http.okhttp.OkHttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Base of the app's tests: the backend stand-in runs, the app points at it; helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        server.store.reset();
        // ButterKnife ignores clicks until a posted runnable turns them on again; a test that ended before it ran
        // would leave clicks off for the next one
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs the seed user with this phone in (token and the USER json the app keeps), as after ActivityHYDL. */
    protected void login(String phone) {
        synchronized (server.store) {
            PreferencesManager.getInstance().putString("token", server.store.login(server.store.userByPhone(phone)));
            PreferencesManager.getInstance().putString("USER", server.store.userByPhone(phone).toJSONString());
        }
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** Runs the main looper's due work (and 100 ms of app time). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the app's HTTP replies arrive until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** Waits until no request of the app is in flight, then lets their replies be handled. */
    protected static void settle() throws InterruptedException {
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity this one started last, or null. */
    protected static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** GETs a URL (as the WebView or Glide would): its content type, a line break, then the body. */
    protected static String fetch(String url) throws IOException {
        URLConnection c = new URL(url).openConnection();
        return c.getContentType() + "\n" + new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
