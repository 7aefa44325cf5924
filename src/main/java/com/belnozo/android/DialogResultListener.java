/*
 * Click listener that settles a pending JavaScript dialog result according to the action code
 * given at construction. Codes 0 and 2 confirm and code 1 cancels. Any other code casts the result
 * to JsPromptResult and cancels it.
 */
package com.belnozo.android;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

public final class DialogResultListener implements DialogInterface.OnClickListener {
    public final int action;
    public final JsResult result;

    public DialogResultListener(JsResult jsResult, int action) {
        this.action = action;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Leitura do campo estático, mantida para inicializar WebViewActivityChromeClient
        int marker = WebViewActivityChromeClient.initMarker;
        JsResult jsResult = this.result;
        switch (this.action) {
            case 0:
                jsResult.confirm();
                break;
            case 1:
                jsResult.cancel();
                break;
            case 2:
                jsResult.confirm();
                break;
            // This case needs a JsPromptResult; a plain JsResult paired with such a code throws
            // ClassCastException on click.
            default:
                ((JsPromptResult) jsResult).cancel();
                break;
        }
    }
}
