package com.belnozo.obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Applies [flowInitialState] to [sharedFlow]: starts collecting [sourceFlow] into it,
 * does nothing, or resets it (clearing the replay cache when [emitted] is the
 * no-value marker, otherwise emitting [emitted]).
 */
suspend fun flowStateCollector(
    flowInitialState: ShareCommand,
    sourceFlow: Flow<Any>,
    sharedFlow: MutableSharedFlow<Any>,
    emitted: Any,
) {
    // collect suspends until sourceFlow completes, forwarding every value into sharedFlow.
    when (flowInitialState) {
        ShareCommand.START -> sourceFlow.collect(sharedFlow)

        ShareCommand.STOP -> {
            // Nothing to do.
        }

        ShareCommand.STOP_AND_RESET -> {
            // Identity check: only the marker object itself clears the replay cache; any other
            // value is emitted.
            if (emitted === FlowMarkers.NO_VALUE) {
                sharedFlow.resetReplayCache()
            } else {
                sharedFlow.tryEmit(emitted)
            }
        }
    }
}
