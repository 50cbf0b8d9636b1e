package ru.zalvovik.core.navigation;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Adds navigation variants that take arguments of type T.
 */
public interface ArgsNavigationScreenOwner<T> extends NavigationScreenOwner {
    void backTo(T args);

    void navigateTo(T args);

    void replaceWith(T args);

    SupportAppScreen screenFor(T args);
}
