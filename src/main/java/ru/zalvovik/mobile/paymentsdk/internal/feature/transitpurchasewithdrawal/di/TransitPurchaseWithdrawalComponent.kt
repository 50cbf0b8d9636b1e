/*
 * Assembles the dependencies for the transit purchase withdrawal screen and builds its view model.
 * The companion factory gets each shared dependency from another feature component, passing the
 * payment id to the payment-summary and options components, and stores them with the screen's own
 * payment summary and announcements. getTransitPurchaseWithdrawalViewModel then reads the payment
 * repository, router, error handler, options repository and logger factory out of those stored
 * APIs. So create has to run before any view model can be built.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.announcement.data.AnnouncementsResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.transitpurchasewithdrawal.presentation.TransitPurchaseWithdrawalViewModel

/**
 * The constructor is private, so instances come only from create, which fills every dependency.
 * announcementsResponse may be null and is handed to the view model unchanged.
 */
internal class TransitPurchaseWithdrawalComponent private constructor(
    private val paymentSummary: PaymentSummary,
    private val announcementsResponse: AnnouncementsResponse?,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val optionsApi: OptionsApi
) {

    companion object {
        fun create(
            paymentId: String,
            paymentSummary: PaymentSummary,
            announcementsResponse: AnnouncementsResponse?
        ): TransitPurchaseWithdrawalComponent = TransitPurchaseWithdrawalComponent(
            paymentSummary = paymentSummary,
            announcementsResponse = announcementsResponse,
            paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
            coreUiApi = CoreUiComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            optionsApi = OptionsComponent.getOrCreate(paymentId)
        )
    }

    /**
     * Builds a new view model on every call instead of keeping one, so the caller controls how
     * many instances exist. Each argument is read from the stored component APIs at call time.
     */
    fun getTransitPurchaseWithdrawalViewModel(): TransitPurchaseWithdrawalViewModel =
        TransitPurchaseWithdrawalViewModel(
            paymentSummary = paymentSummary,
            announcementsResponse = announcementsResponse,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            appRouter = coreUiApi.appRouter,
            errorHandler = coreUtilsApi.errorHandler,
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory
        )

}
