/*
 * Returns one BookmakerListFeatureNavigator under two types, ArgsScreenProvider and
 * BookmakerListNavigationRoute. Both factory classes reach this code through the single static
 * instance.
 */
package ru.zalvovik.features.bookmakers.list.impl.navigation;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListNavigationRoute;

public final class BookmakerListNavigationModule {

    public static final BookmakerListNavigationModule instance = new BookmakerListNavigationModule();

    public final ArgsScreenProvider provideCoreNavigation(BookmakerListFeatureNavigator impl) {
        return impl;
    }

    /**
     * Same object as provideCoreNavigation returns, so both bindings share one navigator.
     */
    public final BookmakerListNavigationRoute provideBookmakerListNavigation(BookmakerListFeatureNavigator impl) {
        return impl;
    }
}
