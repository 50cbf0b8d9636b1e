package spay.payment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory {
   public final SessionHolderFactory sessionHolderFactory;
   public final Provider configProvider;

   public SessionRepositoryFactory(SessionHolderFactory sessionHolderFactory, Provider configProvider) {
      this.sessionHolderFactory = sessionHolderFactory;
      this.configProvider = configProvider;
   }

   /**
    * Builds a new SessionRepository per call; no null check is applied to the result.
    */
   @Override
   public Object get() {
      return new SessionRepository((SessionHolder)this.sessionHolderFactory.get(), (ConfigProvider)this.configProvider.get());
   }
}
