/*
 * Dagger factory that builds a new ContextResourceProvider from the provided Context on each get
 * call and returns it as a ResourceProvider.
 */
package spay.payment;

import android.content.Context;

public final class ContextProviderFactory implements dagger.internal.Factory {
    public final dagger.internal.Factory contextProvider;

    public ContextProviderFactory(ContextModule module, dagger.internal.Factory provider) {
        contextProvider = provider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get calls yield two distinct provider objects.
        return (ResourceProvider) dagger.internal.Preconditions.checkNotNullFromProvides(new ContextResourceProvider((Context) contextProvider.get()));
    }
}
