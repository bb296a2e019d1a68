/*
 * Runs a one-shot location fix with the AMap client and stores the result for the rest of the app.
 * The location method creates the shared client on its first call. Each call then sets fresh
 * options (single fix, address wanted, no cache), attaches the shared listener and starts the
 * client. On a fix, the listener writes longitude and latitude, both combined and separately, plus
 * the address into PreferencesManager, and keeps the district in a static field that getDistrict
 * reads. stopSingleLocation stops the client if one exists.
 */
package com.example.tswc.map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;

public class MapUtils {
    /**
     * District of the last successful fix; it stays null until one arrives.
     */
    static String district;

    /**
     * Built from the context of the first call to location and reused by every later call.
     */
    private static AMapLocationClient locationClientSingle;

    public static void location(Context context){
        if(null == locationClientSingle)
            locationClientSingle = new AMapLocationClient(context);
        // 声明locationOption对象
        AMapLocationClientOption locationOption = null;
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置为单次定位
        locationOption.setOnceLocation(true);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClientSingle.setLocationOption(locationOption);
        //设置定位监听
        locationClientSingle.setLocationListener(locationSingleListener);
        //启动定位
        locationClientSingle.startLocation();
    }

    static AMapLocationListener locationSingleListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result only logs an error, so values stored from an earlier fix stay
            // unchanged.
            if(amapLocation == null){
                Logger.e("定位失败");
            }else{
                // The combined value is longitude first, then latitude, so 116.4 and 39.9 are
                // stored as "116.4,39.9".
                PreferencesManager.getInstance().putString(Cofig.LOCATION, amapLocation.getLongitude() + "," + amapLocation.getLatitude());
                PreferencesManager.getInstance().putString("LONGITUDE", amapLocation.getLongitude()+"");
                PreferencesManager.getInstance().putString("LATITUDE", amapLocation.getLatitude()+"");
                PreferencesManager.getInstance().putString(Cofig.ADDRESS, amapLocation.getAddress());
                Logger.d(amapLocation.getLongitude()+","+amapLocation.getLatitude());
                Logger.d(amapLocation.getAddress());
                setDistrict(amapLocation.getDistrict());
            }
        }
    };

    /**
     * Does nothing if location has never been called.
     */
    public static void stopSingleLocation(){
        if(null != locationClientSingle)    locationClientSingle.stopLocation();
    }

    public static String getDistrict() {
        return district;
    }

    public static void setDistrict(String district) {
        MapUtils.district = district;
    }

}
