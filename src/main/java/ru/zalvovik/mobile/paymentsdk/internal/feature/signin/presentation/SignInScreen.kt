/*
 * Navigation entry for sign-in; when the router shows it, it builds the sign-in fragment from the
 * params it holds.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.presentation.redesign.SignInFragment

internal class SignInScreen(private val params: SignInParams) : FragmentScreen {
    override fun createFragment() = SignInFragment.newInstance(params)
}
