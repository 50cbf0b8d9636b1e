package spay.payment;

import android.content.Context;

public final class ContextProviderFactory implements dagger.internal.d {
    public final dagger.internal.d contextProvider;

    public ContextProviderFactory(ContextModule module, dagger.internal.d provider) {
        contextProvider = provider;
    }

    @Override
    public final Object get() {
        // Each get() wraps the current Context in a new ContextResourceProvider.
        return (ResourceProvider) dagger.internal.i.e(new ContextResourceProvider((Context) contextProvider.get()));
    }
}
