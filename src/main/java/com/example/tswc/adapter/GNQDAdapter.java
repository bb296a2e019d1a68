/*
 * Shows one function entry per row: its name, plus an icon shown at a fixed width of 70 with a
 * height that keeps the picture's aspect ratio. For each bind a background thread downloads the
 * icon to read its size, then posts back through the RecyclerView so Glide loads the same URL into
 * the row's image on the main thread. The RecyclerView is passed in only for that posting.
 */
package com.example.tswc.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiGRZX;
import com.example.tswc.net.Cofig;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxImageTool;

public class GNQDAdapter extends BaseQuickAdapter<ApiGRZX.ListBean, BaseViewHolder> {

    private final RecyclerView mRecycler;

    public GNQDAdapter(RecyclerView mRecycler) {
        super(R.layout.item_gnqd);
        this.mRecycler = mRecycler;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final ApiGRZX.ListBean testBean) {
        viewHolder.setText(R.id.tv_name, testBean.getSystem_name());
        viewHolder.getView(R.id.iv_img).setTag(R.id.iv_img, testBean);
        // A new thread starts on every bind; the name appears at once, while the icon appears only
        // after the download finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = RxImageTool.GetLocalOrNetBitmap(Cofig.CDN + testBean.getIcon_address());
                int imageViewHeight;
                // With no bitmap the row keeps whatever image it already had, and only a log line
                // is written.
                if (!RxDataTool.isEmpty(bitmap)) {
                    int width = bitmap.getWidth();//获取图片宽
                    int height = bitmap.getHeight();//获取图片高
                    // height * 7 / (width * 0.1) equals height * 70 / width, the height that
                    // matches a width of 70; a 140 by 100 icon gives 100 * 70 / 140 = 50.
                    imageViewHeight = (int) (height * (7 / (float) (width * 0.1)));
                    // Glide and view changes have to happen on the main thread, so the load is
                    // posted rather than started here.
                    mRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            ImageView iv_img = viewHolder.getView(R.id.iv_img);
                            if (iv_img.getTag(R.id.iv_img) != testBean) {
                                return;
                            }
                            Glide.with(mContext)
                                    .load(Cofig.CDN + testBean.getIcon_address())
                                    .apply(RequestOptions
                                            .centerCropTransform()
                                            .placeholder(R.mipmap.icon_zwt)
                                            .error(R.mipmap.icon_zwt)
                                            .skipMemoryCache(false)//允许缓存
                                            .override(70, imageViewHeight)
                                            .priority(Priority.HIGH))
                                    .into(iv_img);
                        }
                    });
                }else {
                    Logger.d("为空");
                }

            }
        }).start();


    }
}
