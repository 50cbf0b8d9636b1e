/*
 * Base Compose fragment that wires Hilt injection for the digital card issue screen. On the first
 * onAttach it wraps the host context, then injects once through the IssueFragmentComponent
 * obtained from a lazily built FragmentComponentManager. That same wrapper backs getContext and
 * the layout inflater, and the view-model factory is Hilt's fragment factory around the default
 * one. Injection casts this to IssueDigitalCardFragment, so subclasses must be that type.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue;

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

public abstract class DigitalCardIssueFragmentBase<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager {
    /**
     * Created from the first non-null host context and kept from then on; getContext and both
     * onAttach overloads rely on it.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context becomes null.
     * Its value comes from the Hilt fix flag, read when the wrapper is created.
     */
    public boolean contextAttached = false;

    /**
     * The field is volatile so that double-checked initialisation in getComponentManager publishes
     * a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when the same fragment instance is attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times " + "with different Context! Hilt Fragments should not " + "be retained.");

        ensureContextWrapper();

        injectOnce();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // This must run after super.onAttach, so that super.getContext() is non-null. Both
            // onAttach overloads call it, but only the first call creates the wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before the injection call, so a second onAttach, or re-entry during
            // injection, does not inject twice.
            injected = true;
            ((IssueFragmentComponent) generatedComponent()).injectDigitalCardIssueFragment(UnsafeCasts.<IssueDigitalCardFragment>unsafeCast(this));
        }
    }

    // LayoutInflater cloned with the wrapped component context
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
