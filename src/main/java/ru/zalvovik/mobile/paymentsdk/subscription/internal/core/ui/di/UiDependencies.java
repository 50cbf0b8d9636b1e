package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di;

import kotlin.m;
import kotlin.n;

/**
 * Fields are public and assigned once; splashLazy and errorLazy are set before the constructor
 * body runs.
 */
public final class UiDependencies {

    public final m splashLazy = n.b(NavigationRouterFactory.INSTANCE);
    public final m errorLazy = n.b(SavingStoreFactory.INSTANCE);
    public final m errorStateLazy;

    public UiDependencies() {
        // The lazy value is created but not kept
        n.b(new SavingStoreHolderProvider(this));
        // The provider gets this before construction ends, so it must not read errorStateLazy
        // while being built.
        errorStateLazy = n.b(new SavingStoreProvider(this));
    }
}
