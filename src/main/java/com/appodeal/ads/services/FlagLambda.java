/*
 * Stores one boolean and hands it back through a two-argument suspend function. Each invoke calls
 * create to build a fresh instance carrying the Boolean, then runs invokeSuspend on that copy. The
 * receiver of invoke is never changed.
 */
package com.appodeal.ads.services;

import com.belnozo.obfuscated.ContinuationImpl;
import com.belnozo.obfuscated.ResultChecker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlagLambda extends ContinuationImpl implements Function2 {
    public boolean flag;

    public FlagLambda(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-Boolean first argument fails this cast with ClassCastException.
        return ((FlagLambda) create((Boolean) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        FlagLambda lambda = new FlagLambda($completion);
        // Unboxing here throws NullPointerException when the value is null.
        lambda.flag = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecker.checkResult($result);
        return Boolean.valueOf(flag);
    }
}
