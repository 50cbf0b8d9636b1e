/*
 * Forwards a successfully loaded channel list to the view model's onChannelsRetrieveSuccess and
 * adds no logic of its own.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.features.paymenttransfer.api.domain.model.ChannelModel

internal class ChannelsRetrieveSuccessFunction(
    private val viewModel: PaymentTransferViewModel,
) {
    suspend fun handleChannelsRetrieveSuccess(channels: List<ChannelModel>) =
        viewModel.onChannelsRetrieveSuccess(channels)
}
