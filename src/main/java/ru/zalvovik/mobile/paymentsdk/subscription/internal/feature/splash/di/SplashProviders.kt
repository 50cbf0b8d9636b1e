/*
 * Function-object providers that build the splash feature's dependencies from a SplashModule.
 * Invoking one reads the module's fields, and any Lazy it reads with .value is created at that
 * moment if it has not been yet.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.data.api.apiservices.InitApi
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.ZalvovikPaymentSdkParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.AesStringDecryptor
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashStoreFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.viewstylehandler.ViewStyleHolder

/** The SDK parameters of this payment. */
internal class RootInteractorProvider(private val module: SplashModule) : () -> ZalvovikPaymentSdkParams {
    /**
     * The app key is read from PaymentSdk each time this is invoked, not when the provider is
     * built.
     */
    override fun invoke(): ZalvovikPaymentSdkParams = ZalvovikPaymentSdkParams(
        module.tag,
        PaymentSdk.getAppKey(),
        module.config,
    )
}

/** The view styles the splash opens a native screen for (the SBP subscription). */
internal class ViewStyleHandlerListProvider(private val module: SplashModule) : () -> List<ViewStyleHolder> {
    /**
     * The list always holds exactly one element, the module's lazyReducer instance.
     */
    override fun invoke(): List<ViewStyleHolder> = listOf(module.lazyReducer.value)
}

/**
 * Needs no module, so it is a singleton object, and it returns a new ViewStyleHolder on every
 * call.
 */
internal object ViewStyleHandlerProvider : () -> ViewStyleHolder {
    override fun invoke(): ViewStyleHolder = ViewStyleHolder()
}

/** The init API of the subscription backend. */
internal class ApiServiceProvider(private val module: SplashModule) : () -> InitApi {
    /**
     * Retrofit builds the InitApi implementation from the interface, and each invocation creates a
     * new proxy.
     */
    override fun invoke(): InitApi = module.networkModule.retrofit.create(InitApi::class.java)
}

/** Everything the splash store and its executor use. */
internal class SplashStoreProvider(private val module: SplashModule) : () -> SplashStoreFactory {
    override fun invoke(): SplashStoreFactory = with(module) {
        // The arguments are positional, so their order must follow the SplashStoreFactory
        // constructor. Each .value forces its module's lazy, so building this store factory
        // creates many splash dependencies at once.
        SplashStoreFactory(
            utilModule.thirdLazy.value,
            utilModule.secondLazy.value,
            lazyStoreFactory.value,
            state.splashCase,
            deviceDataModule.deviceDataLazy.value,
            lazyFragmentFactory.value,
            optionsModule.optionsStoreLazy.value,
            deviceIdentityModule.storageLazy.value,
            utilModule.firstLazy.value,
            dradadexModule.wrapperLazy.value,
            AesStringDecryptor(),
            paymentSummaryModule.storeLazy.value,
            paymentActionsModule.pollingLazy.value,
            loggerModule.merchantLazy.value,
            loggerModule.deviceLazy.value,
            lazyViewModel.value,
            loggerModule.storageLazy.value,
        )
    }
}
