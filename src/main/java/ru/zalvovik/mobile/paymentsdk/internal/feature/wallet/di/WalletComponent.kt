/*
 * Wires the wallet screen's store and binder from shared components. create fetches the logger, UI
 * and utility components, plus the payment summary component for one payment id. These feed a
 * lazily built WalletStoreFactory that gets five intent executors and one init action executor.
 * Every read of walletBinder asks that factory for a store and joins it with the dispatchers and
 * the app router.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.di

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.InitActionExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.OnBackClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.OnCloseAnnouncementsClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.OnLegalInfoClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.OnOneClickSwitchStateChangedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.OnProcessClickedIntentExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.WalletParams

internal class WalletComponent private constructor(
    private val walletParams: WalletParams,
    private val loggerApi: LoggerApi,
    private val coreUiApi: CoreUiApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val paymentSummaryComponent: PaymentSummaryComponent,
) {

    /**
     * Built on the first read of walletBinder and then reused by this component, so every store it
     * creates shares the same executor instances, params, resources and logger factory.
     */
    private val walletStoreFactory by lazy {
        WalletStoreFactory(
            storeFactory = coreUtilsApi.storeFactory,
            stateKeeper = coreUiApi.savedStateKeeper,
            dispatchers = coreUtilsApi.dispatchersProvider,
            walletParams = walletParams,
            intentDelegates = setOf(
                OnBackClickedIntentExecutor(),
                OnLegalInfoClickedIntentExecutor(walletParams),
                OnCloseAnnouncementsClickedIntentExecutor(),
                OnOneClickSwitchStateChangedIntentExecutor(),
                OnProcessClickedIntentExecutor(
                    walletParams = walletParams,
                    errorHandler = coreUtilsApi.errorHandler,
                    paymentRepository = paymentSummaryComponent.paymentRepository,
                    loggerFactory = loggerApi.loggerFactory,
                ),
            ),
            actionDelegates = setOf(
                InitActionExecutor(
                    walletParams = walletParams,
                    errorHandler = coreUtilsApi.errorHandler,
                    loggerFactory = loggerApi.loggerFactory
                )
            ),
            resources = coreUtilsApi.context.resources,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * A custom getter rather than a stored value, so each read builds a new WalletBinder and calls
     * walletStoreFactory.create() again.
     */
    val walletBinder: WalletBinder
        get() = WalletBinder(
            dispatchers = coreUtilsApi.dispatchersProvider,
            store = walletStoreFactory.create(),
            router = coreUiApi.appRouter
        )

    companion object {

        // paymentId only selects the payment summary component, and walletParams is passed through
        // unchanged.
        fun create(
            paymentId: String,
            walletParams: WalletParams
        ): WalletComponent {
            // The logger, UI and utility components are fetched with no key, while the payment
            // summary component is keyed by paymentId.
            return WalletComponent(
                walletParams = walletParams,
                loggerApi = LoggerComponent.getOrCreate(),
                coreUiApi = CoreUiComponent.getOrCreate(),
                coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                paymentSummaryComponent = PaymentSummaryComponent.getOrCreate(paymentId),
            )
        }
    }
}
