/*
 * Connects the sign-in store to its view and to navigation, with all bindings running on the main
 * dispatcher. Store states render into the view, and store labels become router moves, back-button
 * toggles or error dialogs on the hosting fragment. View events flow into the store. Each binding
 * follows viewLifecycle, while the store itself is disposed with binderLifecycle.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen

internal class SignInBinder(
    private val dispatchers: DispatchersProvider,
    private val store: SignInStore,
    private val router: AppRouter
) : Binder<SignInView>() {

    fun onViewCreated(view: SignInView, fragment: BaseSdkFragment<*>) {
        // Rendering and label handling run only between start and stop of the view lifecycle; the
        // fragment is passed along so labels can act on it.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states bindTo view
            store.labels bindTo { handleLabel(it, fragment) }
        }
        // Events are bound from create to destroy, a wider span than the rendering binding above.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            view.events bindTo store
        }
    }

    init {
        // Disposal follows binderLifecycle, not the viewLifecycle used for the bindings in
        // onViewCreated.
        binderLifecycle.doOnDestroy(store::dispose)
    }

    private fun handleLabel(label: SignInStore.Label, fragment: BaseSdkFragment<*>) {
        // OpenSplash replaces the whole stack with the splash screen, while password recovery is
        // pushed on top. For recovery, a paymentId of "42" gives the server's frontendUrl followed
        // by "fillPhone?returnRid=42".
        when (label) {
            is SignInStore.Label.OpenSplash -> router.newRootScreen(SplashScreen(
                SplashParams(splashCase = label.splashCase)
            ))
            is SignInStore.Label.Back -> router.exit()
            is SignInStore.Label.OpenPasswordRecovery -> router.navigateTo(PaymentActionsScreen(
                label.paymentSummary,
                InternalPaymentProviderSdk.server.frontendUrl + "fillPhone?returnRid=${label.paymentId}",
                true
            ))
            is SignInStore.Label.SystemBackButtonEnableChanged -> {
                fragment.setBackButtonEnable(label.isEnable)
            }
            is SignInStore.Label.ShowBehaviorErrorDialog -> {
                DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
            }
        }
    }
}
