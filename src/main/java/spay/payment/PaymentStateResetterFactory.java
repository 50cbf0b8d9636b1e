/*
 * Dagger factory that assembles a PaymentStateResetter from eight dependencies each time get is
 * called. Six come through generic Providers and two through concrete factories for the
 * configuration and the session holder. All are resolved in sequence at call time and cast to
 * their expected types before being passed on. The result then goes through
 * checkNotNullFromProvides before it is returned.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentStateResetterFactory implements Factory {
   public final Provider stateHolderProvider;
   public final Provider serviceContractProvider;
   public final Provider featureFlagsProvider;
   public final Provider componentMarkerProvider;
   public final Provider sessionStateProvider;
   public final Provider sdkComponentHolderProvider;
   public final SpayConfigFactory spayConfigFactory;
   public final SessionHolderFactory sessionHolderFactory;

   /**
    * The StateModule argument is not stored; only the providers and factories are kept for later
    * get calls.
    */
   public PaymentStateResetterFactory(StateModule module, Provider stateHolderProvider, Provider serviceContractProvider, Provider featureFlagsProvider, Provider componentMarkerProvider, Provider sessionStateProvider, Provider sdkComponentHolderProvider, SpayConfigFactory spayConfigFactory, SessionHolderFactory sessionHolderFactory) {
      this.stateHolderProvider = stateHolderProvider;
      this.serviceContractProvider = serviceContractProvider;
      this.featureFlagsProvider = featureFlagsProvider;
      this.componentMarkerProvider = componentMarkerProvider;
      this.sessionStateProvider = sessionStateProvider;
      this.sdkComponentHolderProvider = sdkComponentHolderProvider;
      this.spayConfigFactory = spayConfigFactory;
      this.sessionHolderFactory = sessionHolderFactory;
   }

   @Override
   public Object get() {
      StateHolder stateHolder = (StateHolder)this.stateHolderProvider.get();
      ServiceContract serviceContract = (ServiceContract)this.serviceContractProvider.get();
      FeatureFlags featureFlags = (FeatureFlags)this.featureFlagsProvider.get();
      ComponentMarker componentMarker = (ComponentMarker)this.componentMarkerProvider.get();
      SessionState sessionState = (SessionState)this.sessionStateProvider.get();
      SdkComponentHolder sdkComponentHolder = (SdkComponentHolder)this.sdkComponentHolderProvider.get();
      SpayConfig spayConfig = (SpayConfig)this.spayConfigFactory.get();
      SessionHolder sessionHolder = (SessionHolder)this.sessionHolderFactory.get();
      // A provider that supplies the wrong type fails at its cast above with ClassCastException,
      // before the resetter is built.
      PaymentStateResetter resetter = new PaymentStateResetter(stateHolder, serviceContract, featureFlags, componentMarker, sessionState, sdkComponentHolder, spayConfig, sessionHolder);
      return Preconditions.checkNotNullFromProvides(resetter);
   }
}
