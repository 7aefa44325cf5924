/*
 * Coroutine body that, when run, returns the Choreographer bound to the thread it runs on.
 */
package com.belnozo.obfuscated;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerCoroutine extends ContinuationImpl implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChoreographerCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoreographerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecker.throwOnFailure(obj);
        return Choreographer.getInstance();
    }

    public ChoreographerCoroutine(int i2, Continuation continuation) {
        super(i2, continuation);
    }
}
