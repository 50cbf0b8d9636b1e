package ru.zalvovik.features.openaccountsreport.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.features.openaccountsreport.api.navigation.OpenAccountsNavigation;
import ru.zalvovik.features.openaccountsreport.impl.router.OpenAccountsRouter;

public abstract class OpenAccountsNavigationBinding implements d {

    /**
     * Delegates to OpenAccountsNavigationModule.instance, then casts the result of i.e back to
     * OpenAccountsNavigation.
     */
    public static OpenAccountsNavigation bindNavigation(final OpenAccountsRouter opeAccountsRouter) {
        return (OpenAccountsNavigation) i.e(OpenAccountsNavigationModule.instance.provideNavigation(opeAccountsRouter));
    }

}
