package ru.zalvovik.features.reports.impl.di;

import dagger.internal.i;
import ru.zalvovik.features.reports.api.navigation.ReportsNavigation;
import ru.zalvovik.features.reports.impl.domain.ReportsNavigator;

/**
 * Static entry point delegating to ReportsModule, so the navigation binding is defined only there.
 */
public abstract class ReportsNavigationProvider implements dagger.internal.d {
    public static ReportsNavigation provideReportsNavigation(ReportsNavigator reportsNavigator) {
        return (ReportsNavigation) i.e(ReportsModule.INSTANCE.provideReportsNavigation(reportsNavigator));
    }
}
