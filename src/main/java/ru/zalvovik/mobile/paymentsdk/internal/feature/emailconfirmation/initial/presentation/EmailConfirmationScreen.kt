/*
 * Navigation screen that creates an EmailConfirmationFragment carrying its email each time
 * createFragment is called.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.initial.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen

internal class EmailConfirmationScreen(
    private val email: String,
) : FragmentScreen {

    override fun createFragment(): Fragment {
        return EmailConfirmationFragment.newInstance(email)
    }
}
