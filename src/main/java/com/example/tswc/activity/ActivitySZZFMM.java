/*
 * Collects a six-digit payment password twice from an on-screen number keyboard, and accepts it
 * only when both entries match. ps holds the digits of the current entry, mm keeps the first
 * completed entry, and folg marks the confirm stage. After each key, onTotalNum checks the length
 * and redraws the dot view with the current digit count.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.example.tswc.R;
import com.example.tswc.password.view.KeyBoardView;
import com.example.tswc.password.view.PsView;
import com.example.tswc.tools.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * 设置支付密码
 */
public class ActivitySZZFMM extends ActivityBase {
    /**
     * Digits of the current entry, added one per key press and cut by backspace; nothing here
     * limits its length.
     */
    String ps = "";
    String mm = "";


    /**
     * False while the first password is typed, and true once a six-digit entry has been stored in
     * mm.
     */
    boolean folg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_szzfmm);
        final PsView psView = (PsView) findViewById(R.id.ps_view);
        KeyBoardView keyBoardView = (KeyBoardView) findViewById(R.id.key_board);
        final RxTitle rx_title = (RxTitle) findViewById(R.id.rx_title);
        rx_title.setLeftFinish(this);
        // Labels in key order; the empty label and "backspace" sit with the ten digits.
        keyBoardView.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        final ViewTreeObserver viewTreeObserver = psView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the adapter is set once, after
                // layout has given psView a real width.
                psView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                psView.setAdapter(psView.getWidth());
            }
        });
        keyBoardView.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onNumItemClick(View view, String s) {
                ps += s;
            }

            @Override
            public void onBackSpaceClick(View view) {
                if (ps.length() >= 1) {
                    ps = ps.substring(0, ps.length() - 1);
                }
            }

            @Override
            public void onTotalNum(View view) {
                // Only exactly six digits triggers a check. For example, a first entry of "123456"
                // is stored in mm and ps is cleared. A second "123456" then calls sub(), while a
                // different second entry shows a toast and clears ps.
                if (ps.length() == 6) {
                    if (folg) {
                        if (mm.equals(ps)) {
                            sub();
                        } else {
                            RxToast.success("和上次输入的密码不一样");
                            ps = "";
                        }
                    } else {
                        RxToast.success("再次确认您的支付密码");
                        rx_title.setTitle("确认支付密码");
                        mm = ps;
                        ps = "";
                        folg = true;
                    }
                }


                // Right after the first entry is stored, ps is empty, so the dots are redrawn as
                // zero.
                psView.notifyDataSetChangedPs(ps.length());

            }
        });
    }

    private void sub() {

    }


}
