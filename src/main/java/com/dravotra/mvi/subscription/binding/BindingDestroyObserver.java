/*
 * Drops the delegate's cached binding when the observed lifecycle is destroyed, so the next read
 * calls the factory again with the current view.
 */
package com.dravotra.mvi.subscription.binding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Возможность освободить Binding
public final class BindingDestroyObserver implements DefaultLifecycleObserver {
    public final ViewBindingDelegate binding;

    public BindingDestroyObserver(ViewBindingDelegate binding) {
        this.binding = binding;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        binding.cachedBinding = null;
    }
}
