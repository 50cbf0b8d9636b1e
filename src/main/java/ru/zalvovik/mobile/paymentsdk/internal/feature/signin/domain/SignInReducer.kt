/*
 * Applies executor results to the sign-in state, with each result variant replacing only the
 * fields it carries through a data-class copy.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result

internal class SignInReducer : Reducer<State, Result> {
    override fun State.reduce(result: Result): State = when (result) {
        is Result.PasswordChanged -> copy(password = result.password, passwordError = result.error)
        is Result.IsCaptchaVisible -> copy(isCaptchaVisible = result.isCaptchaVisible)
        is Result.CaptchaImageChanged -> copy(captchaPath = result.captchaPath, captchaText = result.captchaText)
        is Result.CaptchaTextChanged -> copy(captchaText = result.captchaText)
        is Result.IsLoading -> copy(isLoading = result.isLoading)
        // Only the password is cleared, while passwordError and the captcha fields keep their
        // values.
        Result.ClearChangedUiData -> copy(password = "")
    }
}
