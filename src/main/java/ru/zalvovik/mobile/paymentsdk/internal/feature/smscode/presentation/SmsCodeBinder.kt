/*
 * Wires the SMS code store to its view and the router. Store states go to the view, and view
 * events go back to the store as intents. Each store label becomes a navigation step, a dialog or
 * a call on the fragment. The store is disposed together with the binder, while the view bindings
 * follow viewLifecycle and are set up again in onViewCreated for each new view.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.otpintercepteddialog.OtpInterceptedDialogFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.otpintercepteddialog.OtpInterceptedDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.StatusScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.webclient.presentation.WebClientScreen

internal class SmsCodeBinder(
    private val dispatchers: DispatchersProvider,
    private val store: SmsCodeStore,
    private val router: AppRouter,
) : Binder<SmsCodeView>() {

    init {
        // Disposal follows binderLifecycle rather than viewLifecycle, so destroying and recreating
        // only the view does not dispose the store.
        binderLifecycle.doOnDestroy { store.dispose() }
    }

    /**
     * Maps each label to exactly one action, and labels without a branch fall into else and are
     * ignored. replaceScreen swaps the SMS screen out for actions or status, while navigateTo
     * pushes legal info, the web link or payment details on top of it. The fragment is needed only
     * to toggle the system back button.
     */
    internal fun handleLabel(label: SmsCodeStore.Label, fragment: BaseSdkFragment<SmsCodeView>) = when (label) {
        is SmsCodeStore.Label.Back -> router.exit()
        is SmsCodeStore.Label.OpenActions -> router.replaceScreen(
            PaymentActionsScreen(
                label.paymentSummary,
                transferMessage = label.transferMessage,
                hideSbpLogo = label.hideSbpLogo
            )
        )
        is SmsCodeStore.Label.OpenLegalInfo -> router.navigateTo(LegalInfoScreen())
        is SmsCodeStore.Label.OpenNoAccessToPhoneLink -> router.navigateTo(WebClientScreen(label.link))
        is SmsCodeStore.Label.OpenPaymentDetails -> router.navigateTo(PaymentDetailsScreen(PaymentDetailsParams.Default))
        is SmsCodeStore.Label.OpenStatus -> router.replaceScreen(StatusScreen(label.statusParams))
        is SmsCodeStore.Label.OpenSplashFromEmailConfirmation -> {
            // Starts over from a new root at the splash screen with the email-confirmation case,
            // instead of pushing onto or replacing within the current stack.
            router.newRootScreen(
                SplashScreen(
                    params = SplashParams(
                        splashCase = SplashCase.FromEmailConfirmation
                    )
                )
            )
        }
        is SmsCodeStore.Label.ShowBehaviorErrorDialog -> router.openDialog(
            ErrorDialogScreen(
                behaviorError = label.behaviorError
            )
        )
        is SmsCodeStore.Label.SystemBackButtonEnableChanged -> fragment.setBackButtonEnable(label.isEnable)
        is SmsCodeStore.Label.ShowOtpInterceptedDialog -> {
            // The intercepted code reaches the dialog only through its InputParams.
            router.openDialog(OtpInterceptedDialogScreen(
                OtpInterceptedDialogFragment.InputParams(label.otp)
            ))
        }
        else -> Unit
    }

    fun onViewCreated(view: SmsCodeView, fragment: BaseSdkFragment<SmsCodeView>) {
        // States and labels are collected on the main dispatcher only between start and stop.
        // handleLabel therefore runs while the fragment is visible and may touch the router and
        // views.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states.bindTo(view)
            store.labels.bindTo { handleLabel(it, fragment) }
        }
        // Events stay bound from create to destroy, so intents emitted by the view while it is
        // stopped still reach the store.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            view.events.bindTo(store)
        }
    }
}
