/*
 * Lets a Hilt component inject the main activity as soon as it has a context, and routes default
 * ViewModel creation through Hilt. The constructor registers a context listener whose callback
 * calls inject, and the injected flag limits that to a single run. The component manager is
 * reached through getComponentManager, componentManager and generatedComponent alike. onCreate
 * sets up its saved-state holders and onDestroy clears them.
 */
package ru.zalvovik.newwallet.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ru.zalvovik.core.ui.presentation.BaseActivity;
import ru.zalvovik.core.ui.presentation.ScreenStateHolder;
import ru.zalvovik.core.ui.presentation.ToastViewModel;

/**
 * This base injects ZalvovikMainActivity through ZalvovikMainActivityComponent, using a component
 * manager created on first use.
 */
public abstract class Hilt_ZalvovikMainActivity<VM extends ToastViewModel<S>, S extends ScreenStateHolder>
        extends BaseActivity<VM, S> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ZalvovikMainActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_ZalvovikMainActivity.this.inject();
                    }
                });
    }

    private void initializeContext() {
        getComponentManager().initSavedStateHandleHolders();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt as the delegate that the returned factory
        // wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The unlocked check keeps every call after creation lock-free; the second check, inside
        // the lock, stops two threads that both saw null from each building a manager.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback, or an inject call
            // made during injection, does nothing.
            injected = true;
            ((ZalvovikMainActivityComponent) generatedComponent())
                    .inject((ZalvovikMainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved-state holders are set up here; onDestroy clears them only if the manager exists.
        initializeContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tests the field instead of calling getComponentManager, so a manager is not created just
        // to be cleared.
        if (componentManagerCache != null) {
            getComponentManager().clearSavedStateHandleHolders();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
