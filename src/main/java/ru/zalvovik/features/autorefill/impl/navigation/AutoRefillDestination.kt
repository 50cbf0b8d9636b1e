/*
 * A navigation screen that opens the new auto-refill fragment with the given args; by default both
 * type and limit are null.
 */
package ru.zalvovik.features.autorefill.impl.navigation

import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.features.autorefill.impl.presentation.newautorefill.NewAutoRefillFragment

internal class AutoRefillDestination(private val args: AutoRefillArgs = AutoRefillArgs()) : FragmentNavigationScreen() {

    override fun createFragment(): NewAutoRefillFragment = NewAutoRefillFragment.newInstance(args)
}
