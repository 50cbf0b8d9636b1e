package ru.zalvovik.wallet.di;

import dagger.internal.Factory;
import dagger.internal.i;
import ru.zalvovik.core.delegate.DelegateResolver;

public abstract class DelegateProvider implements Factory {

    /**
     * Static provider method; each call builds a new no-op delegate through DelegateModule.
     */
    public static DelegateResolver provideDelegate() {
        return (DelegateResolver) i.e(DelegateModule.INSTANCE.createDelegate());
    }
}
