/*
 * Lists talents from the findTalents endpoint, with pull-to-refresh, paged load-more, four
 * dropdown filters and a keyword search. initEvent places four filter panels in the DropDownMenu
 * above a swipe-refresh list. Each panel's listener copies its choice into the filter fields and
 * restarts at page 0 through firstPage, and the search button does the same with the keyword.
 * initdata posts the current page with every filter field, and its callbacks pass the rows to
 * setData or to setDataFail, which update the adapter and the load-more state. Refresh, load-more
 * and filter changes all share page and isRefresh. Each request therefore snapshots isRefresh when
 * it is sent.
 */
package com.example.tswc.fragment.zrc.dropdownmenu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.saixuan.DropDownMenu;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.zrc.ActivityHome;
import com.example.tswc.activity.zrc.ActivityJLXX;
import com.example.tswc.adapter.RCLBAdapter;
import com.example.tswc.bean.ApiSXRC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class FragmentSY extends BaseLazyLoadFragment {
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    Unbinder unbinder;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates the layout returned by setView; the returned view is bound here
        // and unbound in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int setView() {
        return R.layout.fragment_zrc_sy;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // The list content is inflated on its own with attachToRoot false and handed to the menu
        // as its content view.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_content, (ViewGroup) view.findViewById(android.R.id.content), false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipeLayout);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        FirstView firstPage = new FirstView(mContext);
        SecondView secondPage = new SecondView(mContext);
        ThirdView thirdPage = new ThirdView(mContext);
        FourthView fourthPage = new FourthView(mContext);

        //装进View列表
        popupViews.add(firstPage.firstView());
        popupViews.add(secondPage.firstView());
        popupViews.add(thirdPage.firstView());
        popupViews.add(fourthPage.firstView());

        // The header titles and the popup views are both ordered from the first panel to the
        // fourth.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        firstPage.setListener(new FirstView.MyOnClick() {
            @Override
            public void onItemClick(String name, String id) {
                // The chosen id becomes the region filter. The tab text changes only when a
                // non-empty name came back; the menu then closes and the search restarts from page
                // 0.
                region = id;
                if (!RxDataTool.isEmpty(name)) {
                    dropDownMenu.setTabText(name);
                }
                dropDownMenu.closeMenu();
                firstPage();
            }
        });
        secondPage.setListener(new SecondView.MyOnClick() {
            @Override
            public void onItemClick(String name, String id) {
                // Same flow as the first panel, writing the id into education.
                education = id;
                if (!RxDataTool.isEmpty(name)) {
                    dropDownMenu.setTabText(name);
                }
                dropDownMenu.closeMenu();
                firstPage();
            }
        });
        thirdPage.setListener(new ThirdView.MyOnClick() {
            @Override
            public void onItemClick(String name, String id) {
                // Same flow again, writing the id into resume_classify.
                resume_classify = id;
                if (!RxDataTool.isEmpty(name)) {
                    dropDownMenu.setTabText(name);
                }
                dropDownMenu.closeMenu();
                firstPage();
            }
        });
        fourthPage.setListener(new FourthView.MyOnClick() {
            @Override
            public void onItemClick(String id_jy, String id_dy, String id_rq) {
                // The fourth panel's three ids fill resume_year, resume_wage and add_time; this
                // tab's text is never changed.
                resume_year = id_jy;
                resume_wage = id_dy;
                add_time = id_rq;
                dropDownMenu.closeMenu();
                firstPage();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHome.instance.finish();
            }
        });

        initAdapter();
    }

    @Override
    public void onLazyLoad() {
        // Posting to the layout's queue defers the call until the view is attached, so the spinner
        // shows and the first request goes out with the field defaults, page 0 and isRefresh true.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });

    }

    /**
     * page counts from 0. It rises by one per load-more, drops by one when a load-more fails, and
     * goes back to 0 on refresh or a filter change.
     */
    int page = 0;
    /**
     * A reply with fewer than 20 rows is treated as the last page.
     */
    int PAGE_SIZE = 20;
    boolean isRefresh=true;
    /** 换了筛选条件或关键字：从第一页重新查（加载过更多后 page、isRefresh 已变） */
    private void firstPage() {
        page = 0;
        isRefresh = true;
        initdata();
    }

    private void initdata() {
        // Snapshot taken because isRefresh can change, for example when a refresh or filter change
        // starts, before this reply arrives.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("findTalents"))
                .addParams("token", MovieUtils.gettk())
                .addParams("page", page+"")
                .addParams("region", region+"")
                .addParams("education", education+"")
                .addParams("resume_year", resume_year+"")
                .addParams("resume_wage", resume_wage+"")
                .addParams("resume_classify", resume_classify+"")
                .addParams("add_time", add_time+"")
                .addParams("resume_job", resume_job+"")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bb, int what) {
                // Drops stale load-more replies. Example: a load-more for page 2 is sent with
                // refresh false, then the user changes a filter, which sets page to 0 and
                // isRefresh to true. The late page-2 reply is ignored, so its rows are not
                // appended to the new list and page is not decremented. A reply to a refresh
                // request is never dropped here.
                if (!refresh && isRefresh) {
                    return;
                }
                // On a server-side failure, a load-more goes to setDataFail(false). A refresh
                // instead shows a tap-to-retry empty view and stops the spinner, leaving load-more
                // as it was.
                if (!bb.isSuccess()) {
                    if (!refresh) {
                        FragmentSY.this.setDataFail(false);
                        return;
                    }
                    mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                        @Override
                        public void onClick() {
                            // The retry reuses the current page, isRefresh and filters rather than
                            // resetting to page 0.
                            initdata();
                        }
                    }));
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                ApiSXRC apiSXRC = JSON.parseObject(bb.getData(), ApiSXRC.class);
                List<ApiSXRC.TalentsListBean> list = apiSXRC.getTalents_list();
                // Passes the snapshot taken at send time, not the current field.
                FragmentSY.this.setData(refresh, list);
            }

            @Override
            public void myError(Call call, Exception e, int what) {
                if (!refresh && isRefresh) {
                    return;
                }
                // A transport error goes through setDataFail with the same stale-reply guard as
                // above.
                FragmentSY.this.setDataFail(refresh);
            }
        });
    }

    private RCLBAdapter mAdapter;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    private void initAdapter() {
        mAdapter = new RCLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to page 0 and disables load-more until setData or
                // setDataFail turns it back on.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // page and isRefresh are already set when the delayed call runs, so it sends page
                // 0 as a refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 0 has loaded, this sends page 1 as a load-more.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row opens ActivityJLXX with its resume_index only when the stored token is
                // non-empty; otherwise ActivityHYHL is opened.
                if (!RxDataTool.isEmpty(PreferencesManager.getInstance().getString(Cofig.TOKEN))) {
                    ApiSXRC.TalentsListBean talentsListBean = (ApiSXRC.TalentsListBean) adapter.getItem(position);
                    Intent intent = new Intent(mContext, ActivityJLXX.class);
                    intent.putExtra("resume_index",talentsListBean.getResume_index());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, ActivityHYHL.class));
                }
            }
        });
    }

    /**
     * isRefresh here is the request's snapshot and shadows the field; a null list counts as 0
     * rows.
     */
    private void setData(boolean isRefresh, List<ApiSXRC.TalentsListBean> mData) {
        int size;
        if (mData == null) {
            size = 0;
        } else {
            size = mData.size();
        }
        Logger.d(size);
        // A refresh replaces the rows and stops the spinner. Load-more is re-enabled only if rows
        // came back; otherwise the empty view is shown.
        if (isRefresh) {
            mAdapter.setNewData(mData);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setEnableLoadMore(true);
            } else {
                Logger.d("没有数据显示空布局");
                mAdapter.setEmptyView(DataView.Empty(mContext, "没有找到你要的职位"));
            }
        } else {
            // A load-more appends rows only when it received some.
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(mData);
            }
        }
        // Example: a refresh that returns 12 rows calls loadMoreEnd(true); a load-more that
        // returns 20 calls loadMoreComplete, so the next page can be requested. A last page of
        // exactly 20 rows ends only when the following request returns 0.
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        // A failed refresh re-enables load-more, stops the spinner and shows a retry view.
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // Rolls back the load-more increment so the next attempt asks for the same page: if
            // page 1 fails, page returns to 0 and the next load-more asks for 1 again.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    /***************************筛选************************************/
    private List<View> popupViews = new ArrayList<>();
    private String headers[] = new String[]{"所在区域", "学历", "行业", "更多筛选"};
    /**
     * Every filter defaults to "" and all of them are sent on every request.
     */
    String region = "";
    String education = "";
    String resume_year = "";
    String resume_wage = "";
    String resume_classify = "";
    String add_time = "";
    String resume_job= "";
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // The keyword typed in the box becomes resume_job, and the list restarts from page 0.
        resume_job=etKeyword.getText().toString();
        firstPage();
    }

}
