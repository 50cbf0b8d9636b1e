/*
 * Builds the payment status screen's dependency graph for one payment and hands out a StatusBinder
 * for it. The companion's create pulls shared pieces from other components' getOrCreate calls,
 * some of them keyed by paymentId, and passes them to the private constructor. From those pieces
 * the component lazily builds a PaymentStatusAnalytics and a StatusStoreFactory, in that order,
 * because the factory takes the analytics. Each read of statusBinder then asks the factory for a
 * store and wraps it with the router, config and dispatchers.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.di

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.di.ZalvovikSdkLifecycleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.domain.StatusStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.PaymentStatusAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.WebPaymentApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent

internal class PaymentStatusComponent private constructor(
    private val statusParams: StatusParams,
    private val paymentId: String,
    private val config: PaymentProviderSdkContract.Payment.Config,
    private val coreUtilsApi: CoreUtilsApi,
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val paymentActionsComponent: PaymentActionsComponent,
    private val zalvovikSdkLifecycleApi: ZalvovikSdkLifecycleApi,
    private val webPaymentApi: WebPaymentApi,
    private val optionsApi: OptionsApi
) {

    companion object {

        /**
         * Only way to construct the component; callers supply the screen params, payment id and
         * config, and every other dependency is resolved here.
         */
        fun create(
            statusParams: StatusParams,
            paymentId: String,
            config: PaymentProviderSdkContract.Payment.Config
        ): PaymentStatusComponent {
            return PaymentStatusComponent(
                statusParams = statusParams,
                paymentId = paymentId,
                config = config,
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                loggerApi = LoggerComponent.getOrCreate(),
                paymentActionsComponent = PaymentActionsComponent.getOrCreate(paymentId),
                zalvovikSdkLifecycleApi = ZalvovikSdkLifecycleComponent.getOrCreate(paymentId),
                webPaymentApi = WebPaymentComponent.getOrCreate(),
                optionsApi = OptionsComponent.getOrCreate(paymentId)
            )
        }
    }

    /**
     * Lazy so it is built at most once per component; statusStoreFactory reads it, which forces it
     * into existence on first store creation. A null paymentSummary in statusParams is allowed and
     * changes what gets logged.
     */
    private val paymentStatusAnalytics: PaymentStatusAnalytics by lazy {
        PaymentStatusAnalytics(
            statusParams.paymentSummary,
            loggerApi.loggerFactory
        )
    }

    /**
     * Built once on first use and reused by every statusBinder read; it bundles the lifecycle
     * scope, web payment service, options and analytics the store needs.
     */
    private val statusStoreFactory: StatusStoreFactory by lazy {
        StatusStoreFactory(
            paymentId = paymentId,
            storeFactory = coreUtilsApi.storeFactory,
            dispatchers = coreUtilsApi.dispatchersProvider,
            initParams = statusParams,
            paymentActionsObservable = paymentActionsComponent.actionsObservable,
            zalvovikLifecycleScope = zalvovikSdkLifecycleApi.zalvovikLifecycleScope,
            webPaymentApiService = webPaymentApi.webPaymentApiService,
            context = coreUtilsApi.context,
            analytics = paymentStatusAnalytics,
            optionsRepository = optionsApi.optionsRepository,
            loggerFactory = loggerApi.loggerFactory
        )
    }

    /**
     * Getter without a backing field: each access builds a new StatusBinder and calls
     * statusStoreFactory.create() again, so callers should read it once per screen rather than
     * repeatedly.
     */
    val statusBinder: StatusBinder
        get() = StatusBinder(
            store = statusStoreFactory.create(),
            dispatchers = coreUtilsApi.dispatchersProvider,
            router = coreUiApi.appRouter,
            config = config,
            loggerFactory = loggerApi.loggerFactory
        )
}
