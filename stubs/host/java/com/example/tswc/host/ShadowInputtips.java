package com.example.tswc.host;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.example.tswc.server.BackendServer;
import com.example.tswc.server.Store;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map service's input tips (a plain one, not a rebuilt map service): a Robolectric shadow of
 * Inputtips with only the members the app calls. The asynchronous request answers on the main thread with the places
 * of the backend stand-in's "places" table whose name or address holds the keyword, within the query's city if any.
 */
@Implements(Inputtips.class)
public class ShadowInputtips {
    private InputtipsQuery query;
    private Inputtips.InputtipsListener listener;

    @Implementation
    protected void __constructor__(Context context, InputtipsQuery query) {
        this.query = query;
    }

    @Implementation
    protected void setInputtipsListener(Inputtips.InputtipsListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void requestInputtipsAsyn() {
        String keyword = query.getKeyword();
        String city = query.getCity() == null ? "" : query.getCity();
        List<Tip> tips = new ArrayList<>();
        Store store = BackendServer.start().store;
        synchronized (store) {
            for (Object o : store.table("places")) {
                JSONObject p = (JSONObject) o;
                if (!p.getString("name").contains(keyword) && !p.getString("address").contains(keyword)) continue;
                if (!p.getString("district").contains(city)) continue;
                Tip tip = new Tip();
                tip.setName(p.getString("name"));
                tip.setDistrict(p.getString("district"));
                tip.setAddress(p.getString("address"));
                tip.setPostion(new LatLonPoint(p.getDoubleValue("lat"), p.getDoubleValue("lng")));
                tips.add(tip);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(tips, 1000));
    }
}
