/*
 * Resumes a suspended preInitialize_0E7RQCE call on a ServiceInitializer, keeping the Service, the
 * last resume value and a step label. It re-enters the method with itself and wraps any completed
 * value in a ResultWrapper.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.modules.common.internal.service.Service;
import com.belnozo.obfuscated.CoroutineState;
import com.belnozo.obfuscated.ContinuationBase;
import com.belnozo.obfuscated.ResultWrapper;

import kotlin.coroutines.Continuation;

public final class ServicePreInitializeContinuation extends ContinuationBase {
    public Object result;
    public Service service;
    public final ServiceInitializer serviceInitializer;
    public int label;

    public ServicePreInitializeContinuation(ServiceInitializer serviceInitializer, Continuation $completion) {
        super($completion);
        this.serviceInitializer = serviceInitializer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps its remaining bits.
        this.label |= Integer.MIN_VALUE;
        Object obj = this.serviceInitializer.preInitialize_0E7RQCE(null, null, this);
        // The suspended marker is passed through as is, because wrapping it would hide that the
        // call has not finished.
        if (obj == CoroutineState.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new ResultWrapper(obj);
    }
}
