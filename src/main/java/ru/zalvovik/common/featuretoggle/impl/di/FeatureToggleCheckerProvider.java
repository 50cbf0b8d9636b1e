package ru.zalvovik.common.featuretoggle.impl.di;

import dagger.internal.i;

import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker;
import ru.zalvovik.common.featuretoggle.impl.FeatureToggleCheckerImpl;

public abstract class FeatureToggleCheckerProvider implements dagger.internal.d {
    /**
     * Goes through the module's bind method. The cast only restates the interface the module
     * already returns.
     */
    public static FeatureToggleChecker provideFeatureToggleChecker(FeatureToggleCheckerImpl impl) {
        return (FeatureToggleChecker) i.e(FeatureToggleModule.INSTANCE.bindFeatureToggleChecker(impl));
    }
}
