/*
 * Runnable that routes to one of two static handlers by action code, casting its untyped target
 * and argument. Code 0 calls BillingManager.evaluateUserEmail with a UserEmailCallback; any other
 * value calls WebViewActivityClient.handlePageFinishedView with a WebView.
 */
package com.belnozo.android;

import android.webkit.WebView;

public final class SwitchRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.action;
        Object argument = this.argument;
        Object target = this.target;
        // Target and argument must match the types for the code, or the cast throws
        // ClassCastException when the runnable runs.
        switch (kind) {
            case 0:
                BillingManager.evaluateUserEmail((BillingManager) target, (BillingManager.UserEmailCallback) argument);
                break;
            default:
                WebViewActivityClient.handlePageFinishedView((WebViewActivityClient) target, (WebView) argument);
                break;
        }
    }
}
