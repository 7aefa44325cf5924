// Stand-in for the Appodeal SDK's MREC container (see Appodeal.java): an empty frame.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MrecView extends FrameLayout {
    public MrecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
