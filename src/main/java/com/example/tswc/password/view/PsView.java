/*
 * Draws a row of six square cells with a dot in each filled position. setAdapter fixes the cell
 * size from a width, and notifyDataSetChangedPs sets how many dots to draw. onMeasure makes the
 * view one cell tall, and onDraw paints the outline, the dividers and the dots.
 */
package com.example.tswc.password.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 6 位支付密码框：已输入的位显示圆点
 */
public class PsView extends View {

    private static final int COUNT = 6;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCellSize;  //每格边长
    private int mFilled;    //已输入位数

    public PsView(Context context) {
        this(context, null);
    }

    public PsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.parseColor("#CCCCCC"));
        mLinePaint.setStrokeWidth(2);
        mDotPaint.setColor(Color.BLACK);
    }

    /**
     * 按控件宽度平分成 6 个正方形格子
     */
    public void setAdapter(int width) {
        // Integer division: a width of 500 gives 83px cells, leaving 2px unused at the right.
        mCellSize = width / COUNT;
        requestLayout();
        invalidate();
    }

    /**
     * @param filled 已输入的位数（超过 6 按 6 画）
     */
    public void notifyDataSetChangedPs(int filled) {
        // Clamped to 0..6, so -1 draws nothing and 9 draws six dots.
        mFilled = Math.max(0, Math.min(filled, COUNT));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Before setAdapter the cell size falls back to the measured width divided by six.
        // resolveSize keeps the height equal to the cell size unless the parent's spec forces
        // another value.
        int cell = mCellSize > 0 ? mCellSize : width / COUNT;
        setMeasuredDimension(width, resolveSize(cell, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cell = mCellSize > 0 ? mCellSize : getWidth() / COUNT;
        // Nothing is drawn before the view has a width or a cell size.
        if (cell <= 0) {
            return;
        }
        int height = getHeight();
        // The outline is inset by 1px so the 2px stroke is not clipped at the view's edges.
        canvas.drawRect(1, 1, cell * COUNT - 1, height - 1, mLinePaint);
        for (int i = 1; i < COUNT; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, mLinePaint);
        }
        for (int i = 0; i < mFilled; i++) {
            // The dot radius is an eighth of the smaller side. With 80px cells and 80px height,
            // the dots have radius 10 and are centered at x = 40, 120, 200 and so on.
            canvas.drawCircle(cell * i + cell / 2f, height / 2f, Math.min(cell, height) / 8f, mDotPaint);
        }
    }
}
