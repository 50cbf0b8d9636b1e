/*
 * Connects a mobile-operators store to its view and router through lifecycle-scoped bindings.
 * onViewCreated opens three bindings on the view lifecycle, all on the main dispatcher, and each
 * binding has its own window. Labels are routed through handleLabel, which turns each one into
 * navigation, a back-button toggle or a dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation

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
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.domain.MobileStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen

internal class MobileBinder(
    private val dispatchers: DispatchersProvider,
    private val store: MobileStore,
    private val router: AppRouter
) : Binder<MobileView>() {

    init {
        // The store is disposed when the binder lifecycle is destroyed, not when the view
        // lifecycle is.
        binderLifecycle.doOnDestroy(store::dispose)
    }

    /**
     * The fragment is needed only for the back-button and error-dialog labels, because navigation
     * goes through the router.
     */
    fun handleLabel(label: MobileStore.Label, fragment: BaseSdkFragment<*>) {
        when (label) {
            is MobileStore.Label.Back -> {
                router.exit()
            }
            is MobileStore.Label.OpenLegalInfo -> {
                router.navigateTo(LegalInfoScreen())
            }
            is MobileStore.Label.OpenActions -> {
                router.navigateTo(PaymentActionsScreen(label.paymentSummary))
            }
            is MobileStore.Label.SystemBackButtonEnableChanged -> {
                fragment.setBackButtonEnable(label.isEnable)
            }
            is MobileStore.Label.ShowBehaviorErrorDialog -> {
                DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
            }
        }
    }

    fun onViewCreated(view: MobileView, fragment: BaseSdkFragment<*>) {
        // States reach the view only between start and stop, so a stopped view receives no
        // renders.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states bindTo view
        }
        // Labels are handled only between resume and pause, so navigation and dialogs run while
        // the fragment is in the foreground.
        bind(viewLifecycle, BinderLifecycleMode.RESUME_PAUSE, dispatchers.main) {
            store.labels bindTo {
                handleLabel(it, fragment)
            }
        }
        // View events are forwarded to the store from create to destroy, a wider window than the
        // other two bindings.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            view.events bindTo store
        }
    }
}
