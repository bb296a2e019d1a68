package com.example.tswc.host;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's position (a plain one, not a rebuilt location library): a Robolectric shadow of
 * AMapLocationClient with only the members the app calls. startLocation() hands the listener a fix at once, read
 * from the system property tswc.location ("lng,lat,address"); set to "" there is no fix and the listener gets null.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    /** Default fix: 郑州市金水区, a county of the backend stand-in's region data. */
    private static final String DEFAULT_FIX = "113.66,34.80,河南省郑州市金水区金水路 1 号";
    private AMapLocationListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        String[] fix = System.getProperty("tswc.location", DEFAULT_FIX).split(",", 3);
        AMapLocation location = null;
        if (fix.length == 3) {
            location = new AMapLocation("gps");
            location.setLongitude(Double.parseDouble(fix[0]));
            location.setLatitude(Double.parseDouble(fix[1]));
            location.setAddress(fix[2]);
        }
        if (listener != null) listener.onLocationChanged(location);
    }

    @Implementation
    protected void stopLocation() {
    }
}
