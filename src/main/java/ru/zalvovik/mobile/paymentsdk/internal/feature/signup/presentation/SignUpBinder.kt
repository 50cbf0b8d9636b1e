/*
 * Connects a SignUpView and the SignUpStore across the view lifecycle. States go to the view and
 * labels go to handleLabel only between start and stop. View events reach the store from create to
 * destroy. Labels become router navigation or fragment calls. The store itself is disposed with
 * the binder lifecycle, not with the view.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.dialogs.ZalvovikInfoDialog
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

internal class SignUpBinder(
    private val dispatchers: DispatchersProvider,
    private val store: SignUpStore,
    private val router: AppRouter
) : Binder<SignUpView>() {

    init {
        // Disposal is tied to binderLifecycle rather than viewLifecycle, so a later onViewCreated
        // binds the new view to the same store.
        binderLifecycle.doOnDestroy { store.dispose() }
    }

    /**
     * OpenStatus replaces the current screen instead of pushing onto it. SMS code, offer
     * conditions and the info dialog are opened on top of sign-up. Any label not listed falls into
     * the else branch and is ignored.
     */
    private fun handleLabel(label: SignUpStore.Label, fragment: BaseSdkFragment<*>) {
        when (label) {
            is SignUpStore.Label.OnInterruptSignUp -> router.exitSdk(PaymentProviderSdkContract.Result.Cancelled)
            is SignUpStore.Label.OpenSmsCode -> with(label) {
                router.navigateTo(SmsCodeScreen(SmsCodeParams(case, phone, sendMessageResponse)))
            }
            is SignUpStore.Label.OpenOfferConditions -> {
                router.navigateTo(WebClientScreen(label.offerUrl))
            }
            is SignUpStore.Label.OpenZalvovikInfo -> router.openDialog(ZalvovikInfoDialog())
            is SignUpStore.Label.OpenStatus -> router.replaceScreen(StatusScreen(label.statusParams))
            is SignUpStore.Label.SystemBackButtonEnableChanged ->
                fragment.setBackButtonEnable(label.isEnable)
            is SignUpStore.Label.ShowBehaviorErrorDialog ->
                DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
            else -> Unit
        }
    }

    fun onViewCreated(view: SignUpView, fragment: BaseSdkFragment<*>) {
        // START_STOP means states and labels are delivered on the main dispatcher only while the
        // view is started.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states bindTo view
            store.labels bindTo { handleLabel(it, fragment) }
        }

        // View events are forwarded for the whole created period, wider than the state binding.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            view.events bindTo store
        }
    }

}
