/*
 * Fragment base that connects a screen to Hilt. On either attach callback it first builds a Hilt
 * context wrapper, then injects once through the generated component cast to FragmentInjector. The
 * component manager is created lazily under double-checked locking. getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt, so views and view models see the
 * component's context and bindings.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Локальная Hilt-компонентная база экрана перевода.
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S>
        implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first ensureContext and is never reset here, so a later attach keeps
     * the first wrapper.
     */
    public ContextWrapper hiltContext;
    /**
     * Set when the wrapper is created; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean allowContextFallback = false;

    /**
     * Volatile so that threads passing the unlocked null check see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag stops a second injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs only on a repeat attach: a different activity from the one already wrapped fails
        // checkState.
        if (hiltContext != null) {
            Preconditions.checkState(
                    FragmentComponentManager.findActivity(hiltContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained."
            );
        }
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the base context is null. With the fallback off this returns null, and with
        // it on it returns the old wrapper.
        if (super.getContext() == null && !allowContextFallback) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Checked again inside the lock so two threads racing past the first check build only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so that views inflated through it get the Hilt wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        // The flag is set before the call, so a failed injection is not retried. The cast needs
        // the concrete subclass to be PaymentTransferFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((PaymentTransferFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
