/*
 * Adds Hilt field injection to a Compose fragment base class by making the fragment its own
 * component holder. On attach, it wraps the host context once. It then asks the lazily built
 * fragment component to inject the concrete AcceptanceRemoveFragment through AcceptanceEntryPoint,
 * and a flag makes that injection run a single time. getContext and the layout inflater hand out
 * Hilt context wrappers instead of the raw host context. The default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance;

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
 * VM and S pass unchanged to BaseComposeFragment. The concrete subclass must be
 * AcceptanceRemoveFragment, because inject casts this to that type and any other subclass fails
 * there with ClassCastException.
 */
public abstract class AcceptanceBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. After that it is kept for the life of this object, so a later
     * attach reuses it instead of building a new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean contextFallback = false;
    /**
     * Volatile so that the double-checked lazy setup in getComponentManager publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before the entry point is called, so repeated onAttach calls never inject twice.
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
        // On a repeat attach, the existing wrapper must lead back to this same activity. A
        // different activity fails the check with this message, and the fragment is never rewired
        // to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
        inject();
    }

    /**
     * Builds the wrapper and reads the flag only on the first call. Both values come from the
     * current host context, so the first call must happen while attached.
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
        // Hands the platform default factory to Hilt's fragment factory, which becomes the one
        // ViewModels for this fragment are created through.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the manager exists. The
     * second read inside the lock stops two threads from both creating one.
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
        // The cloned inflater carries a Hilt wrapper, so views inflated for this fragment see that
        // context rather than the bare host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Runs from both onAttach overloads. Only the first call reaches the entry point.
        if (!this.injected) {
            this.injected = true;
            ((AcceptanceEntryPoint) generatedComponent()).injectFragment((AcceptanceRemoveFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Asking for the component also creates the manager on first use.
        return getComponentManager().generatedComponent();
    }
}
