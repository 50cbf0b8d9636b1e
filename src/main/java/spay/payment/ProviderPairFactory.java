/*
 * Dagger factory that combines the current DataSource and DataStore into a new DataRepository on
 * each get. The EmptyStub2 module argument is ignored, and the result passes through
 * checkNotNullFromProvides before it is returned.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderPairFactory implements Factory {
   public final Provider dataSourceProvider;
   public final Provider dataStoreProvider;

   public ProviderPairFactory(EmptyStub2 module, Provider dataSourceProvider, Provider dataStoreProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.dataStoreProvider = dataStoreProvider;
   }

   @Override
   public Object get() {
      DataSource dataSource = (DataSource)this.dataSourceProvider.get();
      DataStore dataStore = (DataStore)this.dataStoreProvider.get();
      return (DataRepository)Preconditions.checkNotNullFromProvides(new DataRepository(dataSource, dataStore));
   }
}
