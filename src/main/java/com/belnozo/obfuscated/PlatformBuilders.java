/*
 * Static helpers that each make one Android builder call, for precomputed text, job scheduling or
 * static text layout. All of them except createParamsBuilder change the builder they are given and
 * return nothing; createParamsBuilder returns a new builder. Callers must run on an API level that
 * provides these methods.
 */
package com.belnozo.obfuscated;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class PlatformBuilders {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setFallbackLineSpacing(StaticLayout.Builder builder, boolean useFallbackSpacing) {
        builder.setUseLineSpacingFromFallbacks(useFallbackSpacing);
    }
}
