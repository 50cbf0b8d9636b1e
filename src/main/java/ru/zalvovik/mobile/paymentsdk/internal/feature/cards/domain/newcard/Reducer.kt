/*
 * Builds each new NewCardStore state from the previous one and a Result. It copies the state with
 * only the fields that result carries, so every other field survives unchanged.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.arkivanov.mvikotlin.core.store.c

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result

/**
 * Holds no fields, so one instance can be shared by any store that uses it.
 */
internal object Reducer : c<NewCardStore.State, Result> {

    /**
     * Field-change results set the value, its error and isProcessButtonEnabled together, so the
     * button follows the flag computed upstream. CVV and holder changes always reset their error
     * to cp_empty, while number and expiry changes take the error passed in. Error-only results
     * and UpdateCardInfo touch just their named fields, so a scanned number leaves
     * isProcessButtonEnabled as it was. Example: CardHolderChanged with name "A B" and validCard
     * false yields cardHolder "A B", cardHolderError cp_empty and a disabled button.
     */
    override fun NewCardStore.State.reduce(result: Result): NewCardStore.State = when (result) {
        is Result.CardNumberChanged -> copy(
            cardNumber = result.cardNumber,
            cardNumberError = result.cardNumberError,
            isProcessButtonEnabled = result.validCard
        )
        is Result.CardExpiryDateChanged -> copy(
            cardExpiryMonth = result.month,
            cardExpiryYear = result.year,
            cardExpiryDateError = result.error,
            isProcessButtonEnabled = result.validCard
        )
        is Result.CardCvvChanged -> copy(
            cardCvv = result.cvv,
            cardCvvError = R.string.cp_empty,
            isProcessButtonEnabled = result.isProcessButtonEnabled
        )
        is Result.CardHolderChanged -> copy(
            cardHolder = result.name,
            cardHolderError = R.string.cp_empty,
            isProcessButtonEnabled = result.validCard
        )
        is Result.SaveCardChecked -> copy(isSaveCardChecked = result.checked)

        is Result.CardNumberError -> copy(cardNumberError = result.errorId)
        is Result.CardExpiryDateError -> copy(cardExpiryDateError = result.errorId)
        is Result.CardCvvError -> copy(cardCvvError = result.errorId)
        is Result.CardHolderError -> copy(cardHolderError = result.errorId)
        is Result.UpdateCardInfo -> copy(
            cardNumber = result.cardNumber,
            cardNumberError = result.cardNumberError
        )
        is Result.LoadingChanged -> copy(
            isLoading = result.loading,
            processButtonText = result.processText
        )
        is Result.BankCodeChanged -> copy(
            bankDetectedCode = result.bankCode
        )
        is Result.ProcessViewVisibilityChanged -> copy(
            isProcessViewVisible = result.isProcessViewVisible,
            processViewTitle = result.processViewTitle
        )
    }
}
