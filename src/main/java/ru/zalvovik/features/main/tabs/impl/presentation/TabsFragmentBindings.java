/*
 * Injection helper that stores the given NavigatorHolder in the fragment's navigatorHolder field.
 */
package ru.zalvovik.features.main.tabs.impl.presentation;

import ru.terrakok.cicerone.NavigatorHolder;

public abstract class TabsFragmentBindings {

    public static void setRouter(TabsFragment tabsFragment, NavigatorHolder router) {
        tabsFragment.navigatorHolder = router;
    }
}
