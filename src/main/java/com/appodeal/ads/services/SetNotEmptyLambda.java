/*
 * Tests a set for emptiness through a two-argument suspend function. create keeps the set on a
 * fresh instance, and invokeSuspend returns true when it has any element. The receiver of invoke
 * is left untouched.
 */
package com.appodeal.ads.services;

import com.belnozo.obfuscated.ContinuationImpl;
import com.belnozo.obfuscated.ResultChecker;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetNotEmptyLambda extends ContinuationImpl implements Function2 {
    public Object set;

    public SetNotEmptyLambda(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SetNotEmptyLambda) create((Set) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        SetNotEmptyLambda lambda = new SetNotEmptyLambda($completion);
        lambda.set = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecker.checkResult($result);
        // An empty set yields false, a set of two elements yields true, and a null set throws
        // NullPointerException.
        return Boolean.valueOf(!((Set) set).isEmpty());
    }
}
