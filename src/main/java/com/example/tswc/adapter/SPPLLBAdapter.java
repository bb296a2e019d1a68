/*
 * Binds each comment to a row showing the author name, praise count, text, formatted time, reply
 * count, a delete label, the avatar and a praise icon. On every bind, ButterKnife points the
 * adapter's view fields at that row's views. The click listeners created here capture the row's
 * bean and its bind-time position. Tapping the count calls dz, which posts a praise toggle. On
 * success, dz flips the bean's flag and count and refreshes the row through setData.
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
import com.example.tswc.dialog.ShowDialogHFPLSecond;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.PreferencesManager;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class SPPLLBAdapter extends BaseQuickAdapter<ApiTWXQ.ListBean, BaseViewHolder> {

    /**
     * Every row is inflated from item_pllb, and each id bound below has to exist in that layout,
     * since binding looks them up as required views.
     */
    public SPPLLBAdapter() {
        super(R.layout.item_pllb);
    }

    /**
     * These fields are rebound by ButterKnife.bind on every convert call, so they only point at
     * the current row while convert is running.
     */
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
    //删除评论
    @BindView(R.id.tv_delete)
    TextView tvDelete;


    @Override
    protected void convert(BaseViewHolder helper, ApiTWXQ.ListBean testBean) {
        // Captured at bind time for the praise handler, which later refreshes the row at this
        // index with setData.
        final int position = helper.getLayoutPosition();
        // Must run before any field below is used, so that the fields refer to this row's views
        // rather than the previously bound row's views.
        ButterKnife.bind(this, helper.itemView);
        // addOnClickListener hands delete taps to the adapter's child-click listener, so the
        // deletion itself is handled outside this class.
        helper.setText(R.id.tv_name, testBean.getUser_name())
                .setText(R.id.tv_zs, testBean.getPraise_count() + "")
                .setText(R.id.tv_content, testBean.getComment_content())
                .setText(R.id.tv_time, DateUtils.timesThree(testBean.getComment_time()))
                .addOnClickListener(R.id.tv_delete);
        // The reply count arrives as a string. "0" shows the bare label, and any other value is
        // prefixed, for example "3" gives "3回复".
        if ("0".equals(testBean.getComment_count())) {
            tvHfs.setText("回复");
            tvHfs.setBackgroundResource(R.drawable.yuanjiao_hui);
        } else {
            tvHfs.setText(testBean.getComment_count() + "回复");
            tvHfs.setBackgroundResource(R.drawable.yuanjiao_hui);
        }

        // Visibility is set in both branches because a recycled row keeps whatever state the
        // previous comment left. The delete label is shown unless user_belong is "0".
        if ("0".equals(testBean.getUser_belong())) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setText("删除");
        }
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // A teacher flag of "0" opens ActivityFMSZY with the id as the user_id extra. Any
                // other value stores the id under the preference key teacher_index and starts
                // ActivityMSZY with no extras, so that screen receives the id only through
                // preferences.
                if ("0".equals(testBean.getIs_famous_teacher())) {
                    //跳转到非名师主页
                    Intent intent = new Intent(mContext, ActivityFMSZY.class);
                    //传递id
                    intent.putExtra("user_id", testBean.getFamous_teacher_id());
                    mContext.startActivity(intent);

                } else {
                    //跳转到名师助阵主页
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", testBean.getFamous_teacher_id());
                    mContext.startActivity(intent);
                }
            }
        });
        //回复的弹窗

        tvHfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a new dialog for this comment's video_comment_index, made full
                // screen before it is shown.
                ShowDialogHFPLSecond dialog = new ShowDialogHFPLSecond(mContext, R.style.ActionSheetDialogStyle, testBean.getVideo_comment_index());
                //设置dialog全屏
                dialog.setFullScreen();
                //显示dialog
                dialog.show();

            }
        });


        // The avatar URL is the CDN prefix joined to the stored photo path.
        DataUtils.MyGlide(mContext,ivPhoto, Cofig.CDN+testBean.getUser_photo(),2,false);

        tvZs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dz receives the bean itself, so its success handler changes the same object that
                // backs this row.
                dz(position, testBean);
            }
        });

        // A praise flag of 0 puts icon_dianz to the left of the count, and any other value puts
        // icon_dianz_s there. The icon is set on every bind so a recycled row never keeps the old
        // one.
        if (testBean.getComment_praise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
            tvZs.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

    }

    /**
     * Posts the token, device and comment index to praiseComment. The request is the same whether
     * the comment is currently praised or not; the local toggle only happens in the success
     * callback.
     */
    private void dz(final int position, final ApiTWXQ.ListBean testBean) {
        OkHttpUtils.post().url(Cofig.url("praiseComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("comment_index", testBean.getVideo_comment_index())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean body, int id) {

                // Toggles from the bean's current flag. For example, flag 0 with count 4 becomes
                // flag 1 with count 5, and flag 1 with count 5 goes back to 0 with 4. Appending ""
                // lets parseInt read the count whatever type the getter returns.
                if (testBean.getComment_praise() == 0) {
                    testBean.setComment_praise(1);
                    int dzs = Integer.parseInt(testBean.getPraise_count() + "");
                    dzs += 1;
                    testBean.setPraise_count(dzs);

                } else {
                    testBean.setComment_praise(0);
                    int dzs = Integer.parseInt(testBean.getPraise_count() + "");
                    dzs -= 1;
                    testBean.setPraise_count(dzs);

                }

                //点赞评论
                SPPLLBAdapter.this.setData(position, testBean);


            }

            // Failures do nothing here, so the flag, the count and the row stay as they were.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }
}
