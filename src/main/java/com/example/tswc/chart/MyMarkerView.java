/*
 * Chart marker whose single TextView shows the highlighted entry's y value.
 */
package com.example.tswc.chart;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.example.tswc.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 折线图选中点上方的数值气泡
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context, @LayoutRes int layoutResource) {
        super(context, layoutResource);
        // Requires the given layout to contain a TextView with id tvContent; without one,
        // refreshContent throws.
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The pattern 0.## drops trailing zeros and keeps at most two decimals, so 12.0 shows as
        // 12 and 3.456 as 3.46.
        tvContent.setText(new DecimalFormat("0.##").format(e.getY()));
        // Runs after setText so that the base class measures and lays out the marker with the new
        // text.
        super.refreshContent(e, highlight);
    }

    // 气泡水平居中，位于选中点的正上方
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
