/*
 * Runs the app under Robolectric without asserting anything. It starts BackendServer, then builds
 * an intent from the manifest's launcher entry or from the activity system property, and adds
 * string extras. It opens that activity and then each activity that the current one starts, so the
 * chain of screens is followed to its end. Each open advances the main looper in app time so
 * timers and server replies land first. The last activity's decor view is printed as an indented
 * tree and drawn into a PNG at the path given by the shot property.
 */
package com.example.tswc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tswc.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Not a test: starts the backend stand-in and the app like a user would, lets its timers run, follows the
 * screens it opens and prints the one it ends on (view tree) and a PNG.
 *   mvn -q test -Dtest=LaunchApp [-Dactivity=com.example.tswc.activity.X] [-Dextras=key=value,key2=value2] [-Dshot=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The server must be up before the first activity is created, because that screen's
        // requests go out during the looper steps in open.
        BackendServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent;
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            // With no activity property, the manifest's launcher entry is used, as a tap on the
            // app icon would be.
            intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (intent == null) throw new IllegalStateException("no launcher activity in the manifest");
        } else {
            intent = new Intent().setClassName(ctx, name);
        }
        // extras is a comma-separated list, and each item is split at its first '='. For example,
        // "a=b=c" puts key "a" with value "b=c". Items without '=' are skipped, including the
        // single "" that the empty default splits into. Values are always put as strings.
        for (String kv : System.getProperty("extras", "").split(",")) {
            if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        Activity activity = open(intent);
        // Drains the current activity's started intents. An intent with a component is opened and
        // replaces the current activity, whose own started intents are polled next. The loop ends
        // when the current activity has started nothing more.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) { // another app's screen (camera, dialer, ...): not followed
                System.out.println("=== " + activity.getClass().getSimpleName() + " asked another app: " + next);
                continue;
            }
            System.out.println("=== " + activity.getClass().getSimpleName() + " opened " + next.getComponent().getClassName());
            activity = open(next);
        }

        // The qualifiers set a 360x640 dp screen at xhdpi, which is 720x1280 px; the printed size
        // is the decor view's laid-out size.
        View root = activity.getWindow().getDecorView();
        System.out.println("=== screen of " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px) ===");
        dump(root, 0);

        String shot = System.getProperty("shot", "target/screen.png");
        // createBitmap throws if the root's width or height is 0, so the root must have been laid
        // out.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Made absolute so that getParentFile is non-null even for a bare name such as
        // "screen.png"; mkdirs creates target/ when it is missing.
        File f = new File(shot).getAbsoluteFile();
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + f + " ===");
    }

    /** Creates the activity, then runs its timers and lets the server's replies arrive (4 s of app time). */
    private static Activity open(Intent intent) throws Exception {
        // The intent must carry a component; its class name is loaded and used as the activity
        // class to build.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // views are laid out before the looper steps.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 40 steps of 100 ms advance the main looper by 4 s of app time. The 20 ms real sleep
        // between steps gives the server's threads time to answer, so replies posted to the main
        // looper run in a later step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    /**
     * Prints one line per visible view: two spaces of indent per depth, then the simple class
     * name, the id's entry name, the on-screen rect and any non-empty TextView text. A view that
     * is not VISIBLE is skipped together with its whole subtree.
     */
    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // Ids with no resource entry make getResourceEntryName throw, and the name is then
            // left out.
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        // toShortString prints the rect as [left,top][right,bottom].
        sb.append(" ").append(r.toShortString());
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
