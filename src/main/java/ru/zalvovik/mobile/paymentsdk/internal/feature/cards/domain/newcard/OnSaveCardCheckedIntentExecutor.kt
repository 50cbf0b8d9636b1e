/*
 * Reacts to the save-card checkbox. Each OnSaveCardChecked intent is dispatched as a
 * SaveCardChecked result so the reducer stores the flag. Unchecking the box also publishes a label
 * for a warning dialog with DISMISS_DIALOG behavior. Any other intent leaves state and labels
 * untouched.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.newcard.NewCardStoreFactory.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType

internal class OnSaveCardCheckedIntentExecutor :
    IntentExecutorDelegate<NewCardStore.Intent, NewCardStore.State, Result, NewCardStore.Label> {

    override suspend fun executeIntent(
        intent: NewCardStore.Intent,
        executor: SuspendDelegationExecutor<in NewCardStore.Intent, *, NewCardStore.State, Result, NewCardStore.Label>
    ) {
        if (intent is NewCardStore.Intent.OnSaveCardChecked) {
            // The result is dispatched before any label, so state already holds the new value,
            // true or false, by the time the dialog is requested.
            executor.dispatch(Result.SaveCardChecked(intent.checked))

            // Only false triggers the warning; checking the box again shows nothing.
            if (!intent.checked) {
                executor.publish(
                    NewCardStore.Label.ShowBehaviorErrorDialog(
                        BehaviorError(
                            behavior = BehaviorErrorType.DISMISS_DIALOG,
                            message = ResourceString.Res(R.string.cp_save_card_warning),
                            title = R.string.cp_attention
                        )
                    )
                )
            }
        }
    }
}
