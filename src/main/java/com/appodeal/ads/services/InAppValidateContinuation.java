/*
 * Holds the state of a validateInAppPurchase call on a ServiceGateway across a suspension:
 * receiver, purchase, callback, a Function0, the last resume value and a step label. Resuming
 * re-enters that method with this object.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;
import com.belnozo.obfuscated.ContinuationBase;

import kotlin.jvm.functions.Function0;

public final class InAppValidateContinuation extends ContinuationBase {
    public Object result;
    public Object receiver;
    public Object purchase;
    public InAppPurchaseValidateCallback callback;
    public Function0 function0;
    public final ServiceGateway serviceGateway;
    public int label;

    public InAppValidateContinuation(ServiceGateway serviceGateway, ContinuationBase $completion) {
        super($completion);
        this.serviceGateway = serviceGateway;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit of label. All three arguments are null, so only state held on this
        // object reaches the call.
        this.label |= Integer.MIN_VALUE;
        return this.serviceGateway.validateInAppPurchase(null, null, null, this);
    }
}
