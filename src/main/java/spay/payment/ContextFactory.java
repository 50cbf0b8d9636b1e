/*
 * Dagger factory that wraps the Context from contextProvider in a new SessionStore on each get;
 * the EmptyStub module argument is accepted but not stored.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory {
   public final Factory contextProvider;

   public ContextFactory(EmptyStub module, Factory contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      // Every get repeats the master key and preferences setup done in the SessionStore
      // constructor.
      SessionStore store = new SessionStore((Context)this.contextProvider.get());
      return Preconditions.checkNotNullFromProvides(store);
   }
}
