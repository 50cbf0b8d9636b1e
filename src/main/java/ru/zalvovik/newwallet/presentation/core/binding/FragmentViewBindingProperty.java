/*
 * Kotlin read-only property delegate that hands out a ViewBinding for a fragment's current view.
 * The binding is built on first read through bindingFactory and cached. A later read reuses it
 * only while its root is still the fragment's view; otherwise a new one is built. An observer
 * registered in the constructor watches the view lifecycle owner LiveData between the fragment's
 * onCreate and onDestroy, and drops the cached binding once that owner becomes null.
 */
package ru.zalvovik.newwallet.presentation.core.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FragmentViewBindingProperty<T extends ViewBinding> implements ReadOnlyProperty<Object, T> {

    public final Function1<View, T> bindingFactory;
    public final Fragment fragment;
    public T binding;

    public FragmentViewBindingProperty(Fragment viewBindingProperty, Function1<View, T> bindingFactory) {
        this.fragment = viewBindingProperty;
        this.bindingFactory = bindingFactory;
        viewBindingProperty.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // The LiveData value is the view's LifecycleOwner, and a null value means the
            // fragment's view has been destroyed.
            public final Observer viewLifecycleOwnerObserver =
                    (owner) -> {
                        LifecycleOwner viewLifecycleOwner = (LifecycleOwner) owner;
                        if(viewLifecycleOwner == null) {
                            // unset binding when fragment's view is destroyed
                            binding = null;
                        }
                    };

            @Override
            public void onCreate(LifecycleOwner owner) {
                // observeForever delivers updates in any lifecycle state, so the matching removal
                // in onDestroy is required to keep the LiveData from holding this observer
                // afterwards.
                getFragment().getViewLifecycleOwnerLiveData().observeForever(viewLifecycleOwnerObserver);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                getFragment().getViewLifecycleOwnerLiveData().removeObserver(viewLifecycleOwnerObserver);
            }

            // The remaining callbacks only forward to the interface defaults, which do nothing.
            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public T getBinding(Fragment thisRef, KProperty<?> property) {
        T currentBinding = this.binding;
        // Compares view identity. After the view is recreated, the cached binding still points at
        // the old root, so a fresh binding is built even if the observer has not yet cleared the
        // cache.
        if(currentBinding != null && currentBinding.getRoot() == thisRef.getView()) {
            return currentBinding;
        } else {
            View view = thisRef.getView();
            if(view == null) {
                // Reading before onCreateView or after onDestroyView reaches this branch.
                throw new IllegalStateException("Should not attempt to get bindings when the Fragment\'s view is null.");
            } else {
                T newBinding = this.bindingFactory.invoke(view);
                this.binding = newBinding;
                return newBinding;
            }
        }
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        // thisRef is cast to Fragment, so using this delegate on any other owner throws
        // ClassCastException.
        return getBinding((Fragment) thisRef, property);
    }
}
