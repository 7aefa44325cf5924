// Stand-in of our own for the MPAndroidChart library, which no registry serves: the horizontal
// axis; its range (taken from the data unless set), its label count and its grid colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis {
    public int gridColor = Color.LTGRAY;
    public int labelCount = 6;
    public Float minimum;
    public Float maximum;

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }
}
