/*
 * Wraps an upstream Flow so that every downstream collector is put inside an EventFlowCollector
 * before collection starts.
 */
package com.appodeal.ads.services.ua;

import com.belnozo.obfuscated.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
    public final Flow upstream;

    public WrappedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object obj = this.upstream.collect(new EventFlowCollector(collector), $completion);
        // The upstream's own completion value is dropped. A suspended marker passes through, and
        // anything else becomes Unit.
        return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
