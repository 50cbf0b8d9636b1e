/*
 * Singleton module that exposes a HistoryReportRouter as HistoryReportNavigation.
 * provideNavigation returns the very router it receives, which compiles because the router type
 * implements that interface.
 */
package ru.zalvovik.features.historyreport.impl.di;

import ru.zalvovik.features.historyreport.api.navigation.HistoryReportNavigation;
import ru.zalvovik.features.historyreport.impl.router.HistoryReportRouter;

public final class HistoryReportNavigationModule {
    public static final HistoryReportNavigationModule INSTANCE = new HistoryReportNavigationModule();

    public final HistoryReportNavigation provideNavigation(HistoryReportRouter router) {
        return router;
    }
}
