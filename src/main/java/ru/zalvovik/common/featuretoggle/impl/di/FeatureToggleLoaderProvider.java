package ru.zalvovik.common.featuretoggle.impl.di;

import dagger.internal.i;

import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader;
import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleLoader;

public abstract class FeatureToggleLoaderProvider implements dagger.internal.d {
    /**
     * Goes through the module's bind method; the cast restates the interface type.
     */
    public static FeatureToggleLoader provideFeatureToggleLoader(FeaturesToggleLoader impl) {
        return (FeatureToggleLoader) i.e(FeatureToggleModule.INSTANCE.bindFeatureToggleLoader(impl));
    }
}
