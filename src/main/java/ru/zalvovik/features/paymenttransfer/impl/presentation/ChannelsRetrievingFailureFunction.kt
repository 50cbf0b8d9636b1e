/*
 * Passes an ApiException from channel loading unchanged to the view model's
 * onChannelsRetrievingFailure and keeps no state of its own.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.core.network.api.model.ApiException

internal class ChannelsRetrievingFailureFunction(
    private val viewModel: PaymentTransferViewModel,
) {
    suspend fun handleChannelsRetrievingFailure(error: ApiException) =
        viewModel.onChannelsRetrievingFailure(error)
}
