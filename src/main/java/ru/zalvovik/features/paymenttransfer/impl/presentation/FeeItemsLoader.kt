/*
 * Builds the channel items for the payment transfer screen and fetches each channel's fee at the
 * same time as the others. load starts one async getFeeByChannel per channel in the caller's scope
 * and waits for all of them. It then maps each result, in channel order, to a ChannelItem with its
 * checked flag, auto-refill state and default fee description. The view model supplies the fee
 * lookup, the SBP channel name and the string resources.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.zalvovik.common.uicomponents.autorefill.AutoRefillState
import ru.zalvovik.features.paymenttransfer.api.domain.model.ChannelModel
import ru.zalvovik.features.paymenttransfer.impl.StringIds
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.ChannelItem
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.FeeDescription

internal class FeeItemsLoader(
    private val channels: List<ChannelModel>,
    private val viewModel: PaymentTransferViewModel,
) {

    suspend fun load(scope: CoroutineScope): ImmutableList<ChannelItem> {
        // If any channel matches the SBP type, the matching channel is preselected; otherwise the
        // first channel is.
        val isSelectedSbpChannel = channels.any { it.channelName == viewModel.sbpChannelType }
        val feeCalculationCoroutines = channels.map { channel ->
            scope.async {
                viewModel.getFeeByChannel(channel)
            }
        }
        // awaitAll returns results in the order of the input list, so index lines up with
        // channels. A failure kept inside the Result does not stop the other requests, but an
        // exception thrown by getFeeByChannel makes awaitAll throw.
        val feeCalculationResults = feeCalculationCoroutines.awaitAll()
        return feeCalculationResults.mapIndexed { index, pair ->
            val (channel, feeResult) = pair
            // Example: for [card, sbp] where sbp matches, card is unchecked and sbp is checked;
            // with no match, card (index 0) is checked. If several channels match the SBP type,
            // all of them are checked.
            val isChecked = if (isSelectedSbpChannel) {
                channel.channelName == viewModel.sbpChannelType
            } else {
                index == 0
            }
            val isAutoRefillAvailable = channel.autoRefillEnabled
            // A null flag stays null, so autoRefillType is empty when the channel has no setting;
            // true maps to On and false to Off.
            val autoRefillState = isAutoRefillAvailable?.let {
                if (isAutoRefillAvailable) {
                    AutoRefillState.On
                } else {
                    AutoRefillState.Off
                }
            }

            val defaultAmountDescription = feeResult.getOrNull()

            // A success with a null value gives a Valid description with an empty string; a
            // failure shows the fee_error string instead.
            val defaultFeeDescription = if (feeResult.isSuccess) {
                FeeDescription.Valid(defaultAmountDescription?.description ?: "")
            } else {
                FeeDescription.Error(viewModel.resourceProvider.getString(StringIds.fee_error))
            }
            ChannelItem(
                title = channel.title,
                channelName = channel.channelName,
                currencyCode = channel.currencyCode,
                iconUrl = channel.icon,
                isChecked = isChecked,
                autoRefillType = autoRefillState,
                defaultFeeDescription = defaultFeeDescription
            )
        }.toImmutableList()
    }
}
