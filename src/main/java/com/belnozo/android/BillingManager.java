/*
 * Runs an in-app purchase for the page. startPurchase checks that the client is ready, waits on
 * the UI thread for the page's stored e-mail, then launchPurchase looks up the product and opens
 * Play's purchase sheet with a SHA-256 of that e-mail as the account id. Play answers in
 * onPurchasesUpdated, which acknowledges new purchases and reports success, cancel or error to the
 * page. Every outcome goes through webAppInterface, so setWebAppInterface has to be called before
 * startPurchase or any purchase update arrives. The client's connection is started once, in the
 * constructor.
 */
package com.belnozo.android;

import android.app.Activity;
import android.webkit.WebView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

/**
 * Google Play Billing for the page's purchases (WebAppInterface.startInAppPurchase). The outcome
 * goes back to the page through WebAppInterface. The purchase carries a hash of the e-mail the
 * page is logged in with, so the site can tie it to the account.
 */
public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Shown to the page both when the client isn't ready and when the product lookup fails or
     * returns nothing.
     */
    private static final String UNAVAILABLE = "Serviço de pagamento não disponível";

    /** Receives the e-mail read from the page ("" when there is none). */
    public interface UserEmailCallback {
        void onUserEmail(String email);
    }

    private final Activity activity;
    private final WebView webView;
    private final BillingClient billingClient;
    /**
     * Set after construction, because WebAppInterface itself needs this manager to be built; it is
     * null until then.
     */
    private WebAppInterface webAppInterface;

    public BillingManager(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // isReady() answers from the client's state, so the setup result needs no handling here.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    void setWebAppInterface(WebAppInterface webAppInterface) {
        this.webAppInterface = webAppInterface;
    }

    public boolean isReady() {
        return billingClient.isReady();
    }

    public void startPurchase(String productId) {
        if (!billingClient.isReady()) {
            webAppInterface.notifyPurchaseError(UNAVAILABLE);
            return;
        }
        // The purchase goes on from a UserEmailCallback, so launchPurchase only starts once the
        // e-mail value has come back from the page.
        activity.runOnUiThread(new SwitchRunnable(0, this, (UserEmailCallback) email -> launchPurchase(productId, email)));
    }

    static void evaluateUserEmail(BillingManager billingManager, UserEmailCallback callback) {
        billingManager.webView.evaluateJavascript(
                "(function(){try{return localStorage.getItem('user_email')||'';}catch(e){return '';}})()",
                value -> callback.onUserEmail(value != null && value.startsWith("\"") ? value.substring(1, value.length() - 1) : ""));
    }

    private void launchPurchase(String productId, String email) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()))
                .build();
        // The library may call back off the main thread, so the check and launchBillingFlow, which
        // needs the activity, run on the UI thread.
        billingClient.queryProductDetailsAsync(params, (result, details) -> activity.runOnUiThread(() -> {
            // Only the first product detail is used; the query asks for a single INAPP product id.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                webAppInterface.notifyPurchaseError(UNAVAILABLE);
                return;
            }
            BillingFlowParams.Builder flow = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details.get(0))
                            .build()));
            // With no e-mail the flow carries no account id, so the purchase can't be tied to an
            // account on the site.
            if (!email.isEmpty()) {
                flow.setObfuscatedAccountId(sha256(email));
            }
            billingClient.launchBillingFlow(activity, flow.build());
        }));
    }

    /**
     * Each digest byte becomes two lowercase hex digits (%02x on a byte 0x0a gives "0a", on -1
     * gives "ff"), so a result is always 64 characters long.
     */
    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // With no SHA-256 provider the account id is the empty string rather than a failure.
            return "";
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending and other non-purchased states are skipped, and the page hears nothing
                // about them from this call.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (!purchase.isAcknowledged()) {
                    // The acknowledgement's result is ignored; the page is told of success whether
                    // or not it goes through.
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
                }
                // A purchase can hold several products, and the page gets one success call for
                // each.
                for (String productId : purchase.getProducts()) {
                    webAppInterface.notifyPurchaseSuccess(productId);
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            webAppInterface.notifyPurchaseCanceled();
        } else {
            // This also covers OK with a null purchase list, in which case the page gets the
            // library's debug message as the error.
            webAppInterface.notifyPurchaseError(billingResult.getDebugMessage());
        }
    }
}
