package ru.zalvovik.log.bi.metrics.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.log.bi.metrics.impl.work.MetricsScheduler;
import ru.zalvovik.log.bi.metrics.impl.work.MetricsSchedulerImpl;

public abstract class MetricsSchedulerFactory implements d {
    /**
     * Returns the given implementation itself, typed as MetricsScheduler, by way of MetricsModule.
     */
    public static MetricsScheduler createMetricsScheduler(MetricsSchedulerImpl metricsSchedulerImpl) {
        return (MetricsScheduler) i.e(MetricsModule.instance.bindMetricsScheduler(metricsSchedulerImpl));
    }
}
