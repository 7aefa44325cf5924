/*
 * A BaseView subclass that adds nothing; its three constructors forward to the matching BaseView
 * ones, including the Context-and-AttributeSet form that layout inflation uses.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.util.AttributeSet;

public class CustomView extends BaseView {

    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
