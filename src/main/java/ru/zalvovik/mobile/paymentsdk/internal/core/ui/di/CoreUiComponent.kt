/*
 * Keeps a single core UI graph for the SDK, whose dependencies are each built lazily on first
 * access.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.di

import com.dravotra.mvi.saving.SavedStateKeeper
import com.dravotra.mvi.saving.SavedStateKeeperImpl
import com.dravotra.mvi.saving.StateBundleKeeper

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter

internal class CoreUiComponent private constructor() : CoreUiApi {

    companion object {

        /**
         * Asks SingletonComponentRegistry for the instance keyed by this class, with the private
         * constructor as its factory.
         */
        fun getOrCreate(): CoreUiApi =
            SingletonComponentRegistry.getOrCreate(CoreUiComponent::class.java) { CoreUiComponent() }
    }

    override val appRouter by lazy { AppRouter() }

    /**
     * Both keeper properties below hand out this one instance, so each view of it refers to the
     * same object.
     */
    private val savedStateKeeperImpl by lazy { SavedStateKeeperImpl() }

    override val savedStateKeeper: SavedStateKeeper by lazy { savedStateKeeperImpl }

    override val stateBundleKeeper: StateBundleKeeper by lazy { savedStateKeeperImpl }

}
