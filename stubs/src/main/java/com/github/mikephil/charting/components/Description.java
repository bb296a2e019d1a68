/** Stand-in for MPAndroidChart's Description (not served by any registry): the chart's description label (this LineChart draws no text for it). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
