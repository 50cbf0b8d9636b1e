/*
 * Each call to trackCustomerEvent sends a single metrics event, the application-enter event, with
 * an empty parameter map and no customer data attached.
 */
package ru.zalvovik.common.domain.customer.impl.data.analytics;

import kotlin.collections.MapsKt;

import ru.zalvovik.log.bi.metrics.impl.MetricsEvent;
import ru.zalvovik.log.bi.metrics.impl.MetricsLogger;

public final class CustomerAnalyticsTracker {
    public final MetricsLogger metrics;

    public CustomerAnalyticsTracker(MetricsLogger metrics) {
        this.metrics = metrics;
    }

    public final void trackCustomerEvent() {
        this.metrics.log(MetricsEvent.ApplicationEnter.INSTANCE, MapsKt.emptyMap());
    }
}
