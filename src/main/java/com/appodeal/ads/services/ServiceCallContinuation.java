/*
 * Keeps a logEvent call on a ServiceGateway going across a suspension. It holds the event id,
 * field map, service name, a second gateway reference, the resume value and a label, and re-enters
 * logEvent with itself on resume.
 */
package com.appodeal.ads.services;

import com.belnozo.obfuscated.ContinuationBase;

import java.util.Map;

public final class ServiceCallContinuation extends ContinuationBase {
    public Object result;
    public final ServiceGateway serviceGateway;
    public ServiceGateway savedGateway;
    public String eventId;
    public Map fields;
    public String service;
    public int label;

    public ServiceCallContinuation(ServiceGateway serviceGateway, ContinuationBase $completion) {
        super($completion);
        this.serviceGateway = serviceGateway;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The event arguments passed are null, so the values must come from the fields here.
        this.label |= Integer.MIN_VALUE;
        return this.serviceGateway.logEvent(null, null, null, this);
    }
}
