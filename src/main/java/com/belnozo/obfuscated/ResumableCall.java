/*
 * Continuation frame for a suspending call to SuspendOwner.execute. On resumption, invokeSuspend
 * stores the result, sets the sign bit of state and calls execute again with this frame.
 */
package com.belnozo.obfuscated;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationBase {
    
    public final SuspendOwner owner;
    public Object result;
    public int state;
    public SuspendOwner target;
    
    public ResumableCall(final SuspendOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return SuspendOwner.execute(this.owner, null, this);
    }
}
