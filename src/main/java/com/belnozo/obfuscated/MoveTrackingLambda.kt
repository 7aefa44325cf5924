/*
 * Frame callback whose only output is the shared ObjectRef: each call overwrites its element, so a
 * holder of the ref sees only the latest scope. The frame time is passed twice into the scope and
 * again to runFrame, and the state is wrapped in a FrameStateLambda with a second argument of 0.
 */
package com.belnozo.obfuscated

import kotlin.jvm.internal.Ref

/**
 * For each frame time builds a new [FrameScope], runs the frame on it and
 * stores it in [nextReading].
 */
class MoveTrackingLambda(
    val nextReading: Ref.ObjectRef<Any?>,
    val dimension: Any?,
    val cellDimensions: FrameAnimation,
    val inputFormat: FrameVector,
    val y: FrameState,
    val x: Float,
    val game: FrameBlock,
) : LambdaBase(1),
    Function1<Long, Unit> {
    override fun invoke(value: Long) {
        val greenDuration = value.toLong()
        val scope =
            FrameScope(
                this.dimension,
                this.cellDimensions.converter,
                this.inputFormat,
                greenDuration,
                this.cellDimensions.target,
                greenDuration,
                FrameStateLambda(this.y, 0),
            )
        FrameAnimations.runFrame(scope, greenDuration, this.x, this.cellDimensions, this.y, this.game)
        // Assigned after runFrame returns, replacing the previous frame's scope.
        this.nextReading.element = scope
    }
}
