/*
 * Chooses the screen that shows payment details for a card payment. It returns the payment details
 * screen when the summary has hasDsl set, and otherwise the legal info screen with a case chosen
 * by view style.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Screen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle

internal object CardPaymentDetailsScreenFactory {

    fun create(cardsParams: CardsParams): Screen {
        // hasDsl takes priority, so viewStyle is not checked when it is true.
        if (cardsParams.summary.hasDsl) {
            return PaymentDetailsScreen(PaymentDetailsParams.Default)
        }
        return LegalInfoScreen(
            caseParams = when (cardsParams.summary.viewStyle == ViewStyle.BOOKMAKER_REFILL_PUSH_CARD) {
                true -> LegalInfoCaseParams.BookmakerRefillPushCard(isOpenedFromFinalStatusScreen = false)
                false -> LegalInfoCaseParams.Simple(isOpenedFromFinalStatusScreen = false)
            }
        )
    }
}
