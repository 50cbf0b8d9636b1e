/*
 * Pushes each item into the producer scope's channel with trySend, which does not suspend; its
 * result is ignored.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import kotlinx.coroutines.channels.ProducerScope

internal class ChannelSendAction<S>(
    private val channel: ProducerScope<S>,
) : (S) -> Unit {
    override fun invoke(item: S) {
        channel.channel.trySend(item)
    }
}
