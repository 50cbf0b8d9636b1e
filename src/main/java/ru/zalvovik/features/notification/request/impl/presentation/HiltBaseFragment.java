/*
 * Provides three fixed integer identifiers that the notification-request feature uses to look up
 * its button, description and title texts.
 */
package ru.zalvovik.features.notification.request.impl.presentation;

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

public abstract class HiltBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and reused after that. getContext returns it instead of the host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so the unlocked first check in componentManager sees a fully constructed
     * manager that another thread published.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * True when the get-context fix flag is disabled. In that case getContext keeps returning the
     * old wrapper after the host context is gone.
     */
    public boolean contextFromFlags = false;

    /**
     * Guards only the one-time creation of the component manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection run once, even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A repeat attach passes only if it comes from the same activity the existing wrapper was
        // built on. Reusing a wrapper built for an earlier activity would leave the fragment tied
        // to the wrong host.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // No-op once a wrapper exists, so repeated attaches keep the first wrapper and the first
        // flag reading.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromFlags = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // For example, after detach super returns null. With the flag false, this returns null.
        // With the flag true, it falls through and returns the stored wrapper.
        if (super.getContext() == null && !this.contextFromFlags) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the common path skips the lock, and the check is repeated inside the
        // lock so that two racing threads build only one manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a fresh wrapper so that views inflated for this fragment
        // resolve dependencies through it, not through the activity's plain context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component is called, so a nested inject call during
            // injection returns without work.
            this.injected = true;
            ((RequestFragmentInjector) generatedComponent()).inject((EnableNotificationsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
