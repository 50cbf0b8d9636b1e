/*
 * Provides the history report navigation by delegating to the module, which returns the router
 * itself. checkNotNullFromProvides throws if that provider yields null rather than passing null
 * on.
 */
package ru.zalvovik.features.historyreport.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.historyreport.api.navigation.HistoryReportNavigation;
import ru.zalvovik.features.historyreport.impl.router.HistoryReportRouter;

public abstract class HistoryReportNavigationBinder implements Factory {
    public static HistoryReportNavigation provideNavigation(HistoryReportRouter router) {
        return Preconditions.checkNotNullFromProvides(HistoryReportNavigationModule.INSTANCE.provideNavigation(router));
    }
}
