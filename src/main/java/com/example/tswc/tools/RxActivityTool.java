/*
 * Keeps a static list of activities that register and unregister themselves, and can finish every
 * listed one except MainActivity.
 */
package com.example.tswc.tools;

import android.app.Activity;

import com.example.tswc.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面（ActivityBase 登记），便于一次关闭。
 */
public class RxActivityTool {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** 关闭除 MainActivity 以外的所有页面 */
    public static void finishAllActivityMain() {
        // Looping over a copy means removeActivity calls made while activities finish cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }
}
