/*
 * Wires the dependencies for the SBP pull-out screen. create looks up shared components (UI,
 * logger, utils) through getOrCreate without a key, and payment-scoped ones (payment summary,
 * options) keyed by paymentId, then keeps them alongside the screen's payment data.
 * sbpPullOutViewModel takes the router, payment repository, options repository, error handler and
 * logger factory from those components and passes them with the payment data into a new view
 * model. Because it is a getter, every read constructs a fresh SbpPullOutViewModel rather than
 * returning a cached instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.di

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
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.SbpPullOutViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data.SbpPaymentDetails

/**
 * Sbp pull-out component.
 */
internal class SbpPullOutComponent private constructor(
    private val paymentSummary: PaymentSummary,
    private val announcements: AnnouncementsResponse?,
    private val sbpPaymentDetails: SbpPaymentDetails,
    private val pocket: Pocket,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
    private val optionsApi: OptionsApi,
) {

    /**
     * Creates SbpPullOutViewModel.
     */
    val sbpPullOutViewModel: SbpPullOutViewModel
        get() = SbpPullOutViewModel(
            paymentSummary = paymentSummary,
            announcements = announcements,
            sbpPaymentDetails = sbpPaymentDetails,
            pocket = pocket,
            appRouter = coreUiApi.appRouter,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            optionsRepository = optionsApi.optionsRepository,
            errorHandler = coreUtilsApi.errorHandler,
            loggerFactory = loggerApi.loggerFactory,
        )

    /**
     * paymentId is used only to look up the payment-scoped PaymentSummaryComponent and
     * OptionsComponent and is not stored in the component. The private constructor makes create
     * the only way to build an SbpPullOutComponent, so every instance runs these getOrCreate
     * lookups once, at creation.
     */
    companion object {
        /**
         * Creates SbpPullOutComponent.
         */
        fun create(
            paymentId: String,
            announcements: AnnouncementsResponse?,
            paymentSummary: PaymentSummary,
            sbpPaymentDetails: SbpPaymentDetails,
            pocket: Pocket,
        ) = SbpPullOutComponent(
            paymentSummary = paymentSummary,
            announcements = announcements,
            sbpPaymentDetails = sbpPaymentDetails,
            pocket = pocket,
            coreUiApi = CoreUiComponent.getOrCreate(),
            paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
            loggerApi = LoggerComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            optionsApi = OptionsComponent.getOrCreate(paymentId),
        )
    }
}
