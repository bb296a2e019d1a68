/*
 * Quantity stepper: a minus label, the count and a plus label in one row. Every update, whether
 * from a click or from a new limit, goes through change, which checks the range and then updates
 * the text and notifies the listener together.
 */
package com.example.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 数量加减器：“-  数量  +”，数量限制在 [1, goods_storage]，每次变化回调监听 */
public class AmountView extends LinearLayout {
    private int amount = 1;
    private int goods_storage = 1;
    private final TextView tvAmount;
    private OnAmountChangeListener listener;

    public interface OnAmountChangeListener {
        void onAmountChange(android.view.View view, int amount);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // button() adds each view to this layout as it creates it, so the call order here is the
        // on-screen order.
        TextView minus = button("-");
        tvAmount = button(String.valueOf(amount));
        TextView plus = button("+");
        minus.setOnClickListener(v -> change(amount - 1));
        plus.setOnClickListener(v -> change(amount + 1));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (30 * getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    private void change(int value) {
        // Out-of-range requests are dropped with no text change and no callback; e.g. pressing
        // minus at 1 asks for 0 and returns here.
        if (value < 1 || value > goods_storage) {
            return;
        }
        amount = value;
        tvAmount.setText(String.valueOf(amount));
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        // Pulls down a count that no longer fits; e.g. amount 5 with a new limit of 3 goes through
        // change(3), which shows 3 and notifies the listener.
        if (amount > goods_storage) {
            change(goods_storage);
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
