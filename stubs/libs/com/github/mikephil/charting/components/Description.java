// Stand-in of our own for the MPAndroidChart library, which no registry serves: the chart's
// description text; the stand-in has no text of its own, so it only keeps the switch.
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
