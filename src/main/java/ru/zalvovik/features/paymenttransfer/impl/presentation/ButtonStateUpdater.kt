/*
 * Marks one channel item as the only one chosen in the payment transfer view model and updates the
 * screen for the step that channel leads to. update asks the view model for the step, checks only
 * the items with this channel's name, works out whether the inline notification shows, and commits
 * all three in one state update. Then, on the SUM_INPUT step, it starts loading when the sum is
 * positive, or shows the item's default fee when the sum is zero. Last, it emits on
 * nextButtonFlow.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import kotlinx.collections.immutable.toImmutableList
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.ChannelItem
import ru.zalvovik.features.paymenttransfer.impl.presentation.model.FeeDescription
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

private class ButtonStateUpdater(
    private val item: ChannelItem,
    private val viewModel: PaymentTransferViewModel,
) {
    suspend fun update() {
        val channelName = item.channelName
        val step = viewModel.getPaymentChannels(channelName)
        // Every item whose channelName equals this one is checked and all others are unchecked, so
        // with unique names exactly one item stays checked.
        val listChannelItems = viewModel.state.channelItems.map {
            it.copy(isChecked = it.channelName == channelName)
        }.toImmutableList()
        val inlineNotificationVisible =
            viewModel.checkSimpleVerifiedCardAsync(listChannelItems)
        viewModel.applyStateUpdate {
            it.copy(
                channelItems = listChannelItems,
                step = step,
                inlineNotificationVisible = inlineNotificationVisible
            )
        }
        when {
            // Both branches read viewModel.state after the update above. A sum that is neither
            // positive nor zero, or any step other than SUM_INPUT, leaves sumInputState unchanged.
            step == Step.SUM_INPUT && PriceParser.isPositive(viewModel.state.sumAmount) -> {
                //Переход в следующий шаг пополнения и загрузка данных по комиссии
                val sumInputState = viewModel.state.sumInputState.copy(
                    buttonState = CpButtonState.LOADING,
                )
                // The button is set to LOADING before createSumInputJob runs, so the loading state
                // is already in place when that job starts.
                viewModel.applyStateUpdate {
                    it.copy(sumInputState = sumInputState)
                }
                viewModel.createSumInputJob()
            }
            step == Step.SUM_INPUT && PriceParser.isZero(viewModel.state.sumAmount) -> {
                // Установка дефалтной комиссии
                val currentDefaultFeeDescription = item.defaultFeeDescription
                // True only for FeeDescription.Error; it sets the error flag and also decides
                // whether the confirmation below is sent.
                val isValidState = currentDefaultFeeDescription is FeeDescription.Error
                val sumInputState = viewModel.state.sumInputState.copy(
                    description = currentDefaultFeeDescription.description,
                    isError = isValidState,
                    buttonState = CpButtonState.DISABLED
                )
                viewModel.applyStateUpdate {
                    it.copy(sumInputState = sumInputState)
                }

                if (isValidState) {
                    viewModel.sendSbpConfirmation(channelName)
                }
            }

        }
        // Emits false only for Step.NEXT_BUTTON and true for every other step, SUM_INPUT included.
        viewModel.nextButtonFlow.emit(!(step == Step.NEXT_BUTTON))
    }
}
