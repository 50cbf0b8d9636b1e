/*
 * Connects the legal-info store to its view and to navigation. While the view is started, store
 * states go to the view, and store labels become router moves or a dialog. From view creation to
 * view destruction, view events go to the store. The store is disposed when the binder's own
 * lifecycle is destroyed. onViewCreated must be given the view together with the fragment hosting
 * it, because that fragment is what dialogs are shown from.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation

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
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

@Suppress("LongParameterList")
internal class LegalInfoBinder(
    internal val store: LegalInfoStore,
    private val dispatchers: DispatchersProvider,
    private val router: AppRouter,
) : Binder<LegalInfoView>() {

    init {
        // Disposal is tied to binderLifecycle, not viewLifecycle. Destroying only the view
        // therefore unbinds the streams without disposing the store.
        binderLifecycle.doOnDestroy { store.dispose() }
    }

    private fun handleLabel(label: LegalInfoStore.Label, fragment: BaseSdkFragment<*>) {
        // Each label maps to exactly one action. The fragment is used only by
        // ShowBehaviorErrorDialog. OpenSmsCode pushes the SMS-code screen with navigateTo,
        // carrying the label's case, phone number and send response. ReplaceWithDslScreen uses
        // replaceScreen with PaymentDetailsParams.Default.
        when (label) {
            is LegalInfoStore.Label.Back -> router.exit()
            is LegalInfoStore.Label.ShowBehaviorErrorDialog -> DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
            is LegalInfoStore.Label.OpenSmsCode ->
                router.navigateTo(SmsCodeScreen(SmsCodeParams(label.case, label.phoneNumber, label.sendMessageResponse)))
            is LegalInfoStore.Label.ReplaceWithDslScreen -> router.replaceScreen(PaymentDetailsScreen(PaymentDetailsParams.Default))
        }
    }

    fun onViewCreated(view: LegalInfoView, fragment: BaseSdkFragment<*>) {
        // With START_STOP, states and labels flow only between view start and stop, on the main
        // dispatcher, since they touch views and navigation. A label emitted while the view is
        // stopped is not handled by this binding.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states bindTo view
            store.labels bindTo { label -> handleLabel(label, fragment) }
        }
        // View events use CREATE_DESTROY, so user intents reach the store for the whole life of
        // the view and not only while it is started.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) { view.events bindTo store }
    }
}
