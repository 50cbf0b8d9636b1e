/*
 * Takes the card number returned by the scanner and checks it with the injected CardValidator. It
 * then dispatches one UpdateCardInfo result carrying both the number and its error resource, so
 * the reducer replaces the two fields in a single step.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result

/**
 * Обрабатывает результат сканирования карты: валидирует полученный номер
 * [cardValidator] и диспатчит обновление состояния.
 */
internal class OnScanCardResultIntentExecutor(
    private val cardValidator: CardValidator
) : IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, Result, NewCardStore.Label> {

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, Result, NewCardStore.Label>
    ) {
        // Non-scan intents are ignored and publish no label.
        if (intent is NewCardStore.Intent.OnScanCardResult) {
            executor.dispatch(
                Result.UpdateCardInfo(
                    cardNumber = intent.cardNumber,
                    cardNumberError = if (cardValidator.isNumberValid(intent.cardNumber)) {
                        R.string.cp_empty
                    } else {
                        R.string.cp_card_number_error
                    }
                )
            )
        }
    }
}
