/*
 * Dependency container for the SberPay feature. The create factory collects shared APIs from other
 * components' getOrCreate calls and stores them with the payment id, scenario info and pocket. A
 * lazily built SberPayRepository combines the web payment service, the dradadex wrapper and the
 * payment summary's payment repository. The sberPayViewModel getter assembles a new
 * SberPayViewModel from these pieces on each access.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.data.SberPayRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.presentation.SberPayViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.di.SberAppDetectorComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * The constructor is private, so instances come only from create, which resolves every dependency.
 */
internal class SberPayComponent private constructor(
    private val paymentId: String,
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val pocket: Pocket,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val webPaymentApi: WebPaymentApi,
    private val dradadexApi: DradadexApi,
    private val sberAppDetectorComponent: SberAppDetectorComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
) {

    /**
     * Built on first access and then shared by every view model this component produces, so a
     * single repository instance lives as long as the component.
     */
    private val sberPayRepository by lazy {
        SberPayRepository(webPaymentApi.webPaymentApiService, dradadexApi.dradadexWrapper, paymentSummaryComponent.paymentRepository)
    }

    companion object {

        fun create(
            paymentId: String,
            paymentScenarioInfo: PaymentScenarioInfo,
            pocket: Pocket,
        ): SberPayComponent {
            return SberPayComponent(
                paymentId = paymentId,
                paymentScenarioInfo = paymentScenarioInfo,
                pocket = pocket,
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                webPaymentApi = WebPaymentComponent.getOrCreate(),
                dradadexApi = DradadexComponent.getOrCreate(),
                sberAppDetectorComponent = SberAppDetectorComponent.getOrCreate(),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
            )
        }
    }

    /**
     * This is a custom getter, not a stored value: each read constructs a fresh SberPayViewModel,
     * while the repository passed to it stays the same instance. Options, summary and
     * announcements come from paymentScenarioInfo, and resources are read from the utils context.
     */
    val sberPayViewModel
        get() = SberPayViewModel(
        paymentId = paymentId,
        optionsResponse = paymentScenarioInfo.options,
        pocket = pocket,
        resources = coreUtilsApi.context.resources,
        appRouter = coreUiApi.appRouter,
        paymentSummary = paymentScenarioInfo.paymentSummary,
        announcements = paymentScenarioInfo.announcementsResponse,
        phoneValidator = coreUtilsApi.phoneValidator,
        sberBankAppDetector = sberAppDetectorComponent.sberBankAppDetector,
        sberPayRepository = sberPayRepository,
        errorHandler = coreUtilsApi.errorHandler,
        loggerFactory = loggerApi.loggerFactory,
    )
}
