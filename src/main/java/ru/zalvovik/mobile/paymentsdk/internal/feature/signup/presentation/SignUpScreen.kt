/*
 * Navigation screen for sign-up that builds its fragment from these params through
 * SignUpFragment.newInstance, so the router can open sign-up for a payment.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.redesign.SignUpFragment

internal class SignUpScreen(val params: SignUpParams) : FragmentScreen {

    override fun createFragment(): SignUpFragment = SignUpFragment.newInstance(params)

}
