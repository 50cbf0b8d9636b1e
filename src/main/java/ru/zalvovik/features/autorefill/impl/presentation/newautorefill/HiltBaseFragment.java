/*
 * Base fragment that wires Hilt injection into BaseComposeFragment. Either onAttach overload first
 * wraps the host context once through FragmentComponentManager and then injects through the
 * generated AutoRefillComponent; the injected flag makes injection run only on the first attach
 * call. The component manager behind generatedComponent() is created lazily under componentLock.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return Hilt-wrapped forms
 * of what the superclass supplies.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class HiltBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {

    /**
     * Built once by injectContext from the base context and then kept; getContext returns it in
     * place of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read only once, from the base context, when the wrapper is first built; when true,
     * getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Declared volatile so that the unlocked null check in getComponentManager sees a fully
     * assigned manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the new one; the first attach always passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        this.inject();
    }

    private void injectContext() {
        // Only the first call builds the wrapper, so later attaches keep the first context and the
        // first value of disableGetContextFix.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless disableGetContextFix is set, and in that case
        // no wrapper is created or read.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.injectContext();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the second null check inside componentLock keeps two threads
        // from both creating a manager, so createComponentManager runs at most once per instance
        // through this path.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper built from the inflater and this fragment, so
        // views inflated here get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The flag is set before the call, so an injection that throws is never retried. The casts
     * require generatedComponent() to yield an AutoRefillComponent and UnsafeCasts.unsafeCast(this) a NewAutoRefillFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AutoRefillComponent)this.generatedComponent()).injectFragment(((NewAutoRefillFragment) UnsafeCasts.unsafeCast(this)));
        }

    }
}
