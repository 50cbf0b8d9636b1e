/*
 * When the fragment is created, starts observing its view lifecycle owner LiveData, passing each
 * emitted owner through a ChangeObserverAdapter to a LifecycleBinder built on the delegate.
 */
package com.dravotra.mvi.subscription.binding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.fragment.app.Fragment;

// Лайфцикл Обсервер, при создании фрагмента подписывается на владельца лайфцикла его View
public final class BindingCreateObserver implements DefaultLifecycleObserver {
    public final ViewBindingDelegate binding;

    public BindingCreateObserver(ViewBindingDelegate binding) {
        this.binding = binding;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The observation is registered in onCreate, before any view exists, so the first view
        // lifecycle owner is not missed.
        LiveData viewLifecycleOwnerLiveData = this.binding.view.getViewLifecycleOwnerLiveData();
        ViewBindingDelegate delegate = this.binding;
        Fragment fragment = delegate.view;
        LifecycleBinder callback = new LifecycleBinder(delegate);
        // The fragment, not its view owner, is the LiveData owner, so this one observer spans
        // every view recreation and is removed when the fragment is destroyed.
        viewLifecycleOwnerLiveData.observe(fragment, new ChangeObserverAdapter(callback));
    }
}
