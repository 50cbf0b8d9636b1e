/*
 * Connects a WalletStore to a WalletView and turns the store's labels into navigation, dialogs and
 * back-button changes. The store lives as long as the binder, while each view gets its own
 * bindings tied to viewLifecycle. onViewCreated has to be called for every new view, with the
 * fragment that hosts it. State and labels flow from the store to the view, intents flow from the
 * view to the store, and handleLabel routes each label to the router or the fragment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.domain.WalletStore

/**
 * store is public while dispatchers and router are private, and the binder is the one that
 * disposes of the store.
 */
internal class WalletBinder(
    private val dispatchers: DispatchersProvider,
    val store: WalletStore,
    private val router: AppRouter,
) : Binder<WalletView>() {

    init {
        // Закрываем Store при уничтожении Binder
        this.binderLifecycle.doOnDestroy {
            // The store is disposed only when binderLifecycle is destroyed, not when a
            // viewLifecycle ends, so its state outlives a destroyed and recreated view.
            store.dispose()
        }
    }

    /**
     * Both bindings are tied to viewLifecycle, so they end with this view; the next view needs its
     * own call with its own fragment.
     */
    fun onViewCreated(view: WalletView, fragment: BaseSdkFragment<*>) {
        // В режиме START_STOP Binder связывает состояния и лейблы Store с View
        bind(this.viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states bindTo view
            store.labels bindTo { label: WalletStore.Label ->
                handleLabel(label, fragment)
            }
        }

        // Подключение к Store для получения интентов от View
        bind(this.viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            // With CREATE_DESTROY, intents from the view reach the store from creation until
            // destroy, including while the view is stopped.
            view.events bindTo store
        }
    }

    private fun handleLabel(label: WalletStore.Label, fragment: BaseSdkFragment<*>) {
        // Each branch acts on exactly one label type, using the fragment from the onViewCreated
        // call that set up the binding.
        when (label) {
            is WalletStore.Label.Back -> {
                router.exit()
            }
            is WalletStore.Label.OpenLegalInfo -> {
                router.navigateTo(LegalInfoScreen(label.caseParams))
            }
            is WalletStore.Label.ShowBehaviorErrorDialog -> {
                // A new DialogShower is built for every label and bound to the fragment passed in.
                DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
            }
            is WalletStore.Label.SystemBackButtonEnableChanged -> {
                fragment.setBackButtonEnable(label.isEnable)
            }
            is WalletStore.Label.OpenActions -> {
                router.navigateTo(PaymentActionsScreen(label.paymentSummary))
            }
            is WalletStore.Label.SignIn -> {
                // Sign-in and splash are opened with newRootScreen, while legal info and actions
                // use navigateTo.
                router.newRootScreen(
                    SignInScreen(
                        SignInParams(
                            label.paymentId,
                            label.customerPhone,
                            label.paymentSummary
                        ),
                    )
                )
            }
            is WalletStore.Label.OpenSplash -> {
                router.newRootScreen(
                    SplashScreen(SplashParams(label.splashCase))
                )
            }
        }
    }
}
