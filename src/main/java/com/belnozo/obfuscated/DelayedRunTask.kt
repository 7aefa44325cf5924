package com.belnozo.obfuscated

import kotlinx.coroutines.CoroutineScope

/**
 * Waits [delayMillis] (if positive), runs [block] and always reports it to
 * [dispatcher] afterwards. Failures of the block itself are swallowed.
 */
suspend fun delayedRunTask(
    delayMillis: Long,
    block: Runnable,
    dispatcher: TaskQueue,
    scope: CoroutineScope,
) {
    try {
        if (delayMillis > 0) Delays.delay(delayMillis)
        try {
            if (block is SuspendRunnable) {
                // A SuspendRunnable already marked done is not run again.
                if (!block.done.get()) {
                    block.runSuspending(scope.coroutineContext)
                }
            } else {
                block.run()
            }
        } catch (ignored: Throwable) {
            // Failures of the task are ignored.
        }
    } finally {
        // Runs even if the delay is cancelled; the cancellation still propagates after the report.
        try {
            dispatcher.onTaskFinished(block)
        } catch (ignored: Throwable) {
            // Failures while reporting the task are ignored.
        }
    }
}
