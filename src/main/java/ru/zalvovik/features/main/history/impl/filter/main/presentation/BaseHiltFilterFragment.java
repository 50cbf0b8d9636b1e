/*
 * Base Compose fragment that wires itself into Hilt by hand. On attach it wraps the host context
 * in a fragment component context, lazily builds a FragmentComponentManager and injects the
 * fragment once through FilterHistoryInjector. getContext, the layout inflater and the default
 * view model factory are overridden so that views and view models see that component.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Базовый фрагмент фичи истории с ручной инъекцией зависимостей через Hilt.
 */
public abstract class BaseHiltFilterFragment<VM extends BaseViewModel3<?>, S extends UiEffect>
        extends BaseComposeFragment<VM, S> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    //region Hilt Compatibility Block

    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in componentManager() hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix. When it is false, getContext reports null whenever the base
     * fragment has no context.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    /**
     * Guards injection, because both onAttach overloads can run for a single attach.
     */
    public boolean injectedOnce = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails with this message if a wrapper already exists for a different activity, meaning
        // the fragment was attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the base context is null, and unless the fix is disabled
        // this returns null rather than an old wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so view models can be built from
        // this fragment's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Checked again under the lock, so concurrent first calls create only one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Can be overridden to provide a custom one.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component context wrapper, so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Casts this to FilterHistoryFragment, so any other subclass fails with ClassCastException on
     * its first attach.
     */
    public void injectOnce() {
        if (!injectedOnce) {
            // The flag is set before injecting, so a repeated call never injects twice.
            injectedOnce = true;
            ((FilterHistoryInjector) generatedComponent()).inject((FilterHistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    //endregion
}
