/*
 * Dagger factory that returns a new ValueHolder on every get, after a non-null check.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleProviderFactory implements Factory {
    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(new ValueHolder());
    }

    public SimpleProviderFactory(SimpleModule instance) {
    }
}
