/*
 * Static Dagger provider that hands out the module's no-op resolver and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package ru.zalvovik.wallet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.core.delegate.DelegateResolver;

public abstract class DelegateProvider implements Factory {

    public static DelegateResolver provideDelegate() {
        return Preconditions.checkNotNullFromProvides(DelegateModule.INSTANCE.createDelegate());
    }
}
