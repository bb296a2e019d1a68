/*
 * A request callback that parses every response into BaseBean and routes it. With successOnly, a
 * response whose success flag is false goes to DataUtils.cmd with its cmd and msg, and myResponse
 * is skipped. Otherwise every response goes to myResponse. showLoading and dismiss are also used
 * by MyCallBack.
 */
package com.example.tswc.net;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.tools.DataUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通用回调：把返回解析成 BaseBean。
 * showLoading：请求期间显示加载框；successOnly：只有 success 为 true 才交给 myResponse，
 * 否则交给 DataUtils.cmd（如 popup_to_login 重新登录、提示 msg）。
 */
public abstract class MyCallBack3 extends Callback<BaseBean> {
    private Context mContext;
    private boolean showLoading;
    private boolean successOnly;
    private LoadingDialog loadingDialog;

    public MyCallBack3(Context context, boolean showLoading, boolean successOnly) {
        this.mContext = context;
        this.showLoading = showLoading;
        this.successOnly = successOnly;
    }

    protected abstract void myResponse(BaseBean response, int id);

    public abstract void myError(Call call, Exception e, int id);

    @Override
    public void onBefore(Request request, int id) {
        loadingDialog = showLoading(mContext, showLoading);
    }

    @Override
    public void onAfter(int id) {
        dismiss(loadingDialog);
    }

    static LoadingDialog showLoading(Context context, boolean show) {
        // Returns null, and shows no dialog, when loading is off, when the context is not an
        // Activity that could host a dialog window, or when the activity is already finishing.
        if (!show || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    static void dismiss(LoadingDialog dialog) {
        // Tolerates null and dialogs already closed, so it is safe to call whether or not
        // showLoading created one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
        return JSON.parseObject(response.body().string(), BaseBean.class);
    }

    @Override
    public void onResponse(BaseBean response, int id) {
        // With successOnly false, failed responses also reach myResponse, which must then check
        // isSuccess itself.
        if (successOnly && !response.isSuccess()) {
            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
        } else {
            myResponse(response, id);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        myError(call, e, id);
    }
}
