/*
 * Handles the save-pocket checkbox toggle. It always dispatches SavePocketChanged with the new
 * value. When the box is unchecked, it first publishes a warning dialog label whose behavior is to
 * dismiss the dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType

internal class OnSavePocketCheckedIntentExecutor : IntentExecutorDelegate<
    BankAccountStore.Intent,
    BankAccountStore.State,
    BankAccountStoreFactory.Result,
    BankAccountStore.Label,
    > {

    override suspend fun executeIntent(
        intent: BankAccountStore.Intent,
        executor: SuspendDelegationExecutor<
            BankAccountStore.Intent,
            *,
            BankAccountStore.State,
            BankAccountStoreFactory.Result,
            BankAccountStore.Label,
            >,
    ) {
        // Other intent types return without any effect.
        if (intent !is BankAccountStore.Intent.OnSavePocketChecked) return
        val isChecked = intent.checked
        // The warning does not block the change: after an uncheck the label is published first,
        // then the false value is still dispatched below.
        if (!isChecked) {
            executor.publish(
                BankAccountStore.Label.ShowBehaviorErrorDialog(
                    behaviorError = BehaviorError(
                        behavior = BehaviorErrorType.DISMISS_DIALOG,
                        message = ResourceString.Res(R.string.cp_save_account_warning),
                        title = R.string.cp_attention,
                    ),
                ),
            )
        }
        // Runs for both checked and unchecked values, so the state always mirrors the checkbox.
        executor.dispatch(BankAccountStoreFactory.Result.SavePocketChanged(isChecked))
    }
}
