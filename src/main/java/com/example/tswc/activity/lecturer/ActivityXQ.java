/*
 * Shows one lecturer post, either a picture set or a video, with its author, description, like and
 * comment counts and a paged comment list, all filled from one "pictureInfo" request. onCreate
 * reads the post key and the type from the Intent, picks which media area to show and wires the
 * comment box. onResume then runs initdata, whose response fills the header and passes the comment
 * page to setData. The fields page and isRefresh are shared between the refresh and load-more
 * listeners and the callbacks, so each response is read according to the values set just before
 * its request. Follow, like, post comment and delete comment each send their own request, and on
 * success they either patch the views in place or call initdata again.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.adapter.GridPhotoAdapter;
import com.example.tswc.adapter.PLLBAdapter;
import com.example.tswc.bean.ApiTWXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.MyJzvdStd;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.example.tswc.tools.ShareManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * mContext, used as the Context for every request, adapter, dialog and toast below, is not
 * declared here and comes from ActivityBase.
 */
public class ActivityXQ extends ActivityBase {

    @BindView(R.id.jz_video)
    MyJzvdStd jzvdStd;
    @BindView(R.id.iv_dz)
    ImageView ivDz;
    @BindView(R.id.iv_xx)
    ImageView ivXx;
    @BindView(R.id.et_xpl)
    EditText etXpl;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.iv_zf)
    ImageView ivZf;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_pls)
    TextView tvPls;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jlname)
    TextView tvJlname;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Zero-based page number sent with every pictureInfo request. Pull-to-refresh and the reloads
     * from onResume, replyComment and delComment reset it to 0, and load-more increments it.
     */
    int page = 0;
    /**
     * A page with fewer rows than this tells setData that the server has no more pages.
     */
    int PAGE_SIZE = 20;
    /**
     * Decides how the next comment page is applied: true replaces the list through setNewData,
     * false appends through addData.
     */
    boolean isRefresh = true;//是否刷新

    PLLBAdapter mAdapter;
    /**
     * Holds the latest parsed response. The avatar, share, comment and like handlers all read it,
     * so initdata must have succeeded at least once before they are used.
     */
    ApiTWXQ apiTWXQ;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * Key of the post being shown, read from the Intent and sent to pictureInfo on every load.
     */
    String teacher_video_index;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_plq)
    TextView tvPlq;
    /**
     * Last non-blank text typed in the comment box, which replyComment sends as comment_content.
     */
    String comment_content = "";//评论内容
    /**
     * "0" means a picture post, and any other value means video.
     */
    String type = "";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xqp_photo);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        teacher_video_index = getIntent().getStringExtra("teacher_video_index");
        type = getIntent().getStringExtra("type");//0:图片  1：视频

        // A missing "type" extra gives null, and "0".equals(null) is false, so that case falls to
        // the video layout.
        if ("0".equals(type)) {
            llVideo.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            llVideo.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }

        etXpl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The box swaps the send button for the like area as soon as it holds non-blank
                // text. comment_content is updated only in that branch, so erasing the text leaves
                // the previous value in the field, while the send click checks etXpl directly.
                if (s.length() > 0 && !RxDataTool.isEmpty(s.toString())) {
                    tvFb.setVisibility(View.VISIBLE);
                    llDz.setVisibility(View.GONE);
                    comment_content = s.toString();
                } else {
                    tvFb.setVisibility(View.GONE);
                    llDz.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The adapter and its listeners must exist before onResume's first load calls setData.
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting onto the layout runs setRefreshing after the view is attached, so the spinner
        // shows. Every return to this screen reloads the post and its comments.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 0;
                isRefresh = true;
                initdata();
            }
        });
    }

    /**
     * Screen Y of the scroll view's top edge, measured only on the first scroll and reused after
     * that; 0 means it has not been measured yet.
     */
    private int nestedScrollViewTop;

    /**
     * Turns an absolute screen Y into an offset inside the scroll view. For example, a target at
     * screen Y 1500 with the scroll view top at 300 scrolls by 1200. fling and smoothScrollBy both
     * receive that same value.
     */
    public void scrollByDistance(int distance) {
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            nestedScrollView.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }
        distance = distance - nestedScrollViewTop;
        nestedScrollView.fling(distance);
        nestedScrollView.smoothScrollBy(0, distance);
    }

    private void initAdapter() {
        mAdapter = new PLLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page and marks the response to replace the list.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // The reload runs after a 1000 ms delay, while load-more waits 500 ms. Each uses a
                // new Handler created on the main thread, so initdata runs there.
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
                // The page advances before the delayed request, so setData appends page+1 to the
                // rows already shown.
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
        // Any child click on a comment row deletes that comment; which child views raise this
        // event is decided in PLLBAdapter.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ApiTWXQ.ListBean item = (ApiTWXQ.ListBean) adapter.getItem(position);
                delComment(position, item);

            }
        });
        recyclerview2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview2.setAdapter(mAdapter);
    }

    private void setData(boolean isRefresh, List<ApiTWXQ.ListBean> list) {
        // A null list is treated like an empty one, so both paths below only branch on size.
        int size = list == null ? 0 : list.size();
        // On refresh, a non-empty page replaces the list and shows the comment header tvPlq. An
        // empty page hides the header and shows a placeholder inviting the first comment.
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(list);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                tvPlq.setVisibility(View.VISIBLE);
            } else {
                tvPlq.setVisibility(View.GONE);
                mAdapter.setNewData(new ArrayList<ApiTWXQ.ListBean>());
                mAdapter.setEmptyView(DataView.Empty(mContext, "快来发表你的评论吧", false));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // On load-more an empty page adds nothing, and only the end-of-list check below runs.
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        // Example: a refresh returning 20 rows calls loadMoreComplete and keeps paging open. A
        // refresh returning 5 calls loadMoreEnd(true), and a load-more returning 5 calls
        // loadMoreEnd(false). The boolean is the current isRefresh value.
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh stops the spinner, re-enables paging and shows an empty view with a retry.
     * A failed load-more only marks the footer as failed.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The retry calls initdata with page and isRefresh unchanged, so it repeats the same
            // request.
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


    /**
     * Loads the post header and one comment page in a single request. Every header view, the
     * follow button, the like icon and the media area are rebuilt from the response, then the
     * comment list goes through setData.
     */
    private void initdata() {
        final boolean refresh = isRefresh;
        OkHttpUtils.post()
                .url(Cofig.url("pictureInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", DataUtils.dataIsEmpty(teacher_video_index))
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (!refresh && isRefresh) {
                            return;
                        }
                        // The wrapper's data string is parsed into ApiTWXQ. Everything below reads
                        // fields from this object.
                        apiTWXQ = JSON.parseObject(bean.getData(), ApiTWXQ.class);
                        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + apiTWXQ.getPhoto(), 2, false);
                        tvName.setText(apiTWXQ.getName());
                        tvJlname.setText(apiTWXQ.getTitle());
                        if (!RxDataTool.isEmpty(apiTWXQ.getPicture_text())) {
                            tvMs.setText(apiTWXQ.getPicture_text());
                            tvMs.setVisibility(View.VISIBLE);
                        } else {
                            tvMs.setVisibility(View.GONE);
                        }
                        tvPls.setText("评论" + apiTWXQ.getComment_count());
                        tvZs.setText("赞" + apiTWXQ.getPraise_count());
                        tvTime.setText(DateUtils.timesTwo(apiTWXQ.getAdd_time()));
                        // Seeds the local like counter from the string count, so dz can change the
                        // label without reloading.
                        praise_count = Integer.parseInt(apiTWXQ.getPraise_count());
                        // Appending "" compares belong as text whatever its type. "1" hides the
                        // follow button, and any other value shows it.
                        if ("1".equals(apiTWXQ.getBelong() + "")) {
                            tvGz.setVisibility(View.GONE);
                        } else {
                            tvGz.setVisibility(View.VISIBLE);
                        }
                        // focus 0 makes the button a live "关注" action in the theme colour. Any
                        // other value shows a grey "已关注" that is not clickable. The listener reads
                        // apiTWXQ at click time, so it uses the latest response.
                        if (apiTWXQ.getFocus() == 0) {
                            tvGz.setText("关注");
                            tvGz.setClickable(true);
                            tvGz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
                            tvGz.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_5);
                            tvGz.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //关注讲师
                                    focusVideoTeacher(apiTWXQ.getTeacher_index(), tvGz);
                                }
                            });
                        } else {
                            tvGz.setClickable(false);
                            tvGz.setText("已关注");
                            tvGz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
                            tvGz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
                        }
                        // The like listener is attached again on every response. The icon then
                        // reflects praise: 0 means not liked, anything else means liked.
                        ivDz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点赞视频
                                dz();
                            }
                        });
                        if (apiTWXQ.getPraise() == 0) {
                            ivDz.setImageResource(R.mipmap.icon_dianz);
                        } else {
                            ivDz.setImageResource(R.mipmap.icon_dianz_s);
                        }

                        if ("0".equals(type)) {
                            List<String> picture_url = apiTWXQ.getPicture_url();
                            RecyclerView.LayoutManager layoutManager;
                            int spanCount;
                            int resource;
                            // The preview list gets full URLs with the CDN prefix, while the grid
                            // adapter receives the raw paths from the response.
                            List<String> list = new ArrayList<>();//查看大图集合
                            list.clear();
                            for (int i = 0; i < picture_url.size(); i++) {
                                list.add(Cofig.CDN + picture_url.get(i));
                            }
                            if (picture_url.size() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                // The column count follows the picture count: 1 picture uses one
                                // column, 2 or 4 use two columns (4 gives a 2x2 grid), and 3 or 5
                                // and more use three. Each case has its own item layout.
                                switch (picture_url.size()) {
                                    case 1:
                                        spanCount = 1;//1列
                                        resource = R.layout.item_grid_photo;
                                        break;
                                    case 2:
                                    case 4:
                                        spanCount = 2;//2列
                                        resource = R.layout.item_grid_photo2;
                                        break;
                                    default:
                                        spanCount = 3;
                                        resource = R.layout.item_grid_photo3;
                                        break;
                                }
                                layoutManager = new GridLayoutManager(mContext, spanCount);
                                recyclerview.setLayoutManager(layoutManager);
                                GridPhotoAdapter gridPhotoAdapter = new GridPhotoAdapter(resource);
                                recyclerview.setAdapter(gridPhotoAdapter);
                                gridPhotoAdapter.setNewData(picture_url);
                                gridPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The preview opens at the tapped index, and drag-to-close
                                        // is enabled.
                                        ImagePreview.getInstance()
                                                .setContext(mContext)
                                                .setIndex(position)
                                                .setImageList(list)
                                                .setEnableDragClose(true)
                                                .setErrorPlaceHolder(R.mipmap.icon_zwt)
                                                .start();
                                    }
                                });
                            } else {
                                recyclerview.setVisibility(View.GONE);
                            }
                        } else {
                            // Video posts hand the URL to the player with an empty title and load
                            // the cover picture into its thumbnail.
                            jzvdStd.setUp(apiTWXQ.getVideo_url(), "");
                            Glide.with(jzvdStd.getContext()).load(apiTWXQ.getVideo_picture()).into(jzvdStd.thumbImageView);
                        }

                        List<ApiTWXQ.ListBean> list = apiTWXQ.getList();
                        // The page is applied as the request was sent; a load-more reply that
                        // arrives after a refresh started is dropped above.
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

    //讲师关注
    private void focusVideoTeacher(String teacher_index, TextView tv_gz) {
        // Sends a follow request for the lecturer of this post. Failures are ignored silently.
        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", teacher_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Success changes the label and colours in place and stops the button, so
                        // it sends no second request. The next initdata rebuilds its state from focus.
                        tv_gz.setText("已关注");
                        tv_gz.setOnClickListener(null);
                        tv_gz.setClickable(false);
                        tvGz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
                        tvGz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * ButterKnife routes clicks on the listed views here.
     */
    @OnClick({R.id.iv_photo, R.id.iv_xx, R.id.iv_zf, R.id.tv_fb, 2131296663})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                if (apiTWXQ == null) {
                    break;
                }
                // The lecturer key is written to PreferencesManager rather than attached as an
                // Intent extra before ActivityMSZY starts.
                Intent intent = new Intent(mContext, ActivityMSZY.class);
                PreferencesManager.getInstance().putString("teacher_index", apiTWXQ.getTeacher_index());
                startActivity(intent);
                break;
            case R.id.iv_xx:
                //滚动到评论区
                int[] location = new int[2];
                // Takes the comment header's current screen Y, which scrollByDistance converts
                // into an offset within the scroll view.
                tvPlq.getLocationOnScreen(location);
                scrollByDistance(location[1]);
                break;
            case R.id.iv_zf:
                //分享
                if (apiTWXQ == null) {
                    break;
                }
                getShareDialog();
                break;
            case R.id.tv_fb:
                //发表评论
                if (RxDataTool.isEmpty(etXpl.getText().toString())) {
                    RxToast.success("评论内容不能为空");
                } else {
                    replyComment();
                }
                break;
        }
    }

    /**
     * Builds and shows a new share dialog on every call. It stores zf_index first, and its report
     * option stores complain_id before opening ActivityTSLB. Both share buttons send the same
     * link, title and app name, and differ only in the last argument, 0 or 1.
     */
    private ShareDialog getShareDialog() {
        PreferencesManager.getInstance().putString("zf_index", apiTWXQ.getTeacher_video_index());
        ShareManager shareManager = ShareManager.getInstance(mContext);
        ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
        shareDialog.getLl_jb().setVisibility(View.VISIBLE);
        shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                PreferencesManager.getInstance().putString("complain_id", apiTWXQ.getTeacher_video_index());
                startActivity(new Intent(mContext, ActivityTSLB.class));
            }
        });
        shareDialog.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                shareManager.shareWebUrl(DataUtils.share(apiTWXQ.getVideo_type(), apiTWXQ.getTeacher_video_index()), getResources().getString(R.string.app_name), apiTWXQ.getTitle(), 0);
            }
        });
        shareDialog.setWXPYQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                shareManager.shareWebUrl(DataUtils.share(apiTWXQ.getVideo_type(), apiTWXQ.getTeacher_video_index()), getResources().getString(R.string.app_name), apiTWXQ.getTitle(), 1);
            }
        });
        shareDialog.setFullScreenWidth();
        shareDialog.show();
        return shareDialog;
    }

    //回复评论
    private void replyComment() {
        // Posts the comment to the current post. The text comes from comment_content, which holds
        // the last non-blank input.
        OkHttpUtils.post()
                .url(Cofig.url("teacher/createComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", apiTWXQ.getTeacher_video_index())
                .addParams("comment_content", comment_content)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.success(bean.getMsg());
                        ((InputMethodManager) mContext.getSystemService("input_method")).toggleSoftInput(1, 2);
                        // Clearing the box also fires the TextWatcher, which hides the send button
                        // and shows the like area again.
                        etXpl.setText("");//清空数据
                        // The reload restarts from the first page and replaces the list, so the
                        // new comment shows at the top.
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
     * Local mirror of the like count. It is seeded by every initdata and adjusted by dz.
     */
    int praise_count = 0;

    //点赞
    private void dz() {
        // The same endpoint serves like and unlike. On success the local state flips. For example,
        // praise 0 with a count of 12 becomes praise 1 with "赞13", and a second tap returns it to
        // 12.
        OkHttpUtils.post()
                .url(Cofig.url("praiseVideoPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("video_index", apiTWXQ.getTeacher_video_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (apiTWXQ.getPraise() == 0) {
                            apiTWXQ.setPraise(1);
                            ivDz.setImageResource(R.mipmap.icon_dianz_s);
                            //点赞数+1
                            praise_count++;
                            tvZs.setText("赞" + praise_count);
                        } else {
                            apiTWXQ.setPraise(0);
                            ivDz.setImageResource(R.mipmap.icon_dianz);
                            praise_count--;
                            tvZs.setText("赞" + praise_count);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    //删除评论
    private void delComment(int position, ApiTWXQ.ListBean listBean) {
        // Deletes one comment, identified by its post and comment keys, then removes the row and
        // reloads.
        OkHttpUtils.post()
                .url(Cofig.url("delComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", listBean.getVideo_teacher_index())
                .addParams("comment_index", listBean.getVideo_comment_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // The row is removed at once so it disappears before the reload. The
                        // reload then restarts from the first page and replaces the list.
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
}
