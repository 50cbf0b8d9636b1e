/*
 * Dagger factory that returns a new ErrorMapperImpl as the ErrorMapper on every get, after a
 * non-null check.
 */
package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorMapperFactory implements Factory {
    @Override
    public final Object get() {
        return (ErrorMapper) Preconditions.checkNotNullFromProvides(new ErrorMapperImpl());
    }

    public ErrorMapperFactory(ErrorMapperModule instance) {
    }
}
