/*
 * Carries a trackRevenue call on a ServiceGateway across a suspension. It holds the RevenueInfo, a
 * second gateway reference, the last resume value and a step label, and re-enters trackRevenue
 * with itself when resumed.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.revenue.RevenueInfo;
import com.belnozo.obfuscated.ContinuationBase;

public final class RevenueContinuation extends ContinuationBase {
    public Object result;
    public final ServiceGateway serviceGateway;
    public ServiceGateway savedGateway;
    public RevenueInfo revenueInfo;
    public int label;

    public RevenueContinuation(ServiceGateway serviceGateway, ContinuationBase $completion) {
        super($completion);
        this.serviceGateway = serviceGateway;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The other bits of label, including any step index, stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.serviceGateway.trackRevenue(null, this);
    }
}
