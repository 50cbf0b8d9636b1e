/*
 * Dagger factory that builds a fresh CardListViewModel on every get call, pulling its five
 * dependencies from the stored sources at that moment rather than caching them. The configuration
 * comes from a concrete SpayConfigFactory while the other four come through generic Providers, so
 * each result is cast to its expected type before use.
 */
package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardListViewModelFactory implements Factory {
   public final SpayConfigFactory spayConfigFactory;
   public final Provider stateHolderProvider;
   public final Provider serviceContractProvider;
   public final Provider configProvider;
   public final Provider featureFlagsProvider;

   public CardListViewModelFactory(SpayConfigFactory spayConfigFactory, Provider stateHolderProvider, Provider serviceContractProvider, Provider configProvider, Provider featureFlagsProvider) {
      this.spayConfigFactory = spayConfigFactory;
      this.stateHolderProvider = stateHolderProvider;
      this.serviceContractProvider = serviceContractProvider;
      this.configProvider = configProvider;
      this.featureFlagsProvider = featureFlagsProvider;
   }

   @Override
   public Object get() {
      SpayConfig spayConfig = (SpayConfig)this.spayConfigFactory.get();
      StateHolder stateHolder = (StateHolder)this.stateHolderProvider.get();
      ServiceContract serviceContract = (ServiceContract)this.serviceContractProvider.get();
      ConfigProvider config = (ConfigProvider)this.configProvider.get();
      FeatureFlags featureFlags = (FeatureFlags)this.featureFlagsProvider.get();
      // Argument order must match the CardListViewModel constructor: configuration, state holder,
      // service contract, config provider, feature flags.
      return new CardListViewModel(spayConfig, stateHolder, serviceContract, config, featureFlags);
   }
}
