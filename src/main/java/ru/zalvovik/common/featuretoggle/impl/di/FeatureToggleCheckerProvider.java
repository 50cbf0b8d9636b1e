/*
 * Supplies FeatureToggleChecker by passing FeatureToggleCheckerImpl through the module, so the
 * injected checker is that same implementation instance. A null result is rejected with an
 * exception by checkNotNullFromProvides.
 */
package ru.zalvovik.common.featuretoggle.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker;
import ru.zalvovik.common.featuretoggle.impl.FeatureToggleCheckerImpl;

public abstract class FeatureToggleCheckerProvider implements Factory {
    /**
     * Goes through the module's bind method.
     */
    public static FeatureToggleChecker provideFeatureToggleChecker(FeatureToggleCheckerImpl impl) {
        return Preconditions.checkNotNullFromProvides(FeatureToggleModule.INSTANCE.bindFeatureToggleChecker(impl));
    }
}
