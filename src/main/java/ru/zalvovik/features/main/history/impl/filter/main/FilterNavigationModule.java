/*
 * Supplies HistoryFilterNavigation for injection, built from an injected FilterNavigator.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import dagger.internal.Factory;
import ru.zalvovik.features.main.history.api.navigation.HistoryFilterNavigation;

public abstract class FilterNavigationModule implements Factory {

    /**
     * Forwards to the singleton FilterHistoryModule.INSTANCE.
     */
    public static HistoryFilterNavigation provideFilterNavigation(FilterNavigator navigator) {
        // A null return from provideNavigation makes checkNotNullFromProvides throw, so injection
        // fails at once instead of later.
        return dagger.internal.Preconditions.checkNotNullFromProvides(FilterHistoryModule.INSTANCE.provideNavigation(navigator));
    }
}
