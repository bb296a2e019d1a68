/** Stand-in for MPAndroidChart's YAxis (not served by any registry): a vertical value axis. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
