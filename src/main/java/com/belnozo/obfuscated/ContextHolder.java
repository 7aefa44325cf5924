/*
 * Holds an Android Context, passing it through Checks.checkNotNull before storing it.
 */
package com.belnozo.obfuscated;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Checks.checkNotNull(context, "context");
        this.context = context;
    }
}
