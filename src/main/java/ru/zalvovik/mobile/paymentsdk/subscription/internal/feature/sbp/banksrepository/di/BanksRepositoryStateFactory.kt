/*
 * Builds the SbpBanksRepositoryComponent for one scope. It takes the network and core modules from
 * SingletonRegistry and the options component from ScopeRegistry. The scope id given at
 * construction picks which options component is used, and it also becomes the component's base
 * URL.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di.OptionsFeatureFactory

internal class BanksRepositoryStateFactory(private val scopeId: String) :
    (String) -> SbpBanksRepositoryComponent {

    override fun invoke(arg: String): SbpBanksRepositoryComponent {

        // The scope id serves as the base URL, which BanksRepositoryProvider later passes to the
        // repository as paymentId.
        val baseUrl = scopeId

        // The network and core modules are looked up by class alone, and each has a factory for
        // the case where none is registered yet.
        val networkModule = SingletonRegistry.getOrCreate(
            NetworkModule::class.java,
            NetworkApiFactory
        )

        val coreModule = SingletonRegistry.getOrCreate(
            CoreModule::class.java,
            UtilsHolderFactory
        )

        // This lookup uses scopeId as well as the class, so the options component belongs to this
        // scope and not to the whole process.
        val optionsComponent = ScopeRegistry.getOrCreate(
            scopeId,
            OptionsComponent::class.java,
            OptionsFeatureFactory.instance
        )

        return SbpBanksRepositoryComponent(
            baseUrl,
            networkModule,
            coreModule,
            optionsComponent
        )
    }
}
