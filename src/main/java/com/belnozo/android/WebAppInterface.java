/*
 * Bridge object that exposes @JavascriptInterface methods to page JavaScript and pushes purchase
 * results back into the page. Bridge calls arrive on a WebView background thread, so
 * startInAppPurchase and the notify and send methods post runnables to the activity's UI thread.
 * The public static handle* methods are the entry points to the private *Internal methods. Those
 * methods build JavaScript strings and run them with evaluateJavascript. Every value inserted into
 * those scripts first passes through escapeJsString.
 */
package com.belnozo.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belnozo.obfuscated.AdBlockDetectedRunnable;
import com.belnozo.obfuscated.JsScriptBuilder;
import com.belnozo.obfuscated.PurchaseEventRunnable;
import com.belnozo.obfuscated.TaskRunnable;

/**
 * Interface JavaScript para integração com a WebView
 *
 * Esta classe expõe métodos Android para o JavaScript da WebView,
 * permitindo que a aplicação web execute compras in-app e receba callbacks.
 */
public class WebAppInterface {
    private static final String TAG = "WebAppInterface";
    private static final String PREFS_NAME = "BelnoZoPrefs";
    private static final String DEVICE_ID_KEY = "device_id";

    private final Activity activity;
    private final WebView webView;
    private final BillingManager billingManager;

    public WebAppInterface(Activity activity, WebView webView, BillingManager billingManager) {
        this.activity = activity;
        this.webView = webView;
        this.billingManager = billingManager;
    }

    public static void handleStartPurchase(WebAppInterface webAppInterface, String productId) {
        webAppInterface.startPurchaseInternal(productId);
    }

    public static void handlePurchaseError(WebAppInterface webAppInterface, String error) {
        webAppInterface.notifyPurchaseErrorInternal(error);
    }

    public static void handleSendMessage(WebAppInterface webAppInterface, String type, String data) {
        webAppInterface.sendMessageInternal(type, data);
    }

    public static void handlePurchaseSuccess(WebAppInterface webAppInterface, String productId) {
        webAppInterface.notifyPurchaseSuccessInternal(productId);
    }

    public static void handlePurchaseCanceled(WebAppInterface webAppInterface) {
        webAppInterface.notifyPurchaseCanceledInternal();
    }

    /**
     * Método chamado pela aplicação web para iniciar uma compra in-app
     * 
     * @param productId ID do produto a ser comprado
     */
    @JavascriptInterface
    public void startInAppPurchase(String productId) {
        // JavaScript bridge calls arrive off the main thread, so starting the purchase is posted
        // to the UI thread.
        activity.runOnUiThread(new PurchaseEventRunnable(this, productId, 1));
    }
    
    private void startPurchaseInternal(String productId) {
        // A null billingManager is reported back to the page as a purchaseError message instead of
        // failing silently.
        if (billingManager != null) {
            billingManager.startPurchase(productId);
        } else {
            sendMessageToWebView("purchaseError", "Serviço de pagamento não disponível");
        }
    }

    /**
     * Verifica se o serviço de billing está disponível
     */
    @JavascriptInterface
    public boolean isBillingAvailable() {
        // Answered synchronously on the bridge thread. It is false when there is no manager or
        // when the manager reports that it is not ready.
        return billingManager != null && billingManager.isReady();
    }

    /**
     * Verifica se está rodando no app Android (para a aplicação web saber)
     */
    @JavascriptInterface
    public boolean isAndroidApp() {
        return true;
    }

