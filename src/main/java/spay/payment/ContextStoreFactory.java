/*
 * Dagger factory that builds a new ContextStore from the Context given by contextProvider on each
 * get. The TextPairCollector module parameter is ignored, and the result is checked as non-null.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextStoreFactory implements Factory {
   public final Factory contextProvider;

   public ContextStoreFactory(TextPairCollector module, Factory contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      ContextStore store = new ContextStore((Context)this.contextProvider.get());
      return (ContextStore)Preconditions.checkNotNullFromProvides(store);
   }
}
