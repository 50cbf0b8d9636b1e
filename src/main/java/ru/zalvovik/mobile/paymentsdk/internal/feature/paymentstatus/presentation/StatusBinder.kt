/*
 * Connects the payment status screen's store to its view, and turns the store's one-off labels
 * into navigation, SDK exit or an error dialog. The store is created outside and handed in, and it
 * is disposed only when the binder lifecycle is destroyed. onViewCreated must be called for each
 * new view so that state, labels and events are bound to that view's lifecycle. Each label goes
 * through handleLabel, which maps it to one router call, except OpenAlfaClick, which tries the
 * browser first.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation

import android.net.Uri
import androidx.fragment.app.Fragment
import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.openBrowser
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.OpenUniversalLinkScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation.PaymentDetailsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.domain.StatusStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.SignInScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.bottomsheet.SplashBottomSheetDialogScreen

internal class StatusBinder(
    private val store: StatusStore,
    private val dispatchers: DispatchersProvider,
    private val router: AppRouter,
    private val config: PaymentProviderSdkContract.Payment.Config,
    loggerFactory: LoggerFactory,
) : Binder<StatusView>() {

    /**
     * Used only to pass to openBrowser when the payment link is opened.
     */
    private val logger: Logger = loggerFactory.create("StatusBinder")

    init {
        // Disposal is tied to binderLifecycle rather than the viewLifecycle used in onViewCreated,
        // so a recreated view binds to the same store instance.
        binderLifecycle.doOnDestroy {
            store.dispose()
        }
    }

    fun onViewCreated(view: StatusView, fragment: Fragment) {
        // In START_STOP mode these bindings subscribe on start and unsubscribe on stop, so state
        // rendering and label handling pause while the view is stopped. Using dispatchers.main
        // keeps router and dialog calls on the main dispatcher.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states bindTo view
            store.labels bindTo { handleLabel(it, fragment) }
        }
        // View events use CREATE_DESTROY, so they stay bound to the store for the whole view
        // lifetime, including while it is stopped.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            view.events bindTo store
        }
    }

    private fun handleLabel(label: StatusStore.Label, fragment: Fragment) {
        // ContinueAfterSignUp, OpenSignIn and non-bottom-sheet Repeat reset the back stack with
        // newRootScreen. Navigation labels push onto it, and ReplaceStatusScreen swaps only the
        // top screen.
        when (label) {
            is StatusStore.Label.Back -> router.exit()
            is StatusStore.Label.ExitSdk -> router.exitSdk(label.result)
            is StatusStore.Label.OpenAlfaClick -> openAlfaClick(fragment, label)
            is StatusStore.Label.ContinueAfterSignUp -> router.newRootScreen(SplashScreen(SplashParams(SplashCase.FromSignUp)))
            is StatusStore.Label.OpenLegalInfo -> router.navigateTo(LegalInfoScreen(label.legalInfoCaseParams))
            is StatusStore.Label.OpenPaymentDetails -> router.navigateTo(PaymentDetailsScreen(PaymentDetailsParams.Default))
            is StatusStore.Label.OpenSignIn -> router.newRootScreen(SignInScreen(SignInParams(label.paymentId, label.phone, label.paymentSummary)))
            is StatusStore.Label.Repeat -> {
                // In bottom-sheet mode, Repeat opens the splash as a dialog over the current
                // screen instead of resetting the root.
                val params = SplashParams(SplashCase.Repeat)
                if (config.isBottomSheetMode) router.openDialog(SplashBottomSheetDialogScreen(params))
                else router.newRootScreen(SplashScreen(params))
            }
            is StatusStore.Label.ReplaceStatusScreen -> router.replaceScreen(StatusScreen(label.statusParams))
            is StatusStore.Label.OpenUniversalLink -> router.navigateTo(OpenUniversalLinkScreen(label.url))
        }
    }

    private fun openAlfaClick(fragment: Fragment, label: StatusStore.Label.OpenAlfaClick) {
        // Success depends only on the Boolean that openBrowser returns. Uri.parse itself does not
        // reject malformed URLs.
        val isSuccess = fragment.openBrowser(Uri.parse(label.url), logger)
        if (isSuccess) {
            // The SDK exits with Success as soon as the browser is opened, without waiting for any
            // payment outcome.
            router.exitSdk(PaymentProviderSdkContract.Result.Success)
        } else {
            // On failure the SDK is not exited here. It shows a behavior error dialog with the
            // EXIT_FROM_SDK type and the open-browser error title.
            val dialogShower = DialogShower(fragment)
            val stringTitle = ResourceString.Res(R.string.cp_error_open_browser)
            dialogShower.showBehaviorErrorDialog(
                BehaviorError(
                    BehaviorErrorType.EXIT_FROM_SDK,
                    stringTitle
                )
            )
        }
    }
}
