/*
 * Lists the merchant's dish categories and lets the user add, rename or delete them, or pick one
 * when opened from ActivitySPFB. Listing, renaming and adding all post to "addDishesClassify",
 * told apart by merchant_type: "0" parses the returned list, "1" comes from the prefilled dialog
 * of a tapped item, "2" from the add button. Deleting posts to "delDishesClassify". One
 * SureETDialog supplies the name for every request, and dishes_classify_id holds the last tapped
 * item; both are sent with each "addDishesClassify" call.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.SPFLAdapter;
import com.example.tswc.bean.ApiSPFL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.dialog.SureETDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySPFL extends ActivityBase {
    List<TestBean> list = new ArrayList<>();
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SPFLAdapter mAdapter;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    List<ApiSPFL.ListBean> listBeans;
    boolean flog = true;
    /**
     * Holds the "cpfb" extra; it is non-empty only when launched from ActivitySPFB, and that turns
     * a tap on a name into a selection instead of a rename.
     */
    String fromCpfb = "";
    /**
     * Set on each item tap and not reset by the add button, so it carries the last tapped item
     * into every later request.
     */
    String dishes_classify_id = "";
    /**
     * Created in onCreate before the first initdata, because initdata reads its input text even
     * for the list fetch.
     */
    SureETDialog sureETDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spfl);
        ButterKnife.bind(this);
        fromCpfb = getIntent().getStringExtra("cpfb");
        rxTitle.setLeftFinish(mContext);
        sureETDialog = new SureETDialog(mContext);
        mAdapter = new SPFLAdapter();
        // Pull-to-refresh is off; the list only reloads through initdata("0").
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSPFL.ListBean bean = (ApiSPFL.ListBean) adapter.getItem(position);
                // Assigned before the switch so both the delete and the rename paths use the
                // tapped row's id.
                dishes_classify_id = bean.getDishes_classify_id();
                switch (view.getId()) {
                    case R.id.tv_delete:
                        delete(position, bean.getDishes_classify_id());
                        break;
                    case R.id.tv_flmc:
                        if (!RxDataTool.isEmpty(fromCpfb)) {
                            // These keys are the ones ActivitySPFB's onResume reads, so finishing
                            // here hands the choice back.
                            PreferencesManager.getInstance().putString("dishes_classify_name", bean.getDishes_classify_name());
                            PreferencesManager.getInstance().putString("dishes_classify_id", bean.getDishes_classify_id());
                            finish();
                        } else {

                            sureETDialog.show();
                            // The name is prefilled after show(), and the sure listener is
                            // replaced each time, so the button runs whichever action opened the
                            // dialog last.
                            sureETDialog.getEtInput().setText(bean.getDishes_classify_name());
                            sureETDialog.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initdata("1");
                                }
                            });
                            sureETDialog.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sureETDialog.cancel();
                                }
                            });
                        }
                        break;
                }
            }
        });


        // First fetch with "0"; the list reloads after every add or rename.
        initdata("0");
    }

    /**
     * Its response splits on merchant_type: "0" parses the data into ApiSPFL and replaces the
     * adapter's rows. Any other value shows the server message, fetches the list again with "0"
     * and closes the dialog.
     */
    private void initdata(final String merchant_type) {

        OkHttpUtils
                .post()
                .url(Cofig.url("addDishesClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", merchant_type)
                .addParams("dishes_classify_name", sureETDialog.getEtInput().getText().toString())
                .addParams("dishes_classify_id", dishes_classify_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if ("0".equals(merchant_type)) {
                            ApiSPFL apiSPFL = JSON.parseObject(response.getData(), ApiSPFL.class);
                            listBeans = apiSPFL.getList();
                            mAdapter.setNewData(listBeans);
                        } else {
                            RxToast.info(response.getMsg());
                            initdata("0");
                            sureETDialog.cancel();
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * position is captured when the row is tapped, and that row is removed from the adapter only
     * after the server answers successfully; a failed request leaves the list unchanged.
     */
    public void delete(final int position, String id) {

        OkHttpUtils
                .post()
                .url(Cofig.url("delDishesClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("dishes_classify_id", id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        mAdapter.remove(position);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

    }


    /**
     * Opens the same dialog as rename without clearing its text, and its sure button sends
     * merchant_type "2".
     */
    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        sureETDialog.show();
        sureETDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initdata("2");
            }
        });
        sureETDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureETDialog.cancel();
            }
        });
    }
}
