/*
 * Static provider that exposes a MetricsSchedulerImpl as the MetricsScheduler interface through
 * MetricsModule.bindMetricsScheduler, which returns its argument, then applies Dagger's not-null
 * check.
 */
package ru.zalvovik.log.bi.metrics.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.log.bi.metrics.impl.work.MetricsScheduler;
import ru.zalvovik.log.bi.metrics.impl.work.MetricsSchedulerImpl;

public abstract class MetricsSchedulerFactory implements Factory {
    public static MetricsScheduler createMetricsScheduler(MetricsSchedulerImpl metricsSchedulerImpl) {
        return Preconditions.checkNotNullFromProvides(MetricsModule.instance.bindMetricsScheduler(metricsSchedulerImpl));
    }
}
