/*
 * Closes the producer scope's channel when invoked; collectLabels uses it as the label observer's
 * completion callback.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext

import kotlinx.coroutines.channels.ProducerScope

internal class LabelsChannelCloseAction<L>(
    private val channel: ProducerScope<L>,
) : () -> Unit {
    override fun invoke() {
        channel.channel.close()
    }
}
