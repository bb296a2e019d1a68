/*
 * Lets the user add, edit or delete one work-history entry of a resume. The launching intent
 * supplies resume_index and, optionally, work_index. A non-empty work_index means an existing
 * entry, so onCreate shows the title's right-hand delete action and calls editWorkExperience("0")
 * to load the entry into the form. Saving checks the five inputs, then sends the form through
 * editWorkExperience("1") for an existing entry or workExperience() for a new one. Both paths,
 * like delete, close the screen when the response arrives.
 */
package com.example.tswc.activity.zgz;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityGZJL extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.fl_start)
    FrameLayout flStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.fl_end)
    FrameLayout flEnd;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zw)
    EditText etZw;
    @BindView(R.id.et_ms)
    EditText etMs;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Both keys come from the intent in onCreate and are null if the extra was not passed.
     * Requests wrap them in DataUtils.dataIsEmpty before sending.
     */
    String resume_index = "";
    String work_index = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gzjl);
        ButterKnife.bind(this);
        // The right-hand title text calls delete(), but it is made visible only when work_index is
        // present.
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
            }
        });
        resume_index = getIntent().getStringExtra("resume_index");
        work_index = getIntent().getStringExtra("work_index");
        if (!RxDataTool.isEmpty(work_index)) {
            rxTitle.setRightTextVisibility(true);
            // Load mode. The request also carries the current form text, which at this point is
            // whatever the layout starts with; the response then fills the form.
            editWorkExperience("0");
        }
    }

    /**
     * Removes the entry named by work_index and closes the screen as soon as the callback's
     * response arrives.
     */
    private void delete() {
        OkHttpUtils.post().url(Cofig.url("delWorkExperience"))
                .addParams("token", MovieUtils.gettk())
                .addParams("work_index", DataUtils.dataIsEmpty(work_index))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * One endpoint serves two modes, chosen by type: "0" reads the stored entry back, and any
     * other value (here "1") saves the form over it.
     */
    private void editWorkExperience(String type) {
        OkHttpUtils.post().url(Cofig.url("editWorkExperience"))
                .addParams("token", MovieUtils.gettk())
                .addParams("resume_index", DataUtils.dataIsEmpty(resume_index))
                .addParams("work_index", DataUtils.dataIsEmpty(work_index))
                .addParams("type", type)
                .addParams("work_start", tvStart.getText().toString())
                .addParams("work_end", tvEnd.getText().toString())
                .addParams("work_company", etName.getText().toString())
                .addParams("work_position", etZw.getText().toString())
                .addParams("work_desc", etMs.getText().toString())
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // Only load mode parses data. The JSON text in bean.getData() supplies five string
                // fields, and the two dates pass through DateUtils.timesTwo before display.
                if ("0".equals(type)) {
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    tvStart.setText(DateUtils.timesTwo(jsonObject.getString("work_start")));
                    tvEnd.setText(DateUtils.timesTwo(jsonObject.getString("work_end")));
                    etName.setText(jsonObject.getString("work_company"));
                    etZw.setText(jsonObject.getString("work_position"));
                    etMs.setText(jsonObject.getString("work_desc"));

                } else {
                    // Save mode shows the server message and leaves the screen.
                    RxToast.success(bean.getMsg());
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Creates a new entry under resume_index from the current form text and closes the screen when
     * the response arrives.
     */
    private void workExperience() {
        OkHttpUtils.post().url(Cofig.url("workExperience"))
                .addParams("token", MovieUtils.gettk())
                .addParams("work_start", tvStart.getText().toString())
                .addParams("work_end", tvEnd.getText().toString())
                .addParams("work_company", etName.getText().toString())
                .addParams("work_position", etZw.getText().toString())
                .addParams("work_desc", etMs.getText().toString())
                .addParams("resume_index", DataUtils.dataIsEmpty(resume_index))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.success(bean.getMsg());
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * ButterKnife sends taps on these three ids here. Each date row hands its own text view to the
     * dialog helper, and the save branch later reads the dates from those views.
     */
    @OnClick({R.id.fl_end, R.id.fl_start, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_end:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvEnd);
                break;
            case R.id.fl_start:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvStart);
                break;
            case R.id.tv_save:
                // The check treats the text 请选择 as meaning no date has been chosen yet.
                if ("请选择".equals(tvStart.getText().toString())) {
                    RxToast.success("请选择开始工作时间");
                } else if ("请选择".equals(tvEnd.getText().toString())) {
                    RxToast.success("请选择结束工作时间");
                } else if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.success("请输入公司名称");
                } else if (RxDataTool.isEmpty(etZw.getText().toString())) {
                    RxToast.success("请输入职位");
                } else if (RxDataTool.isEmpty(etMs.getText().toString())) {
                    RxToast.success("请输入公司描述");
                } else {
                    // work_index decides between updating an existing entry and creating a new
                    // one, the same test onCreate used to decide whether to load.
                    if (!RxDataTool.isEmpty(work_index)) {
                        editWorkExperience("1");
                    } else {
                        workExperience();
                    }
                }
                break;
        }
    }

}
