/*
 * Builds the root store by wrapping a store from the injected MVIKotlin StoreFactory into
 * RootStore by delegation. The bootstrapper dispatches Init when the store starts, and the
 * executor reads paymentConfig back through this factory to choose the splash mode.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain

import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class RootStoreFactory(
    val paymentConfig: PaymentProviderSdkContract.Payment.Config,
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
    loggerFactory: LoggerFactory
) {
    private val logger = loggerFactory.create("RootStoreFactory")

    /**
     * A lambda instead of a single instance, so the store factory builds the executor itself;
     * every executor shares this factory, the dispatchers and this logger.
     */
    private val executorFactory = {
        RootStoreExecutor(
            factory = this,
            dispatchers = dispatchers,
            logger = logger
        )
    }

    /**
     * Each call creates a new store; the anonymous object only adds the RootStore type to the
     * delegated store.
     */
    fun create(): RootStore = object : RootStore,
        Store<RootStore.Intent, RootStore.State, RootStore.Label> by storeFactory.create(
            name = "RootStore",
            initialState = RootStore.State,
            bootstrapper = SimpleBootstrapper(RootStore.Action.Init),
            executorFactory = executorFactory
        ) {}
}
