/*
 * Base for keyed screens that open an Activity; the Fragment path is rejected at runtime.
 */
package ru.zalvovik.core.navigation.bridge

import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.KeyedScreen

abstract class ActivityProviderBase : KeyedScreen, AndroidActivityProviderWithArgs {
    /**
     * Calling this always throws IllegalStateException naming the concrete subclass.
     */
    override fun provideScreen(): FragmentNavigationScreen =
        error(
            "${this::class.simpleName} is an Activity provider. " +
                    "Use provideActivityScreen() instead."
        )
}
