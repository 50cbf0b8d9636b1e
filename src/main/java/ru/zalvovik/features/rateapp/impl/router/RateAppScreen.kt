/*
 * Cicerone screen that builds the rate-app fragment from its arguments; when no arguments are
 * given, navigateToMainScreen is false.
 */
package ru.zalvovik.features.rateapp.impl.router

import ru.zalvovik.features.rateapp.impl.presentation.RateAppFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal class RateAppScreen(private val args: RateAppArgs = RateAppArgs(navigateToMainScreen = false)) : SupportAppScreen() {
    override fun getFragment(): RateAppFragment {
        return RateAppFragment.create(args)
    }
}
