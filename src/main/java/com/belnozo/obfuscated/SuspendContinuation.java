/*
 * Continuation state for a suspending call. On resume it stores the result in value, sets the sign
 * bit of flags, and calls CoroutineRunner.runSuspend again with this object, so that call can
 * continue with the stored result.
 */
package com.belnozo.obfuscated;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public CoroutineScopeHolder scope;
    public Throwable failure;
    public Object value;
    public int flags;

    public SuspendContinuation(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override // com.belnozo.obfuscated.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return CoroutineRunner.runSuspend(null, null, null, this);
    }
}
