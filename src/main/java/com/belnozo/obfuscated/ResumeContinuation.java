/*
 * Stores the delivered result, sets the sign bit of label while keeping its other bits, and
 * re-enters ArrayResolver.resolve with a null first argument and itself. resolve then continues
 * from the state saved in these fields.
 */
package com.belnozo.obfuscated;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public ArrayResolver outerCall;
    public ArrayValueState innerCall;
    public final ArrayResolver owner;

    public ResumeContinuation(ArrayResolver owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
