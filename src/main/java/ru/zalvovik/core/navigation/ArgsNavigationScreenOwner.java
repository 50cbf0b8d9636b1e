package ru.zalvovik.core.navigation;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Adds navigation variants that take arguments; the argument type is left open as Object.
 */
public interface ArgsNavigationScreenOwner extends NavigationScreenOwner {
    void backTo(Object args);

    void navigateTo(Object args);

    void replaceWith(Object args);

    SupportAppScreen screenFor(Object args);
}
