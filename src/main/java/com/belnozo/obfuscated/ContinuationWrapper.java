/*
 * Lets a suspended call resume by storing the resume value and calling owner.execute again with
 * this object, which keeps the call's state between suspensions.
 */
package com.belnozo.obfuscated;

public final class ContinuationWrapper extends ContinuationBase {
    public final CoroutineOwner owner;
    public CoroutineOwner cachedOwner;
    public Object result;
    public int label;

    public ContinuationWrapper(CoroutineOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
