/*
 * Handles card-number edits. It strips whitespace, re-validates the card and dispatches the number
 * with either an error or the validation result. It then keeps the bank code in step with the
 * first six digits: the code is fetched at exactly six digits when none is stored and cleared
 * below six. Lookup failures are logged, an INVALID_BIN code is dropped, any other error is
 * published as a dialog label, and cancellation is passed on.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.ValidateCardData
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

@Suppress("unused")
internal class OnCardNumberChangedIntentExecutor(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val cardValidator: CardValidator,
    private val cardApiService: CardApiService,
    private val initParams: CardsParams,
    private val errorHandler: ErrorHandler,
    private val cardRepository: CardRepository,
    loggerFactory: LoggerFactory
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label> {

    private val logger = loggerFactory.create("OnCardNumberChangedIntentExecutor")

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, NewCardStoreFactory.Result, NewCardStore.Label>
    ) {
        when (intent) {
            is NewCardStore.Intent.OnCardNumberChanged -> {
                // Removes all whitespace, so formatted input such as "1234 56" becomes "123456"
                // and the length checks count only the digits.
                val cardNumber = intent.number.replace("\\s".toRegex(), "")
                // State is read once, before any dispatch, so the bank-code checks below compare
                // against the value from before this edit.
                val state = executor.getState()
                val validatedData = with(initParams.summary) {
                    CardsUtil.validateCardData(
                        ValidateCardData(
                            cardValidator = cardValidator,
                            state = state,
                            cardNumber = cardNumber,
                            isSaveCard = method != PaymentMethodResponse.WITHDRAW || !initParams.canAddCard,
                            isExpiryDateCheckNeeded = initParams.options?.checkExpirationDate ?: true,
                            includePayoutWithWithAdditionalInfo = method != PaymentMethodResponse.WITHDRAW
                                || !initParams.canAddCard,
                            isHolderCheckNeeded = showCardholderName
                        )
                    )
                }
                // A filled but invalid number gets an error message, with the validation result
                // passed as processButtonEnabled. Otherwise the result is passed as validCard and
                // no error is set.
                if (CardsUtil.isCardNumberFilledAndNotValid(cardNumber, cardValidator)) {
                    executor.dispatch(
                        NewCardStoreFactory.Result.CardNumberChanged(
                            cardNumber = cardNumber,
                            errorMessageId = R.string.cp_card_number_error,
                            processButtonEnabled = validatedData
                        )
                    )
                } else {
                    executor.dispatch(
                        NewCardStoreFactory.Result.CardNumberChanged(
                            cardNumber = cardNumber,
                            validCard = validatedData,
                        )
                    )
                }
                // Only a length of exactly 6 starts a lookup, so typing more digits does not fetch
                // again, and a stored code skips the lookup. A null bank code dispatches nothing.
                if (cardNumber.length == 6 && state.bankCode.isEmpty()) {
                    runCatching {
                        loadBankCode(cardNumber)?.let {
                            executor.dispatch(
                                NewCardStoreFactory.Result.BankCodeChanged(it)
                            )
                        }
                    }.onFailure {
                        // runCatching also catches cancellation, so it is rethrown here to let the
                        // coroutine stop instead of being handled as a lookup error.
                        if (it is CancellationException) throw it
                        logger.e(it) { "Failed to handle to load bank code" }
                        val error = errorHandler.getBehaviorError(it)
                        when (error.errorCode) {
                            // An unknown BIN is only logged; no dialog is shown and the bank code
                            // stays empty.
                            ErrorCodeResponse.INVALID_BIN -> {
                                // do nothing
                            }
                            else -> {
                                executor.publish(
                                    NewCardStore.Label.ShowBehaviorErrorDialog(error)
                                )
                            }
                        }
                    }
                } else if (cardNumber.length < 6 && state.bankCode.isNotEmpty()) {
                    // Dropping below six digits resets the bank code to empty, so the next
                    // six-digit prefix triggers a fresh lookup.
                    executor.dispatch(
                        NewCardStoreFactory.Result.BankCodeChanged("")
                    )
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    private suspend fun loadBankCode(cardNumber: String): String? {
        // The feature flag picks the source. The API path yields null when responseData is
        // missing.
        return if (featureFlag.isKmpEnabled(initParams.summary)) {
            cardRepository.getBinInfo(cardNumber).bankCode
        } else {
            // Six digits always fit in an Int. A number that is not all digits makes toInt throw,
            // and the caller's onFailure handles that.
            cardApiService
                .bin(
                    paymentId = paymentId,
                    binPath = cardNumber.toInt()
                )
                .responseData
                ?.bankCode
        }
    }
}
