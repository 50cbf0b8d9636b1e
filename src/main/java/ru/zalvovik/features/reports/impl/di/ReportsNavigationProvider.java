/*
 * Dagger factory helper that exposes the injected ReportsNavigator as ReportsNavigation through
 * ReportsModule and fails if the module returns null.
 */
package ru.zalvovik.features.reports.impl.di;

import dagger.internal.Preconditions;
import ru.zalvovik.features.reports.api.navigation.ReportsNavigation;
import ru.zalvovik.features.reports.impl.domain.ReportsNavigator;

public abstract class ReportsNavigationProvider implements dagger.internal.Factory {
    public static ReportsNavigation provideReportsNavigation(ReportsNavigator reportsNavigator) {
        return Preconditions.checkNotNullFromProvides(ReportsModule.INSTANCE.provideReportsNavigation(reportsNavigator));
    }
}
