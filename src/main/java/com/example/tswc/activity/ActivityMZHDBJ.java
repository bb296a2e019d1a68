/*
 * Edits one gift activity: which dishes are given and the amount that triggers them. The intent
 * supplies the label number, the type (0 add, 1 edit) and an optional activity_id. With an id,
 * sendGoodsInfo loads the activity, fills the amount and stores its dish ids in list, and only
 * then calls initdata, which fetches all dishes and marks the matching ones selected. The amount
 * lives both in tvNumber and in man, kept in step by the text watcher and the plus and minus
 * buttons. The title's right text validates the input and then calls addSendGoods or setSendGoods
 * according to type.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.adapter.XZSPAdapter;
import com.example.tswc.bean.ApiMZHDXQ;
import com.example.tswc.bean.ApiZPLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//满赠活动编辑
public class ActivityMZHDBJ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    XZSPAdapter mAdapter;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    int type = 0;//0添加 1编辑

    /**
     * Integer copy of the amount field; the minus button keeps it from going below 0.
     */
    int man = 0;
    /**
     * 1-based number shown in tvIndex, defaulting to 1.
     */
    int position = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mzhdbj);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        position = getIntent().getIntExtra("position",1);
        tvIndex.setText("活动"+position);
        type = getIntent().getIntExtra("type", 0);
        activity_id = getIntent().getStringExtra("activity_id");
        // Without an id, activity_id becomes an empty string and the dish list is loaded at once,
        // with nothing preselected.
        if (RxDataTool.isEmpty(activity_id)) {
            activity_id = "";
            initdata();
        } else {
            sendGoodsInfo();
        }

        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field is reset to "0"; that setText runs this watcher again, and the
                // "0" then parses to 0.
                if (RxDataTool.isEmpty(s.toString())) {
                    man = 0;
                    tvNumber.setText(man + "");
                } else {
                    try {
                        man = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Not a whole number that fits an int; man keeps its last value.
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dish selection is checked before the amount, so only the first problem is
                // reported.
                if (RxDataTool.isEmpty(goods_ids())) {
                    RxToast.info("请选择赠送的商品");
                } else if (RxDataTool.isEmpty(tvNumber.getText().toString())) {
                    RxToast.info("请设置金额");
                } else {
                    if (type == 0) {
                        addSendGoods();
                    } else {
                        setSendGoods();
                    }
                }
            }
        });
    }

    /**
     * Collects getDishes_id of each selected row in list order and joins them with
     * DataUtils.mList; before the dish list has loaded, an empty list is passed.
     */
    private String goods_ids() {
        List<String> list = new ArrayList<>();
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                if (listBeans.get(i).isSelected()) {
                    list.add(listBeans.get(i).getDishes_id());
                }
            }
        }
        Logger.d(list.toString());
        return DataUtils.mList(list);
    }

    private void initAdapter() {
        mAdapter = new XZSPAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    List<ApiZPLB.ListBean> listBeans;

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("sendDishes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean result, int id) {
                ApiZPLB apiZPLB = JSON.parseObject(result.getData(), ApiZPLB.class);
                listBeans = apiZPLB.getList();
                // Marks each dish whose id appears in list; an id listed twice just sets the same
                // flag again.
                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < listBeans.size(); j++) {
                            if (list.get(i).equals(listBeans.get(j).getDishes_id())) {
                                Logger.d(list.get(i));
                                listBeans.get(j).setSelected(true);
                            }
                        }
                    }
                }
                Logger.json(JSON.toJSONString(listBeans));
                mAdapter.setNewData(listBeans);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Updates an existing activity by activity_id; unlike addSendGoods, it sends no merchant_id.
     */
    private void setSendGoods() {
        OkHttpUtils.post().url(Cofig.url("setSendGoods"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("activity_id", activity_id)
                .addParams("goods_ids", goods_ids())
                .addParams("man_send_cash", DataUtils.mul100(tvNumber.getText().toString()))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean result, int id) {
                RxToast.info(result.getMsg());
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    private void addSendGoods() {
        OkHttpUtils.post().url(Cofig.url("addSendGoods"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("goods_ids", goods_ids())
                .addParams("man_send_cash", DataUtils.mul100(tvNumber.getText().toString()))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean result, int id) {
                RxToast.info(result.getMsg());
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    String activity_id;

    private void sendGoodsInfo() {
        OkHttpUtils.post().url(Cofig.url("sendGoodsInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("activity_id", activity_id)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean result, int id) {
                ApiMZHDXQ apiMZHDXQ = JSON.parseObject(result.getData(), ApiMZHDXQ.class);
                // list must be filled before initdata runs, or no dish would be preselected.
                list = DataUtils.splitString(apiMZHDXQ.getMan_send_goods_id());
                // Setting the text also runs the watcher, which updates man from the loaded
                // amount.
                tvNumber.setText(DataUtils.mprice(apiMZHDXQ.getMan_send_cash()));
                initdata();
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Dish ids of the activity being edited; it stays empty when adding.
     */
    ArrayList<String> list = new ArrayList<>();


    @OnClick({R.id.tv_jia, R.id.tv_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jia:
                // Plus has no upper bound; its setText makes the watcher parse the same value
                // again.
                man++;
                tvNumber.setText(man + "");
                break;
            case R.id.tv_jian:
                // Minus stops at 0, so man never goes negative through these buttons.
                if (man > 0) {
                    man--;
                    tvNumber.setText(man + "");
                }
                break;
        }
    }
    /**
     * Posts delManJianActivity with an empty activity_id, and both callbacks ignore the result.
     */
    public void delete() {
        OkHttpUtils.post().url(Cofig.url("delManJianActivity"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("activity_id", "")
                .build().execute(new MyCallBack3(mContext, false, false) {


            @Override
            public void myError(Call call, Exception e, int id) {
            }

            @Override
            protected void myResponse(BaseBean result, int id) {

            }
        });
    }
}
