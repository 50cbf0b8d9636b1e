/*
 * Each time the password text changes, re-evaluates every password rule. It then dispatches one
 * PasswordChanged result with the new text, a checked flag per rule and whether the process button
 * is enabled.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.core.util.EmailValidator

internal class OnPasswordChangedIntentExecutor(
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator
) : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {
    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnPasswordChanged) return

        // The email comes from current state while the password comes from the intent. The button
        // is enabled only when the stored email and the new password both validate.
        // isPasswordValid is called on its own rather than combining the five rule flags.
        executor.dispatch(
            SignUpStoreFactory.Result.PasswordChanged(
                password = intent.password,
                minSymbolsChecked = passwordValidator.hasMinSymbols(password = intent.password),
                oneLatinCapitalLetterChecked = passwordValidator.hasOneLatinCapitalLetter(password = intent.password),
                oneSmallLatinLetterChecked = passwordValidator.hasOneSmallLatinLetter(password = intent.password),
                oneDigitChecked = passwordValidator.hasOneDigit(password = intent.password),
                oneSpecialCharacterChecked = passwordValidator.hasOneSpecialCharacter(password = intent.password),
                processButtonEnabled = emailValidator.isEmailValid(email = executor.getState().email) && passwordValidator.isPasswordValid(password = intent.password)
            )
        )
    }
}
