/*
 * Forwards each new-card form intent to NewCardStore as the matching NewCardStore intent, with its
 * payload unchanged. The form intents are field focus loss, field edits, a card scan result and
 * the save-card checkbox. Unlike the mixed delegate, it does not check newCardVisible, read state,
 * publish labels or dispatch results. Intents it does not list fall into the else branch and are
 * ignored, so the parent state never changes here directly.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardsStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStore

internal class NewCardIntentsDelegateExecutor(
    private val newCardStore: NewCardStore,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        // Focus-lost intents are matched as single values without is, while intents that carry
        // data are matched by type with is so that their fields can be read.
        when (intent) {
            Intent.OnCardNumberFocusLost -> newCardStore accept NewCardStore.Intent.OnCardNumberFocusLost
            Intent.OnCardExpiryDateFocusLost ->
                newCardStore accept NewCardStore.Intent.OnCardExpiryDateFocusLost
            Intent.OnCardCvvFocusLost -> newCardStore accept NewCardStore.Intent.OnCardCvvFocusLost
            Intent.OnCardHolderFocusLost -> newCardStore accept NewCardStore.Intent.OnCardHolderFocusLost
            is Intent.OnScanCardResult ->
                newCardStore accept NewCardStore.Intent.OnScanCardResult(intent.cardNumber)

            is Intent.OnSaveCardChecked -> newCardStore accept NewCardStore.Intent.OnSaveCardChecked(intent.checked)
            is Intent.OnCardNumberChanged -> newCardStore accept NewCardStore.Intent.OnCardNumberChanged(intent.number)
            is Intent.OnCardExpiryDateChanged ->
                newCardStore accept NewCardStore.Intent.OnCardExpiryDateChanged(
                    intent.month,
                    intent.year,
                )

            is Intent.OnCardCvvChanged -> newCardStore accept NewCardStore.Intent.OnCardCvvChanged(intent.cvv)
            is Intent.OnCardHolderChanged ->
                newCardStore accept NewCardStore.Intent.OnCardHolderChanged(intent.holder)

            else -> {}
        }
    }
}
