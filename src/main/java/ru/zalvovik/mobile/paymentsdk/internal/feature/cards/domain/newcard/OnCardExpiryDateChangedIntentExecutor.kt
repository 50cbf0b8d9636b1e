/*
 * Handles an expiry-date edit by validating the whole card with the new month and year. It
 * dispatches CardExpiryDateChanged carrying the date and the overall validity. When the filled
 * date fails the validator, the result also carries the expiry error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.ValidateCardData
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse

internal class OnCardExpiryDateChangedIntentExecutor(
    private val initParams: CardsParams,
    private val cardValidator: CardValidator
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>
    ) {
        if (intent is Intent.OnCardExpiryDateChanged) {
            // Defaults to true when options or the flag is absent; when false, the date error
            // below is never attached.
            val checkExpirationDate = initParams.options?.checkExpirationDate ?: true

            val month = intent.month
            val year = intent.year

            // This state still holds the previous date, hence the month and year from the intent
            // override its values in ValidateCardData below.
            val state = executor.getState()
            val showCardHolderName = initParams.summary.showCardholderName

            // Same rule as in the CVV delegate: only WITHDRAW with canAddCard true turns date and
            // CVV validation off.
            val needDateCheck = !(initParams.summary.method == PaymentMethodResponse.WITHDRAW
                    && initParams.canAddCard)
            val needCvvCheck = !(initParams.summary.method == PaymentMethodResponse.WITHDRAW
                    && initParams.canAddCard)

            // Computed before the error branch so both dispatches carry the same validity value.
            val paymentPayloadIsValidState = CardsUtil.validateCardData(
                ValidateCardData(
                    state = state,
                    cardValidator = cardValidator,
                    needExpiryDateValidation = needDateCheck,
                    isExpiryDateCheckNeeded = checkExpirationDate,
                    expiryMonth = month,
                    expiryYear = year,
                    needCvvValidation = needCvvCheck,
                    isHolderCheckNeeded = showCardHolderName
                )
            )

            // The error is attached only if checking is enabled and
            // CardsUtil.isCardDateFilledAndNotValid returns true for the typed month and year;
            // otherwise the result keeps the default cp_empty error.
            if (checkExpirationDate
                && CardsUtil.isCardDateFilledAndNotValid(
                    month = month,
                    year = year,
                    isExpiryDateCheckNeeded = checkExpirationDate,
                    cardValidator = cardValidator
                )
            ) {
                executor.dispatch(
                    Result.CardExpiryDateChanged(
                        month = month,
                        year = year,
                        error = R.string.cp_card_expiry_date_error,
                        validCard = paymentPayloadIsValidState
                    )
                )
                // Returning here keeps the error-free dispatch below from overwriting the error
                // just sent.
                return
            }

            executor.dispatch(
                Result.CardExpiryDateChanged(
                    month = month,
                    year = year,
                    validCard = paymentPayloadIsValidState
                )
            )
        }
    }
}
