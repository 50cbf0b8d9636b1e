package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation

import androidx.fragment.app.Fragment

import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen

/**
 * Each createFragment call returns a new fragment instance.
 */
internal class EmailConfirmationSuccessScreen : FragmentScreen {
    override fun createFragment(): Fragment = EmailConfirmationSuccessFragment.newInstance()
}
