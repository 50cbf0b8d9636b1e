/*
 * Holds the feature toggle wiring as one shared INSTANCE that the provider classes call. The API
 * comes from retrofit.create, which builds an implementation of the FeaturesToggleApi interface
 * from the given Retrofit. The three bind methods add no logic and return the passed object typed
 * as its interface, so each interface resolves to the injected implementation.
 */
package ru.zalvovik.common.featuretoggle.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker;
import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader;
import ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository;
import ru.zalvovik.common.featuretoggle.impl.FeatureToggleCheckerImpl;
import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleApi;
import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleLoader;
import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleRepositoryImpl;

public final class FeatureToggleModule {
    public static final FeatureToggleModule INSTANCE = new FeatureToggleModule();

    public final FeaturesToggleApi provideFeatureToggleApi(Retrofit retrofit) {
        return retrofit.create(FeaturesToggleApi.class);
    }

    public final FeatureToggleRepository bindFeatureToggleRepository(FeaturesToggleRepositoryImpl impl) {
        return impl;
    }

    public final FeatureToggleChecker bindFeatureToggleChecker(FeatureToggleCheckerImpl impl) {
        return impl;
    }

    public final FeatureToggleLoader bindFeatureToggleLoader(FeaturesToggleLoader impl) {
        return impl;
    }
}
