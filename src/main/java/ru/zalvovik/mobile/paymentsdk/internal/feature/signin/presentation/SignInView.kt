/*
 * View contract that renders sign-in store state, emits store intents and reacts to a wrong
 * captcha.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore

internal interface SignInView : BaseView<SignInStore.State, SignInStore.Intent> {

    fun onWrongCaptchaEntered()
}
