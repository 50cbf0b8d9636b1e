/*
 * Wires the root store to the root view and the navigator inside an MVIKotlin BindingsBuilder.
 * Store labels drive navigation to the splash screen, and view events flow back into the store.
 * The bindings follow the binder's start and stop lifecycle.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.labelsFlow
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.ShowSplashCommand
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStateHolder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashDone
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashFragmentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashParams

internal class RootStoreBinder(
    private val rootComponent: RootComponent,
    private val store: RootView
) : (BindingsBuilder) -> Unit {

    override operator fun invoke(binder: BindingsBuilder) {
        with(binder) {
            // Only the RootStateHolder.instance label is handled. Any other label matches no
            // branch and is dropped.
            rootComponent.store.labelsFlow() bindTo { label ->
                when (label) {
                    RootStateHolder.instance -> {
                        // The splash gets SplashDone.INSTANCE as its parameter. This is wrapped in
                        // a fragment factory that the router's ShowSplashCommand carries.
                        val params = SplashParams(
                            SplashDone.INSTANCE
                        )
                        val factory = SplashFragmentFactory(params)
                        rootComponent.navigator.router.navigate(ShowSplashCommand(factory))
                    }
                }
            }

            // Here store is the RootView. Every event it emits is passed to the root store's
            // accept.
            store.events bindTo { rootComponent.store.accept(it) }
        }
    }
}
