/*
 * Builds a bottom-anchored dialog with year, month and day wheels under a bar holding cancel, a
 * day checkbox and confirm, all created in code. The wheels start at today's date, with the year
 * pulled into the beginYear..endYear range. Year and month changes call updateDays so the day
 * wheel's upper bound follows the chosen month. The dialog gives confirm and cancel no click
 * behavior of its own. Callers attach handlers through the getters and read the choice back as
 * strings.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 年/月/日 滚轮选择（底部弹出）。勾选"日"时才显示并选择日，日的范围随年月变化
 */
public class DialogWheelYearMonthDay extends Dialog {

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final TextView mSure;
    private final TextView mCancle;
    /**
     * Only shows or hides the day wheel. getSelectorDay still returns that wheel's value while the
     * box is unchecked, so callers check getCheckBoxDay themselves.
     */
    private final CheckBox mCheckBoxDay;

    public DialogWheelYearMonthDay(Context context, int beginYear, int endYear) {
        super(context);
        // The framework requires window features to be requested before setContentView, which runs
        // further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Calendar now = Calendar.getInstance();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        //顶栏：取消  [√]日  确定
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mCancle = barText(context, "取消");
        mSure = barText(context, "确定");
        mCheckBoxDay = new CheckBox(context);
        mCheckBoxDay.setText("日");
        mCheckBoxDay.setChecked(true);
        bar.addView(mCancle);
        // A zero-width spacer with weight 1 takes all leftover width. This pushes cancel to the
        // left edge and the checkbox and confirm to the right.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(mCheckBoxDay);
        bar.addView(mSure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        // Clamps the current year into range. For example, with range 2000..2010 in 2024,
        // min(2010, 2024) gives 2010, and max(2000, 2010) keeps 2010.
        mYear = picker(context, wheels, beginYear, endYear, Math.max(beginYear, Math.min(endYear, now.get(Calendar.YEAR))));
        mMonth = picker(context, wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        // Starts with the widest range, 1..31. updateDays then lowers the maximum for the starting
        // month, and NumberPicker pulls a larger current value down to the new maximum.
        mDay = picker(context, wheels, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        root.addView(wheels);
        // Needed once here because the listeners are attached only afterwards. Without it the
        // first month shown would always offer day 31.
        updateDays();

        // Only year and month affect how many days there are, so the day wheel gets no listener.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateDays();
        mYear.setOnValueChangedListener(listener);
        mMonth.setOnValueChangedListener(listener);
        // GONE rather than INVISIBLE, so the year and month wheels (weight 1 each) split the freed
        // width.
        mCheckBoxDay.setOnCheckedChangeListener((buttonView, isChecked) ->
                mDay.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        setContentView(root);
        Window window = getWindow();
        // Bottom gravity with full width and wrap-content height makes the dialog a sheet along
        // the bottom edge. The layout is set after setContentView.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, String text) {
        TextView tv = new TextView(context);
        // Converts 14dp to pixels. At density 3.0 this gives 42px on every side.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#3D7EFF"));
        tv.setText(text);
        return tv;
    }

    private static NumberPicker picker(Context context, LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); //不弹输入法
        // Zero width with weight 1 gives every wheel an equal share of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** 按所选年月设置当月天数（如闰年2月29天） */
    private void updateDays() {
        // clear() drops the current time fields so that only the year and month set below count.
        // Calendar months are zero-based, so wheel month 4 becomes 3, and getActualMaximum then
        // yields 30.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public TextView getSureView() {
        return mSure;
    }

    public TextView getCancleView() {
        return mCancle;
    }

    public CheckBox getCheckBoxDay() {
        return mCheckBoxDay;
    }

    public String getSelectorYear() {
        return String.valueOf(mYear.getValue());
    }

    public String getSelectorMonth() {
        return String.valueOf(mMonth.getValue());
    }

    public String getSelectorDay() {
        return String.valueOf(mDay.getValue());
    }
}
