/** Stand-in for MPAndroidChart's ILineDataSet (not served by any registry): what LineChart reads from a line's data set. */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    float getLineWidth();
    int getCircleColor();
    float getCircleRadius();
    boolean isDrawCircleHoleEnabled();
    float getValueTextSize();
    boolean isDrawFilledEnabled();
    IFillFormatter getFillFormatter();
    DashPathEffect getDashPathEffectHighlight();
}
