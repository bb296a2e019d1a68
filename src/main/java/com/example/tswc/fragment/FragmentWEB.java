/*
 * Shows one school's profile from a JSON string passed in the fragment's arguments: description,
 * address, counts, a certification label, a three-column grid of teachers and a label/value info
 * table. initEvent parses the string once into jsonObject, fills the views and builds the table.
 * The click handler, table() and the network callback in xyStatus all read that shared jsonObject,
 * so they need initEvent to have run first. Tapping the certification area asks the server for the
 * current verification status and opens a different screen for each status code.
 */
package com.example.tswc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.TableView;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityLSXQ;
import com.example.tswc.activity.ActivityXYRZ;
import com.example.tswc.activity.ActivityXYSHJD;
import com.example.tswc.activity.ActivityXYXXYL;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.adapter.SZTDAdapter;
import com.example.tswc.bean.ApiSZTD;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.map.MapNaviUtils;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentWEB extends BaseLazyLoadFragment {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.table)
    TableView table;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.tv_dts)
    TextView tvDts;
    @BindView(R.id.fl_dt)
    FrameLayout flDt;
    @BindView(R.id.tv_xys)
    TextView tvXys;
    @BindView(R.id.tv_rzxy)
    TextView tvRzxy;
    @BindView(R.id.fl_rzxy)
    FrameLayout flRzxy;
    /**
     * Raw argument string; it stays null if the fragment was created without arguments.
     */
    String json;
    /**
     * Parsed school data, shared by initEvent, table(), onViewClicked and the xyStatus callback.
     */
    JSONObject jsonObject;

    /**
     * Stores the school JSON under the key type. initEvent reads it back with getString, which
     * works because the stored Serializable is a String.
     */
    public static FragmentWEB newInstance(String index) {
        FragmentWEB contactsFragment = new FragmentWEB();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", index);
        contactsFragment.setArguments(bundle);
        return contactsFragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_web;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initEvent(View view) {
        // Binding has to come first because every statement below writes to a bound view.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            json = getArguments().getString("type");
        }
        jsonObject = JSON.parseObject(json);
        // school_desc holds HTML, so it goes through Html.fromHtml and is shown formatted instead
        // of as raw tags.
        tvJj.setText(Html.fromHtml(jsonObject.getString("school_desc")));
        tvAddress.setText(jsonObject.getString("school_address"));
        tvDts.setText(jsonObject.getString("video_count") + "条");
        tvXys.setText(jsonObject.getString("verify_user_len") + "人");
        // Shows the prompt label if either verify_user or verify_school equals "0", and the
        // certified label only when neither does. For example, verify_user "1" with verify_school
        // "0" shows the prompt. Calling equals on the literal keeps a missing key from throwing.
        if ("0".equals(jsonObject.getString("verify_user"))) {
            tvRzxy.setText("马上认证>>");
        } else if ("0".equals(jsonObject.getString("verify_school"))) {
            tvRzxy.setText("马上认证>>");
        } else {
            tvRzxy.setText("已认证>>");
        }

        // Three teacher cells per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        SZTDAdapter adapter = new SZTDAdapter();
        recyclerview.setAdapter(adapter);
        jsonObject.getJSONArray("list");
        // teacher_list is a JSON array string; it is parsed into ApiSZTD items and handed to the
        // adapter in one call.
        List<ApiSZTD> apiImage = JSON.parseArray(jsonObject.getString("teacher_list"), ApiSZTD.class);
        adapter.setNewData(apiImage);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // When famous_teacher is 0, the teacher's detail screen opens with teacher_id as
                // an intent extra. Any other value opens ActivityMSZY, and famous_teacher_id
                // travels through the preference key teacher_index rather than the intent.
                ApiSZTD bean = (ApiSZTD) adapter1.getItem(position);
                if (bean.getFamous_teacher() == 0) {
                    Intent intent = new Intent(mContext, ActivityLSXQ.class);
                    intent.putExtra("course_teacher_id", bean.getTeacher_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", bean.getFamous_teacher_id());
                    startActivity(intent);
                }
            }
        });
        // Builds the info table last, from the same jsonObject.
        table();
    }


    @OnClick({R.id.iv_phone, R.id.tv_address, R.id.fl_rzxy, R.id.fl_dt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                DataUtils.Call(mContext, jsonObject.getString("school_tel"));
                break;
            case R.id.tv_address:
                // Navigation runs only when isGdMapInstalled reports the map app present;
                // otherwise a toast asks the user to install it. If the app is present but either
                // school_lat or school_lng is empty, the tap does nothing. The first three
                // arguments are passed as 0, 0 and null, followed by the school's coordinates and
                // address.
                if (MapNaviUtils.isGdMapInstalled(mContext)) {
                    if (RxDataTool.isEmpty(jsonObject.getString("school_lat")) || RxDataTool.isEmpty(jsonObject.getString("school_lng"))) {
                        return;
                    }
                    MapNaviUtils.openGaoDeNavi(mContext, 0, 0, null,
                            Double.valueOf(jsonObject.getString("school_lat")), Double.valueOf(jsonObject.getString("school_lng")), jsonObject.getString("school_address"));
                } else {
                    RxToast.success("请先下载安装高德地图");
                }
                break;
            case R.id.fl_dt:
                // An empty famous_teacher_index leaves nothing to open. Otherwise the index goes
                // through the same teacher_index preference that the teacher grid uses.
                if (RxDataTool.isEmpty(jsonObject.getString("famous_teacher_index"))) {
                    return;
                }
                Intent intent = new Intent(mContext, ActivityMSZY.class);
                PreferencesManager.getInstance().putString("teacher_index", jsonObject.getString("famous_teacher_index"));
                startActivity(intent);
                break;
            case R.id.fl_rzxy:
                // The status query sends type "1", and the screens it opens also get a type extra
                // of 1.
                xyStatus("1");
                break;
        }
    }

    /**
     * 教学机构
     */
    private void table() {
        // Each row is a two-element array holding a label and a value. A row is added only when
        // its value is non-empty, so rows keep this fixed order with blank fields skipped.
        List<String[]> arr = new ArrayList<>();
        if (!RxDataTool.isEmpty(jsonObject.getString("school_name"))) {
            String[] s = {"学校名称:", jsonObject.getString("school_name")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("school_name_two"))) {
            String[] s = {"别\t\t\t\t名:", jsonObject.getString("school_name_two")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("chuangban_time"))) {
            String[] s = {"创办时间:", jsonObject.getString("chuangban_time")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("classify_name"))) {
            String[] s = {"学校类型:", jsonObject.getString("classify_name")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("zhandi_mianji"))) {
            String[] s = {"占地面积:", jsonObject.getString("zhandi_mianji")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("xiaoxun"))) {
            String[] s = {"校\t\t\t\t训:", jsonObject.getString("xiaoxun")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("kemu_count"))) {
            String[] s = {"科目数量:", jsonObject.getString("kemu_count")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("banji_count"))) {
            String[] s = {"班级数量:", jsonObject.getString("banji_count")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("teacher_count"))) {
            String[] s = {"现任教师:", jsonObject.getString("teacher_count")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("school_student"))) {
            String[] s = {"在校人数:", jsonObject.getString("school_student")};
            arr.add(s);
        }
        // The region row needs all three parts, which are joined with no separator; for example
        // "A", "B" and "C" give "ABC".
        if (!RxDataTool.isEmpty(jsonObject.getString("province_name")) && !RxDataTool.isEmpty(jsonObject.getString("city_name")) && !RxDataTool.isEmpty(jsonObject.getString("county_name"))) {
            String[] s = {"所在地区:", jsonObject.getString("province_name") + jsonObject.getString("city_name") + jsonObject.getString("county_name")};
            arr.add(s);
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("school_zs_tel"))) {
            String[] s = {"招生电话:", jsonObject.getString("school_zs_tel")};
            arr.add(s);
        }
        table.clearTableContents()
                .addContents(arr)
                .refreshTable();
        // Sizes the label column to one part against three parts for the value column.
        table.setColumnWeights(1, 3);
    }

    /**
     * 查询认证状态
     */
    public void xyStatus(String s) {
        // Posts the user token from MovieUtils.gettk() and the given type to the verify_status
        // endpoint. myResponse acts only when the bean reports success.
        OkHttpUtils.post().url(Cofig.url("verify_status"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", s)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    // The data field is itself a JSON string holding check_status and the time
                    // fields. A check_status outside -1, 0, 1 and 2 opens nothing.
                    JSONObject jsonObject1 = JSON.parseObject(bean.getData());
                    switch (jsonObject1.getInteger("check_status")) {
                        case -1:
                            //未认证，去认证页面
                            Intent intent = new Intent(mContext, ActivityXYRZ.class);
                            intent.putExtra("type", 1);
                            // The school's name and id come from the fragment's jsonObject, not
                            // from the status response.
                            intent.putExtra("verify_school", jsonObject.getString("school_name"));
                            intent.putExtra("verify_school_id", jsonObject.getString("school_id"));
                            startActivity(intent);
                            break;
                        case 0:
                            //待审核
                            Intent intent2 = new Intent(mContext, ActivityXYSHJD.class);
                            intent2.putExtra("status", "0");
                            intent2.putExtra("type", 1);
                            intent2.putExtra("submit_time", jsonObject1.getString("submit_time"));
                            startActivity(intent2);
                            break;
                        case 1:
                            //已通过，认证学员
                            Intent intent1 = new Intent(mContext, ActivityXYXXYL.class);
                            startActivity(intent1);
                            break;
                        case 2:
                            //未通过，原因审核结果
                            Intent intent3 = new Intent(mContext, ActivityXYSHJD.class);
                            intent3.putExtra("status", "2");
                            // This case combines the response's refusal reason and times with this
                            // school's name and id from jsonObject.
                            intent3.putExtra("refuse_reason", jsonObject1.getString("refuse_reason"));
                            intent3.putExtra("audit_time", jsonObject1.getString("audit_time"));
                            intent3.putExtra("submit_time", jsonObject1.getString("submit_time"));
                            intent3.putExtra("verify_school", jsonObject.getString("school_name"));
                            intent3.putExtra("verify_school_id", jsonObject.getString("school_id"));
                            intent3.putExtra("type", 1);
                            startActivity(intent3);
                            break;
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

}
