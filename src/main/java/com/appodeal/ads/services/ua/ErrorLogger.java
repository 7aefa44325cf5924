/*
 * Sends a Throwable to Log.log from a three-argument suspend function. Each invoke makes a new
 * instance with the error taken from its second argument, runs it at once and yields Unit.
 */
package com.appodeal.ads.services.ua;

import com.appodeal.ads.utils.Log;
import com.belnozo.obfuscated.ContinuationImpl;
import com.belnozo.obfuscated.ResultChecker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ErrorLogger extends ContinuationImpl implements Function3 {
    public Throwable error;

    public ErrorLogger(Continuation $completion) {
        super(3, $completion);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The third argument must be a Continuation. The first is never read.
        Continuation continuation = (Continuation) object3;
        ErrorLogger logger = new ErrorLogger(continuation);
        logger.error = (Throwable) object2;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecker.checkResult($result);
        Log.log(error);
        return Unit.INSTANCE;
    }
}
