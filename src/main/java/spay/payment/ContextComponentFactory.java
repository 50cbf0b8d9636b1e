/*
 * Dagger factory that creates a new ContextComponent from the context given by its context factory
 * on every get(); checkNotNullFromProvides rejects a null result.
 */
package spay.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextComponentFactory implements Factory {
    public final Factory contextFactory;

    public ContextComponentFactory(PlaceholderObject placeholderObject, Factory contextFactory) {
        this.contextFactory = contextFactory;
    }

    @Override
    public final Object get() {
        return (ContextComponent) Preconditions.checkNotNullFromProvides(new ContextComponent((Context) this.contextFactory.get()));
    }
}
