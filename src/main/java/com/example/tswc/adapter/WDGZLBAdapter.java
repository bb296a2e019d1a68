/*
 * Shows ApiWDGZLB.ListBean teacher items in the item_wdgzlb row layout with name, title, avatar
 * and a focus button. convert binds each row and routes clicks on tvGz to focusVideoTeacher.
 * focusVideoTeacher posts the token and teacher index to the focusVideoTeacher endpoint. On a
 * response it flips the item's focus flag and passes the item back to setData at its captured
 * position. Unlike WDFSLBAdapter, every row shows the button, and its second state reads 取消关注.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiWDGZLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class WDGZLBAdapter extends BaseQuickAdapter<ApiWDGZLB.ListBean, BaseViewHolder> {


    public WDGZLBAdapter() {
        super(R.layout.item_wdgzlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiWDGZLB.ListBean testBean) {
        // The position is captured at bind time and used later by the click handler.
        final int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, testBean.getTeacher_name())
                .setText(R.id.tv_ch, testBean.getTeacher_title());
        final TextView tvGz = helper.getView(R.id.tv_gz);
        final TextView tvCh = helper.getView(R.id.tv_ch);

        final ImageView ivPhoto = helper.getView(R.id.iv_photo);

        // An empty title hides the title view. The else branch restores it for reused row views.
        if (RxDataTool.isEmpty(testBean.getTeacher_title())){
            tvCh.setVisibility(View.GONE);
        }else {
            tvCh.setVisibility(View.VISIBLE);
        }
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + testBean.getTeacher_head(), 2, false);

        // focus 0 shows the filled style with white text; any other value shows the outlined style
        // with zhuti-coloured text.
        if (testBean.getFocus() == 0) {
            tvGz.setText("关注");
            tvGz.setTextColor(mContext.getResources().getColor(R.color.white));
            tvGz.setBackgroundResource(R.drawable.zhuti);
        } else {
            tvGz.setText("取消关注");
            tvGz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tvGz.setBackgroundResource(R.drawable.zhuti_bk);
        }

        tvGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                focusVideoTeacher(testBean, position);
            }
        });
    }

    /**
     * Only the token and teacher index are sent; the local state is flipped after the response.
     */
    private void focusVideoTeacher(final ApiWDGZLB.ListBean testBean, final int posotion) {
        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", testBean.getTeacher_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean beanBase, int id) {
                        // Example: focus 0 becomes 1 and focus 1 becomes 0. Then setData receives
                        // the same bean at the captured position.
                        if (testBean.getFocus() == 0) {
                            testBean.setFocus(1);
                            setData(posotion, testBean);
                        } else {
                            testBean.setFocus(0);
                            setData(posotion, testBean);
                        }
                    }

                    // Errors are ignored, leaving the button unchanged.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                });
    }

}
