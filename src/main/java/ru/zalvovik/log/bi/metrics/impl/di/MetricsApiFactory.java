/*
 * Static provider that asks the MetricsModule singleton to build the MetricsApi from a Retrofit
 * instance, then applies Dagger's not-null check to the result.
 */
package ru.zalvovik.log.bi.metrics.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.log.bi.metrics.impl.data.MetricsApi;

public abstract class MetricsApiFactory implements Factory {
    public static MetricsApi createMetricsApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(MetricsModule.instance.provideMetricsApi(retrofit));
    }
}
