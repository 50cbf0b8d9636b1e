/*
 * Assembles the dependencies for the SBP refill pocket-selection screen. create takes the screen
 * params and fetches the UI, utility, logger and payment-summary APIs through each component's
 * getOrCreate. The component then builds view models from the params fields plus those services.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.domain.SbpRefillSelectPocketParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.SbpRefillBindingsAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.refill.selectboundpocket.presentation.SbpRefillSelectPocketViewModel

/**
 * The constructor is private, so instances come only from create, which fills every dependency
 * from the params.
 */
internal class SbpRefillSelectPocketComponent private constructor(
    private val params: SbpRefillSelectPocketParams,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
) {

    /**
     * Built on first read, which happens during the first view model construction, and every later
     * view model receives this same analytics instance. The default lazy mode synchronizes that
     * first initialization.
     */
    private val sbpRefillBindingsAnalytics: SbpRefillBindingsAnalytics by lazy {
        SbpRefillBindingsAnalytics(loggerFactory = loggerApi.loggerFactory)
    }

    /**
     * This getter has no backing field, so each read constructs a new view model; two reads give
     * two separate view models that share only the analytics object.
     */
    val sbpRefillSelectPocketViewModel: SbpRefillSelectPocketViewModel
        get() = SbpRefillSelectPocketViewModel(
            pockets = params.pockets,
            paymentSummary = params.paymentSummary,
            announcementsResponse = params.announcementsResponse,
            appRouter = coreUiApi.appRouter,
            paymentRepository = paymentSummaryComponent.paymentRepository,
            errorHandler = coreUtilsApi.errorHandler,
            analytics = sbpRefillBindingsAnalytics,
            options = params.optionsResponse,
            loggerFactory = loggerApi.loggerFactory,
        )

    companion object {

        // The payment-summary component is fetched by params.paymentId, so the view model's
        // payment repository is the one obtained for that payment id.
        fun create(params: SbpRefillSelectPocketParams) = SbpRefillSelectPocketComponent(
            params = params,
            coreUiApi = CoreUiComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(params.paymentId),
        )
    }
}
