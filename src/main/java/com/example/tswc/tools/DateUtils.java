/*
 * Turns server timestamps, strings of seconds, into text with China-locale patterns, and durations
 * into clock-style minutes and seconds.
 */
package com.example.tswc.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。服务器的时间戳以秒为单位。
 */
public class DateUtils {

    private static String format(String seconds, String pattern) {
        try {
            // Seconds times 1000 gives the Date; text that fails to parse is returned unchanged
            // and null becomes an empty string.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (Exception e) {
            return seconds == null ? "" : seconds;
        }
    }

    /** 年-月-日 时:分:秒 */
    public static String timedate(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** 时间戳 → 年-月-日；选择器的日期文字（如 2019-1-5）→ 时间戳（秒），用于比较先后 */
    public static String timesTwo(String time) {
        // The direction is picked by a dash: date text goes to seconds, anything else is formatted
        // as a timestamp, and date text that cannot be parsed comes back as is.
        if (time != null && time.contains("-")) {
            try {
                return String.valueOf(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(time).getTime() / 1000);
            } catch (ParseException e) {
                return time;
            }
        }
        return format(time, "yyyy-MM-dd");
    }

    /** 评论、消息时间：月-日 时:分 */
    public static String timesThree(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /** 年/月/日 */
    public static String timeslashDataTow(String time) {
        return format(time, "yyyy/MM/dd");
    }

    /** 年/月 */
    public static String timeslashDataNY(String time) {
        return format(time, "yyyy/MM");
    }

    /** 年-月-日 时:分 */
    public static String timet2(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** 毫秒 → 分:秒 */
    public static String timeParse(long millis) {
        long s = millis / 1000;
        // Minutes are not capped at 59: 3,725,000 ms is 3725 s and prints 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** 秒 → 时:分:秒（不足一小时为 分:秒） */
    public static String secToTime(int seconds) {
        if (seconds < 3600) {
            // Under an hour, 125 s becomes 125000 ms and prints 02:05.
            return timeParse(seconds * 1000L);
        }
        // With hours, 3725 s prints 01:02:05.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** 当前时间戳（秒） */
    public static String getCurrentTimeMillis() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
