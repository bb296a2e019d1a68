/*
 * Checks whether the AMap app package is installed and opens a driving route in it. openGaoDeNavi
 * builds an amapuri route-plan URI and sends a VIEW intent restricted to that package. Callers
 * should check isGdMapInstalled first.
 */
package com.example.tswc.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起高德地图 App 导航
 */
public class MapNaviUtils {

    private static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     * 按包管理器里是否有高德地图判断
     */
    public static boolean isGdMapInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only signal used here.
            context.getPackageManager().getPackageInfo(PN_GAODE_MAP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德路线规划。起点经纬度为 0 时不传起点，高德以当前位置为起点
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLon, String sName,
                                     double dLat, double dLon, String dName) {
        Uri.Builder builder = Uri.parse("amapuri://route/plan/").buildUpon()
                .appendQueryParameter("sourceApplication", context.getPackageName());
        // The start is left out only when both coordinates are exactly 0. A start with just one
        // zero coordinate is still sent.
        if (sLat != 0 || sLon != 0) {
            builder.appendQueryParameter("slat", String.valueOf(sLat))
                    .appendQueryParameter("slon", String.valueOf(sLon))
                    .appendQueryParameter("sname", sName == null ? "" : sName);
        }
        builder.appendQueryParameter("dlat", String.valueOf(dLat))
                .appendQueryParameter("dlon", String.valueOf(dLon))
                .appendQueryParameter("dname", dName == null ? "" : dName)
                .appendQueryParameter("dev", "0")  //坐标已是高德坐标，不需偏移
                .appendQueryParameter("t", "0");   //驾车
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        // Pins the intent to the map app. If that app is missing, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage(PN_GAODE_MAP);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
