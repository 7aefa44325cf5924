/*
 * Hands the captured bitmap to ChannelOwner.submit from inside a one-argument suspend block,
 * driven by a two-state label. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend on it. On label 0 that method submits and may suspend. On resume at label 1 it
 * returns the value it was resumed with.
 */
package com.belnozo.obfuscated

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.Unit

class BitmapSuspendLambda(
    @JvmField val owner: BitmapPipeline,
    @JvmField val bitmap: Bitmap,
    continuation: Continuation<*>?
) : SuspendLambdaBase(1, continuation), Function1<Any?, Any?> {
    /**
     * Resume point: 0 before the submit, 1 after it; any other value means resume was called
     * before invoke.
     */
    @JvmField var label: Int = 0

    override fun create(continuation: Continuation<*>?): Continuation<*> {
        return BitmapSuspendLambda(owner, bitmap, continuation)
    }

    override fun invoke(p1: Any?): Any? {
        // A new instance per call keeps label at 0 for each run, so the same block can be invoked
        // repeatedly.
        return (create(p1 as Continuation<*>?) as BitmapSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome = result
        if (this.label == 0) {
            ResultChecker.throwOnFailure(result)
            val channelOwner = owner.channelOwner
            // label is advanced before submit so that, if submit suspends, the later resume enters
            // the label 1 branch instead of submitting again.
            this.label = 1
            outcome = ChannelOwner.submit(channelOwner, bitmap, this)
            if (outcome === suspended) {
                return suspended
            }
        } else if (this.label == 1) {
            ResultChecker.throwOnFailure(result)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
