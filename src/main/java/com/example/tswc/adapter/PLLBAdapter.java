/*
 * Renders comment rows in item_pllb and handles their actions: a reply dialog, the commenter's
 * profile page, and a like toggle through the praiseComment endpoint. The view fields are pointed
 * at each row's views by ButterKnife inside convert, so between calls they refer only to the row
 * bound most recently. A like runs dz, whose response callback flips the item's praise flag and
 * count and writes the bean back at the position captured during binding. Delete clicks are only
 * registered as child clicks, so the adapter's owner handles them.
 */
package com.example.tswc.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityFMSZY;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.bean.ApiTWXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialogHFPL;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.PreferencesManager;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class PLLBAdapter extends BaseQuickAdapter<ApiTWXQ.ListBean, BaseViewHolder> {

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
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    public PLLBAdapter() {
        super(R.layout.item_pllb);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApiTWXQ.ListBean item) {
        // Captured at bind time and reused later by the like callback, after the network reply
        // arrives.
        final int position = helper.getLayoutPosition();
        // Must run before any field below is used; otherwise the fields would be null on the first
        // row, or would point at another row's views.
        ButterKnife.bind(this, helper.itemView);
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_zs, item.getPraise_count() + "")
                .setText(R.id.tv_content, item.getComment_content())
                .setText(R.id.tv_time, DateUtils.timesThree(item.getComment_time()))
                .addOnClickListener(R.id.tv_delete);

        // Both branches set the same background and differ only in the label. For example, a count
        // of "3" shows the number followed by the reply word, while "0" shows the word alone.
        if ("0".equals(item.getComment_count())) {
            tvHfs.setText("回复");
            tvHfs.setBackgroundResource(R.drawable.yuanjiao_hui);
        } else {
            tvHfs.setText(item.getComment_count() + "回复");
            tvHfs.setBackgroundResource(R.drawable.yuanjiao_hui);
        }

        // A user_belong of "0" hides the delete view. Both branches set visibility, so a recycled
        // row never keeps the previous row's state.
        if ("0".equals(item.getUser_belong())) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setText("删除");
        }

        // Opens the full-screen reply dialog keyed by this comment's video_comment_index.
        tvHfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogHFPL showDialogHFPL = new ShowDialogHFPL(mContext, R.style.ActionSheetDialogStyle, item.getVideo_comment_index());
                showDialogHFPL.setFullScreen();
                showDialogHFPL.show();
            }
        });

        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches use famous_teacher_id. In the "0" case it travels as the user_id
                // extra; in the other case it is stored in preferences under teacher_index instead
                // of in the intent.
                if ("0".equals(item.getIs_famous_teacher())) {
                    Intent intent = new Intent(mContext, ActivityFMSZY.class);
                    intent.putExtra("user_id",item.getFamous_teacher_id());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", item.getFamous_teacher_id());
                    mContext.startActivity(intent);
                }
            }
        });
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + item.getUser_photo(), 2, false);

        tvZs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dz(position, item);
            }
        });

        // The icon follows comment_praise: 0 shows icon_dianz and any other value shows
        // icon_dianz_s. dz keeps the flag and the count in step, so a redraw picks the matching
        // icon.
        if (item.getComment_praise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }


    /**
     * 点赞 / 取消点赞
     */
    private void dz(final int position, final ApiTWXQ.ListBean orderBean) {
        // Posts the token, the device and the comment index. The request says nothing about
        // direction, so the local toggle below decides whether the count rises or falls.
        OkHttpUtils.post().url(Cofig.url("praiseComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("comment_index", orderBean.getVideo_comment_index())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The toggle starts from the flag as it was before the reply. With praise 0 and
                // count 5 it becomes praise 1 and count 6; with praise 1 and count 5 it becomes
                // praise 0 and count 4. Appending "" lets parseInt read the count whatever its
                // type, and a non-numeric count throws NumberFormatException.
                if (orderBean.getComment_praise() == 0) {
                    orderBean.setComment_praise(1);
                    int i = Integer.parseInt(orderBean.getPraise_count() + "");
                    orderBean.setPraise_count(++i);
                } else {
                    orderBean.setComment_praise(0);
                    int idz = Integer.parseInt(orderBean.getPraise_count() + "");
                    orderBean.setPraise_count(--idz);
                }
                // Writes the updated bean back at the position captured in convert, so that row is
                // redrawn with the new count and icon.
                setData(position, orderBean);
            }

            // Errors are swallowed, which leaves the flag and the count unchanged.
            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

}
