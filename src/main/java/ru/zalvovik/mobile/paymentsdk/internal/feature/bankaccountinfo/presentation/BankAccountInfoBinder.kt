/*
 * Wires the bank account info store to its view, the app router and the hosting fragment. While
 * the view is started, store states are rendered by the view and store labels become navigation,
 * back-button toggles or error dialogs. From view creation to destruction, view events go to the
 * store as intents. The store is disposed only when the binder's own lifecycle is destroyed, not
 * the view's, so it survives view re-creation.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation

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
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.domain.BankAccountInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.dialphone.presentation.DialPhoneScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.feedback.presentation.FeedbackScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen

internal class BankAccountInfoBinder(
    private val store: BankAccountInfoStore,
    private val dispatchers: DispatchersProvider,
    private val router: AppRouter,
) : Binder<BankAccountInfoView>() {

    init {
        // The store lives as long as the binder itself
        binderLifecycle.doOnDestroy {
            store.dispose()
        }
    }

    /**
     * Maps each label to exactly one UI action. The fragment is passed in because toggling the
     * system back button and showing a dialog need the current fragment, while the other actions
     * only need the router.
     */
    private fun handleLabel(label: BankAccountInfoStore.Label, fragment: BaseSdkFragment<*>) {
        when (label) {
            is BankAccountInfoStore.Label.Back -> router.exit()
            is BankAccountInfoStore.Label.OpenLegalInfo -> router.navigateTo(LegalInfoScreen())
            is BankAccountInfoStore.Label.OpenSmsCode -> navigateToSmsScreen(label)
            is BankAccountInfoStore.Label.SystemBackButtonEnableChanged -> fragment.setBackButtonEnable(label.isEnable)
            is BankAccountInfoStore.Label.ShowBehaviorErrorDialog -> DialogShower(fragment).showBehaviorErrorDialog(label.behaviorError)
            is BankAccountInfoStore.Label.OpenPhoneCallApplication -> router.navigateTo(DialPhoneScreen(label.phoneNumber))
            is BankAccountInfoStore.Label.OpenFeedback -> router.navigateTo(FeedbackScreen())
            is BankAccountInfoStore.Label.OpenPaymentActions -> router.newRootScreen(PaymentActionsScreen(label.paymentSummary))
        }
    }

    /**
     * Opens SMS confirmation for a withdrawal: the summary and withdrawal become the
     * BankAccountWithdraw case, the phone comes from the summary's customer phone, and the already
     * received send-message response is passed on unchanged.
     */
    private fun navigateToSmsScreen(label: BankAccountInfoStore.Label.OpenSmsCode) {
        router.navigateTo(
            SmsCodeScreen(
                SmsCodeParams(
                    SmsCodeCase.BankAccountWithdraw(
                        label.summary,
                        label.bankAccountWithdrawal
                    ),
                    label.summary.customerPhone,
                    label.sendMessageResponse
                )
            )
        )
    }

    /**
     * Two bindings with different scopes: output is only delivered between start and stop, so no
     * navigation or dialog is attempted while the view is stopped; input stays bound from create
     * to destroy. Both use the main dispatcher because views and the router are touched.
     */
    fun onViewCreated(view: BankAccountInfoView, fragment: BaseSdkFragment<*>) {
        bind(
            viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main
        ) {
            store.states bindTo view
            // The lambda captures the fragment given for this view, so labels act on the fragment
            // of the view currently bound.
            store.labels bindTo { handleLabel(it, fragment) }
        }

        bind(
            viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main
        ) {
            view.events bindTo store
        }
    }
}
