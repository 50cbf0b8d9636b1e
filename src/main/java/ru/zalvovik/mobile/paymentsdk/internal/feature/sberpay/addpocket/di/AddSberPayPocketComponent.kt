/*
 * Builds the dependency graph behind the add-pocket screen. `create` gathers shared APIs from
 * other components' `getOrCreate` and takes per-payment data from `PaymentScenarioInfo`. From
 * these it builds one `SberPayRepository` per component instance, then a view model that combines
 * scenario data, routing, validation, app detection and logging.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.addpocket.presentation.AddSberPayPocketViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.data.SberPayRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sberpay.sberappdetector.di.SberAppDetectorComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.domain.PaymentScenarioInfo
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

/**
 * The private constructor makes `create` the only way to build this class, so every dependency
 * comes from the `getOrCreate` calls there.
 */
internal class AddSberPayPocketComponent private constructor(
    private val paymentId: String,
    private val paymentScenarioInfo: PaymentScenarioInfo,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val webPaymentApi: WebPaymentApi,
    private val dradadexApi: DradadexApi,
    private val sberAppDetectorComponent: SberAppDetectorComponent,
    private val paymentSummaryComponent: PaymentSummaryComponent
) {

    /**
     * Built on first access and then reused, so every view model this component instance produces
     * shares one repository. It combines the web payment service, `dradadexWrapper` and the
     * payment repository of the per-payment summary component.
     */
    private val sberPayRepository: SberPayRepository by lazy {
        SberPayRepository(
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            dradadexWrapper = dradadexApi.dradadexWrapper,
            paymentRepository = paymentSummaryComponent.paymentRepository
        )
    }

    /**
     * This is a getter with no backing field, so each read constructs a new view model. It should
     * be read only where a new instance is intended, such as the fragment's factory lambda.
     * `offerUrl` becomes an empty string when the scenario has none.
     */
    val addSberPayPocketViewModel
        get() = AddSberPayPocketViewModel(
            paymentId = paymentId,
            optionsResponse = paymentScenarioInfo.options,
            appRouter = coreUiApi.appRouter,
            announcements = paymentScenarioInfo.announcementsResponse,
            paymentSummary = paymentScenarioInfo.paymentSummary,
            phoneValidator = coreUtilsApi.phoneValidator,
            sberBankAppDetector = sberAppDetectorComponent.sberBankAppDetector,
            sberPayRepository = sberPayRepository,
            errorHandler = coreUtilsApi.errorHandler,
            offerUrl = paymentScenarioInfo.offerUrl.orEmpty(),
            loggerFactory = loggerApi.loggerFactory
        )

    companion object {
        // `paymentId` is passed both to the component and to
        // `PaymentSummaryComponent.getOrCreate`, so the summary repository used here matches the
        // same payment.
        fun create(
            paymentId: String,
            paymentScenarioInfo: PaymentScenarioInfo
        ): AddSberPayPocketComponent {
            // Apart from `PaymentSummaryComponent`, which receives `paymentId`, these
            // `getOrCreate` calls take no arguments.
            return AddSberPayPocketComponent(
                paymentId = paymentId,
                paymentScenarioInfo = paymentScenarioInfo,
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
}
