/*
 * Gives the bank list's Compose fragment Hilt member injection and Hilt-wrapped contexts. Either
 * onAttach overload first builds the component context wrapper once and then runs inject once.
 * inject casts the lazily created generated component to BankListInjector and passes this fragment
 * in. getContext and onGetLayoutInflater return Hilt wrappers, so lookups and inflated views
 * resolve against the fragment component. getDefaultViewModelProviderFactory sends view models
 * through Hilt's factory. The componentManager, componentLock and injected fields make creation
 * and injection happen at most once per fragment.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation;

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

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Base fragment that wires Hilt injection into the bank list screen.
 */
public abstract class HiltBankListFragment<VM extends BaseViewModel3<?>, S extends UiEffect>
        extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {

    /**
     * Wrapped context, null until first needed and reused afterwards. Later attaches compare its
     * activity with the new one.
     */
    public ContextWrapper componentContext;

    /**
     * Result of the Hilt get-context flag query, taken when the wrapper is built. getContext reads
     * it to decide whether a null base context gives null.
     */
    public boolean hiltFlagEnabled = false;

    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor held only while the component manager is being created.
     */
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps members from being injected twice.
     */
    public boolean injected = false;

    public HiltBankListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection. Both steps are idempotent, so running the same
        // steps again in the Activity overload adds no work.
        this.initContextWrapper();
        this.inject();
    }

    /**
     * Only the first call computes the wrapper and the flag. Later calls leave both unchanged,
     * even if the base context has since changed.
     */
    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A fragment re-attached to another activity fails here: an existing wrapper's activity
        // must equal the one being attached, or checkState throws. On first attach the wrapper is
        // null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // A null base context gives null unless hiltFlagEnabled is true. When it is true, the
        // existing or newly built wrapper is returned anyway.
        if (super.getContext() == null && !this.hiltFlagEnabled) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory serves Hilt view models and hands every other request to the
        // inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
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
     * Overridable hook for a different manager. getComponentManager calls it at most once per
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt wrapper of itself, so views inflated for this fragment
        // can reach fragment-scoped dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before the injector call, so a call that throws is not retried. The
            // cast assumes the runtime class is SbpBanksListFragment.
            this.injected = true;
            ((BankListInjector) this.generatedComponent()).inject((SbpBanksListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        // The first call also creates the component manager through getComponentManager.
        return this.getComponentManager().generatedComponent();
    }
}
