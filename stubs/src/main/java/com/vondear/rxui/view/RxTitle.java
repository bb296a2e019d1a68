/** Stand-in for RxTool's RxTitle (not served by any registry): a title bar built in code — a "<" back button on the
 *  left, a centred title, a right text and a right icon. XML attributes (attrs_rxtitle.xml): app:title, app:rightText,
 *  app:rightTextVisibility (default: shown when rightText is set), app:rightIcon. */
package com.vondear.rxui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tswc.R;

public class RxTitle extends FrameLayout {
    private final TextView mTvLeft;
    private final TextView mTvTitle;
    private final LinearLayout mLlRight;
    private final TextView mTvRight;
    private final ImageView mIvRight;

    public RxTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        setMinimumHeight(48 * dp);
        // The back button is drawn as a "<" text here, whereas RxTool's RxTitle shows a back-arrow
        // image.
        mTvLeft = text(context, "<", 22);
        mTvLeft.setPadding(16 * dp, 0, 16 * dp, 0);
        addView(mTvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTvTitle = text(context, null, 18);
        mTvTitle.setSingleLine();
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = 72 * dp;
        addView(mTvTitle, lp);
        mLlRight = new LinearLayout(context);
        mLlRight.setGravity(Gravity.CENTER_VERTICAL);
        mLlRight.setPadding(12 * dp, 0, 12 * dp, 0);
        mTvRight = text(context, null, 15);
        mIvRight = new ImageView(context);
        mIvRight.setPadding(6 * dp, 0, 0, 0);
        mLlRight.addView(mTvRight);
        mLlRight.addView(mIvRight, new LinearLayout.LayoutParams(30 * dp, 24 * dp));
        addView(mLlRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RxTitle);
        mTvTitle.setText(a.getString(R.styleable.RxTitle_title));
        String right = a.getString(R.styleable.RxTitle_rightText);
        mTvRight.setText(right);
        setRightTextVisibility(a.getBoolean(R.styleable.RxTitle_rightTextVisibility, !TextUtils.isEmpty(right)));
        Drawable icon = a.getDrawable(R.styleable.RxTitle_rightIcon);
        mIvRight.setImageDrawable(icon);
        mIvRight.setVisibility(icon == null ? GONE : VISIBLE);
        a.recycle();
    }

    private static TextView text(Context context, String s, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /** The back button finishes the activity. */
    public void setLeftFinish(final Activity activity) {
        mTvLeft.setOnClickListener(v -> activity.finish());
    }

    public void setLeftIconOnClickListener(OnClickListener listener) {
        mTvLeft.setOnClickListener(listener);
    }

    public void setRightTextVisibility(boolean visible) {
        mTvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
    }

    /** The whole right side (text and icon). */
    public void setRightOnClickListener(OnClickListener listener) {
        mLlRight.setOnClickListener(listener);
    }
}
