package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType

class OnBackPressedIntentExecutor : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        // Any other intent is ignored, so this delegate can be offered every sign-up intent and
        // only reacts to a back press.
        if (intent !is SignUpStore.Intent.OnBackPressed) return

        // A back press does not leave sign-up here. It only asks the UI to show a confirmation
        // dialog with yes and cancel buttons, tagged with the "interrupt_sign_up" policy request.
        executor.publish(
            SignUpStore.Label.ShowBehaviorErrorDialog(
                BehaviorError(
                    errorType = BehaviorErrorType.SEND_REQUEST,
                    text = ResourceString.Res(R.string.cp_interrupt_sign_up_info),
                    title = R.string.cp_interrupt_sign_up,
                    positiveButton = R.string.cp_yes,
                    negativeButton = R.string.cp_cancel,
                    policyRequest = "interrupt_sign_up",
                )
            )
        )
    }
}
