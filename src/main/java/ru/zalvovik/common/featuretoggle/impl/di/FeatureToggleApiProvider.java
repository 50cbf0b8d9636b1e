/*
 * Supplies FeaturesToggleApi from the module's Retrofit-created implementation.
 * checkNotNullFromProvides throws instead of letting a null be injected.
 */
package ru.zalvovik.common.featuretoggle.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleApi;

public abstract class FeatureToggleApiProvider implements Factory {
    public static FeaturesToggleApi provideFeatureToggleApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(FeatureToggleModule.INSTANCE.provideFeatureToggleApi(retrofit));
    }
}
