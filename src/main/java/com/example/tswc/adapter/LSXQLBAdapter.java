/*
 * Fills one course row from an ApiLSXQ.ListBean with the course name, the teacher after a '讲师：'
 * label, the price formatted by DataUtils.mprice behind a '￥' sign, and the course cover loaded
 * from the CDN base address plus the album path.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiLSXQ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class LSXQLBAdapter extends BaseQuickAdapter<ApiLSXQ.ListBean, BaseViewHolder> {
    public LSXQLBAdapter() {
        super(R.layout.item_qbkc);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiLSXQ.ListBean bean) {
        holder.setText(R.id.tv_title,bean.getCourse_name())
                .setText(R.id.tv_js,"讲师："+bean.getTeacher_name())
                .setText(R.id.tv_price,"￥"+DataUtils.mprice(bean.getCourse_price()));
        ImageView iv_photo=holder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext,iv_photo,Cofig.CDN+bean.getCourse_album(),1);
    }
}
