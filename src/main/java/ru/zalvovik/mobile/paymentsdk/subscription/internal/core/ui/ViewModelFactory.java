package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ViewModelDelegate<?> delegate;

    public ViewModelFactory(ViewModelDelegate<?> viewModelDelegate) {
        this.delegate = viewModelDelegate;
    }

    // Ignores the requested class and builds the view model from the delegate's initializer
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Unchecked cast: if the initializer builds another type, the failure surfaces only where
        // T is used.
        return (T) ((Function0) this.delegate.getInitializer()).invoke();
    }
}
