/*
 * Adds Hilt field injection to the Compose fragment base used by the removal reasons screen. On
 * attach, it wraps the host context once and injects RemoveReasonsFragment through
 * ReasonsEntryPoint, guarded so injection happens a single time. The fragment component is built
 * lazily under a lock. getContext, the layout inflater and the default ViewModel factory all route
 * through Hilt.
 */
package ru.zalvovik.features.removeaccount.impl.reasons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * VM and S pass straight to BaseComposeFragment. The concrete subclass must be
 * RemoveReasonsFragment, or the cast in inject throws ClassCastException.
 */
public abstract class ReasonsBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach; afterwards reused for the life of this object.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper. When true, getContext still returns the wrapper after the host
     * context becomes null.
     */
    public boolean contextFallback = false;
    /**
     * Volatile so the double-checked setup in getComponentManager is seen fully built by other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the entry point call, so a second onAttach finds it raised and skips injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeat attach must come from the activity the existing wrapper belongs to. Otherwise
        // the check fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
        inject();
    }

    /**
     * Only the first call builds the wrapper and reads the flag, both from the current host
     * context.
     */
    private void injectOnce() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the getContext fix is disabled.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        injectOnce();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory in Hilt's fragment factory for ViewModels of this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the outer read avoids the lock once set, and the inner read prevents
     * a second manager when two threads race.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater receive the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Called from both onAttach overloads; only the first reaches the entry point.
        if (!this.injected) {
            this.injected = true;
            ((ReasonsEntryPoint) generatedComponent()).injectFragment((RemoveReasonsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first request for the component also creates the manager.
        return getComponentManager().generatedComponent();
    }
}
