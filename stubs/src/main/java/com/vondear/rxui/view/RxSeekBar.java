/** Stand-in for RxTool's RxSeekBar (not served by any registry): a seek bar over a float range [min, max] that shows
 *  a description text above its thumb. */
package com.vondear.rxui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RxSeekBar extends SeekBar {
    private static final int STEPS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 1f;
    private String description;
    private OnRangeChangedListener listener;

    public interface OnRangeChangedListener {
        /** min is the thumb's value, max the top of the range. */
        void onRangeChanged(RxSeekBar view, float min, float max, boolean isFromUser);
    }

    public RxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(STEPS);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) paint.getTextSize() + 4, getPaddingRight(), getPaddingBottom());
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onRangeChanged(RxSeekBar.this, min + (max - min) * progress / STEPS, max, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public void setValue(float value) {
        setProgress(Math.round((value - min) / (max - min) * STEPS));
    }

    public void setProgressDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (description != null) {
            float track = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.drawText(description, getPaddingLeft() + track * getProgress() / STEPS, paint.getTextSize(), paint);
        }
    }
}
