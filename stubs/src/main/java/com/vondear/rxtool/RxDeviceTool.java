/** Stand-in for RxTool's RxDeviceTool (not served by any registry): screen size. */
package com.vondear.rxtool;

import android.content.Context;

public class RxDeviceTool {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
