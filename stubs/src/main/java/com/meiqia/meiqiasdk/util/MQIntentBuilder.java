/**
 * Stand-in for the Meiqia chat SDK's MQIntentBuilder (not served by any registry). The SDK's chat screen is
 * not part of this build, so build() gives a chooser over an ACTION_VIEW of a "meiqia:" uri naming the
 * customer: starting it never throws (the system chooser says when nothing handles it).
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MQIntentBuilder {
    private String customizedId = "";

    public MQIntentBuilder(Context context) {
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        this.customizedId = customizedId == null ? "" : customizedId;
        return this;
    }

    public Intent build() {
        Uri uri = Uri.parse("meiqia:chat?customizedId=" + Uri.encode(customizedId));
        return Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "客服");
    }
}
