/*
 * Shows one comment with a paged list of its replies, and lets the user like the comment, reply to
 * it, or reply to one of its replies. Every constructor calls initview, which binds the views,
 * sets up the adapter and posts the first load. initdata sends page and mComment_index to the
 * "replyList" endpoint; a reply fills the header views and passes the list to setData, and a
 * failure goes to setDataFail. The shared fields page and isRefresh choose whether a load replaces
 * or appends: pull-to-refresh, a posted reply and a deletion reset them to page 0, and load-more
 * increments page. comment_index holds the target of the next reply.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.RDialog;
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
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ShowDialogHFPLSecond extends RDialog {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hfs)
    TextView tvHfs;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_xpl)
    EditText etXpl;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_xx)
    ImageView tvXx;
    @BindView(R.id.ll)
    LinearLayout ll;
    HFPLLBAdapter mAdapter;//适配器

    /**
     * Target of replyComment. initview overwrites this empty string with mComment_index, which is
     * null for constructors that take no comment index. Tapping a reply switches it to that reply,
     * and tapping tvXx switches it back.
     */
    private String comment_index = "";

    /**
     * Zero-based page sent to replyList. Refresh resets it to 0, load-more adds 1, and a failed
     * load-more subtracts 1 again.
     */
    int page = 0;
    /**
     * A page with fewer items than this ends load-more. For example, 20 items calls
     * loadMoreComplete, while 7 items calls loadMoreEnd.
     */
    int PAGE_SIZE = 20;
    /**
     * Last parsed replyList response. togglePraise reads and updates its praise fields, and the
     * tvZs listener that calls togglePraise is only set after this has been assigned.
     */
    ApiHFPLLB apiHFPLLB;
    /**
     * True means the next initdata replaces the list, false means it appends. initdata captures
     * the value when it sends its request.
     */
    boolean isRefresh = true;


    public ShowDialogHFPLSecond(Context context, int theme) {
        super(context, theme);
        initview();
    }

    public ShowDialogHFPLSecond(Context context, float dim_amount, int gravity) {
        super(context, dim_amount, gravity);
        initview();
    }

    /**
     * Comment whose replies are listed. It is sent by replyList and praiseComment, and it is the
     * default reply target.
     */
    private String mComment_index;

    /**
     * mComment_index must be set before initview, because initview copies it into comment_index
     * and the posted first load sends it.
     */
    public ShowDialogHFPLSecond(Context context, int theme, String comment_index) {
        super(context, theme);
        mComment_index = comment_index;
        initview();
    }

    public ShowDialogHFPLSecond(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    /**
     * Binding must come first, because initAdapter and the listeners below use the bound views.
     * Posting to mSwipeRefreshLayout delays the first load and spinner until that view runs its
     * queued tasks.
     */
    private void initview() {
        comment_index = mComment_index;
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_hfpllb_second, null);
        ButterKnife.bind(this, view);
        initAdapter();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replyComment();
            }
        });
        // Resets the reply target and the hint from a tapped reply back to the main comment.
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
                // tvFb (send) is shown only while the text is non-empty and RxDataTool.isEmpty
                // returns false; otherwise tvXx is shown. Clearing the text after a reply
                // therefore swaps the two back.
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
        setContentView(view);
    }

    private void initAdapter() {
        mAdapter = new HFPLLBAdapter();
        //设置下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 0 in replace mode. Load-more is disabled until setData turns
                // it back on, so a load-more cannot run during the refresh. The request is sent
                // after 1000 ms.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        //设置上拉加载
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page in append mode. If this page fails, setDataFail undoes
                // the increment.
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
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply makes it the target of the next replyComment, shows its user
                // name in the hint and toggles the soft keyboard.
                ApiHFPLLB.ListBean item = (ApiHFPLLB.ListBean) adapter.getItem(position);
                comment_index = item.getVideo_comment_index();
                Logger.d(comment_index);
                etXpl.setHint("回复：" + item.getUser_name());
                InputMethodManager imm =
                        (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//切换输入法
            }
        });
        //子控件的点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHFPLLB.ListBean listBean = (ApiHFPLLB.ListBean) adapter.getItem(position);

            }
        });
    }

    /**
     * Deletes the given reply. On success it removes the row at position and then reloads page 0
     * in replace mode, so the remaining rows and header counts come from the server. Errors are
     * ignored.
     */
    private void delComment(int position, ApiHFPLLB.ListBean item) {
        OkHttpUtils.post().url(Cofig.url("delComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", item.getVideo_teacher_index())
                .addParams("comment_index", item.getVideo_comment_index())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                mAdapter.remove(position);
                page = 0;
                isRefresh = true;
                initdata();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 设置数据
     *
     * @param isRefresh 是否刷新
     * @param getList   数组
     */
    private void setData(boolean isRefresh, List<ApiHFPLLB.ListBean> getList) {//刷新数据的时候,传入true 而加载更多的时候传入false

        // A null list counts as 0 items. On a refresh with 0 items: the empty view is shown, the
        // spinner stops, and loadMoreEnd(true) is called because 0 < 20.
        int size = getList == null ? 0 : getList.size();
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(getList);//设置数据
                // Load-more is enabled again only after a refresh that returned rows.
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                //没有数据
                mAdapter.setEmptyView(DataView.Empty(mContext, "快来发表你的评论吧", false));
            }
            //隐藏刷新
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            //第N页在有数据的的情况下需要添加数据
            if (size > 0) {
                mAdapter.addData(getList);//加载更多
            }
        }
        // isRefresh is passed through, so the end-of-list call for the first page differs from the
        // one for later pages.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);//没有更多了
        } else {
            mAdapter.loadMoreComplete();//加载完成
        }
    }

    /**
     * 加载错误
     *
     * @param isRefresh 是否刷新
     */
    private void setDataFail(boolean isRefresh) {
        // When a refresh fails, the spinner stops and an empty view appears whose click calls
        // initdata again with the current page and isRefresh.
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
            // Undoes the increment from onLoadMoreRequested so the retry asks for the same page.
            // For example, page 2 fails, page goes back to 1, and the next load-more asks for 2
            // again.
            page--;
            mAdapter.loadMoreFail();//加载失败
        }
    }

    private void initdata() {
        // Captures the mode of this request. The mode can change while the request is in flight.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("replyList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("comment_index", mComment_index)
                .addParams("page", "" + page)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Drops a load-more result that arrives after a refresh has started.
                        // Otherwise an old page would be appended to, or would stop, the refreshed
                        // list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        apiHFPLLB = JSON.parseObject(bean.getData(), ApiHFPLLB.class);
                        // The header is rewritten from every response, including load-more pages,
                        // so it always shows the latest counts.
                        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + apiHFPLLB.getUser_photo(), 2);
                        tvName.setText(apiHFPLLB.getUser_name());
                        tvContent.setText(apiHFPLLB.getComment_content());
                        tvTime.setText(DateUtils.timesThree(apiHFPLLB.getComment_time()));
                        tvZs.setText(apiHFPLLB.getComment_praise_count());
                        // A count of 0 shows empty text instead of "0条回复".
                        if (apiHFPLLB.getTotal_comment_count() == 0) {
                            tvHfs.setText("");
                        } else {
                            tvHfs.setText(apiHFPLLB.getTotal_comment_count() + "条回复");
                        }
                        tvZs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                togglePraise();
                            }
                        });
                        // Comment_praise 0 gets the unliked icon; any other value gets the liked
                        // icon.
                        if (apiHFPLLB.getComment_praise() == 0) {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
                            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else {
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
                            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                        List<ApiHFPLLB.ListBean> list = apiHFPLLB.getList();
                        setData(refresh, list);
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

    /**
     * Likes or unlikes mComment_index. On success it flips the state, icon and count locally
     * instead of reloading. For example, count "5" while unliked becomes liked with "6".
     * Integer.parseInt throws if the stored count is not a number. Errors change nothing.
     */
    private void togglePraise() {
        OkHttpUtils.post().url(Cofig.url("praiseComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("comment_index", mComment_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (apiHFPLLB.getComment_praise() == 0) {
                            apiHFPLLB.setComment_praise(1);
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
                            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            int praise_count = Integer.parseInt(apiHFPLLB.getComment_praise_count() + "");
                            praise_count++;
                            apiHFPLLB.setComment_praise_count(praise_count + "");
                            tvZs.setText(praise_count + "");
                        } else {
                            apiHFPLLB.setComment_praise(0);
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
                            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            int praise_count = Integer.parseInt(apiHFPLLB.getComment_praise_count() + "");
                            praise_count--;
                            apiHFPLLB.setComment_praise_count(praise_count + "");
                            tvZs.setText(praise_count + "");
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Sends the input text as a reply to comment_index, which is either the main comment or a
     * tapped reply. On success it clears the input and reloads page 0. On failure the text stays.
     */
    private void replyComment() {
        OkHttpUtils.post().url(Cofig.url("replyComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("comment_index", comment_index)
                .addParams("comment_content", etXpl.getText().toString())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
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
