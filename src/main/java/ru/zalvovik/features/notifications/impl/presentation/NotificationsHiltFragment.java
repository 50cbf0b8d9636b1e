/*
 * Base fragment that gives the notifications list screen Hilt field injection. Both onAttach
 * overloads wrap the host context once, then inject once through a generated component. That
 * component comes from a lazily created component manager. getContext and onGetLayoutInflater
 * return that wrapper instead of the host's context, and view-model creation goes through the Hilt
 * default factory.
 */
package ru.zalvovik.features.notifications.impl.presentation;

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

public abstract class NotificationsHiltFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and returned by getContext after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * True when the get-context fix flag is disabled, which lets getContext keep returning the
     * wrapper after detach.
     */
    public boolean contextFromFlags = false;

    public final Object componentManagerLock = new Object();
    /**
     * Stops the second onAttach overload from injecting again.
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
        // Allows a repeat attach only from the activity the current wrapper was made for. A
        // fragment moved to a new activity fails here.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Runs only for the first wrapper, so later attaches keep the first wrapper and flag
        // value.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromFlags = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super returns null. This then returns null unless the flag is true, in
        // which case the stored wrapper is returned.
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
        // The null check is repeated under the lock so that racing threads create just one
        // manager.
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
        // The clone carries a wrapper context, so views inflated here resolve dependencies through
        // the fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public void inject() {
        if (!this.injected) {
            // Set before the component call, so a nested inject call does nothing.
            this.injected = true;
            ((NotificationsInjector) generatedComponent()).inject((NotificationsListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
