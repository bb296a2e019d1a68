/*
 * Builds a keypad from a string array, laid out as rows of three TextView keys on a gray
 * background. A key's string is its tag, and clicks are routed through onKeyClick to the listener.
 * A digit goes to onNumItemClick and backspace to onBackSpaceClick, and onTotalNum follows every
 * press.
 */
package com.example.tswc.password.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘：每行 3 个键。"backspace" 显示为删除键，"" 为空白键
 */
public class KeyBoardView extends LinearLayout {

    private static final String BACKSPACE = "backspace";
    private static final int COLUMNS = 3;

    private OnKeyBoardItemClickListener mListener;

    public KeyBoardView(Context context) {
        this(context, null);
    }

    public KeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#DDDDDD")); //键之间 1px 的缝当分割线
    }

    public void setKeyBoardData(String[] keys) {
        // Each call discards the previous keys, so calling it again replaces the layout rather
        // than appending.
        removeAllViews();
        // Fixed row height of 54dp. At density 2.0 that is 108px.
        int keyHeight = (int) (54 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Starts a new row every third key. Twelve keys give four full rows. Ten keys leave
            // one key alone in the last row, where weight 1 stretches it to full width.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
            }
            final String key = keys[i];
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(22);
            tv.setTextColor(Color.BLACK);
            // Calls isEmpty on each key, so every array element must be non-null.
            tv.setBackgroundColor(key.isEmpty() ? Color.parseColor("#EEEEEE") : Color.WHITE);
            if (BACKSPACE.equals(key)) {
                tv.setText("删除");
                tv.setTextSize(16);
            } else {
                tv.setText(key);
            }
            // Empty keys get no listener and no tag, so they are inert filler cells.
            if (!key.isEmpty()) {
                tv.setOnClickListener(this::onKeyClick);
                tv.setTag(key);
            }
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // A 1px top margin on every key and a 1px left margin on keys after the first column
            // let the gray background show through as grid lines.
            lp.setMargins(i % COLUMNS == 0 ? 0 : 1, 1, 0, 0);
            row.addView(tv, lp);
        }
    }

    private void onKeyClick(View view) {
        // Presses are ignored until a listener is set.
        if (mListener == null) {
            return;
        }
        String key = (String) view.getTag();
        if (BACKSPACE.equals(key)) {
            mListener.onBackSpaceClick(view);
        } else {
            mListener.onNumItemClick(view, key);
        }
        // Runs after both digit and backspace presses, so the listener can recount the digits
        // entered.
        mListener.onTotalNum(view);
    }

    public void setOnKeyBoardItemClickListener(OnKeyBoardItemClickListener listener) {
        mListener = listener;
    }

    public interface OnKeyBoardItemClickListener {
        void onNumItemClick(View view, String s);

        void onBackSpaceClick(View view);

        /** 每次按键后回调，用于刷新已输入位数 */
        void onTotalNum(View view);
    }
}
