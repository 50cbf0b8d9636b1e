/*
 * Dagger factory that builds a new OtpErrorViewModel on each get from the current SpayConfig,
 * StateHolder and ConfigProvider.
 */
package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OtpErrorViewModelFactory implements Factory {
   public final SpayConfigFactory spayConfigFactory;
   public final Provider stateHolderProvider;
   public final Provider configProvider;

   public OtpErrorViewModelFactory(SpayConfigFactory spayConfigFactory, Provider stateHolderProvider, Provider configProvider) {
      this.spayConfigFactory = spayConfigFactory;
      this.stateHolderProvider = stateHolderProvider;
      this.configProvider = configProvider;
   }

   @Override
   public Object get() {
      SpayConfig spayConfig = (SpayConfig)this.spayConfigFactory.get();
      StateHolder stateHolder = (StateHolder)this.stateHolderProvider.get();
      ConfigProvider config = (ConfigProvider)this.configProvider.get();
      // Arguments follow the constructor's order: configuration, state holder, config provider.
      // The lookups above run on every call and are never cached.
      return new OtpErrorViewModel(spayConfig, stateHolder, config);
   }
}
