/*
 * Holds one boolean and returns it from a two-argument suspend function. invoke passes the Boolean
 * to create, which copies it into a new instance, and that instance's invokeSuspend returns it
 * boxed. The object invoke runs on is left unchanged.
 */
package com.appodeal.ads.services;

import com.belnozo.obfuscated.ContinuationImpl;
import com.belnozo.obfuscated.ResultChecker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlagCheckLambda extends ContinuationImpl implements Function2 {
    public boolean flag;

    public FlagCheckLambda(Continuation $completion) {
        // Passes 2, the same count as the arguments invoke takes.
        super(2, $completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FlagCheckLambda) create((Boolean) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        FlagCheckLambda lambda = new FlagCheckLambda($completion);
        // A null value gets past the cast in invoke but throws NullPointerException here when
        // unboxed.
        lambda.flag = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecker.checkResult($result);
        return Boolean.valueOf(flag);
    }
}
