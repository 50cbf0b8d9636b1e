package ru.zalvovik.features.historyreport.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.features.historyreport.api.navigation.HistoryReportNavigation;
import ru.zalvovik.features.historyreport.impl.router.HistoryReportRouter;

public abstract class HistoryReportNavigationBinder implements d {
    public static HistoryReportNavigation provideNavigation(HistoryReportRouter router) {
        // Delegates to the module singleton, so both paths hand out the same router.
        return (HistoryReportNavigation) i.e(HistoryReportNavigationModule.INSTANCE.provideNavigation(router));
    }
}
