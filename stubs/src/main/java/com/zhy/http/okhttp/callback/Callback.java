/** Stand-in for okhttputils' Callback (com.zhy.http.okhttp, not served by any registry): parse runs on OkHttp's thread,
 *  every other method on the main thread. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public Callback() {
    }

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** progress 0..1 of total bytes (downloads). */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
