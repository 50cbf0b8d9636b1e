/*
 * Routes payments with the CARD or BOOKMAKER_REFILL_PUSH_CARD view style to a card screen chosen
 * from the user's saved pockets. The payment method is not checked when this handler is selected.
 * handleViewStyle loads the pockets and works out whether a new card may be added. It then picks
 * one of three outcomes: the empty-pockets dialog, NewCardScreen or SelectCardScreen, and both
 * screens get the same CardsParams.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.SelectCardScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.MerchantType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * Handle [PaymentSummary] with special [ViewStyle].
 *
 * @property pocketsRepository data source of available user wallets.
 * @constructor Create card view style handler.
 */
internal class CardViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter,
    loggerFactory: LoggerFactory,
) : ViewStyleHandler(appRouter) {

    private val logger = loggerFactory.create("CardViewStyleHandler")

    override fun canHandlePayment(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.viewStyle == ViewStyle.CARD
            || paymentSummary.viewStyle == ViewStyle.BOOKMAKER_REFILL_PUSH_CARD
    }

    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        val pockets = pocketsRepository.getPockets()
        val pocketsList = pockets.pockets
        // Example: with no explicit flag, a WITHDRAW for a merchant that is not a lottery operator
        // gives canAddCard false; an explicit isNewPocketAllowed overrides both checks.
        val paymentSummary = paymentScenarioInfo.paymentSummary
        // without an explicit flag a new card may be added only for refills or lottery operators
        val canAddCard = pockets.isNewPocketAllowed
            ?: (paymentSummary.method == PaymentMethodResponse.REFILL
                || paymentSummary.merchantType == MerchantType.LOTTERY_OPERATOR)

        // Logged before branching, so the value that drives the screen choice appears in debug
        // output.
        logger.d { "canAddCard=$canAddCard" }

        when {
            // There is nothing to pick and nothing may be added, so no card screen is opened.
            pocketsList.isEmpty() && !canAddCard -> {
                logger.d { "No pockets" }
                showEmptyPocketsDialog()
            }
            else -> {
                val params = CardsParams(
                    summary = paymentScenarioInfo.paymentSummary,
                    pockets = pocketsList,
                    canAddCard = canAddCard,
                    announcementsResponse = paymentScenarioInfo.announcementsResponse,
                    options = paymentScenarioInfo.options,
                    offerUrl = paymentScenarioInfo.offerUrl
                )
                // With no saved cards but adding allowed, the user goes straight to new card
                // entry; any non-empty list opens the selection screen, whatever canAddCard is.
                if (canAddCard && pocketsList.isEmpty()) {
                    appRouter.newRootScreen(NewCardScreen(params))
                } else {
                    appRouter.newRootScreen(SelectCardScreen(params))
                }
            }
        }
    }
}
