/**
 * Stand-in for MPAndroidChart's LineChart (not served by any registry; a plain one that lets the app's chart
 * code run): a View that draws its LineData as polylines with points and value labels over axis labels
 * (x labels from the x axis' formatter), and, after a tap, the nearest point highlighted with the marker and
 * reported to the listener. No legend, fill, animation, zooming or dragging.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View implements LineDataProvider {
    /**
     * The description is kept but never drawn, unlike MPAndroidChart, which draws its text in a
     * corner of the chart when it is enabled.
     */
    private final Description description = new Description();
    /**
     * The legend is kept but never drawn, whereas MPAndroidChart draws it below the chart by
     * default.
     */
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private LineData data;
    private IMarker marker;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private Highlight highlight;
    private Entry highlighted;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlighted = null;
        notifyDataSetChanged();
    }

    /** Call after the data changed. */
    public void notifyDataSetChanged() {
        if (data != null && data.getDataSetCount() > 0) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(Math.min(0, data.getYMin()), data.getYMax());
            axisRight.calculate(Math.min(0, data.getYMin()), data.getYMax());
        }
        invalidate();
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setMarker(IMarker marker) { this.marker = marker; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { this.listener = l; }
    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }
    /**
     * The argument is ignored; MPAndroidChart fills the area behind the grid with a background
     * colour when this is enabled.
     */
    public void setDrawGridBackground(boolean enabled) { }
    /** No zooming or dragging here. */
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public float getXChartMin() { return xAxis.getAxisMinimum(); }
    public float getXChartMax() { return xAxis.getAxisMaximum(); }
    public float getYChartMin() { return axisLeft.getAxisMinimum(); }
    public float getYChartMax() { return axisLeft.getAxisMaximum(); }
    /**
     * Because the view cannot be zoomed or dragged, the lowest and highest visible x are the whole
     * axis range. In MPAndroidChart they follow the current viewport.
     */
    public float getLowestVisibleX() { return getXChartMin(); }
    public float getHighestVisibleX() { return getXChartMax(); }

    /**
     * This does nothing, so the lines appear in full at once, unlike MPAndroidChart, which reveals
     * them along x over the given duration.
     */
    public void animateX(int durationMillis) { }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        float range = getXChartMax() - getXChartMin();
        return content.left + (range == 0 ? 0.5f : (x - getXChartMin()) / range) * content.width();
    }

    private float py(float y) {
        float range = getYChartMax() - getYChartMin();
        return content.bottom - (range == 0 ? 0.5f : (y - getYChartMin()) / range) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(Color.GRAY);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        boolean bottomLabels = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        content.set(dp(axisLeft.isEnabled() ? 40 : 12), dp(bottomLabels ? 12 : 26),
                getWidth() - dp(axisRight.isEnabled() ? 40 : 12),
                getHeight() - dp(bottomLabels ? 20 : 6));
        drawAxes(canvas, bottomLabels);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        if (highlighted != null) {
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            float x = px(highlighted.getX()), y = py(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(0.5f));
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setPathEffect(set.getDashPathEffectHighlight());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setPathEffect(null);
            if (marker != null) {
                marker.refreshContent(highlighted, highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    private void drawAxes(Canvas canvas, boolean bottomLabels) {
        float xMin = getXChartMin(), xMax = getXChartMax();
        float step = Math.max(1, (float) Math.ceil((xMax - xMin) / 8));
        for (float v = xMin; v <= xMax + 1e-3f; v += step) {
            float x = px(v);
            gridLine(canvas, x, content.top, x, content.bottom, xAxis.getGridDashPathEffect());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x,
                    bottomLabels ? content.bottom + dp(14) : content.top - dp(6), paint);
        }
        for (int i = 0; i <= 5; i++) {
            float v = getYChartMin() + i * (getYChartMax() - getYChartMin()) / 5, y = py(v);
            gridLine(canvas, content.left, y, content.right, y, axisLeft.getGridDashPathEffect());
            if (axisLeft.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft), content.left - dp(4), y + dp(3), paint);
            }
        }
        gridLine(canvas, content.left, content.bottom, content.right, content.bottom, null);
        gridLine(canvas, content.left, content.top, content.left, content.bottom, null);
    }

    private void gridLine(Canvas canvas, float x1, float y1, float x2, float y2, android.graphics.PathEffect dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(dash == null ? 1 : 0.5f));
        paint.setColor(dash == null ? Color.GRAY : Color.LTGRAY);
        paint.setPathEffect(dash);
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        Path path = new Path();
        int drawn = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (drawn++ == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        if (drawn == 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < drawn; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(set.getCircleRadius() + 4), paint);
        }
        paint.setTextSize(dp(10));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectNearest(event.getX());
            performClick();
        }
        return true;
    }

    /** Highlights the point nearest to x (a second tap on it clears the highlight). */
    private void selectNearest(float x) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float d = Math.abs(px(set.getEntryForIndex(i).getX()) - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = set.getEntryForIndex(i);
                    bestSet = s;
                }
            }
        }
        if (best == null || best == highlighted) {
            highlight = null;
            highlighted = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlighted = best;
            if (listener != null) {
                listener.onValueSelected(best, highlight);
            }
        }
        invalidate();
    }
}
