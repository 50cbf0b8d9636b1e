/*
 * Supplies a DelegateResolver that does nothing; each createDelegate call builds a new
 * NoOpDelegate.
 */
package ru.zalvovik.wallet.di;

import ru.zalvovik.core.delegate.DelegateResolver;

public final class DelegateModule {

    public static final DelegateModule INSTANCE = new DelegateModule();

    public final DelegateResolver createDelegate() {
        return new NoOpDelegate();
    }
}
