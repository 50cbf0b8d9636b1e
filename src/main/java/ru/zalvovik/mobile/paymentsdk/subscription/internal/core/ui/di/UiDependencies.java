package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di;

import com.dravotra.mvi.subscription.saving.StateStorage;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.ResultNavigator;

/**
 * Fields are public and assigned once; splashLazy and savingStore are set before the constructor
 * body runs.
 */
public final class UiDependencies {

    public final Lazy<ResultNavigator> splashLazy = LazyKt.lazy(NavigationRouterFactory.INSTANCE);
    public final Lazy<StateStorage> savingStore = LazyKt.lazy(SavingStoreFactory.INSTANCE);
    public final Lazy<StateStorage> errorStateLazy;

    public UiDependencies() {
        // The lazy value is created but not kept
        LazyKt.lazy(new SavingStoreHolderProvider(this));
        // The provider gets this before construction ends, so it must not read errorStateLazy
        // while being built.
        errorStateLazy = LazyKt.lazy(new SavingStoreProvider(this));
    }
}
