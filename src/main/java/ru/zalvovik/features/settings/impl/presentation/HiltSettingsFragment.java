/*
 * Hilt base for SettingsFragment. On attach it wraps the host context in a component-aware
 * ContextWrapper and then injects the fragment once through the generated component. The component
 * manager is created lazily and at most once, guarded by lock. getContext and onGetLayoutInflater
 * hand out the wrapper, or a wrapper around the inflater, in place of the bare host context.
 * ViewModels come from Hilt's default fragment factory, which wraps the superclass factory.
 */
package ru.zalvovik.features.settings.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class HiltSettingsFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused afterwards; ensureContextWrapper only fills it while
     * it is null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked read in componentManager never sees a half-built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix on the first attach. When true, getContext keeps returning
     * the wrapper even after super.getContext() has become null.
     */
    public boolean contextAvailable = false;
    public final Object lock = new Object();
    /**
     * androidx Fragment.onAttach(Context) calls onAttach(Activity) when there is a host activity,
     * so both overrides can run for one attach. This flag limits injection to a single run.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its wrapper was built for, for example a retained fragment re-hosted after
        // recreation.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.onAttach has already run in both callers, so super.getContext() is the host
            // context being wrapped here.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper when a host context exists or contextAvailable is set. Returns null
        // only when both are missing, for example after detach with the fix enabled.
        if (!(super.getContext() == null && !this.contextAvailable)) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the unsynchronized check skips the lock once the manager
            // exists, and the second check stops two threads from each creating a manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Hook for building the manager. componentManager calls it at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a Hilt wrapper, so views inflated for this fragment get the
        // wrapper as their context rather than the plain host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so a re-entrant inject during injection
            // returns at once.
            this.injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager on first use and returns its component; inject
        // casts the result to SettingsFragmentInjector.
        return componentManager().generatedComponent();
    }
}
