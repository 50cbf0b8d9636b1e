/*
 * Sends each label into the producer scope's channel with trySend, which does not suspend; its
 * result is discarded.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import kotlinx.coroutines.channels.ProducerScope

internal class LabelsChannelSendAction<L>(
    private val channel: ProducerScope<L>,
) : (L) -> Unit {
    override fun invoke(item: L) {
        channel.channel.trySend(item)
    }
}
