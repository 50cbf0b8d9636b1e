/*
 * Adds building a fragment screen from arguments to the default-screen provider.
 */
package ru.zalvovik.core.navigation.bridge;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;

public interface ScreenProviderWithArgs<T> extends ScreenProvider {
    FragmentNavigationScreen getScreenWithArgs(T args);
}
