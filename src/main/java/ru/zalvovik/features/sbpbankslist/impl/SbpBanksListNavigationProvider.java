package ru.zalvovik.features.sbpbankslist.impl;

import dagger.internal.i;
import ru.zalvovik.features.sbpbankslist.api.SbpBanksListNavigation;

public abstract class SbpBanksListNavigationProvider implements dagger.internal.d {
    /**
     * Static delegate to SbpBanksListModule, which holds the navigation binding.
     */
    public static SbpBanksListNavigation provideNavigation(SbpBanksListNavigator sbpBanksListNavigator) {
        return (SbpBanksListNavigation) i.e(SbpBanksListModule.INSTANCE.provideNavigation(sbpBanksListNavigator));
    }
}
