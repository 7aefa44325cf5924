/*
 * Turns the page's JavaScript alert, confirm and prompt into native dialogs. Each override returns
 * true, which tells the WebView the app will answer the JsResult. The answer then comes from the
 * button pressed: alert and confirm buttons go through DialogResultListener with a code, and
 * prompt's OK confirms with the typed text.
 */
package com.belnozo.android;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

/**
 * The page's JavaScript alert, confirm and prompt as dialogs. They can't be dismissed without a
 * button, so the page always gets its answer.
 */
class WebViewActivityChromeClient extends WebChromeClient {
    /** Read by DialogResultListener only so that this class is initialised. */
    static int initMarker;

    final WebViewActivity activity;

    public WebViewActivityChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        new AlertDialog.Builder(this.activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogResultListener(result, 0))
                .setCancelable(false)
                .show();
        // Returning true hands the dialog to the app; the page's script stays blocked until the
        // listener answers result.
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        new AlertDialog.Builder(this.activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogResultListener(result, 2))
                .setNegativeButton(android.R.string.cancel, new DialogResultListener(result, 1))
                .setCancelable(false)
                .show();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        EditText input = new EditText(this.activity);
        // A null defaultValue leaves the field empty, as EditText treats null text as "".
        input.setText(defaultValue);
        new AlertDialog.Builder(this.activity)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, new DialogResultListener(result, 3))
                .setCancelable(false)
                .show();
        return true;
    }
}
