/*
 * Dagger factory that wraps the Context from its provider in a new ContextHolder on each get call.
 * The result passes through checkNotNullFromProvides.
 */
package spay.payment;

import android.content.Context;

public final class ContextHolderFactory implements dagger.internal.Factory {
    public final dagger.internal.Factory contextProvider;

    public ContextHolderFactory(ContextHolderModule module, dagger.internal.Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return dagger.internal.Preconditions.checkNotNullFromProvides(new ContextHolder(context));
    }
}
