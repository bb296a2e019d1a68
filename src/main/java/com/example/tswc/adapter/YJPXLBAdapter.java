/*
 * Binds one ranking row: user name, formatted order total, avatar and a rank badge. The rank comes
 * from the row's layout position rather than from the data, so the displayed rank simply follows
 * list order.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiYJPXLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class YJPXLBAdapter extends BaseQuickAdapter<ApiYJPXLB.ListBean, BaseViewHolder> {

    public YJPXLBAdapter() {
        super(R.layout.item_yjpxlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiYJPXLB.ListBean item) {
        int pos = helper.getLayoutPosition();
        // The rank is one-based: position 0 shows rank 1, and position 4 shows rank 5.
        int i = pos + 1;
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_jye, DataUtils.mprice(item.getOrder_total_price()));
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + item.getUser_photo(), 2, false);
        TextView tv_pm = helper.getView(R.id.tv_pm);
        TextView tv_zj = helper.getView(R.id.tv_zj);
        TextView iv_pm = helper.getView(R.id.iv_pm);
        // Ranks 1 to 3 show the number in the iv_pm view and hide tv_pm; every later rank does the
        // reverse and shows "NO." plus the rank, e.g. "NO.5". Both views are set on each bind
        // because rows are recycled across ranks.
        if (i == 1) {
            iv_pm.setVisibility(View.VISIBLE);
            tv_pm.setVisibility(View.GONE);
            iv_pm.setText(i + "");
        } else if (i == 2) {
            iv_pm.setVisibility(View.VISIBLE);
            tv_pm.setVisibility(View.GONE);
            iv_pm.setText(i + "");
        } else if (i == 3) {
            iv_pm.setVisibility(View.VISIBLE);
            tv_pm.setVisibility(View.GONE);
            tv_pm.setText("NO." + i);
            iv_pm.setText(i + "");
        } else {
            iv_pm.setVisibility(View.GONE);
            tv_pm.setVisibility(View.VISIBLE);
            tv_pm.setText("NO." + i);
        }
    }
}
