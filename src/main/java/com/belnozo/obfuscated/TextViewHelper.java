/*
 * Wraps a non-null TextView in a TextViewHelperDelegate, exposed through the helper field typed as
 * TextViewHelperBase.
 */
package com.belnozo.obfuscated;

import android.widget.TextView;

import androidx.core.util.Preconditions;

public final class TextViewHelper {
    public final TextViewHelperBase helper;

    public TextViewHelper(TextView textView) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.helper = new TextViewHelperDelegate(textView);
    }
}
