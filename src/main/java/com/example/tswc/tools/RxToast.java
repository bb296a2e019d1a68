/*
 * Shows short toasts through the application context; success and info share the same show call
 * and look alike.
 */
package com.example.tswc.tools;

import android.widget.Toast;

import com.example.tswc.App;

/**
 * 提示（不需要 Context，用 App 的 Context）。
 */
public class RxToast {
    public static void success(String msg) {
        show(msg);
    }

    public static void info(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
