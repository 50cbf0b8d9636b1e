/*
 * Supplies FeatureToggleLoader by passing FeaturesToggleLoader through the module, so the injected
 * loader is that same implementation instance. A null result is rejected with an exception by
 * checkNotNullFromProvides.
 */
package ru.zalvovik.common.featuretoggle.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader;
import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleLoader;

public abstract class FeatureToggleLoaderProvider implements Factory {
    /**
     * Goes through the module's bind method.
     */
    public static FeatureToggleLoader provideFeatureToggleLoader(FeaturesToggleLoader impl) {
        return Preconditions.checkNotNullFromProvides(FeatureToggleModule.INSTANCE.bindFeatureToggleLoader(impl));
    }
}
