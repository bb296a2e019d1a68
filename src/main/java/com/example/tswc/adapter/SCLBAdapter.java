/*
 * Lists courses in item_sclb rows with the course name, the lecturer, the price and a cover image.
 * The tv_cz view sends the course id to the addFocus endpoint, and the row is removed from the
 * adapter when the reply reports success.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSCLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class SCLBAdapter extends BaseQuickAdapter<ApiSCLB.ListBean, BaseViewHolder> {

    public SCLBAdapter() {
        super(R.layout.item_sclb);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiSCLB.ListBean testBean) {
        // Captured when the row is bound and handed to gz, which removes that index once the
        // server replies.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_title, testBean.getCourse_name())
                .setText(R.id.tv_js, "讲师：" + testBean.getTeacher_name())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(testBean.getCourse_price()));
        TextView tvCz = helper.getView(R.id.tv_cz);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + testBean.getCourse_album(), 0);

        tvCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes focus_course_id, which gz sends as the course_id parameter.
                gz(position, testBean.getFocus_course_id());
            }
        });
    }


    /**
     * 收藏
     */
    private void gz(final int position, final String focus_course_id) {
        // Sends the token, the device and the course id. The toast shows the server message
        // whether or not the reply reports success, and only isSuccess triggers remove(position).
        OkHttpUtils.post().url(Cofig.url("addFocus"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("course_id", focus_course_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.success(bean.getMsg());
                        if (bean.isSuccess()) {
                           remove(position);
                        }
                    }

                    // Network errors are ignored, so the row stays in the list.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

}
