/*
 * Static provider that passes a MetricsApi to MetricsModule.provideMetricsRepository, which yields
 * a new MetricsRepositoryImpl, and fails through Dagger's Preconditions if the result is null.
 */
package ru.zalvovik.log.bi.metrics.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.log.bi.metrics.impl.data.MetricsApi;
import ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepository;

public abstract class MetricsRepositoryFactory implements Factory {
    public static MetricsRepository createMetricsRepository(MetricsApi metricsApi) {
        return Preconditions.checkNotNullFromProvides(MetricsModule.instance.provideMetricsRepository(metricsApi));
    }
}
