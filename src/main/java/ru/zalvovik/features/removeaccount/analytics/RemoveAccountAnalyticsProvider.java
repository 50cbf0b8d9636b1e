/*
 * Exposes the analytics implementation as the RemoveAccountAnalytics interface through
 * AnalyticsModule.
 */
package ru.zalvovik.features.removeaccount.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics;

public abstract class RemoveAccountAnalyticsProvider implements Factory {
    /**
     * checkNotNullFromProvides throws NullPointerException on a null result. Since asAnalytics
     * returns its argument, a null argument fails here.
     */
    public static RemoveAccountAnalytics provideAnalytics(RemoveAccountAnalyticsImpl analytics) { return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.asAnalytics(analytics)); }
}
