/*
 * Submits the new-card form for a refill payment, then switches navigation to the payment actions
 * screen. handle reads a feature flag for the payment summary and sends the same normalized fields
 * either as a NewCardRequest through CardApiService or as a StartNewCardRequest through
 * CardRepository. Navigation happens only after the chosen call returns without throwing.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.card.domain.StartNewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.nullIfBlank
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.onlyDigits
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.NewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen

internal class RefillNewCardMainButtonHandler(
    private val paymentId: String,
    private val cardsParams: CardsParams,
    private val featureFlag: FeatureFlag,
    private val cardApiService: CardApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val appRouter: AppRouter,
    private val cardRepository: CardRepository,
) : NewCardMainButtonHandler {

    /**
     * Expiration month and year go through toInt, so empty or non-numeric text throws
     * NumberFormatException here, before any request is sent.
     */
    override suspend fun handle(viewState: NewCardViewState) {
        // With the flag off, the card-API path is used; only this path passes paymentId alongside
        // the request.
        if (!featureFlag.isKmpEnabled(cardsParams.summary)) {
            // Arguments: channel, card number, cvv, holder, month, year, save card, session id
            val request = NewCardRequest(
                cardsParams.summary.channel,
                viewState.cardNumber.onlyDigits(),
                viewState.cardCvv.trim(),
                viewState.cardHolder.nullIfBlank(),
                viewState.expirationMonth.toInt(),
                viewState.expirationYear.toInt(),
                viewState.isSaveCardChecked && viewState.showSaveCardBlock,
                dradadexWrapper.getSessionId(),
            )
            // The save-card value is true only when the checkbox is both checked and shown:
            // checked=true with showSaveCardBlock=false sends false.
            cardApiService.newCardPayment(paymentId, request)
        } else {
            // Arguments: channel, card number, cvv, holder, month, year, save card, session id
            val request = StartNewCardRequest(
                cardsParams.summary.channel,
                viewState.cardNumber.onlyDigits(),
                viewState.cardCvv.trim(),
                viewState.cardHolder.nullIfBlank(),
                viewState.expirationMonth.toInt(),
                viewState.expirationYear.toInt(),
                viewState.isSaveCardChecked && viewState.showSaveCardBlock,
                dradadexWrapper.getSessionId(),
            )
            // This request is built exactly like the one above, so any change to the field
            // normalization must be made in both branches.
            cardRepository.startNewCard(request)
        }

        // If either submission call throws, this line is skipped and the user stays on the form.
        appRouter.newRootScreen(PaymentActionsScreen(cardsParams.summary))
    }
}
