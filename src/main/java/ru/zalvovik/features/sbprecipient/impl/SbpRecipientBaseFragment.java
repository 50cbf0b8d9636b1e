/*
 * Adds Hilt member injection and Hilt-wrapped contexts to the recipient screen's Compose fragment.
 * On attach, through either overload, the wrapper is built once and then inject runs once. inject
 * casts the lazily created generated component to SbpRecipientInjector and passes this fragment as
 * SbpRecipientFragment. getContext and onGetLayoutInflater hand out Hilt wrappers, and the default
 * view-model factory is wrapped by Hilt's.
 */
package ru.zalvovik.features.sbprecipient.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Base fragment that wires Hilt injection into the SBP recipient screen.
 */
public abstract class SbpRecipientBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the base context, built on first need and later used to check the
     * attaching activity.
     */
    public ContextWrapper componentContext;

    /**
     * Get-context flag value captured together with the wrapper. When it is false, getContext
     * returns null whenever the base context is null.
     */
    public boolean hiltFlagEnabled = false;

    /**
     * Volatile, so the lock-free first read in getComponentManager never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by the first inject, so the other onAttach overload and any later call skip injection.
     */
    public boolean injected = false;

    public SbpRecipientBaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection. Both are idempotent, so repeating them in the Activity
        // overload does nothing extra.
        this.initContextWrapper();
        this.inject();
    }

    private void initContextWrapper() {
        // The wrapper and the flag are computed together only once. After that, neither is
        // refreshed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // On first attach the wrapper is null and the check passes. Afterwards the wrapped
        // activity must be the one being attached, or checkState throws the given message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // A null base context yields null unless the flag is true, in which case the wrapper is
        // returned anyway.
        if (super.getContext() == null && !this.hiltFlagEnabled) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from Hilt's factory. Others fall back to the inherited factory
        // passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Outer check avoids locking after creation. Inner check, under componentLock, prevents a
        // second manager when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Extension point for a different manager, reached at most once per fragment via
     * getComponentManager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-targets the inflater to a Hilt wrapper of itself, so views inflated here can obtain
        // fragment-scoped dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so injection that throws is not attempted
            // again.
            this.injected = true;
            ((SbpRecipientInjector) this.generatedComponent()).inject((SbpRecipientFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        // The first call also creates the component manager.
        return this.getComponentManager().generatedComponent();
    }
}
