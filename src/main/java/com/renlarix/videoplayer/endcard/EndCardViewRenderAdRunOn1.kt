/*
 * Adapts a string flow so that its values reach a downstream collector by way of a scheduler.
 * Invoking it subscribes an intermediate collector to the wrapped flow.
 */
package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

// Re-emits every upstream value to the downstream collector on the given scheduler.
class EndCardViewRenderAdRunOn1(
    private val flow: Flow<String>,
    private val scheduler: Schedulers
) : Function1<FlowCollector<String>, Unit> {
    /**
     * Nothing is collected until this is invoked, and each call collects the wrapped flow again.
     */
    override operator fun invoke(downstream: FlowCollector<String>): Unit = flow.collect(
        object : FlowCollector<String> {
            override fun emit(value: Either<Throwable, String>) {
                // Failures arrive inside Either and are passed on through the scheduler just like
                // values, never thrown here.
                scheduler.runOnScheduler { downstream.emit(value) }
            }
        }
    )
}
