/** Stand-in for RxTool's RxBarTool (not served by any registry): status bar height. */
package com.vondear.rxtool;

import android.content.Context;
import android.content.res.Resources;

public class RxBarTool {

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
