package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionInteractorFactory implements Factory {
   public final SessionHolderFactory sessionHolderFactory;
   public final Provider configProvider;

   public SessionInteractorFactory(ModuleHolder module, SessionHolderFactory sessionHolderFactory, Provider configProvider) {
      this.sessionHolderFactory = sessionHolderFactory;
      this.configProvider = configProvider;
   }

   /**
    * Creates a new SessionInteractor per call; checkNotNullFromProvides throws
    * NullPointerException if the provided value is null.
    */
   @Override
   public Object get() {
      SessionInteractor interactor = new SessionInteractor((SessionHolder)this.sessionHolderFactory.get(), (ConfigProvider)this.configProvider.get());
      return Preconditions.checkNotNullFromProvides(interactor);
   }
}
