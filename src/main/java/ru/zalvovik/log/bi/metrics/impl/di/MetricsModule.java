/*
 * Holds the provider methods that the metrics factories call. Retrofit creates the MetricsApi, the
 * repository wraps that API in a new MetricsRepositoryImpl, and the scheduler binding returns the
 * implementation it receives unchanged.
 */
package ru.zalvovik.log.bi.metrics.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.log.bi.metrics.impl.data.MetricsApi;
import ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepository;
import ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepositoryImpl;
import ru.zalvovik.log.bi.metrics.impl.work.MetricsScheduler;
import ru.zalvovik.log.bi.metrics.impl.work.MetricsSchedulerImpl;

public final class MetricsModule {

    /**
     * The single shared instance; the static factory methods call through it instead of creating
     * their own module.
     */
    public static final MetricsModule instance = new MetricsModule();

    public final MetricsApi provideMetricsApi(Retrofit retrofit) {
        return retrofit.create(MetricsApi.class);
    }

    public final MetricsScheduler bindMetricsScheduler(MetricsSchedulerImpl metricsSchedulerImpl) {
        return metricsSchedulerImpl;
    }

    public final MetricsRepository provideMetricsRepository(MetricsApi metricsApi) {
        return new MetricsRepositoryImpl(metricsApi);
    }
}
