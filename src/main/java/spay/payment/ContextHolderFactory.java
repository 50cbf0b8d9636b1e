package spay.payment;

import android.content.Context;

public final class ContextHolderFactory implements dagger.internal.d {
    public final dagger.internal.d contextProvider;

    /**
     * The module argument is not kept; each get() wraps the current context in a new
     * ContextHolder.
     */
    public ContextHolderFactory(ContextHolderModule module, dagger.internal.d contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return (ContextHolder) dagger.internal.i.e(new ContextHolder(context));
    }
}
