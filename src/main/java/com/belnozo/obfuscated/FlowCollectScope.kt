/*
 * Subscribes an EventHandler to an EventSource's events by wrapping it in an EventCollector bound
 * to this coroutine scope.
 */
package com.belnozo.obfuscated

import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.collect(flowHolder: EventSource, collector: EventHandler) {
    flowHolder.events.collect(EventCollector(3, collector, this))
}
