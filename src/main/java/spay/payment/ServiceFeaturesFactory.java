/*
 * Dagger factory that builds a new ServiceFeatures from the service contract and feature flags on
 * each get(), pulling both from their providers at call time.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFeaturesFactory implements Factory {
    public final Provider serviceContractProvider;
    public final Provider featureFlagsProvider;

    public ServiceFeaturesFactory(ServiceModule serviceModule, Provider serviceContractProvider, Provider featureFlagsProvider) {
        this.serviceContractProvider = serviceContractProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        // Provider results are cast to ServiceContract and FeatureFlags, so a provider of another
        // type fails here; checkNotNullFromProvides rejects a null result.
        return (ServiceFeatures) Preconditions.checkNotNullFromProvides(new ServiceFeatures((ServiceContract) this.serviceContractProvider.get(), (FeatureFlags) this.featureFlagsProvider.get()));
    }
}
