/*
 * A navigation screen that builds an `EditEmailFragment` carrying the given email whenever the
 * fragment is requested.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.edit.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen

internal class EditEmailScreen(private val email: String) : FragmentScreen {
    override fun createFragment(): Fragment = EditEmailFragment.newInstance(email)
}
