/*
 * Handles the password field losing focus by reading the current store state and, when the
 * password is empty or fails PasswordValidator, dispatching a PasswordChanged result that carries
 * an error string resource. If the password is valid, nothing is dispatched and any existing state
 * stays as it was. Every other intent is ignored, so this delegate only reacts to
 * OnPasswordFocusLost.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStoreFactory.Result

@Suppress("JoinDeclarationAndAssignment")
internal class OnPasswordFocusLostIntentExecutor(
    private val passwordValidator: PasswordValidator,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<Intent, *, State, Result, Label>,
    ) {
        when (intent) {
            is Intent.OnPasswordFocusLost -> {
                val state = executor.getState()

                // The empty check runs first so an empty field gets the enter-password message.
                // isPasswordValid would also reject it, because a length of 0 is below the minimum
                // of 9.
                if (state.password.isEmpty()) {
                    executor.dispatch(
                        Result.PasswordChanged(
                            state.password,
                            state.minSymbolsChecked,
                            state.oneLatinCapitalLetterChecked,
                            state.oneSmallLatinLetterChecked,
                            state.oneDigitChecked,
                            state.oneSpecialCharacterChecked,
                            R.string.cp_enter_password_error
                        )
                    )
                    return
                } else if (!passwordValidator.isPasswordValid(state.password)) {
                    // The password and all five checklist flags are copied from state unchanged,
                    // so only the error resource differs. For example, "abc" keeps its current
                    // flags and gets cp_password_requirements_error.
                    executor.dispatch(
                        Result.PasswordChanged(
                            state.password,
                            state.minSymbolsChecked,
                            state.oneLatinCapitalLetterChecked,
                            state.oneSmallLatinLetterChecked,
                            state.oneDigitChecked,
                            state.oneSpecialCharacterChecked,
                            R.string.cp_password_requirements_error
                        )
                    )
                    return
                }
            }
            else -> Unit
        }
    }
}
