/*
 * Turns a back press during sign-up into a confirmation dialog instead of leaving the screen. On
 * the OnBackPressed intent it publishes a ShowBehaviorErrorDialog label built from string
 * resources. It returns at once for any other intent and never reads or changes state.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType

internal class OnBackPressedIntentExecutor : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnBackPressed) return

        // The dialog offers yes or cancel. requestKey is a fixed string, so whatever reads this
        // dialog's answer has to use the same key.
        executor.publish(
            SignUpStore.Label.ShowBehaviorErrorDialog(
                BehaviorError(
                    behavior = BehaviorErrorType.SEND_REQUEST,
                    message = ResourceString.Res(R.string.cp_interrupt_sign_up_info),
                    title = R.string.cp_interrupt_sign_up,
                    positiveButtonName = R.string.cp_yes,
                    negativeButtonName = R.string.cp_cancel,
                    requestKey = "interrupt_sign_up",
                )
            )
        )
    }
}
