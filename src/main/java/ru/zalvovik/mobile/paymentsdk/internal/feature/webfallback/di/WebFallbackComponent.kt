/*
 * Builds the web fallback feature's objects from shared core UI, utility, payment action and
 * logger components. create() gets each dependency through getOrCreate and hands it to the private
 * constructor. The command factory and analytics are built lazily, once per component, and then
 * reused. Each read of webFallbackViewModel builds a new view model around those two shared
 * objects.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentActionsObservable
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.domain.WebFallbackCommandFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation.WebFallbackAnalytics
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation.WebFallbackViewModel

internal class WebFallbackComponent private constructor(
    private val paymentId: String,
    private val paymentSummary: PaymentSummary?,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val paymentActionsComponent: PaymentActionsComponent,
    private val loggerApi: LoggerApi,
) {

    /**
     * Built on first access and then shared by every view model this component returns. It
     * captures the payment id and the decryptor used for the initialization key in the base URL.
     */
    private val webFallbackCommandFactory: WebFallbackCommandFactory by lazy {
        WebFallbackCommandFactory(
            paymentId,
            coreUtilsApi.context,
            coreUtilsApi.apiKeyDecryptor,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    private val webFallbackAnalytics: WebFallbackAnalytics by lazy {
        WebFallbackAnalytics(loggerApi.loggerFactory)
    }

    /**
     * This is a getter, not a cached value, so each read yields a distinct WebFallbackViewModel.
     * Only the lazy factory and analytics inside it are the same between reads.
     */
    val webFallbackViewModel: WebFallbackViewModel 
        get() {
        val appRouter: AppRouter = coreUiApi.appRouter
        val actionsObservable: PaymentActionsObservable = paymentActionsComponent.actionsObservable
        val loggerFactory: LoggerFactory = loggerApi.loggerFactory
        return WebFallbackViewModel(
            appRouter,
            paymentSummary,
            webFallbackAnalytics,
            actionsObservable,
            webFallbackCommandFactory,
            loggerFactory,
        )
    }

    companion object {
        fun create(
            paymentId: String,
            paymentSummary: PaymentSummary?,
        ): WebFallbackComponent {
            // Only the payment actions component is looked up by payment id, so the observable the
            // view model receives belongs to this payment. The other getOrCreate calls take no
            // key.
            return WebFallbackComponent(
                paymentId,
                paymentSummary,
                CoreUiComponent.getOrCreate(),
                CoreUtilsComponent.getOrCreate(),
                PaymentActionsComponent.getOrCreate(paymentId),
                LoggerComponent.getOrCreate(),
            )
        }
    }
}
