package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext.labelsFlow
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.ShowSplashCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain.RootStore
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashDone
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashFragmentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashParams

/**
 * Binds root labels to navigation and feeds the router store into rootComponent.store.
 */
internal class RootStoreBinder(
    private val rootComponent: RootComponent,
    private val store: BaseRouterStore
) : (BindingsBuilder) -> Unit {

    override operator fun invoke(binder: BindingsBuilder) {
        with(binder) {
            // Only InitPermissionsSuccess is handled. It opens the splash screen, whose next state
            // is SplashDone.
            rootComponent.store.labelsFlow() bindTo { label ->
                when (label) {
                    is RootStore.Label.InitPermissionsSuccess -> {
                        val params = SplashParams(
                            nextState = SplashDone
                        )
                        val factory = SplashFragmentFactory(params)
                        rootComponent.navigator.router.execute(ShowSplashCommand(factory))
                    }
                }
            }

            // Whatever f.a yields from the router store is bound into rootComponent.store.
            com.arkivanov.mvikotlin.extensions.coroutines.f.a(store) bindTo rootComponent.store
        }
    }
}
