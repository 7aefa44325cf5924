/*
 * Collects one flow from an array into a MergeSink, tagging each item with that flow's index. A
 * counter shared by all the calls makes the sink complete only after the last of them ends.
 */
package com.belnozo.obfuscated

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public suspend fun <T : Any?> CoroutineScope.collect(
    flows: Array<out Flow<T>>,
    index: Int,
    remainingCount: AtomicInteger,
    callback: MergeSink
) {
    // The finally block runs on normal end, on error and on cancellation, so each call lowers the
    // counter exactly once. For example, with three flows the counter starts at 3 and only the
    // third call to end reaches 0.
    try {
        flows[index].collect(IndexedCollector(callback, index))
    } finally {
        // The last flow to finish completes the sink.
        if (remainingCount.decrementAndGet() == 0) {
            callback.complete(null)
        }
    }
}
