/*
 * Shows a multi-select list of welfare entries fetched from the server. The user can toggle
 * entries, add a new one by name through a confirm dialog, and submit the chosen entries. initview
 * starts a welfareList request on every construction, and its response replaces mList and the
 * adapter data. Taps flip the selected flag on the shared beans, and adding appends the returned
 * entry to mList. Submit collects the selected names and indexes from mList for the
 * OnSureListener, which has to be registered before the button is tapped.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.RDialog;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.ListAdapterDuoX;
import com.example.tswc.bean.ApiFelfareList;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ListDialogDuoXQP extends RDialog {
    ListAdapterDuoX mAdapter;
    TextView tv_title;
    TextView tv_add;
    Button btn_sub;
    private OnSureListener mOnSureListener;
    SureTJFLialog sureTJFLialog;
    /**
     * Backing data for the adapter: the list response replaces it wholesale, add appends to it,
     * and the submit handler reads it, so selection flags live on these beans.
     */
    List<ApiFelfareList.ListBean> mList = new ArrayList<>();
    /**
     * Name typed into the confirm dialog, captured just before add sends it.
     */
    private String welfare_name = "";

    public ListDialogDuoXQP(Context context) {
        super(context);
        initview();
    }

    public ListDialogDuoXQP(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListDialogDuoXQP(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_dxqp, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("请选择（可多选）");
        tv_add = view.findViewById(R.id.tv_add);
        btn_sub = view.findViewById(R.id.btn_sub);
        tv_add.setVisibility(View.VISIBLE);
        btn_sub.setVisibility(View.VISIBLE);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));             //设置RecyclerView布局管理器为线性布局，也可以设置为GridLayoutManager或者StaggeredGridLayoutManager
        recyclerView.setHasFixedSize(true);                                           //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mAdapter = new ListAdapterDuoX();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiFelfareList.ListBean item = (ApiFelfareList.ListBean) adapter.getItem(position);
                // Toggles in place on the bean the adapter holds, so several entries can be
                // selected at once; the full refresh redraws the changed row.
                if (item.isSelected()) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        sureTJFLialog = new SureTJFLialog(mContext);
        sureTJFLialog.getTvQuxian().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureTJFLialog.dismiss();
            }
        });
        sureTJFLialog.getTvQueren().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is read before add runs because add sends whatever welfare_name holds
                // when it builds the request; an empty input is sent as it is.
                sureTJFLialog.dismiss();
                welfare_name = sureTJFLialog.getEtInput().getText().toString();
                add();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureTJFLialog.show();
            }
        });
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<>();
                List<String> index = new ArrayList<>();
                // Walks mList in order, so names and indexes line up position by position; with
                // entries A, B, C and only A and C selected, both lists hold two items, A then C.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelected()) {
                        list.add(mList.get(i).getWelfare_name());
                        index.add(mList.get(i).getWelfare_index());
                    }
                }
                // Both lists go through DataUtils.mList before reaching the listener; with nothing
                // selected, empty lists are passed in.
                mOnSureListener.onSureClick(DataUtils.mList(list), DataUtils.mList(index));
            }
        });
        setContentView(view);
        // Runs after setContentView, so the list request starts as soon as the dialog is built,
        // not when it is shown.
        fllb();
    }

    private void fllb() {
        // The company index here comes from PreferencesManager, while add reads it from
        // DataUtils.USER.
        OkHttpUtils.post().url(Cofig.url("welfareList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("company_index", PreferencesManager.getInstance().getString("COMPANY_INDEX"))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int icode) {
                ApiFelfareList apiFelfareList = JSON.parseObject(baseBean.getData(), ApiFelfareList.class);
                // Replaces the list object, so selections made before the response arrives are
                // dropped and later reads of mList see the new beans.
                mList = apiFelfareList.getList();
                mAdapter.setNewData(mList);
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    private void add() {
        OkHttpUtils.post().url(Cofig.url("addWelfare"))
                .addParams("token", MovieUtils.gettk())
                .addParams("company_index", DataUtils.USER("company_index"))
                .addParams("welfare_name", welfare_name)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int icode) {
                JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                // Builds the new entry only from the welfare_name and welfare_index fields of the
                // response data.
                ApiFelfareList.ListBean listBean = new ApiFelfareList.ListBean(jsonObject.getString("welfare_name"), jsonObject.getString("welfare_index"));
                mList.add(listBean);
                // Appending and re-setting the same list redraws every row, and earlier selections
                // survive because the same beans are reused.
                mAdapter.setNewData(mList);
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    /**
     * The only setter of mOnSureListener, which the submit button calls.
     */
    public void setOnAddressPickerSure(OnSureListener onAddressPickerSure) {
        this.mOnSureListener = onAddressPickerSure;
    }

    /**
     * Receives the selected names and indexes, each already passed through DataUtils.mList.
     */
    public interface OnSureListener {
        void onSureClick(String name, String index);
    }
}
