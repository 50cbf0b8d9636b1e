/*
 * A Dagger factory that ignores its module argument and returns a new, non-null-checked
 * FeatureFlags on every get call.
 */
package spay.payment;

import dagger.internal.Factory;

public final class FeatureFlagsFactory implements Factory {

    public FeatureFlagsFactory(StorageModule module) {
    }

    @Override
    public final Object get() {
        return (FeatureFlags) dagger.internal.Preconditions.checkNotNullFromProvides(new FeatureFlags());
    }
}
