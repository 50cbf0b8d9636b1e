/*
 * Static factory that exposes RemoveAccountNavigator as RemoveAccountNavigation through
 * RemoveAccountDiModule.
 */
package ru.zalvovik.features.removeaccount.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.removeaccount.api.navigation.RemoveAccountNavigation;
import ru.zalvovik.features.removeaccount.impl.navigation.RemoveAccountNavigator;

public abstract class RemoveAccountNavigationProvider implements Factory {
    /**
     * checkNotNullFromProvides throws NullPointerException if the module yields null, which
     * happens only when the navigator passed in is null.
     */
    public static RemoveAccountNavigation provideNavigation(RemoveAccountNavigator navigation) { return Preconditions.checkNotNullFromProvides(RemoveAccountDiModule.INSTANCE.provideNavigation(navigation)); }
}
