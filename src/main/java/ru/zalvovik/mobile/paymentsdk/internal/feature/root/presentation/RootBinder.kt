/*
 * Connects the root store to a view and to the router. Once a view is created, store labels are
 * collected on the main dispatcher and turned into navigation, and view events are fed into the
 * store. That binding follows the view lifecycle from create to destroy. The store itself is
 * disposed only when the binder's own lifecycle is destroyed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.domain.RootStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet.SplashBottomSheetDialogScreen

/**
 * Байндер начального контекста работы SDK.
 * */
internal class RootBinder(
    private val rootStore: RootStore,
    private val dispatchers: DispatchersProvider,
    private val router: AppRouter,
) : Binder<RootView>() {

    init {
        // Disposing here rather than per view keeps one store alive across view re-creation, since
        // the view bindings stop on view destroy but the store does not.
        binderLifecycle.doOnDestroy {
            rootStore.dispose()
        }
    }

    fun onViewCreated(view: RootView) {
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            rootStore.labels bindTo { label -> handleLabel(label) }
            view.events bindTo rootStore
        }
    }

    private fun handleLabel(label: RootStore.Label) {
        when (label) {
            is RootStore.Label.OpenSplash -> {
                val params = SplashParams(splashCase = SplashCase.StartSdk)
                // The flag only picks the presentation: a dialog on top versus replacing the
                // current screen, both with the StartSdk splash case.
                if (label.inBottomSheet) {
                    router.openDialog(SplashBottomSheetDialogScreen(params))
                } else {
                    router.replaceScreen(SplashScreen(params))
                }
            }
        }
    }
}
