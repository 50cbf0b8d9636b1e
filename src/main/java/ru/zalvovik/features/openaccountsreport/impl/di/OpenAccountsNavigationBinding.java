/*
 * Exposes an OpenAccountsRouter as OpenAccountsNavigation through a static factory method that
 * forwards to the shared module instance.
 */
package ru.zalvovik.features.openaccountsreport.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.openaccountsreport.api.navigation.OpenAccountsNavigation;
import ru.zalvovik.features.openaccountsreport.impl.router.OpenAccountsRouter;

public abstract class OpenAccountsNavigationBinding implements Factory {

    /**
     * Delegates to OpenAccountsNavigationModule.instance.
     */
    public static OpenAccountsNavigation bindNavigation(final OpenAccountsRouter opeAccountsRouter) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. With
        // the module shown, that happens only when the router passed in is null.
        return Preconditions.checkNotNullFromProvides(OpenAccountsNavigationModule.instance.provideNavigation(opeAccountsRouter));
    }

}