    /**
     * Obtém o ID do dispositivo salvo nas preferências
     */
    @JavascriptInterface
    public String getDeviceId() {
        try {
            // Primeiro tentar obter do SharedPreferences
            SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
            // This class only reads the id and never writes it. A missing or empty value, or any
            // exception, yields an empty string.
            String deviceId = prefs.getString(DEVICE_ID_KEY, null);
            
            if (deviceId != null && !deviceId.isEmpty()) {
                return deviceId;
            }
            
            // Fallback: retornar string vazia se não estiver disponível
            return "";
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }

    /**
     * Obtém a versão do app
     */
    @JavascriptInterface
    public String getAppVersion() {
        try {
            // Reads versionName from the app's own PackageInfo; any lookup failure yields
            // "unknown".
            return activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
            e.getMessage();
            return "unknown";
        }
    }

    /**
     * Obtém informações completas do dispositivo
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        try {
            // Builds a flat JSON object by string concatenation. getDeviceId and getAppVersion
            // catch their own exceptions, so a missing id appears as "" and a failed version
            // lookup appears as "unknown".
            return "{"
                    + "\"deviceId\":\"" + getDeviceId() + "\","
                    + "\"appVersion\":\"" + getAppVersion() + "\","
                    + "\"platform\":\"android\","
                    + "\"osVersion\":\"" + android.os.Build.VERSION.RELEASE + "\","
                    + "\"manufacturer\":\"" + android.os.Build.MANUFACTURER + "\","
                    + "\"model\":\"" + android.os.Build.MODEL + "\""
                    + "}";
        } catch (Exception e) {
            e.getMessage();
            return "{}";
        }
    }

    /**
     * Obtém informações sobre a plataforma
     */
    @JavascriptInterface
    public String getPlatformInfo() {
        return "Android WebView - Google Play Billing";
    }

    /**
     * Envia mensagem para a WebView via JavaScript
     */
    public final void sendMessageToWebView(String type, String data) {
        // The message is handed to a TaskRunnable posted to the UI thread, where WebView methods
        // must be called.
        activity.runOnUiThread(new TaskRunnable(this, type, data, 29));
    }

    private void sendMessageInternal(String type, String data) {
        // Both type and data are escaped because each is placed inside a single-quoted JavaScript
        // literal; a null value stays null after escaping.
        String escapedData = escapeJsString(data);
        String jsCode = JsScriptBuilder.join("javascript:window.dispatchEvent(new CustomEvent('", escapeJsString(type), "', {detail: '", escapedData, "'}))");
        webView.evaluateJavascript(jsCode, null);
    }

    /**
     * Notifica a aplicação web sobre sucesso na compra
     */
    public final void notifyPurchaseSuccess(String productId) {
        // Like notifyPurchaseError and notifyPurchaseCanceled, this only posts work to the UI
        // thread and returns at once, so the script runs later.
        activity.runOnUiThread(new PurchaseEventRunnable(this, productId, 0));
    }

    /**
     * Notifica a aplicação web sobre erro na compra
     */
    public final void notifyPurchaseError(String error) {
        activity.runOnUiThread(new PurchaseEventRunnable(this, error, 2));
    }

    /**
     * Notifica a aplicação web que a compra foi cancelada
     */
    public final void notifyPurchaseCanceled() {
        activity.runOnUiThread(new AdBlockDetectedRunnable(this, 14));
    }

    private void notifyPurchaseSuccessInternal(String productId) {
        String escapedProductId = escapeJsString(productId);
        // The product id is both passed to an optional global onPurchaseSuccess function and
        // dispatched as a purchaseSuccess event with detail.productId, so the page can listen
        // either way.
        String jsCode = JsScriptBuilder.join("javascript:if(typeof onPurchaseSuccess === 'function') { onPurchaseSuccess('", escapedProductId, "'); } window.dispatchEvent(new CustomEvent('purchaseSuccess', {detail: {productId: '", escapedProductId, "'}}));");
        webView.evaluateJavascript(jsCode, null);
    }

    private void notifyPurchaseErrorInternal(String error) {
        String escapedError = escapeJsString(error);
        String jsCode = JsScriptBuilder.join("javascript:if(typeof onPurchaseError === 'function') { onPurchaseError('", escapedError, "'); } window.dispatchEvent(new CustomEvent('purchaseError', {detail: {error: '", escapedError, "'}}));");
        webView.evaluateJavascript(jsCode, null);
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // A capacity of length plus 16 leaves room for a few escapes before the builder has to
        // grow.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    private void notifyPurchaseCanceledInternal() {
        // A fixed script that calls onPurchaseCanceled if it is defined, then dispatches
        // purchaseCanceled with an empty options object, so event.detail is null.
        String jsCode = "javascript:if(typeof onPurchaseCanceled === 'function') { onPurchaseCanceled(); } window.dispatchEvent(new CustomEvent('purchaseCanceled', {}));";
        webView.evaluateJavascript(jsCode, null);
    }
}
