/** Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp, not served by any registry): runs one request on OkHttp's
 *  dispatcher and hands every callback step to the main thread. */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final OkHttpUtils.Builder builder;

    public RequestCall(OkHttpUtils.Builder builder) {
        this.builder = builder;
    }

    /** onBefore, then (onResponse | onError), then onAfter; a non-2xx answer is an error. */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // The id is fixed at 0 in this stub, unlike okhttputils, whose builders set it with
        // id(int).
        final int id = 0;
        final Request request;
        try {
            request = builder.toRequest();
        } catch (RuntimeException e) {
            fail(utils, callback, null, e, id);
            return;
        }
        utils.runOnMain(() -> callback.onBefore(request, id));
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(utils, callback, call, e, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response code " + r.code());
                    }
                    final T result = callback.parseNetworkResponse(r, id);
                    utils.runOnMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(utils, callback, call, e, id);
                }
            }
        });
    }

    private static void fail(OkHttpUtils utils, Callback<?> callback, Call call, Exception e, int id) {
        utils.runOnMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
