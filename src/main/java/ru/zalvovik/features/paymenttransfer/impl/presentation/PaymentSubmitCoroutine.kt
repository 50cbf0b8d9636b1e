/*
 * Runs the submit-time setup of the transfer screen. It loads the payment channels, stores them
 * and the selected channel in view-model state, and may start loading autorefill state. It then
 * requests the amount description and writes it to state. Only a channel-loading failure ends the
 * call early with a failed Result. A failed amount description goes to the view model's error
 * handling, and the call still returns success with the loaded channel items.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.impl.utils.MoneyParser
import ru.zalvovik.model.common.toMoney

internal class PaymentSubmitCoroutine(
    private val viewModel: PaymentTransferViewModel,
) {
    suspend operator fun invoke(): Result<*> {
        val transferType = viewModel.params.transferType
        // The result fails if fetching channels fails, or if loadChannelsState throws, because
        // mapCatching turns that exception into a failed Result.
        var currentItems = viewModel.getPaymentChannels.execute(transferType).let { result ->
            result.mapCatching {
                viewModel.loadChannelsState(it)
            }
        }.let {
            // The failed Result is returned as it is, so none of the steps below run and the state
            // keeps its previous channel items.
            if (it.isFailure) return@invoke it
            else it.getOrThrow()
        }
        viewModel.updateState { prevState ->
            prevState.copy(
                channelItems = currentItems
            )
        }
        val autoRefillConditions = viewModel.getAutoRefillConditions
        val isBookmakerRefillEnable = autoRefillConditions.isBookmakerRefillEnabled(transferType)
        // The result of this use case feeds isRefillAllowed; when that is false,
        // loadAutoRefillStateAsync is not called.
        val autoRefillUseCaseConditions = viewModel.getAutoRefillUseCase.execute()
        val isAllowedConditions =
            autoRefillConditions.isRefillAllowed(autoRefillUseCaseConditions, transferType)
        if (isAllowedConditions) {
            viewModel.loadAutoRefillStateAsync(transferType)
        }
        val selectedChannelId = viewModel.state.selectedChannelId

        // The lookup runs after channelItems has been stored, and its result is then written to
        // state as selectedChannel.
        val selectedChannel = viewModel.findChannelById(selectedChannelId)
        viewModel.updateState{
            it.copy(selectedChannel = selectedChannel)
        }
        // This uses the same flag choice as autoRefillId below: with the flag on,
        // bookmakerAutoRefillState decides; with it off, autoRefillInfoState decides.
        val isRefillEnabled: Boolean
        if (viewModel.featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
            isRefillEnabled =
                autoRefillConditions.isBookmakerAutoRefillActive(viewModel.bookmakerAutoRefillState)
        } else {
            isRefillEnabled =
                autoRefillConditions.isAutoRefillActive(viewModel.autoRefillInfoState)
        }

        val amountDescriptionUseCase = viewModel.getAmountDescription
        // The amount is null when params.amount does not parse, and then the use case receives no
        // amount.
        val amount = MoneyParser.parseMoney(viewModel.params.amount)?.toMoney()
        val amountDescriptionType = viewModel.getAmountDescriptionType(transferType)
        val bookmakerChannel = (transferType as? TransferType.BookmakerRefill)?.bookmakerChannel
        val autoRefillId =
            if (viewModel.featureToggle.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
                autoRefillConditions.extractRefillId(viewModel.bookmakerAutoRefillState)
            } else {
                autoRefillConditions.extractInfoId(viewModel.autoRefillInfoState)
            }
        // The selected channel id is read again after the state update above
        amountDescriptionUseCase.invoke(amountDescriptionType, viewModel.state.selectedChannelId, amount, bookmakerChannel, isRefillEnabled, autoRefillId)
            .onSuccess { amountDescription ->
                viewModel.maybeScheduleAutoRefill(amountDescription.key)
                viewModel.updateState {
                    // The two refill flags computed above are written to state together with the
                    // description.
                    it.withAmountDescription(amountDescription, isBookmakerRefillEnable, isRefillEnabled)
                }
            }
            .onFailure { throwable ->
                when (throwable) {
                    is CancellationException -> {}
                    else -> {
                        // Cancellation is ignored above; any other failure that is not already an
                        // ApiException is wrapped with an error code built from the throwable.
                        val apiException = throwable as? ApiException
                            ?: ApiException(apiErrorCode = ApiErrorCode.Factory.create(throwable))
                        // A retry calls triggerStateInit again, and a client error shows a payment
                        // error for the same exception.
                        viewModel.handleResponse(exception = apiException,
                            tryAgain = {viewModel.triggerStateInit()},
                            handleClientError = {viewModel.showPaymentError(apiException) }
                        )
                    }
                }
            }
        return Result.success(currentItems)
    }
}
