/*
 * Navigation entry for the splash screen. Each createFragment call builds a new SplashFragment
 * from the same params it was given.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation

import androidx.fragment.app.Fragment
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.androidx.FragmentScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.redesign.SplashFragment

internal class SplashScreen(private val params: SplashParams) : FragmentScreen {

    override fun createFragment(): Fragment = SplashFragment.newInstance(params)
}
