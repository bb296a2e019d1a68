/*
 * Runs a keyword search against the server and shows the search history while the box is empty. A
 * TextWatcher on the input posts a "search" request each time the text grows and is not blank. The
 * reply is parsed into three lists (schools, courses, teachers), and each list is fed to its own
 * adapter. Each section is hidden when its list is empty, and a no-results view appears when all
 * three are empty. The history view is backed by the shared `list`: datals appends to it, the tag
 * adapter reads it, tapping a tag searches that entry, and clear empties it after the server
 * confirms.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.bean.ApiSS;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RadiusBackgroundSpan;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索
 */
public class ActivitySearch extends ActivityBase {

    @BindView(R.id.flowlayout_ls)
    TagFlowLayout flowlayoutLs;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_ssll)
    LinearLayout llSsll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_xx)
    LinearLayout llXx;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.ll_kc)
    LinearLayout llKc;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.ll_ms)
    LinearLayout llMs;
    @BindView(R.id.ll_ssjg)
    LinearLayout llSsjg;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_kjm)
    LinearLayout llKjm;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Created once in onCreate and attached to the three RecyclerViews; each search reply replaces
     * their data through setNewData.
     */
    KCAdapter kcAdapter;
    MSAdapter msAdapter;
    XXAdapter xxAdapter;
    /**
     * History entries shared by datals (appends), the tag adapter (reads), tag taps and clear
     * (empties); callers must clear it before datals, since datals only adds.
     */
    List<String> list = new ArrayList<>();
    /**
     * True when the last edit left the text shorter than before, in which case afterTextChanged
     * skips the search.
     */
    private boolean mBackSpace;
    /**
     * Written in beforeTextChanged and compared with the new length in afterTextChanged.
     */
    int mPreviousLength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Must be set before the tag adapter inflates any tags, which first happens after datals
        // sets the adapter in its response.
        mInflater = LayoutInflater.from(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview3.setLayoutManager(new LinearLayoutManager(mContext));
        xxAdapter = new XXAdapter();
        kcAdapter = new KCAdapter();
        msAdapter = new MSAdapter();
        recyclerview.setAdapter(xxAdapter);
        recyclerview2.setAdapter(kcAdapter);
        recyclerview3.setAdapter(msAdapter);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //记录搜索框改变之前的长度，用于在下一个方法中比较是增加还是减少
                mPreviousLength = s.length();
            }
            // Chooses between restoring the history view and leaving search to afterTextChanged;
            // it never starts a search itself.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果为空了，就显示默认视图
                if (RxDataTool.isEmpty(s.toString())) {
                    llSsll.setVisibility(View.VISIBLE);
                    llSsjg.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                    // Cleared first because datals appends, so reloading without this would
                    // duplicate every entry.
                    list.clear();
                    datals();
                } else if (s.toString().trim().isEmpty()) {
                    RxToast.success(getResources().getString(R.string.isKg));
                    llSsll.setVisibility(View.VISIBLE);
                    llSsjg.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                //只有输入变长时才搜索，删除时不搜索
                mBackSpace = mPreviousLength > s.length();
                if (!mBackSpace && !s.toString().trim().isEmpty()) {
                    initdata(s.toString());
                }
            }
        });
    }

    /**
     * Posts the keywords with token and device, and on success switches from the history view to
     * the results view and fills each section.
     */
    private void initdata(String s) {
        OkHttpUtils.post().url(Cofig.url("search"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("keywords", s)
                .build().execute(new MyCallBack3(ActivitySearch.this, false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                Logger.json(baseBean.getData());
                llSsll.setVisibility(View.GONE);
                llSsjg.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                llKjm.setVisibility(View.GONE);
                // size() is called on all three lists without a null check, so the parsed data is
                // expected to carry each of them.
                ApiSS apiSS = JSON.parseObject(baseBean.getData(), ApiSS.class);
                List<ApiSS.SchoolListBean> school_list = apiSS.getSchool_list();
                List<ApiSS.CourseListBean> course_list = apiSS.getCourse_list();
                List<ApiSS.TeacherListBean> teacher_list = apiSS.getTeacher_list();
                // An empty list only hides its section, so the adapter keeps its earlier rows out
                // of sight until the next non-empty reply.
                if (school_list.size() != 0) {
                    xxAdapter.setNewData(school_list);
                    llXx.setVisibility(View.VISIBLE);
                } else {
                    llXx.setVisibility(View.GONE);
                }
                if (course_list.size() != 0) {
                    kcAdapter.setNewData(course_list);
                    llKc.setVisibility(View.VISIBLE);
                } else {
                    llKc.setVisibility(View.GONE);
                }
                if (teacher_list.size() != 0) {
                    msAdapter.setNewData(teacher_list);
                    llMs.setVisibility(View.VISIBLE);
                } else {
                    llMs.setVisibility(View.GONE);
                }
                // When nothing matched, both the history and results views are hidden and only
                // llKjm is shown.
                if (school_list.size() == 0 && course_list.size() == 0 && teacher_list.size() == 0) {
                    llSsll.setVisibility(View.GONE);
                    llSsjg.setVisibility(View.GONE);
                    llKjm.setVisibility(View.VISIBLE);
                }
            }

            // A failed request leaves every view as it was.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    LayoutInflater mInflater;
    /**
     * Holds the same `list` object, so entries added to or removed from `list` reach the flow
     * layout once it is set or notified.
     */
    TagAdapter adapter = new TagAdapter<String>(list) {
        //将数据装配到布局当中

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflated with attachToRoot false, so TagFlowLayout adds the view itself.
            TextView tv = (TextView) mInflater.inflate(R.layout.search_tv2, flowlayoutLs, false);
            tv.setText(s);
            return tv;
        }
    };


    /**
     * Posts searchHistory with only the token, then appends each element of the returned JSON
     * array to `list` as a string.
     */
    private void datals() {
        OkHttpUtils.post().url(Cofig.url("searchHistory"))
                .addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3(ActivitySearch.this, false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                JSONArray objects = JSON.parseArray(baseBean.getData());
                Logger.d(objects.toArray());
                // Example: a reply of three elements yields three tags and a visible clear icon;
                // an empty array yields no tags and hides the icon.
                for (int i = 0; i < objects.size(); i++) {
                    list.add(String.valueOf(objects.get(i)));
                }
                if (objects.size() == 0) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
                // 设置适配器
                flowlayoutLs.setAdapter(adapter);
                flowlayoutLs.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int pos, FlowLayout parent) {
                        // setText also runs the watcher, which starts its own search when the tag
                        // is longer than the current text, before this explicit initdata call.
                        etInput.setText(list.get(pos));
                        initdata(list.get(pos));
                        return true;
                    }
                });
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the history every time the screen returns to the front; it is cleared first
        // because datals appends.
        list.clear();
        datals();

    }

    /**
     * Receives the clicks wired by ActivitySearch_ViewBinding for the back, delete and
     * clear-history views.
     */
    @OnClick({R.id.tv_back, R.id.iv_delete, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Emptying the text fires the watcher's empty branch, which also clears and
                // reloads the history.
                etInput.setText("");
                ivDelete.setVisibility(View.GONE);
                llSsll.setVisibility(View.VISIBLE);
                llSsjg.setVisibility(View.GONE);
                break;
            case R.id.iv_clear:
                // Confirming passes the dialog on to clear, which closes it only after the server
                // succeeds; cancelling closes it at once.
                DataUtils.myDialog(mContext, getResourcesString(R.string.hint), getResourcesString(R.string.cancel), getResourcesString(R.string.cancel), getResourcesString(R.string.confirm), new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        clear(dialog);
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }

                });
                break;
        }
    }

    /**
     * Posts clearSearchHistory with token and device. On success it shows the server message,
     * empties `list`, refreshes the tags, hides the clear icon and closes the dialog; on failure
     * the dialog stays open.
     */
    private void clear(SureDialog dialog) {
        OkHttpUtils.post().url(Cofig.url("clearSearchHistory"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(ActivitySearch.this, false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                RxToast.info(baseBean.getMsg());
                list.clear();
                adapter.notifyDataChanged();
                ivClear.setVisibility(View.GONE);
                dialog.cancel();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Renders school results and opens ActivitySPXQ with the tapped school's id.
     */
    public class XXAdapter extends BaseQuickAdapter<ApiSS.SchoolListBean, BaseViewHolder> {

        public XXAdapter() {
            super(R.layout.item_ss_xx);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ApiSS.SchoolListBean item) {
            // The tag name is appended to the school name, and both spans cover only the tag part.
            // Example: "AB" + "cd" gives "ABcd" with start 2 and stop 4.
            String name = item.getSchool_name() + item.getTag_name();
            SpannableString spannableString = new SpannableString(name);
            int start = item.getSchool_name().length();
            int stop = name.length();
            spannableString.setSpan(new RadiusBackgroundSpan(Color.parseColor("#75D0FF"), Color.parseColor("#FFFFFF"), 30), start, stop, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // INCLUSIVE_EXCLUSIVE applies the styling to characters from start up to, but not
            // including, stop.
            spannableString.setSpan(new RelativeSizeSpan(0.8f), start, stop, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
            helper.setText(R.id.tv_name, spannableString)
                    .setText(R.id.tv_ms, Html.fromHtml(item.getSchool_desc()));
            ImageView iv_photo = helper.getView(R.id.iv_photo);
            // The image URL is Cofig.CDN followed by the logo path from the reply.
            DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + item.getSchool_logo(), 1);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ActivitySPXQ.class);
                    intent.putExtra("school_id", item.getSchool_id());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Renders course results and opens ActivityKCXQ with the tapped course's id.
     */
    public class KCAdapter extends BaseQuickAdapter<ApiSS.CourseListBean, BaseViewHolder> {

        public KCAdapter() {
            super(R.layout.item_ss_kc);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ApiSS.CourseListBean item) {
            // The price is the money string followed by DataUtils.mprice of the raw price; the
            // teacher's name is wrapped in a font tag and rendered through Html.fromHtml.
            helper.setText(R.id.tv_name, item.getCourse_name())
                    .setText(R.id.tv_price, getResourcesString(R.string.money) + DataUtils.mprice(item.getCourse_price()))
                    .setText(R.id.tv_js_name, Html.fromHtml(getResourcesString(R.string.js) + ":<font color='#222222'>" + item.getTeacher_name() + "</font>"));
            ImageView iv_photo = helper.getView(R.id.iv_photo);
            DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + item.getCourse_album(), 1);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ActivityKCXQ.class);
                    intent.putExtra("course_id", item.getCourse_id());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Renders teacher results with a follow button, and opens the teacher page by storing the
     * teacher id in preferences.
     */
    public class MSAdapter extends BaseQuickAdapter<ApiSS.TeacherListBean, BaseViewHolder> {

        public MSAdapter() {
            super(R.layout.item_ss_ms);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ApiSS.TeacherListBean testBean) {
            // The position is captured at bind time so the follow reply can refresh this row
            // alone.
            final int position = helper.getLayoutPosition();
            helper.setText(R.id.tv_name, testBean.getTeacher_name())
                    .setText(R.id.tv_ch_name, testBean.getTeacher_title())
                    .setText(R.id.tv_fs, testBean.getFans_count() + getResourcesString(R.string.fs));
            ImageView iv_photo = helper.getView(R.id.iv_photo);
            ImageView iv_ms = helper.getView(R.id.iv_ms);
            TextView tv_gz = helper.getView(R.id.tv_gz);
            DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + testBean.getTeacher_head(), 2);
            // is_focus 0 means not followed: the button is active and styled with the theme
            // colour; any other value disables it and greys it out.
            if (testBean.getIs_focus() == 0) {
                tv_gz.setText(getResourcesString(R.string.gz));
                tv_gz.setClickable(true);
                tv_gz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
                tv_gz.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_5);
            } else {
                tv_gz.setClickable(false);
                tv_gz.setText(getResourcesString(R.string.ygz));
                tv_gz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
                tv_gz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
            }
            tv_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    focusVideoTeacher(position, testBean);
                }
            });
            // Set again after setOnClickListener, because attaching a click listener makes a view
            // clickable, which would undo the disabled state set above.
            tv_gz.setClickable(testBean.getIs_focus() == 0);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    // ActivityMSZY gets the teacher id through PreferencesManager under
                    // "teacher_index", not as an intent extra.
                    PreferencesManager.getInstance().putString("teacher_index", testBean.getFamous_teacher_id());
                    startActivity(intent);
                }
            });
        }

        /**
         * Posts focusVideoTeacher for this teacher. On success it flips the local is_focus between
         * 0 and 1 and refreshes only the captured row.
         */
        private void focusVideoTeacher(final int position, final ApiSS.TeacherListBean testBean) {
            OkHttpUtils.post().url(Cofig.url("focusVideoTeacher"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("teacher_index", testBean.getFamous_teacher_id())
                    .build().execute(new MyCallBack3(mContext, false, true) {
                @Override
                protected void myResponse(BaseBean baseBean, int id) {
                    if (testBean.getIs_focus() == 0) {
                        testBean.setIs_focus(1);
                    } else {
                        testBean.setIs_focus(0);
                    }
                    // The non-null payload marks a partial change for this row instead of a full
                    // rebind.
                    notifyItemChanged(position, "0");
                }

                @Override
                public void myError(Call call, Exception e, int id) {

                }
            });
        }

        /**
         * Repeats convert's follow-button styling for a row already on screen; both copies must
         * keep the same rules for is_focus.
         */
        @Override
        public void onBindViewUiHolder(BaseViewHolder helper, ApiSS.TeacherListBean item) {
            TextView tv_gz = helper.getView(R.id.tv_gz);
            if (item.getIs_focus() == 0) {
                tv_gz.setText(getResourcesString(R.string.gz));
                tv_gz.setClickable(true);
                tv_gz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
                tv_gz.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_5);
            } else {
                tv_gz.setClickable(false);
                tv_gz.setText(getResourcesString(R.string.ygz));
                tv_gz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
                tv_gz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
            }
        }
    }
}
