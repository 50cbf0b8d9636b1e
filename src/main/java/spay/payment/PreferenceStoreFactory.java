/*
 * Dagger factory that creates a new PreferenceStoreImpl from a context and feature flags on each
 * get call, returned as a ComponentMarker.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<ComponentMarker> {
    public final Factory<Context> contextProvider;
    public final Provider<FeatureFlags> featureFlagsProvider;

    /**
     * The storage module is accepted but not stored.
     */
    public PreferenceStoreFactory(StorageModule storageModule, Factory<Context> contextProvider, Provider<FeatureFlags> featureFlagsProvider) {
        this.contextProvider = contextProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final ComponentMarker get() {
        // checkNotNullFromProvides throws if the built store were null.
        return (ComponentMarker) Preconditions.checkNotNullFromProvides(new PreferenceStoreImpl((Context) this.contextProvider.get(), this.featureFlagsProvider.get()));
    }
}
