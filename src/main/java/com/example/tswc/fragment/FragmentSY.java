/*
 * Builds a home screen from one appIndex response. onLazyLoad first starts a version request that
 * may show an update dialog, then loads the page data. initEvent binds the views and sets up three
 * lists, pull-to-refresh and the vertical news ticker. initdata stores each section of the
 * response in fields and pushes them into the banner, the adapters, the ticker and five activity
 * images. Clicks turn the stored beans into detail screens or web pages, mostly through jump. The
 * isRefresh flag, set by pull-to-refresh, stops later reloads from rebuilding the ticker.
 */
package com.example.tswc.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityFL2;
import com.example.tswc.activity.ActivityKCXQ;
import com.example.tswc.activity.ActivitySPXQ;
import com.example.tswc.activity.ActivitySearch;
import com.example.tswc.activity.ActivityZMS;
import com.example.tswc.activity.ActivityZXF;
import com.example.tswc.activity.ActivityZZJS;
import com.example.tswc.activity.zgz.ActivityHomeZGZ;
import com.example.tswc.activity.zrc.ActivityHome;
import com.example.tswc.adapter.SYGridAdapter;
import com.example.tswc.adapter.SYLBAdapter;
import com.example.tswc.adapter.WNJXAdapter;
import com.example.tswc.bean.ApiSY;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialogBBGX;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxui.view.RxTextViewVertical;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentSY extends BaseLazyLoadFragment {
    @BindView(R.id.iv_fl)
    ImageView ivFl;
    @BindView(R.id.tv_ss)
    TextView tv_ss;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_wnjx)
    RecyclerView recyclerview_wnjx;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_gggd)
    TextView tvGggd;
    @BindView(R.id.rx_text)
    RxTextViewVertical mRxVText;
    @BindView(R.id.iv_hd1)
    ImageView ivHd1;
    @BindView(R.id.iv_hd2)
    ImageView ivHd2;
    @BindView(R.id.iv_hd3)
    ImageView ivHd3;
    @BindView(R.id.iv_hd4)
    ImageView ivHd4;
    @BindView(R.id.iv_hd5)
    ImageView ivHd5;
    @BindView(R.id.srfl)
    SwipeRefreshLayout srfl;

    //公告数据
    private List<ApiSY.NewsBean> news;
    /**
     * Banner entries from the last successful load; lunBoTu builds image URLs from them in order,
     * and banner clicks index them by the same position.
     */
    private List<ApiSY.BannerBean> activity_banner;
    List<ApiSY.IconClassBean> icon_class;
    List<ApiSY.JingxuanListBean> jingxuan_list;
    List<ApiSY.RecommendListBean> recommend_list;
    /**
     * Stays null until the first successful load, which onViewClicked uses to ignore activity
     * image taps. Entries 0 to 4 belong to ivHd1 to ivHd5.
     */
    List<ApiSY.ActiviteBean> activite;

    Unbinder unbinder;
    private WNJXAdapter wnjxAdapter;
    private SYLBAdapter sylbAdapter;
    private SYGridAdapter syGridAdapter;
    /**
     * Ticker titles, filled only on the first load and then indexed by ticker position together
     * with the news list captured at that time.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * False until the first pull-to-refresh; after that, initdata leaves the ticker untouched.
     */
    boolean isRefresh = false;


    @Override
    protected int setView() {
        return R.layout.fragment_sy;
    }

    @Override
    public void onLazyLoad() {
        // Both requests start right away, and neither waits for the other's response.
        bbgx();
        initdata();

    }

    //版本更新
    private void bbgx() {

        // Sends the installed version name. Only when bean.isSuccess() is true does the dialog
        // appear, built from the data field parsed as a JSONObject; errors and unsuccessful
        // replies show nothing.
        OkHttpUtils.post().url(Cofig.url("android")).addParams("version", RxAppTool.getAppVersionName(mContext))
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    new ShowDialogBBGX(mContext, jsonObject).show();

                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // A horizontal list for the jingxuan items. A tap opens ActivitySPXQ with the item's
        // content value under the school_id key, the same key the recommended list fills from
        // getSchool_id.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerview_wnjx.setLayoutManager(manager);
        recyclerview_wnjx.setHasFixedSize(true);
        wnjxAdapter = new WNJXAdapter();
        recyclerview_wnjx.setAdapter(wnjxAdapter);
        wnjxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSY.JingxuanListBean bean = (ApiSY.JingxuanListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("school_id", bean.getContent());
                startActivity(intent);
            }
        });


        // A five-column grid for the icon_class entries delivered by initdata.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerview.setHasFixedSize(true);
        syGridAdapter = new SYGridAdapter();
        recyclerview.setAdapter(syGridAdapter);
        syGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSY.IconClassBean bean = (ApiSY.IconClassBean) adapter.getItem(position);
                // Types 0, 1 and 2 all open ActivityFL2 with the bean's position, while 3, 4 and 8
                // open their own screens. Type 9 opens a web page at Cofig.BZLB titled with the
                // bzzx string. Any other value, such as 5 or 7, falls to ActivityZZJS.
                switch (bean.getType()) {
                    case 0:
                        Intent intent = new Intent(mContext, ActivityFL2.class);
                        intent.putExtra("position", bean.getPosition());
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(mContext, ActivityFL2.class);
                        intent.putExtra("position", bean.getPosition());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, ActivityFL2.class);
                        intent.putExtra("position", bean.getPosition());
                        startActivity(intent);
                        break;
                    case 3:
                        startActivity(new Intent(mContext, ActivityHomeZGZ.class));
                        break;
                    case 4:
                        startActivity(new Intent(mContext, ActivityHome.class));
                        break;
                    case 8:
                        startActivity(new Intent(mContext, ActivityZMS.class));
                        break;
                    case 9:
                        DataUtils.web(mContext, Cofig.BZLB, getResourcesString(R.string.bzzx));
                        break;
                    default:
                        startActivity(new Intent(mContext, ActivityZZJS.class));
                        break;
                }


            }
        });


        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms, then hides the spinner and sets isRefresh before reloading, so
                // the reload refreshes the lists, banner and images but skips the ticker setup.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        srfl.setRefreshing(false);
                        initdata();
                    }
                }, 1000);

            }
        });
        //推荐课程
        recyclerview2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview2.setHasFixedSize(true);
        sylbAdapter = new SYLBAdapter();
        recyclerview2.setAdapter(sylbAdapter);
        sylbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSY.RecommendListBean bean = (ApiSY.RecommendListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("school_id", bean.getSchool_id());
                startActivity(intent);
            }
        });
        mRxVText.setText(14, 5, Color.BLACK);//设置属性
        mRxVText.setTextStillTime(3000);//设置停留时长间隔
        mRxVText.setAnimTime(500);//设置进入和退出的时间间隔
    }


    private void initdata() {

        // Posts with no parameters. On success, every section field is replaced and the views are
        // updated from it; an unsuccessful reply or an error leaves the screen showing the
        // previous data.
        OkHttpUtils.post().url(Cofig.url("appIndex")).build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {

                    ApiSY data = JSON.parseObject(bean.getData(), ApiSY.class);
                    activity_banner = data.getBanner();
                    icon_class = data.getIcon_class();
                    news = data.getNews();
                    activite = data.getActivite();
                    jingxuan_list = data.getJingxuan_list();
                    recommend_list = data.getRecommend_list();
                    //轮播图
                    lunBoTu();
                    //精选
                    wnjxAdapter.setNewData(jingxuan_list);
                    //首页九宫格
                    syGridAdapter.setNewData(icon_class);
                    // On the first load the titles are copied into titleList and the ticker is
                    // started. Later reloads skip this block, so titles are not appended twice and
                    // the click listener is not replaced.
                    if (!isRefresh) {
                        // Captured so ticker clicks index the same list whose titles were added,
                        // even after news is reassigned by a later load.
                        final List<ApiSY.NewsBean> shownNews = news;
                        for (int i = 0; i < news.size(); i++) {
                            titleList.add(news.get(i).getTitle());
                        }
                        mRxVText.setTextList(titleList);
                        mRxVText.setOnItemClickListener(new RxTextViewVertical.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Opens Cofig.GGXQ followed by the tapped item's id, using the
                                // title at the same ticker position as the page title.
                                DataUtils.web(mContext, Cofig.GGXQ + shownNews.get(position).getId(), titleList.get(position));
                            }
                        });
                        //公告滚动
                        mRxVText.startAutoScroll();
                    }


                    //活动图
                    DataUtils.MyGlide(mContext, ivHd1, Cofig.CDN + activite.get(0).getImage_url(), 1, false);
                    // Like the line above, entry i of activite is loaded into the matching image
                    // view with Cofig.CDN prefixed; onViewClicked reads the same indices to decide
                    // where a tap goes.
                    DataUtils.MyGlide(mContext, ivHd2, Cofig.CDN + activite.get(1).getImage_url(), 1, false);
                    DataUtils.MyGlide(mContext, ivHd3, Cofig.CDN + activite.get(2).getImage_url(), 1, false);
                    DataUtils.MyGlide(mContext, ivHd4, Cofig.CDN + activite.get(3).getImage_url(), 1, false);
                    DataUtils.MyGlide(mContext, ivHd5, Cofig.CDN + activite.get(4).getImage_url(), 1, false);
                    //推荐课程
                    sylbAdapter.setNewData(recommend_list);

                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }


    @OnClick({R.id.iv_fl, R.id.tv_ss, R.id.iv_hd1, R.id.iv_hd2, R.id.iv_hd3, R.id.iv_hd4, R.id.iv_hd5, R.id.tv_gggd})
    public void onViewClicked(View view) {
        // Until activite is loaded, only the category icon, search field and news-list link react;
        // taps on the five activity images return here.
        if (activite == null && view.getId() != R.id.iv_fl && view.getId() != R.id.tv_ss && view.getId() != R.id.tv_gggd) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_fl:
                startActivity(new Intent(mContext, ActivityFL2.class));
                break;
            case R.id.tv_ss:

                startActivity(new Intent(mContext, ActivitySearch.class));
                break;
            case R.id.iv_hd1:
                // Each activity image passes the type and content of its own entry to jump, for
                // example ivHd3 uses entry 2.
                jump(activite.get(0).getType(), activite.get(0).getContent());
                break;
            case R.id.iv_hd2:
                jump(activite.get(1).getType(), activite.get(1).getContent());
                break;
            case R.id.iv_hd3:
                jump(activite.get(2).getType(), activite.get(2).getContent());
                break;
            case R.id.iv_hd4:
                jump(activite.get(3).getType(), activite.get(3).getContent());
                break;
            case R.id.iv_hd5:
                jump(activite.get(4).getType(), activite.get(4).getContent());
                break;
            case R.id.tv_gggd:
                // Opens the news list page at Cofig.GGLB with the xwzx string as its title.
                DataUtils.web(mContext, Cofig.GGLB, getResourcesString(R.string.xwzx));
                break;
        }
    }

    /**
     * 跳转方法
     */
    private void jump(String type, String content) {
        // The type string is parsed as an integer. 1 opens ActivitySPXQ with content as school_id,
        // 2 opens ActivityKCXQ with content as course_id, and 3 opens ActivityZXF, ignoring
        // content. Any other number does nothing. For example, type "2" with content "15" starts
        // ActivityKCXQ with course_id "15".
        switch (Integer.valueOf(type)) {
            case 1:
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("school_id", content);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(mContext, ActivityKCXQ.class);
                intent.putExtra("course_id", content);
                startActivity(intent);
                break;
            case 3:
                startActivity(new Intent(mContext, ActivityZXF.class));
                break;
        }

    }

    //轮播图
    private void lunBoTu() {
        // Collects the full image URLs, Cofig.CDN plus each banner image path, in the same order
        // as activity_banner so a banner position maps back to its entry.
        ArrayList list = new ArrayList();
        for (int i = 0; i < activity_banner.size(); i++) {
            list.add(Cofig.CDN + activity_banner.get(i).getImage());
        }
        //设置指示器样式
        banner.setBannerStyle(1);
        //图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands back each entry of the list as an Object, and the loader casts
                // it to the String URL before loading it with Glide.
                Glide.with(context).load((String) path).into(imageView);
            }
        });
        //设置图片集合
        banner.setImages(list);
        //设置轮播动画
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔
        banner.setDelayTime(3000);
        //是否自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器的时候）
        banner.setIndicatorGravity(6)
                //设置点击监听事件
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Banner clicks reuse jump with the tapped banner entry's type and
                        // content, so banners and activity images share one set of targets.
                        String type = activity_banner.get(position).getType();
                        String content = activity_banner.get(position).getContent();
                        jump(type, content);
                    }
                })
                //必须最后调用的方法
                .start();
    }
}
