/** Stand-in for RxTool's RxDialogChooseImage (not served by any registry): a bottom sheet offering 拍照 (camera) or
 *  从相册选择 (gallery); the result comes back to the activity's onActivityResult under RxPhotoTool's request codes. */
package com.vondear.rxui.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxPhotoTool;

public class RxDialogChooseImage extends RxDialog {

    public enum LayoutType {
        /** with a title line */
        TITLE
    }

    public RxDialogChooseImage(final Activity activity, LayoutType type) {
        super(activity, 1f, Gravity.BOTTOM);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (type == LayoutType.TITLE) {
            root.addView(row(activity, "选择图片", 15, Color.GRAY));
        }
        TextView camera = row(activity, "拍照", 17, Color.BLACK);
        camera.setOnClickListener(v -> {
            RxPhotoTool.openCameraImage(activity);
            dismiss();
        });
        TextView gallery = row(activity, "从相册选择", 17, Color.BLACK);
        gallery.setOnClickListener(v -> {
            RxPhotoTool.openLocalImage(activity);
            dismiss();
        });
        TextView cancel = row(activity, "取消", 17, Color.GRAY);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(camera);
        root.addView(gallery);
        root.addView(cancel);
        setContentView(root);
    }
}
