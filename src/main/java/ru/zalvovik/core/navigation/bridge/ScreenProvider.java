/*
 * Supplies the default fragment screen that an owner navigates to.
 */
package ru.zalvovik.core.navigation.bridge;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;

public interface ScreenProvider {
    FragmentNavigationScreen provideScreen();
}
