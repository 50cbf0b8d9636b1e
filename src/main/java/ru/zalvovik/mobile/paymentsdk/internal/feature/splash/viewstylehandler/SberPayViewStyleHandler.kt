/*
 * Routes a SberPay refill payment to its first screen. canHandlePayment accepts a summary only
 * when its viewStyle is SBERPAY and its method is REFILL. handleViewStyle then requires an offer
 * URL, loads the pocket list and passes either the add-pocket screen or the pocket-selection
 * screen to appRouter.newRootScreen. handleViewStyle does not repeat the viewStyle or method check
 * itself.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.viewstylehandler

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation.AddSberPayPocketScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation.SberPayPocketsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo

/**
 * [Обработчик ViewStyle для SberPay]
 */
internal class SberPayViewStyleHandler(
    private val pocketsRepository: PocketsRepository,
    appRouter: AppRouter,
    loggerFactory: LoggerFactory,
) : ViewStyleHandler(appRouter) {

    /**
     * Logger tagged with the class name; it is used only for the missing offer URL case.
     */
    private val logger = loggerFactory.create(tag = "SberPayViewStyleHandler")

    override fun canHandlePayment(
        paymentSummary: PaymentSummary,
    ): Boolean = paymentSummary.viewStyle == ViewStyle.SBERPAY && paymentSummary.method == PaymentMethodResponse.REFILL

    /**
     * Для платежа SberPay нужен offerUrl:
     * 1. Если счетов нет, то идем на экран добавления счета
     * 2. Если счета есть: экран выбора счета
     */
    override suspend fun handleViewStyle(paymentScenarioInfo: PaymentScenarioInfo) {
        // A null offerUrl is logged at wtf level, then error() throws IllegalStateException, so no
        // pockets are fetched, no screen is opened and the exception propagates out of this
        // suspend call.
        if (paymentScenarioInfo.offerUrl == null) {
            logger.wtf { "Cannot process payment because offer url is null" }
            error("Cannot process payment because offer url is null")
        }
        val pockets = pocketsRepository.getPockets().pockets
        if (pockets.isEmpty()) {
            appRouter.newRootScreen(AddSberPayPocketScreen(paymentScenarioInfo))
        } else {
            appRouter.newRootScreen(SberPayPocketsScreen(paymentScenarioInfo, pockets))
        }
    }
}
