/*
 * Builds and holds the root feature's dependencies for one payment. getOrCreate asks
 * PaymentComponentRegistry for the instance keyed by payment id and this class, supplying a lambda
 * that assembles it from the core UI, utilities, logger and device identity components. The store
 * and logger factories are built lazily and then cached. Router, device identity holder and state
 * keeper are read from the underlying APIs on each access. getRootBinder creates a new store on
 * every call, and that binder disposes it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation

import com.dravotra.mvi.saving.StateBundleKeeper
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiApi
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.DeviceIdentityApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.RootStoreFactory

/**
 * Компонент инициализации потока работы SDK.
 * Использует Api модулей, необходимых в рамках этой фичи.
 */
internal class RootComponent(
    private val coreUiApi: CoreUiApi,
    private val loggerApi: LoggerApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val deviceIdentityApi: DeviceIdentityApi,
    private val paymentConfig: PaymentProviderSdkContract.Payment.Config,
) {

    companion object {

        fun getOrCreate(paymentId: String, paymentConfig: PaymentProviderSdkContract.Payment.Config): RootComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = RootComponent::class.java,
            ) {
                val coreUiApi = CoreUiComponent.getOrCreate()
                val coreUtilsApi = CoreUtilsComponent.getOrCreate()
                val loggerApi = LoggerComponent.getOrCreate()
                val deviceIdentityApi = DeviceIdentityComponent.getOrCreate()
                return@getOrCreate RootComponent(
                    coreUiApi = coreUiApi,
                    loggerApi = loggerApi,
                    coreUtilsApi = coreUtilsApi,
                    deviceIdentityApi = deviceIdentityApi,
                    paymentConfig = paymentConfig,
                )
            }
        }

    }

    /**
     * Lazy, so the logger API is read once on first access and the result is reused afterwards.
     */
    val loggerFactory: LoggerFactory by lazy {
        loggerApi.loggerFactory
    }

    /**
     * Built once per component on the first binder request, sharing the component's dispatchers
     * and logger factory with every store it creates.
     */
    private val rootStoreFactory: RootStoreFactory by lazy {
        RootStoreFactory(
            paymentConfig = paymentConfig,
            storeFactory = coreUtilsApi.storeFactory,
            dispatchers = coreUtilsApi.dispatchersProvider,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * Unlike loggerFactory this is not cached; each read goes back to coreUiApi.
     */
    val appRouter: AppRouter
        get() = coreUiApi.appRouter

    val deviceIdentityHolder: DeviceIdentityHolder
        get() = deviceIdentityApi.deviceIdentityHolder

    /**
     * Each call makes a fresh RootStore through the factory, so two binders never share a store;
     * each binder disposes its own store when its lifecycle is destroyed.
     */
    fun getRootBinder() = RootBinder(
        rootStore = rootStoreFactory.create(),
        dispatchers = coreUtilsApi.dispatchersProvider,
        router = coreUiApi.appRouter,
    )

    fun getStateBundleKeeper(): StateBundleKeeper = coreUiApi.stateBundleKeeper

}
