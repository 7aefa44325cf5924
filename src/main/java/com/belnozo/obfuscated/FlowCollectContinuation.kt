/*
 * Copies input into the scope's channel through a ChannelTransfer with a fixed 8193 argument, then
 * finishes the channel once the transfer's run returns.
 */
package com.belnozo.obfuscated

public suspend fun ChannelWriterScope.collect(options: TransferOptions, input: TransferInput) {
    val channel = this.channel
    TransferOptionsDefaults.standard
    ChannelTransfer(input, options, channel, 8193L).run(true)
    this.channel.finish()
}
