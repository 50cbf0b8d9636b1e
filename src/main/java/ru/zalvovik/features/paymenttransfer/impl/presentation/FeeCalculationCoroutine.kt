/*
 * Builds the amount description (the fee) for one channel and returns it paired with that channel,
 * so a caller can match each result to its channel. The channel supplies only its name. The
 * transfer type, bookmaker channel, refill flag and autorefill id are all read from the view model
 * at the moment of the call, so two calls can differ if that state changes in between.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import ru.zalvovik.common.amount.description.api.model.AmountDescription
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.paymenttransfer.api.domain.model.ChannelModel
import ru.zalvovik.features.paymenttransfer.api.TransferType

internal class FeeCalculationCoroutine(
    private val channel: ChannelModel,
    private val viewModel: PaymentTransferViewModel,
) {
    suspend operator fun invoke(): Pair<ChannelModel, Result<AmountDescription>> {
        // Logic calculating fee for a channel
        val amountDescriptionUseCase = viewModel.getAmountDescription
        val amountDescriptionType =
            viewModel.getAmountDescriptionType(viewModel.params.transferType)
        val amount = null
        // This is null unless the transfer type is a BookmakerRefill.
        val bookmakerChannel =
            (viewModel.params.transferType as? TransferType.BookmakerRefill)?.bookmakerChannel
        val autoRefillConditions = viewModel.getAutoRefillConditions
        // The AUTOREFILL_DISABLING_ALLOWED flag chooses the state, as on the submit path.
        val isRefillEnabled = viewModel.isRefillEnabled()
        // With the flag on, the id comes from bookmakerAutoRefillState; with it off, it comes from
        // autoRefillInfoState.
        val autoRefillId = if (viewModel.featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
            autoRefillConditions.extractRefillId(viewModel.bookmakerAutoRefillState)
        } else {
            autoRefillConditions.extractInfoId(viewModel.autoRefillInfoState)
        }
        // The use case gets the channel name in the slot where the submit path passes
        // selectedChannelId.
        return channel to amountDescriptionUseCase.invoke(
            amountDescriptionType,
            channel.channelName,
            amount,
            bookmakerChannel,
            isRefillEnabled,
            autoRefillId,
        )
    }
}
