/*
 * Resumption frame for FlowCollector.emit, keeping the resumed result and the state label.
 */
package com.belnozo.obfuscated;

import kotlin.coroutines.Continuation;

public final class EmitContinuation
extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed, so emit continues from the saved label
        // instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
