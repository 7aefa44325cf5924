package com.belnozo.android;

public final class PageDelayRunnable implements Runnable {
    public final int action;
    public final WebViewActivity$1 client;

    public PageDelayRunnable(WebViewActivity$1 webViewActivity$1, int action) {
        this.action = action;
        this.client = webViewActivity$1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.action;
        WebViewActivity$1 webViewActivity$1 = this.client;
        switch (kind) {
            case 0:
                WebViewActivity$1.handleFirstDelayedFixes(webViewActivity$1);
                break;
            default:
                WebViewActivity$1.handleSecondDelayedFixes(webViewActivity$1);
                break;
        }
    }
}
