package ru.zalvovik.log.bi.metrics.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.log.bi.metrics.impl.data.MetricsApi;
import ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepository;

public abstract class MetricsRepositoryFactory implements d {
    /**
     * A new MetricsRepositoryImpl per call; this factory keeps no instance.
     */
    public static MetricsRepository createMetricsRepository(MetricsApi metricsApi) {
        return (MetricsRepository) i.e(MetricsModule.instance.provideMetricsRepository(metricsApi));
    }
}
