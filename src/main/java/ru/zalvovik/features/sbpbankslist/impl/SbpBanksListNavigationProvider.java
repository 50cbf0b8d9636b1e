/*
 * Dagger factory helper that exposes the injected SbpBanksListNavigator as SbpBanksListNavigation
 * and fails if the module returns null.
 */
package ru.zalvovik.features.sbpbankslist.impl;

import dagger.internal.Preconditions;
import ru.zalvovik.features.sbpbankslist.api.SbpBanksListNavigation;

public abstract class SbpBanksListNavigationProvider implements dagger.internal.Factory {
    public static SbpBanksListNavigation provideNavigation(SbpBanksListNavigator sbpBanksListNavigator) {
        return Preconditions.checkNotNullFromProvides(SbpBanksListModule.INSTANCE.provideNavigation(sbpBanksListNavigator));
    }
}
