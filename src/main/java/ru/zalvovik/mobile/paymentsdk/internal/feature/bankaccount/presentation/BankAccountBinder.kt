/*
 * Connects the bank account store to its view and turns the store's one-off labels into navigation
 * and dialogs. After onViewCreated, states and labels flow from the store to the view only between
 * start and stop. User intents flow from the view into the store from create to destroy. The back,
 * legal info and account info labels go to the router, error labels go to the dialog shower, and
 * removal opens a confirmation dialog. The store lives until the binder lifecycle ends, not the
 * view's.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation

import androidx.core.os.bundleOf

import com.dravotra.mvi.Binder
import com.dravotra.mvi.common.DispatchersProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.lifecycle.doOnDestroy
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.dialog.DialogShower
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.labels
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.states
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.BankAccountInfoScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoScreen

internal class BankAccountBinder(
    private val store: BankAccountStore,
    private val dispatchers: DispatchersProvider,
    private val router: AppRouter
) : Binder<BankAccountView>() {

    init {
        // The store is disposed with the binder's own lifecycle rather than the view's, so each
        // view passed to onViewCreated binds to the same store instance.
        binderLifecycle.doOnDestroy { store.dispose() }
    }

    fun onViewCreated(view: BankAccountView, dialogShower: DialogShower) {
        // States and labels are detached on stop, so a stopped view is not rendered and this label
        // handler receives nothing until the view starts again.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            store.states bindTo view
            store.labels bindTo {
                handleLabel(label = it, dialogShower)
            }
        }

        // Intents stay connected from create to destroy, so events the view emits while stopped
        // still reach the store.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            view.events bindTo store
        }
    }

    private fun handleLabel(label: BankAccountStore.Label, dialogShower: DialogShower) {
        when (label) {
            is BankAccountStore.Label.Back -> router.exit()
            is BankAccountStore.Label.OpenLegalInfo -> router.navigateTo(LegalInfoScreen())
            is BankAccountStore.Label.ShowBehaviorErrorDialog -> {
                dialogShower.showBehaviorErrorDialog(label.behaviorError)
            }
            is BankAccountStore.Label.OpenBankAccountInfo -> {
                router.navigateTo(BankAccountInfoScreen(label.bankAccountInfoParams))
            }
            is BankAccountStore.Label.ShowRemoveAccountConfirmationDialog -> {
                // Both the request key and the bundle key holding the account must match whatever
                // reads this dialog's result. Carrying the account in resultData lets that reader
                // know which account to remove without the store keeping it.
                router.openDialog(
                    ErrorDialogScreen(
                        BehaviorError(
                            behavior = BehaviorErrorType.SEND_REQUEST,
                            message = ResourceString.Res(R.string.cp_remove_pocket_confirmation_text),
                            title = R.string.cp_empty,
                            positiveButtonName = R.string.cp_remove_card_dialog_remove_button,
                            negativeButtonName = R.string.cp_cancel,
                            positiveButtonColor = R.color.cp_text_danger,
                            requestKey = "REMOVE_ACCOUNT_CONFIRMATION_REQUEST_KEY",
                            resultData = bundleOf(
                                "REMOVE_ACCOUNT_CONFIRMATION_ACCOUNT_KEY" to label.bankAccount
                            )
                        )
                    )
                )
            }
        }
    }
}
