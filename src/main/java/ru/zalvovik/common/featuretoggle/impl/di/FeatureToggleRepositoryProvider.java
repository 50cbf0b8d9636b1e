/*
 * Supplies FeatureToggleRepository by passing FeaturesToggleRepositoryImpl through the module, so
 * the injected repository is that same implementation instance. A null result is rejected with an
 * exception by checkNotNullFromProvides.
 */
package ru.zalvovik.common.featuretoggle.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository;
import ru.zalvovik.common.featuretoggle.impl.FeaturesToggleRepositoryImpl;

public abstract class FeatureToggleRepositoryProvider implements Factory {
    /**
     * Goes through the module's bind method.
     */
    public static FeatureToggleRepository provideFeatureToggleRepository(FeaturesToggleRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(FeatureToggleModule.INSTANCE.bindFeatureToggleRepository(impl));
    }
}
