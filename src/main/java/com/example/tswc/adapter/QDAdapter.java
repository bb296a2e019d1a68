/*
 * Draws one cell of a sign-in strip for each day item: the weekday name, a connector line, and
 * either the points on offer or a check mark. Today's cell is highlighted.
 */
package com.example.tswc.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiQDXQ;
import com.example.tswc.tools.DataUtils;

public class QDAdapter extends BaseQuickAdapter<ApiQDXQ.ListBean, BaseViewHolder> {
    /**
     * Indexed by getDay(), so 0 gives Sunday and 6 gives Saturday; any value outside 0–6 throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] s = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public QDAdapter() {
        super(R.layout.item_qd);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, ApiQDXQ.ListBean item) {
        LinearLayout llXian = helper.getView(R.id.ll_xian);
        TextView tvQd = helper.getView(R.id.tv_qd);
        TextView tvJf = helper.getView(R.id.tv_jf);
        tvQd.setText(s[item.getDay()]);
        // The first cell has no cell before it, so its connector line is hidden. Both branches are
        // needed because recycled rows keep their last visibility.
        if (helper.getLayoutPosition() == 0) {
            llXian.setVisibility(View.GONE);
        } else {
            llXian.setVisibility(View.VISIBLE);
        }

        // An is_sign of 0 shows the points as "+" followed by the value formatted by mprice; any
        // other value shows a check mark.
        if (item.getIs_sign() == 0) {
            tvJf.setText("+" + DataUtils.mprice(item.getIntegral()));
        } else {
            tvJf.setText("√");
        }
        // Only an is_today of 1 gets the highlight background and text color; every other value
        // gets the plain look.
        if (item.getIs_today() == 1) {
            tvJf.setBackgroundResource(R.drawable.yuanjiao_zhuti3);
            tvQd.setTextColor(mContext.getResources().getColor(R.color.zhuti3));
        } else {
            tvJf.setBackgroundResource(R.drawable.yuanjiao_zhuti_q);
            tvQd.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
        }

    }

}
