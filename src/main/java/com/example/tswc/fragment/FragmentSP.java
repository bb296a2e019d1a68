/*
 * Shows one video in a MyJzvdStd player. The vid given to the constructor is stored in the
 * fragment arguments and read back in initEvent after the views are bound. Once onLazyLoad fires,
 * it is posted to a play-info endpoint, and the response fills the player with a play URL and its
 * thumbnail with the cover image.
 */
package com.example.tswc.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.tswc.R;
import com.example.tswc.bean.ApiVIDEO;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.MyJzvdStd;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

@SuppressLint("ValidFragment")
public class FragmentSP extends BaseLazyLoadFragment {

    @BindView(R.id.jz_video)
    MyJzvdStd jzvdStd;
    private String vid;

    /**
     * The empty constructor lets the framework recreate the fragment, and in that case vid comes
     * only from the saved arguments.
     */
    public FragmentSP(){}

    public FragmentSP(String vid) {
        this.vid = vid;
        // Putting vid into the arguments Bundle keeps it available after the fragment is recreated
        // through the empty constructor.
        Bundle arguments = new Bundle();
        arguments.putString("vid", vid);
        setArguments(arguments);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_sp;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // The argument value replaces the field, so vid ends up set for both the direct
        // constructor and a recreated instance.
        if (getArguments() != null) {
            vid = getArguments().getString("vid");
        }
    }


    @Override
    public void onLazyLoad() {
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.CDNCS+"/zhixuanadmin/vod-php-upload-demo/get_play_info_v2.php")
                .addParams("vid", vid)
                .build().execute(new MyCallBack3(mContext, true, true) {

            @Override
            protected void myResponse(BaseBean bean, int id) {
                // bean.getData() holds the JSON body; only the first entry of the play info list
                // is played, and setUp gets an empty title.
                ApiVIDEO data = JSON.parseObject(bean.getData(), ApiVIDEO.class);
                ApiVIDEO.VideoBaseBean videoBase = data.getVideoBase();
                ApiVIDEO.PlayInfoListBean playInfoList = data.getPlayInfoList();
                MyJzvdStd.setVideoImageDisplayType(0);
                jzvdStd.setUp(playInfoList.getPlayInfo().get(0).getPlayURL(),"");
                Glide.with(jzvdStd.getContext()).load(videoBase.getCoverURL()).into(jzvdStd.thumbImageView);

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

}
