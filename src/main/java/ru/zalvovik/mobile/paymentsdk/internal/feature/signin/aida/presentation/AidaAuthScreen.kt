/*
 * Navigation screen whose createFragment builds a new AidaAuthFragment for the given redirect URI
 * on each call.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.presentation

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen

internal class AidaAuthScreen(private val redirectUri: Uri) : FragmentScreen {

    override fun createFragment(): Fragment = AidaAuthFragment.newInstance(redirectUri)
}
