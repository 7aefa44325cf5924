/*
 * Runnable that calls one of two static WebViewActivityClient handlers with the stored client.
 * Action 0 runs handleFirstDelayedFixes, and every other value runs handleSecondDelayedFixes.
 */
package com.belnozo.android;

public final class PageDelayRunnable implements Runnable {
    public final int action;
    public final WebViewActivityClient client;

    public PageDelayRunnable(WebViewActivityClient client, int action) {
        this.action = action;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.action;
        WebViewActivityClient client = this.client;
        switch (kind) {
            case 0:
                WebViewActivityClient.handleFirstDelayedFixes(client);
                break;
            default:
                WebViewActivityClient.handleSecondDelayedFixes(client);
                break;
        }
    }
}
