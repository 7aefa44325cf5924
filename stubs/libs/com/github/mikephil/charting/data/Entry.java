// Stand-in of our own for the MPAndroidChart library, which no registry serves: one point of a
// line, x and y as the detail screen's score chart gives them.
package com.github.mikephil.charting.data;

public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
