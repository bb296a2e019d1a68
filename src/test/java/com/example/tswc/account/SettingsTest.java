/*
 * Drives ActivitySetting as a signed-in user. Picker and crop results are fed back through
 * shadowOf(...).receiveResult, and confirm dialogs are answered through their tv_queren button.
 * Each test then checks the store's user row or files, the files on the device, or the intents the
 * screen started.
 */
package com.example.tswc.account;

import static com.example.tswc.account.VerifyTest.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivitySetting;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.dialog.ShowDialogBBGX;
import com.example.tswc.tools.PreferencesManager;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The settings screen: new avatar (gallery → crop → upload), version check and update, clearing the cache, signing out. */
public class SettingsTest extends AppTest {

    /**
     * Clicks the latest dialog's tv_queren and runs the main looper's pending work, so the
     * confirmed action has started before the test goes on.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
        idle();
    }

    @Test
    public void croppedAvatarIsUploadedAsTheUsersPhoto() throws Exception {
        login("13800000002");
        ActivitySetting setting = open(ActivitySetting.class, new Intent());
        waitFor(() -> !text(setting.getWindow().getDecorView(), R.id.tv_nc).isEmpty());
        assertEquals("13800000001", text(setting.getWindow().getDecorView(), R.id.tv_tjr));
        click(setting, R.id.iv_avatar);
        // The sheet is the first child of the dialog's content frame, and its child 2 is the
        // gallery entry; this index path depends on the sheet layout.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(2).performClick(); // 从相册选择
        pick(setting);
        // After the picked image arrives, the screen starts the crop. The test writes 3 bytes to
        // the crop's output uri and returns it, as the crop screen would.
        Intent crop = started(setting);
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.write(new File(out.getPath()).toPath(), new byte[]{4, 5, 6});
        shadowOf(setting).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        waitFor(() -> "头像修改成功".equals(toast()));
        assertEquals("头像修改成功", toast());
        String photo = server.store.userByPhone("13800000002").getString("photo");
        assertNotNull(server.store.file(photo));
        // The uploaded photo is exactly the 3 cropped bytes, not the 3 picked ones.
        assertEquals(3, server.store.file(photo).length);
    }

    @Test
    public void versionCheckOffersTheSeedsUpdateAndDownloadsIt() throws Exception {
        login("13800000002");
        ActivitySetting setting = open(ActivitySetting.class, new Intent());
        assertEquals("1.0.0", text(setting.getWindow().getDecorView(), R.id.tv_bbh));
        click(setting, R.id.rl_bbgx);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShowDialogBBGX);
        Dialog update = ShadowDialog.getLatestDialog();
        JSONObject v = server.store.table("app_version").getJSONObject(0);
        // Checks that the dialog text contains entry 2 of the seed version's update_content list.
        assertTrue(text(update.getWindow().getDecorView(), R.id.tv_gx_content).contains(v.getJSONArray("update_content").getString(2)));
        // the stand-in's file stands for a build of this app signed like it (Robolectric cannot read real signatures)
        File apk = new File(Environment.getExternalStorageDirectory(), "TSWC.apk");
        // The app's own package info gets a signature and is registered as the archive info for
        // the download path. The app then sees the downloaded file as signed like itself and goes
        // on to install it.
        PackageInfo app = shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName());
        app.signatures = new Signature[]{new Signature("0a0b")};
        shadowOf(setting.getPackageManager()).setPackageArchiveInfo(apk.getPath(), app);
        update.findViewById(R.id.tv_ljgx).performClick();
        waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);
        // The download must end by starting an install intent with the package-archive type, and
        // the file must hold the same bytes as the store's new_url file.
        assertEquals("application/vnd.android.package-archive", started(setting).getType());
        assertArrayEquals(server.store.file(v.getString("new_url")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        login("13800000002");
        ActivitySetting setting = open(ActivitySetting.class, new Intent());
        File junk = new File(setting.getExternalCacheDir(), "old.bin");
        // 2048 bytes in the external cache; after clearing, the size label reads "0.0KB" and the
        // file is gone.
        Files.write(junk.toPath(), new byte[2048]);
        click(setting, R.id.rl_qchc);
        confirm();
        waitFor(() -> "0.0KB".equals(text(setting.getWindow().getDecorView(), R.id.tv_qchc)));
        assertEquals("0.0KB", text(setting.getWindow().getDecorView(), R.id.tv_qchc));
        assertFalse(junk.exists());
    }

    @Test
    public void signingOutDropsTheTokenAndReopensTheMeTab() throws Exception {
        login("13800000002");
        String token = PreferencesManager.getInstance().getString("token");
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main", 3));
        click(main, R.id.fl_settings);
        Intent next = started(main);
        assertEquals(ActivitySetting.class.getName(), next.getComponent().getClassName());
        ActivitySetting setting = open(ActivitySetting.class, next);
        // Signing out finishes both the settings screen and MainActivity, and restarts
        // MainActivity on tab 3 with the token cleared on both device and server.
        click(setting, R.id.tv_tcdl);
        confirm();
        waitFor(setting::isFinishing);
        assertTrue(main.isFinishing());
        Intent again = started(setting);
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(3, again.getIntExtra("main", 0));
        assertEquals("", PreferencesManager.getInstance().getString("token"));
        assertFalse(server.store.tokens.containsKey(token));
    }
}
