/*
 * Edits the two whole-number amounts, man and deduct, of one spend-and-save activity (dialog title
 * 满减活动) and saves them after a confirmation dialog. man and deduct are the shared state: two
 * TextWatchers parse typed text into them, four stepper buttons change them and write them back,
 * and the title's right-text handler checks them before saving. Intent extras supply the ids sent
 * with the save and the starting amounts. A save posts both box contents times 100 to
 * manJianActivityList, then shows the server message and closes the screen.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.Arith;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityMJHDBJ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_jian2)
    TextView tvJian2;
    @BindView(R.id.tv_jia2)
    TextView tvJia2;
    @BindView(R.id.tv_number2)
    EditText tvNumber2;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    /**
     * Read from intent extras in onCreate; activity_id and merchant_type go unchanged into the
     * save request, while man_cash and deduct_cash only prefill the boxes.
     */
    String activity_id = "";
    String merchant_type = "";
    String man_cash = "";
    String deduct_cash = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjhdbj);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deduct equal to man passes; only deduct above man is refused. This case is
                // reachable because tv_jian lowers man without touching deduct: with man 5 and
                // deduct 5, one tap on tv_jian gives man 4 and deduct 5, and this toast shows
                // instead of the dialog.
                if (deduct > man) {
                    RxToast.info("减不能大于满");
                    return;
                }
                DataUtils.myDialog(mContext, "满减活动", "是否确认保存修改？", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog sureDialog) {
                        sureDialog.cancel();
                        initdata();
                    }
                    @Override
                    public void CancelClick(SureDialog sureDialog) {
                        sureDialog.cancel();
                    }
                });

            }
        });
        // Attached before the intent amounts are set, so the prefill setText calls below already
        // pass through these watchers.
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A cleared box is refilled with "0"; that setText calls this method again with
                // "0", which takes the parse branch, so the recursion stops after one step.
                if (RxDataTool.isEmpty(charSequence.toString())) {
                    man = 0;
                    tvNumber.setText("" + man);
                } else {
                    try {
                        man = Integer.parseInt(charSequence.toString());
                    } catch (NumberFormatException e) {
                        // Not a whole number that fits an int; man keeps its last value.
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Same handling as the first box, applied to deduct.
                if (RxDataTool.isEmpty(charSequence.toString())) {
                    deduct = 0;
                    tvNumber2.setText("" + deduct);
                } else {
                    try {
                        deduct = Integer.parseInt(charSequence.toString());
                    } catch (NumberFormatException e) {
                        // Not a whole number that fits an int; deduct keeps its last value.
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        activity_id = getIntent().getStringExtra("activity_id");
        merchant_type = getIntent().getStringExtra("merchant_type");
        man_cash = getIntent().getStringExtra("man_cash");
        deduct_cash = getIntent().getStringExtra("deduct_cash");
        String position = getIntent().getStringExtra("position");
        tvPosition.setText("活动" + position);
        // Prefill runs only when man_cash is non-empty; deduct_cash is read along with it without
        // its own check, and a failed parse of man_cash skips parsing deduct_cash.
        if (!RxDataTool.isEmpty(man_cash)) {
            tvNumber.setText(DataUtils.mprice(man_cash));
            tvNumber2.setText(DataUtils.mprice(deduct_cash));
            try {
                man = Integer.parseInt(DataUtils.mprice(man_cash));
                deduct = Integer.parseInt(DataUtils.mprice(deduct_cash));
            } catch (NumberFormatException e) {
                // An amount that is not a whole number keeps what the watchers parsed.
            }
        }
    }

    /**
     * The amounts sent are read again from the boxes, not from man and deduct, and scaled by 100
     * with Arith.mul: a box showing 30 is sent as 30 × 100, and 2.5 as 2.5 × 100, even though that
     * text left the int field unchanged.
     */
    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("manJianActivityList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", merchant_type)
                .addParams("activity_id", activity_id)
                .addParams("man_cash", String.valueOf(Arith.mul(Double.valueOf(tvNumber.getText().toString()),100)))//满金额
                .addParams("deduct_cash", String.valueOf(Arith.mul(Double.valueOf(tvNumber2.getText().toString()),100)))//减金额
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int key) {

                        // When myResponse runs, the server message is shown and this screen
                        // closes.
                        RxToast.info(bean.getMsg());
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Both start at 0 and are changed only by the watchers, the steppers and the prefill in
     * onCreate.
     */
    int man = 0;
    int deduct = 0;

    /**
     * Minus buttons stop at 0, tv_jia raises man without limit, and tv_jia2 raises deduct only
     * while it is below man. Each new value goes back through setText, so the matching watcher
     * parses the same number again.
     */
    @OnClick({R.id.tv_jian, R.id.tv_jia, R.id.tv_jian2, R.id.tv_jia2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jian:
                if (man > 0) {
                    man--;
                    tvNumber.setText("" + man);
                }
                break;
            case R.id.tv_jia:
                man++;
                tvNumber.setText("" + man);
                break;
            case R.id.tv_jian2:
                if (deduct > 0) {
                    deduct--;
                    tvNumber2.setText("" + deduct);
                }

                break;
            case R.id.tv_jia2:
                if (deduct < man) {
                    deduct++;
                    tvNumber2.setText("" + deduct);
                } else {
                    RxToast.info("减不能大于满");
                }
                break;
        }
    }
}
