/*
 * Shows one page of a four-page intro sequence, picked by an int type from 1 to 4. The type comes
 * from the constructor and is also stored in the arguments bundle. The layout fragment_ydy is
 * inflated through setView, and initEvent binds the views and fills in the text and images for
 * that page. Only page 4 shows the tv_ljty button, whose click opens MainActivity and closes the
 * hosting activity.
 */
package com.example.tswc.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.tswc.R;
import com.example.tswc.activity.MainActivity;

@SuppressLint("ValidFragment")
public class FragmentYDY extends BaseLazyLoadFragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ljty)
    TextView tvLjty;
    @BindView(R.id.img_xd)
    ImageView imgXd;
    Unbinder unbinder;
    private int type;

    public FragmentYDY() {
    }

    @SuppressLint("ValidFragment")
    public FragmentYDY(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }


    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_ydy;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // After recreation the field is still 0, so the restored argument is the value that
        // counts.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Any value other than 1 to 4, including the default 0, skips every case and leaves the
        // views as the layout defines them.
        switch (type) {
            case 1:
                tvName.setText("精选院校  平台保障  求学无忧");
                ivImg.setBackgroundResource(R.mipmap.icon_ydy1);
                imgXd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ydy_xd1));
                tvLjty.setVisibility(View.GONE);
                break;
            case 2:
                tvName.setText("汇聚天下名师  传承文化精髓");
                ivImg.setBackgroundResource(R.mipmap.icon_ydy2);
                imgXd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ydy_xd2));
                tvLjty.setVisibility(View.GONE);
                break;
            case 3:
                tvName.setText("专业的事  和懂的人一起交流");
                ivImg.setBackgroundResource(R.mipmap.icon_ydy4);
                imgXd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ydy_xd3));
                tvLjty.setVisibility(View.GONE);
                break;
            case 4:
                tvName.setText("轻松赚学分 平台帮你省学费");
                ivImg.setBackgroundResource(R.mipmap.icon_ydy_3);
                // The last page swaps the img_xd image for the visible tv_ljty button.
                imgXd.setVisibility(View.GONE);
                tvLjty.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.tv_ljty)
    public void onViewClicked() {
        // mContext comes from the base class and is cast to Activity, so it must be the hosting
        // activity or the cast throws.
        startActivity(new Intent(mContext, MainActivity.class));
        ((Activity) mContext).finish();
    }

}
