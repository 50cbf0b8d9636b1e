package ru.zalvovik.common.featuretoggle.impl.di;

import dagger.internal.i;

import retrofit2.u;

import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleApi;

/**
 * Static entry that routes through the module singleton, so the module stays the one place that
 * builds the API.
 */
public abstract class FeatureToggleApiProvider implements dagger.internal.d {
    public static FeaturesToggleApi provideFeatureToggleApi(u retrofit) {
        return (FeaturesToggleApi) i.e(FeatureToggleModule.INSTANCE.provideFeatureToggleApi(retrofit));
    }
}
