/*
 * Closes the producer scope's channel when invoked, which ends the stream that the channel feeds.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import kotlinx.coroutines.channels.ProducerScope

internal class ChannelCloseAction<S>(
    private val channel: ProducerScope<S>,
) : () -> Unit {
    override fun invoke() {
        channel.channel.close()
    }
}
