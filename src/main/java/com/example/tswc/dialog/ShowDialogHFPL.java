/*
 * Shows one comment above a paged list of its replies, and lets the user like the comment or post
 * a reply to it or to a tapped reply. initview inflates and binds the views, sets up the adapter
 * and queues the first load. initdata posts replyList with mComment_index and page; its callback
 * fills the header and passes the list to setData, or calls setDataFail on error. The page and
 * isRefresh fields are shared: a refresh or a sent reply resets page to 0, a load-more raises it,
 * and a failed load-more lowers it again.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.HFPLLBAdapter;
import com.example.tswc.bean.ApiHFPLLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.DateUtils;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ShowDialogHFPL extends RxDialog {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.tv_hfs)
    TextView tvHfs;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_xx)
    ImageView tvXx;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.et_xpl)
    EditText etXpl;
    /**
     * Target of replyComment. It is mComment_index by default and after tvXx is tapped, and it
     * becomes a reply's video_comment_index after that reply is tapped.
     */
    private String comment_index = "";
    /**
     * The comment whose replies are listed and liked; only the constructor that takes it sets it
     * before initview runs.
     */
    private String mComment_index;

    public ShowDialogHFPL(Context context, float widthProportion, int styleId) {
        super(context, widthProportion, styleId);
        /**
         *
         * 初始化视图 一定要在最后
         */
        initview();
    }

    public ShowDialogHFPL(Context context, int themeResId) {
        super(context, themeResId);
        initview();

    }
    public ShowDialogHFPL(Context context, int themeResId,String mComment_index) {
        super(context, themeResId);
        // Assigned before initview because initview copies it into comment_index.
        this.mComment_index = mComment_index;
        initview();

    }

    public ShowDialogHFPL(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();

    }


    HFPLLBAdapter mAdapter;
    /**
     * Zero-based page number sent to the server; a page with fewer than PAGE_SIZE items is treated
     * as the last one.
     */
    int page = 0;
    /**
     * PAGE_SIZE is only compared locally and is not sent with the request.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the load in progress should replace the list, and false for a load-more that
     * appends.
     */
    boolean isRefresh = true;

    private void initview() {
        // Copied here so that the reply target starts as the main comment.
        comment_index = mComment_index;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_hfpllb, null);
        ButterKnife.bind(this, inflate);
        initAdapter();
        // Queued with post so that the spinner and the first request run after the constructor
        // rather than inside it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
        // The back arrow only closes the dialog.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialogHFPL.this.dismiss();
            }
        });
        tvFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replyComment();

            }
        });
        // Resets the reply target and the hint to the main comment.
        tvXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment_index = mComment_index;
                Logger.d(comment_index);
                etXpl.setHint("写评论...");
            }
        });
        etXpl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the input has text, the send button tvFb replaces tvXx; when the input is
                // empty, they swap back.
                if (charSequence.length() > 0 && !RxDataTool.isEmpty(charSequence.toString())) {
                    tvXx.setVisibility(View.GONE);
                    tvFb.setVisibility(View.VISIBLE);
                } else {
                    tvXx.setVisibility(View.VISIBLE);
                    tvFb.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        setContentView(inflate);

    }

    /**
     * 初始化列表数据
     *
     */
    private void initAdapter() {
        mAdapter = new HFPLLBAdapter();
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh restarts at page 0 and turns load-more off, so a scroll cannot start
            // a load during the one-second delay; a later response turns it back on.
            @Override
            public void onRefresh() {
                //刷新数据
                page = 0;
                isRefresh = true;
                //false防止刷新时再次加载
                mAdapter.setEnableLoadMore(false);
                //1秒后执行
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);

            }
        });

        //上拉加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, and setDataFail lowers it again if the
                // request fails.
                page++;
                isRefresh = false;
                //0.5秒后执行
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply makes it the reply target, puts its author's name in the hint
                // and toggles the soft keyboard.
                ApiHFPLLB.ListBean data = (ApiHFPLLB.ListBean) adapter.getItem(position);
              comment_index = data.getVideo_comment_index();
                Logger.d(comment_index);
                etXpl.setHint("回复：" + data.getUser_name());
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * 设置数据
     *
     * @param isRefresh
     * @param objects
     */
    private void setData(boolean isRefresh, List<ApiHFPLLB.ListBean> objects) {
        int size;
        // A null list counts as zero items.
        if (objects == null) {
            size = 0;
        } else {
            size = objects.size();
        }
        if (isRefresh) {
            // A non-empty first page replaces the list and re-enables load-more; an empty one
            // shows the prompt-to-comment empty view instead.
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(objects);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, "快来发表你的评论吧", false));
            }
            // The spinner is stopped in both branches.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                mAdapter.addData(objects);
            }
        }
        // Fewer items than PAGE_SIZE marks the end. For example, 7 items on page 2 gives 7 < 20,
        // so loadMoreEnd is called; exactly 20 items calls loadMoreComplete, so scrolling may
        // request page 3.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 刷新失败
     */
    private void setDataFail(boolean isRefresh) {
        // A failed refresh stops the spinner and shows an empty view whose click retries through
        // initdata.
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
            // A failed load-more undoes its page increment. For example, page 2 falls back to 1,
            // so the next load-more asks for page 2 again.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    ApiHFPLLB apiHFPLLB;

    /**
     * 请求列表数据
     */
    private void initdata() {
        // The mode at send time is captured so that the callbacks can compare it with the current
        // isRefresh.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("replyList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("comment_index", mComment_index)
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // A load-more response that arrives after a refresh has started is dropped, so it
                // cannot append to the list being replaced.
                if (!refresh && isRefresh) {
                    return;
                }
                // Every response, including load-more pages, rewrites the header views and
                // reattaches the like listener, so dz can only run once apiHFPLLB is set.
                apiHFPLLB = JSON.parseObject(bean.getData(), ApiHFPLLB.class);
                // The author photo path is appended to Cofig.CDN and loaded through
                // DataUtils.MyGlide.
                DataUtils.MyGlide(mContext,ivPhoto, Cofig.CDN+apiHFPLLB.getUser_photo(),2);
                tvName.setText(apiHFPLLB.getUser_name());
                tvContent.setText(apiHFPLLB.getComment_content());
                tvTime.setText(DateUtils.timesThree(apiHFPLLB.getComment_time()));
                tvZs.setText(apiHFPLLB.getComment_praise_count());
                // Zero replies leaves the count blank; otherwise the text reads like "3条回复".
                if (apiHFPLLB.getTotal_comment_count()==0){
                    tvHfs.setText("");
                }else {
                    tvHfs.setText(apiHFPLLB.getTotal_comment_count()+"条回复");
                }
                tvZs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     dz();
                    }
                });
                // A comment_praise of 0 shows the unliked icon, and any other value shows the
                // liked one.
                if (apiHFPLLB.getComment_praise()==0){
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
                    tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                }else {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
                    tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                }
                setData(refresh, apiHFPLLB.getList());

            }

            @Override
            public void myError(Call call, Exception e, int id) {
                if (!refresh && isRefresh) {
                    return;
                }
                setDataFail(refresh);
            }
        });
    }
    /*
     * 点赞
     * */
    private void dz() {

        // Sends mComment_index, not comment_index, so the like applies to the main comment
        // whichever reply is targeted.
        OkHttpUtils.post().url(Cofig.url("praiseComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("comment_index", mComment_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // On success the local state is flipped rather than read from the
                        // response. For example, unliked with a count of "5" becomes liked with 6,
                        // and liked with 6 becomes unliked with 5.
                        if (apiHFPLLB.getComment_praise()==0){
                            apiHFPLLB.setComment_praise(1);
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
                            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                           int zan = Integer.parseInt(""+apiHFPLLB.getComment_praise_count())+1;
                            apiHFPLLB.setComment_praise_count(""+zan);
                            tvZs.setText(""+zan);
                        }else {
                            apiHFPLLB.setComment_praise(0);
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
                            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                            int zan = Integer.parseInt(""+apiHFPLLB.getComment_praise_count())-1;
                            apiHFPLLB.setComment_praise_count(""+zan);
                            tvZs.setText(""+zan);
                        }

                    }

                    // Errors leave the icon and the count unchanged.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                });
    }
    /*
     * 回复评论
     * */
    private void replyComment() {

        // Posts the input text to comment_index, which is either the main comment or a tapped
        // reply.
        OkHttpUtils.post().url(Cofig.url("replyComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("comment_index", comment_index)
                .addParams("comment_content", etXpl.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Success clears the input and reloads from page 0 as a refresh;
                        // comment_index is not reset, so it keeps pointing at the same target.
                        etXpl.setText("");
                        page = 0;
                        isRefresh = true;
                      initdata();

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                });
    }
}
