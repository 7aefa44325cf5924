/*
 * Text view that shows a number inside a configurable format string and collapses to zero size
 * when it has no text. A style can replace the format, and both setters then render through it.
 */
package com.belnozo.obfuscated;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CountdownTextView extends TextViewBase {

    /**
     * Only the literal token %1.0f is replaced; it is not read as a format spec. With the default,
     * 5 becomes "5s".
     */
    public String format = "%1.0fs";

    public CountdownTextView(@NonNull Context context) {
        super(context);
    }

    public CountdownTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        // Empty text is measured as exactly 0 by 0, so a blank countdown takes no layout space.
        if (TextUtils.isEmpty(text)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setProgress(int progress) {
        // A format without the %1.0f token is shown unchanged, whatever number is passed.
        String text = format.replace("%1.0f", String.valueOf(progress));
        setText(text);
    }

    public void setRemaining(int remaining) {
        String text = format.replace("%1.0f", String.valueOf(remaining));
        setText(text);
    }

    @Override
    public void setStyle(@NonNull Style style) {
        super.setStyle(style);
        String s = style.format;
        // A null format in the style keeps the previous format instead of clearing it.
        if (s != null) {
            format = s;
        }
    }

}
