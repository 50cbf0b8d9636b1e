package ru.zalvovik.log.bi.metrics.impl.di;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.u;

import ru.zalvovik.log.bi.metrics.impl.data.MetricsApi;

public abstract class MetricsApiFactory implements d {
    /**
     * Goes through the shared, stateless MetricsModule.instance.
     */
    public static MetricsApi createMetricsApi(u retrofit) {
        return (MetricsApi) i.e(MetricsModule.instance.provideMetricsApi(retrofit));
    }
}
