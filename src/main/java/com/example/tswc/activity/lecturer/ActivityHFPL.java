/*
 * Posts a reply to one comment. The comment_index and name extras come from the intent, and the
 * name fills the hint as "回复@name". Tapping the title's right text checks that the input is not
 * empty and then calls replyComment. replyComment posts the token, index and text to replyComment,
 * then shows the server message and closes the screen.
 */
package com.example.tswc.activity.lecturer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityHFPL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Read once in onCreate; a missing extra becomes whatever dataIsEmpty returns for null when
     * sent.
     */
    String comment_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hfpl);
        ButterKnife.bind(this);
        comment_index = getIntent().getStringExtra("comment_index");
        String name = getIntent().getStringExtra("name");
        etInput.setHint("回复@" + DataUtils.dataIsEmpty(name));
        // Left title action finishes the screen; the right text is the send button.
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an entirely empty input is refused.
                if (!RxDataTool.isEmpty(etInput.getText().toString())) {
                    replyComment();
                } else {
                    RxToast.success("回复内容不能为空");
                }

            }
        });
    }

    private void replyComment() {
        Logger.d(comment_index);
        OkHttpUtils.post().url(Cofig.url("replyComment"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("comment_index", DataUtils.dataIsEmpty(comment_index))
                        .addParams("comment_content", etInput.getText().toString())
                        .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // Toasts the message and finishes without checking bean.isSuccess(), so whatever
                // myResponse receives closes the screen.
                RxToast.success(bean.getMsg());
                finish();

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }
}
