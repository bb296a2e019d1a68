/*
 * Replaces its text with a rounded label: getSize reserves the text width plus three paddings of
 * one third of the text size, and draw fills that room with a box and the text.
 */
package com.example.tswc.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 把一段文字画成圆角色块标签（如学校名后面的标签）
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int mBgColor;
    private final int mTextColor;
    private final int mRadius;

    /**
     * @param bgColor   背景色
     * @param textColor 文字颜色
     * @param radius    圆角半径(px)
     */
    public RadiusBackgroundSpan(int bgColor, int textColor, int radius) {
        mBgColor = bgColor;
        mTextColor = textColor;
        mRadius = radius;
    }

    /** 标签内左右留白 */
    private float padding(Paint paint) {
        return paint.getTextSize() / 3;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Copying the paint's metrics keeps the line height that of normal text.
            paint.getFontMetricsInt(fm);
        }
        //两侧各留半个留白的间距，不贴着旁边的文字
        return Math.round(paint.measureText(text, start, end) + padding(paint) * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float pad = padding(paint);
        float left = x + pad / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // With 30 px text the padding is 10: the box starts 5 px right of x, is the text width
        // plus 20 wide, runs from ascent to descent around baseline y, and leaves the last 5
        // reserved px empty.
        RectF rect = new RectF(left, y + fm.ascent, left + paint.measureText(text, start, end) + pad * 2, y + fm.descent);
        int oldColor = paint.getColor();
        paint.setColor(mBgColor);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, left + pad, y, paint);
        paint.setColor(oldColor);
    }
}
