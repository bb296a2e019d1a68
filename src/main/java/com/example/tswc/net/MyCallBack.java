/*
 * A request callback that parses the whole response body with fastjson into the class passed to
 * the constructor. It shares the loading-dialog helpers with MyCallBack3: onBefore may show a
 * dialog and onAfter dismisses it. Errors go to the subclass's myError, and subclasses still
 * supply onResponse.
 */
package com.example.tswc.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.tswc.dialog.LoadingDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 把整个返回解析成 T 的回调；showLoading 时请求期间显示加载框。
 */
public abstract class MyCallBack<T> extends Callback<T> {
    private Class<T> clazz;
    private Context mContext;
    private boolean showLoading;
    private LoadingDialog loadingDialog;

    public MyCallBack(Class<T> clazz, Context context, boolean showLoading) {
        this.clazz = clazz;
        this.mContext = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onBefore(Request request, int id) {
        // Gets null back when no dialog was shown. dismiss accepts null, so onAfter needs no
        // check.
        loadingDialog = MyCallBack3.showLoading(mContext, showLoading);
    }

    @Override
    public void onAfter(int id) {
        MyCallBack3.dismiss(loadingDialog);
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read as one string and can be consumed only once per response.
        return JSON.parseObject(response.body().string(), clazz);
    }

    public abstract void myError(Call call, Exception e, int id);

    @Override
    public void onError(Call call, Exception e, int id) {
        myError(call, e, id);
    }
}
