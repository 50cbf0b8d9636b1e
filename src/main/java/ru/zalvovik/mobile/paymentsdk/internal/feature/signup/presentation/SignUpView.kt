/*
 * View contract for sign-up: renders store states, emits intents, and adds callbacks for
 * interrupting sign-up and back presses.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain.SignUpStore

internal interface SignUpView : BaseView<SignUpStore.State, SignUpStore.Intent> {

    fun onInterruptSignUp()

    fun onBackPressed()

}
