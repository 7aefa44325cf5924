// Stand-in of our own for the MPAndroidChart library, which no registry serves: one line of the
// chart, its points in the order given, drawn in one colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    public int color = Color.BLUE;
    public boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
