/*
 * Singleton whose asAnalytics returns a RemoveAccountAnalyticsImpl typed as
 * RemoveAccountAnalytics, for the dependency provider to expose.
 */
package ru.zalvovik.features.removeaccount.analytics;

import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics;

public final class AnalyticsModule {
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    public RemoveAccountAnalytics asAnalytics(RemoveAccountAnalyticsImpl analytics) {
        return analytics;
    }
}
