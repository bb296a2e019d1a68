/*
 * Entry page of a personal section. It has a back arrow that closes the hosting home activity and
 * two rows that open ActivityTDJL and ActivityJL. Both rows share one click handler, wired through
 * the generated binding class. That handler first checks for a stored token and sends the user to
 * ActivityHYHL when the token is empty.
 */
package com.example.tswc.fragment.zgz;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.zgz.ActivityHomeZGZ;
import com.example.tswc.activity.zgz.ActivityJL;
import com.example.tswc.activity.zgz.ActivityTDJL;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;

public class FragmentWD extends BaseLazyLoadFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_tdjl)
    LinearLayout llTdjl;
    @BindView(R.id.ll_wdjl)
    LinearLayout llWdjl;

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is finished through its static instance field, so that field must
                // be set while this fragment is on screen.
                ActivityHomeZGZ.instance.finish();
            }
        });
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_zgz_wd;
    }

    @OnClick({R.id.ll_tdjl, R.id.ll_wdjl})
    public void onViewClicked(View view) {
        // An empty token takes priority over which row was tapped, so neither target opens until a
        // token is stored.
        if (RxDataTool.isEmpty(PreferencesManager.getInstance().getString(Cofig.TOKEN))) {
            startActivity(new Intent(mContext, ActivityHYHL.class));
        } else {
            switch (view.getId()) {
                case R.id.ll_tdjl:
                    startActivity(new Intent(mContext, ActivityTDJL.class));
                    break;
                case R.id.ll_wdjl:
                    startActivity(new Intent(mContext, ActivityJL.class));
                    break;
            }
        }
    }
}
