/*
 * Binds the router to the navigation interface: provideNavigation returns the same
 * OpenAccountsRouter object upcast, so callers share the router itself.
 */
package ru.zalvovik.features.openaccountsreport.impl.di;

import ru.zalvovik.features.openaccountsreport.api.navigation.OpenAccountsNavigation;
import ru.zalvovik.features.openaccountsreport.impl.router.OpenAccountsRouter;

public final class OpenAccountsNavigationModule {

    public static final OpenAccountsNavigationModule instance = new OpenAccountsNavigationModule();

    public final OpenAccountsNavigation provideNavigation(final OpenAccountsRouter opeAccountsRouter) {
        return opeAccountsRouter;
    }

}
