/*
 * Builds the SberPay pockets screen's view model from a payment id, scenario info and pocket list,
 * plus shared components obtained through their getOrCreate factories. The create factory resolves
 * all dependencies once, when the component is constructed. The repository is built lazily on
 * first use and then kept by the component. Each read of sberPayPocketsViewModel constructs a new
 * view model wired to that same repository.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.di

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
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.pockets.presentation.SberPayPocketsViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.di.SberAppDetectorComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * The constructor is private, so instances come only from create, which supplies every dependency.
 */
internal class SberPayPocketsComponent private constructor(
    private val paymentId: String,
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val pockets: List<Pocket>,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val webPaymentApi: WebPaymentApi,
    private val dradadexApi: DradadexApi,
    private val sberAppDetectorComponent: SberAppDetectorComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent,
) {
    companion object {
        /**
         * PaymentSummaryComponent is requested for this paymentId, so the payment repository
         * handed to SberPayRepository belongs to the same payment as the screen; the other
         * components are obtained without arguments.
         */
        fun create(
            paymentId: String,
            paymentScenarioInfo: PaymentScenarioInfo,
            pockets: List<Pocket>
        ): SberPayPocketsComponent {
            return SberPayPocketsComponent(
                paymentId = paymentId,
                paymentScenarioInfo = paymentScenarioInfo,
                pockets = pockets,
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                webPaymentApi = WebPaymentComponent.getOrCreate(),
                dradadexApi = DradadexComponent.getOrCreate(),
                sberAppDetectorComponent = SberAppDetectorComponent.getOrCreate(),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId)
            )
        }
    }

    /**
     * Built on the first read of sberPayPocketsViewModel and reused by every later view model from
     * this component; Kotlin's default lazy is synchronized, so concurrent first reads still
     * create one repository.
     */
    private val sberPayRepository by lazy {
        SberPayRepository(
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            paymentRepository = paymentSummaryComponent.paymentRepository
        )
    }

    /**
     * A getter, not a stored value: every access creates a fresh SberPayPocketsViewModel, so two
     * reads give two independent view models sharing only the repository and injected components.
     */
    val sberPayPocketsViewModel: SberPayPocketsViewModel 
        get() {
        // Options, announcements and payment summary are unpacked from paymentScenarioInfo, so the
        // view model receives both the whole object and these parts of it.
        return SberPayPocketsViewModel(
            paymentId = paymentId,
            paymentScenarioInfo = paymentScenarioInfo,
            optionsResponse = paymentScenarioInfo.options,
            pockets = pockets,
            appRouter = coreUiApi.appRouter,
            announcements = paymentScenarioInfo.announcementsResponse,
            paymentSummary = paymentScenarioInfo.paymentSummary,
            phoneValidator = coreUtilsApi.phoneValidator,
            sberBankAppDetector = sberAppDetectorComponent.sberBankAppDetector,
            sberPayRepository = sberPayRepository,
            errorHandler = coreUtilsApi.errorHandler,
            loggerFactory = loggerApi.loggerFactory
        )
    }
}
