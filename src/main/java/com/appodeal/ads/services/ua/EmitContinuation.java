/*
 * Resumes a suspended emit on an EventFlowCollector by storing the resume value, marking label and
 * calling emit again with itself.
 */
package com.appodeal.ads.services.ua;

import com.belnozo.obfuscated.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase {
    public Object value;
    public final EventFlowCollector collector;
    public int label;

    public EmitContinuation(EventFlowCollector collector, Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        // The emitted value passed is null, so only this object's state carries into the call.
        return this.collector.emit(null, this);
    }
}
