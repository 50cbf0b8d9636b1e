/*
 * Resolver that finishes at once with Unit, without suspending or using its continuation.
 */
package ru.zalvovik.wallet.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.zalvovik.core.delegate.DelegateResolver;

public final class NoOpDelegate implements DelegateResolver {

    @Override
    public Object resolve(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
