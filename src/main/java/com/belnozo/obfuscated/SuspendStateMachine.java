/*
 * A continuation object that keeps the saved locals and the state label for a suspending routine
 * in SuspendRunner.
 */
package com.belnozo.obfuscated;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationBase {
    public StateHolder scope;
    public Sink job;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // It stores the resumed value and sets the sign bit of label, then passes itself back to
        // SuspendRunner.execute.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.execute(this, null, null);
    }

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }
}
