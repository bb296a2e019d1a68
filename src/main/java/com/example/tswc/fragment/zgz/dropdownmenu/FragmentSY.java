/*
 * Shows a paged job list under a four-tab dropdown filter bar (region, education, industry, more
 * filters), plus a keyword search box. Each popup view reports its choice through a listener. The
 * listener stores the choice in one of the filter fields, closes the menu and calls firstPage(),
 * which reloads from page 0. initdata posts every filter field to jobList. setData and setDataFail
 * then either replace the list (refresh) or append to it (load-more). The page, isRefresh and
 * loadId fields are shared by refresh, load-more and filter changes. loadId lets responses from
 * older requests be dropped.
 */
package com.example.tswc.fragment.zgz.dropdownmenu;

import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.saixuan.DropDownMenu;
import com.example.tswc.R;
import com.example.tswc.activity.zgz.ActivityHomeZGZ;
import com.example.tswc.activity.zgz.ActivityZWXQ;
import com.example.tswc.adapter.JOBLBAdapter;
import com.example.tswc.bean.ApiJob;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class FragmentSY extends BaseLazyLoadFragment {

    @BindView(R.id.iv_back)
    ImageView    ivBack;
    @BindView(R.id.et_keyword)
    EditText     etKeyword;
    @BindView(R.id.tv_search)
    TextView     tvSearch;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Popup views in the same order as headers. Index 0 is region and index 3 is "more filters".
     */
    private List<View> popupViews = new ArrayList<>();


    JOBLBAdapter mAdapter;

    RecyclerView          mRecyclerView;
    SwipeRefreshLayout    mSwipeRefreshLayout;

    /**
     * Zero-based. Load-more raises it by one per page, and a failed load-more lowers it again.
     */
    int     page=0;
    int     PAGE_SIZE  = 20;//每页20条数据
    boolean isRefresh  = true;//是否刷新状态
    int     loadId     = 0;//筛选条件变化或下拉刷新的计数，旧请求的结果不再使用

    /**
     * One tab per popup view. setTabText replaces a tab's label with the chosen item's name.
     */
    private String[] headers = {"所在区域", "学历", "行业", "更多筛选"};

    /**
     * Current filter values, sent on every request. An empty string leaves that filter unset.
     */
    String region = "";
    String education = "";
    String resume_year = "";
    String job_wage = "";
    String resume_classify = "";
    String add_time = "";
    String resume_job = "";


    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);


        // Holds the swipe-to-refresh list. It is handed to the dropdown menu as the content area
        // shown below the tabs.
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_content, (ViewGroup) view.findViewById(android.R.id.content), false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipeLayout);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        // Each page's firstView() starts its own filter-option requests, so the four popups load
        // while this fragment sets up.
        FirstView firstPage = new FirstView(mContext);
        SecondView secondPage = new SecondView(mContext);
        ThirdView thirdPage = new ThirdView(mContext);
        FourthView fourthPage = new FourthView(mContext);

        popupViews.add(firstPage.firstView());
        popupViews.add(secondPage.firstView());
        popupViews.add(thirdPage.firstView());
        popupViews.add(fourthPage.firstView());

        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        // The first popup reports a display name and a region value. The tab text changes only
        // when the name is non-empty, so a submit with nothing chosen keeps the current label.
        firstPage.setListener(new FirstView.MyOnClick() {

            @Override
            public void onItemClick(String age, String region) {
                FragmentSY.this.region = region;
                if (!RxDataTool.isEmpty(age)) {
                    dropDownMenu.setTabText(age);
                }
                dropDownMenu.closeMenu();
                Logger.d(region);
                firstPage();
            }
        });

        secondPage.setListener(new SecondView.MyOnClick() {

            @Override
            public void onItemClick(String age, String education) {
                FragmentSY.this.education = education;
                if (!RxDataTool.isEmpty(age)) {
                    dropDownMenu.setTabText(age);
                }
                dropDownMenu.closeMenu();
                firstPage();
            }
        });

        // The third popup's second value is stored as resume_classify, which is sent to the server
        // as job_classify.
        thirdPage.setListener(new ThirdView.MyOnClick() {

            @Override
            public void onItemClick(String age, String education) {
                FragmentSY.this.resume_classify = education;
                if (!RxDataTool.isEmpty(age)) {
                    dropDownMenu.setTabText(age);
                }
                dropDownMenu.closeMenu();
                firstPage();
            }
        });

        // The fourth popup sets three filters at once and never changes a tab label.
        fourthPage.setListener(new FourthView.MyOnClick() {

            @Override
            public void onItemClick(String resume_year,String job_wage, String add_time) {
                FragmentSY.this.resume_year = resume_year;
                FragmentSY.this.job_wage = job_wage;
                FragmentSY.this.add_time = add_time;
                dropDownMenu.closeMenu();
                firstPage();
            }
        });


        // Finishes the host activity through its static instance, not just this fragment.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHomeZGZ.instance.finish();
            }
        });


        //设置Recyclerview Adapter
        initAdapter();

    }


    @Override
    public void onLazyLoad() {
        // Posting to the refresh layout delays the first load until the view is laid out, so the
        // spinner can show. The first request runs with page 0, isRefresh true and loadId 0.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();

            }
        });

    }


    /** 换了筛选条件或关键字：从第一页重新查（加载过更多后 page、isRefresh 已变） */
    private void firstPage() {
        // Incrementing makes any request still in flight hold an older id, so its result is
        // ignored when it arrives.
        loadId++;
        page = 0;
        isRefresh = true;
        initdata();
    }

    private void initdata() {
        // Snapshots loadId and isRefresh at send time. Either field may change before the response
        // arrives, and the callback must judge the result by the state its request was made in.
        final int id = loadId;
        final boolean refresh = isRefresh;
        OkHttpUtils
                .post()
                .url(Cofig.url("jobList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("page",page+"")
                .addParams("job_region",region+"")
                .addParams("resume_knowledge",education+"")
                .addParams("job_year",resume_year+"")
                .addParams("job_wage",job_wage+"")
                .addParams("job_classify",resume_classify+"")
                .addParams("job_release_time",add_time+"")
                .addParams("key_word",resume_job+"")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {

                    @Override
                    protected void myResponse(BaseBean res, int code) {
                        // A newer filter change or refresh has started since this request was
                        // sent, so its data would mix with or overwrite the newer list.
                        if (id != loadId) {
                            return;
                        }
                        if (res.isSuccess()) {
                            ApiJob models=JSON.parseObject(res.getData(), ApiJob.class);
                            List<ApiJob.ListBean> list=models.getList();

                            setData(refresh,list);
                        } else if (!refresh) {
                            setDataFail(false);
                        } else {
                            // A non-success reply to a first-page request shows an empty view
                            // whose click repeats the request with the current page and filters.
                            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                                @Override
                                public void onClick() {
                                    initdata();
                                }
                            }));
                            mSwipeRefreshLayout.setRefreshing(false);
                        }


                    }

                    @Override
                    public void myError(Call request, Exception e, int code) {
                        // Stale failures are ignored as well, so they cannot roll back page or
                        // replace the empty view of a newer load.
                        if (id == loadId) {
                            setDataFail(refresh);
                        }
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new JOBLBAdapter();
        // Pull-to-refresh starts a new load generation and resets to page 0. It turns off
        // load-more so the old list cannot page while the refresh is pending. setData turns it
        // back on when rows arrive.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新状态
                loadId++;
                page=0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                // The delayed request runs on the handler of the thread that created it, about one
                // second after the pull.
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
                // Raising page before the request means a failure must undo it, which setDataFail
                // does.
                page++;
                //加载更多状态
                isRefresh = false;
                final int id = loadId;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      // Skips the request if a filter change or refresh happened during the 500 ms
                      // delay, because that change has already reset page.
                      if (id == loadId) {
                          initdata();
                      }
                    }
                }, 500);

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the ApiJob.ListBean rows given to the adapter in setData. The row's
                // job index is passed to the detail screen.
                ApiJob.ListBean bean = (ApiJob.ListBean) adapter.getItem(position);
                Intent in = new Intent(mContext, ActivityZWXQ.class);
                in.putExtra("job_index",bean.getJob_index());
                startActivity(in);
            }
        });
    }

    /**
     * A null list counts as zero rows. On refresh, the null list is still passed to setNewData.
     */
    private void setData(boolean isRefresh, List<ApiJob.ListBean> list) {
        int size ;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();

        }
        Logger.d(size);


        // Refresh replaces all rows. With zero rows it shows a "no jobs found" empty view and
        // leaves load-more as it was.
        if (isRefresh) {
            mAdapter.setNewData(list);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setEnableLoadMore(true); //加载更多加上
            } else {
                Logger.d("没有数据显示空布局");
                mAdapter.setEmptyView(DataView.Empty(mContext, "没有找到你要的职位"));
            }

        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(list);
            }
        }

        // A short page ends paging. For example, page 0 returns 20 rows, so loadMoreComplete
        // allows another load. Page 1 then returns 7 rows, so loadMoreEnd(false) shows the end
        // footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }

    }

    /**
     * On refresh, the list area shows an empty view that retries on click. On load-more, page is
     * moved back so that the adapter's retry asks for the same page again.
     */
    private void setDataFail(boolean isRefresh) {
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
            page--;
            mAdapter.loadMoreFail();

        }

    }

    @Override
    protected int setView() {
        return R.layout.fragment_zrc_sy;
    }


    /**
     * Reads the keyword only when the search text is tapped, then reloads from page 0 with all
     * current filters.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        resume_job = etKeyword.getText().toString();
       firstPage();
    }
}
