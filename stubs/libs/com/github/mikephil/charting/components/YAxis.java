// Stand-in of our own for the MPAndroidChart library, which no registry serves: a vertical axis;
// the chart draws its horizontal grid lines in this colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis {
    public int gridColor = Color.LTGRAY;

    public void setGridColor(int color) {
        gridColor = color;
    }
}
