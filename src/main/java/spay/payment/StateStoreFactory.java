package spay.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns a new StateStore on every get, after a non-null check.
 */
public final class StateStoreFactory implements Factory {
    @Override
    public final Object get() {
        return (StateStore) Preconditions.checkNotNullFromProvides(new StateStore());
    }

    public StateStoreFactory(ModuleHolder instance) {
    }
}
