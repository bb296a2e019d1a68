/** Stand-in for RxTool's RxSPTool (not served by any registry): stores a string in SharedPreferences. */
package com.vondear.rxtool;

import android.content.Context;

public class RxSPTool {
    private static final String NAME = "rx_sp";

    public static void putContent(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
