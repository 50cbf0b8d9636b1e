/*
 * Wires the Yandex Money screen for one payment. create gathers the shared components, and a
 * lazily built YmStoreFactory combines them with a set of intent executors. Each ymBinder read
 * builds a YmBinder around a store from that factory and the app router. Only the next-click
 * executor receives the payment id, web-payment service, SMS code service and dradadex wrapper, so
 * it is the only delegate that can reach those services.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.DradadexApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.di.DradadexComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.di.SmsCodeDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.OnBackClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.OnCloseAnnouncementClickIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.OnItemClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.OnLegalInfoClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.OnNextClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.OnSaveWalletCheckedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain.YmStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.presentation.YmParams

/**
 * Holds per-payment inputs (paymentId, ymParams) alongside shared API components; the constructor
 * is private, so instances come only from create.
 */
internal class YandexMoneyComponent private constructor(
    private val paymentId: String,
    private val ymParams: YmParams,
    private val webPaymentApi: WebPaymentApi,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val loggerApi: LoggerApi,
    private val dradadexApi: DradadexApi,
    private val smsCodeDataComponent: SmsCodeDataComponent,
    private val optionsApi: OptionsApi,
) {

    /**
     * Built on first use and then reused, so every YmBinder from this component draws its store
     * from the same factory configuration.
     */
    private val ymStoreFactory by lazy {
        // The paymentId passed to OnNextClickedIntentExecutor is the same one create used to fetch
        // options, which keeps both tied to a single payment.
        YmStoreFactory(
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            dispatchers = coreUtilsApi.dispatchersProvider,
            initParams = ymParams,
            loggerFactory = loggerApi.loggerFactory,
            optionsRepository = optionsApi.optionsRepository,
            intentDelegates = setOf(
                OnBackClickedIntentExecutor(),
                OnLegalInfoClickedIntentExecutor(),
                OnItemClickedIntentExecutor(),
                OnSaveWalletCheckedIntentExecutor(),
                OnCloseAnnouncementClickIntentExecutor(),
                OnNextClickedIntentExecutor(
                    paymentId = paymentId,
                    initParams = ymParams,
                    webPaymentApiService = webPaymentApi.webPaymentApiService,
                    smsCodeServiceApi = smsCodeDataComponent.smsCodeServiceApi,
                    errorHandler = coreUtilsApi.errorHandler,
                    dradadexWrapper = dradadexApi.dradadexWrapper,
                    loggerFactory = loggerApi.loggerFactory,
                )
            ),
        )
    }

    /**
     * This is a getter, not a stored value: each read constructs a new YmBinder and calls
     * ymStoreFactory.create() again, so reading the property twice yields two binders.
     */
    val ymBinder: YmBinder 
        get() {
        return YmBinder(
            dispatchers = coreUtilsApi.dispatchersProvider,
            store = ymStoreFactory.create(),
            router = coreUiApi.appRouter,
        )
    }

    companion object {
        /**
         * Returns a new component on every call, while the web-payment, UI, utils, logger, SMS
         * code and dradadex dependencies come from getOrCreate; OptionsComponent is requested with
         * this paymentId.
         */
        fun create(paymentId: String, ymParams: YmParams) = YandexMoneyComponent(
            paymentId = paymentId,
            ymParams = ymParams,
            webPaymentApi = WebPaymentComponent.getOrCreate(),
            coreUiApi = CoreUiComponent.getOrCreate(),
            coreUtilsApi = CoreUtilsComponent.getOrCreate(),
            loggerApi = LoggerComponent.getOrCreate(),
            smsCodeDataComponent = SmsCodeDataComponent.getOrCreate(),
            dradadexApi = DradadexComponent.getOrCreate(),
            optionsApi = OptionsComponent.getOrCreate(paymentId = paymentId),
        )
    }
}
