/*
 * Dagger factory that returns a new DefaultServiceContract, typed as ServiceContract, on every
 * get; the ModuleHolder argument is ignored.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceContractFactory implements Factory {
   public ServiceContractFactory(ModuleHolder module) {
   }

   @Override
   public Object get() {
      DefaultServiceContract contract = new DefaultServiceContract();
      return (ServiceContract)Preconditions.checkNotNullFromProvides(contract);
   }
}
