/*
 * Dagger factory that creates a new ComponentViewModel on each get call from the current
 * ComponentMarker and SpayConfig.
 */
package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComponentViewModelFactory implements Factory {
   public final Provider componentMarkerProvider;
   public final SpayConfigFactory spayConfigFactory;

   public ComponentViewModelFactory(Provider componentMarkerProvider, SpayConfigFactory spayConfigFactory) {
      this.componentMarkerProvider = componentMarkerProvider;
      this.spayConfigFactory = spayConfigFactory;
   }

   @Override
   public Object get() {
      // Both dependencies are fetched per call, so each view model gets whatever instances the
      // providers hand out at that moment.
      ComponentMarker componentMarker = (ComponentMarker)this.componentMarkerProvider.get();
      SpayConfig spayConfig = (SpayConfig)this.spayConfigFactory.get();
      return new ComponentViewModel(componentMarker, spayConfig);
   }
}
