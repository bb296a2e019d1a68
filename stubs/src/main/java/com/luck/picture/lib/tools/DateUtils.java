/** Stand-in for PictureSelector's DateUtils (not served by any registry): formats a media duration. */
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {
    /** Milliseconds to "mm:ss" (whole seconds, rounded). */
    public static String timeParse(long duration) {
        long s = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
