/*
 * Adds Hilt injection to a Compose base fragment: each attach wraps the context and then injects
 * once, through a component manager that is built lazily. getContext and the layout inflater hand
 * out wrappers tied to this fragment, so lookups made through them reach the fragment's component.
 * The default ViewModel factory is wrapped by Hilt's factory. Injection casts this fragment to
 * MainFragment, so a subclass of another type fails on attach.
 */
package ru.zalvovik.features.main.wallet.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class HiltWalletFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {

    /**
     * The FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The lock for creating the component manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, and this flag makes sure only the first call
     * injects.
     */
    public boolean injected = false;

    /**
     * The Context wrapper returned by getContext().
     */
    public ContextWrapper contextWrapper;

    /**
     * When set, getContext returns the wrapper even after the base fragment has lost its context.
     */
    public boolean disableGetContextFix = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Once a wrapper exists, it must resolve to the activity now being attached; attaching to
        // a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context!" + " Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built only once, so later attaches reuse the first one, which is why
            // the activity check above is needed.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment reports null instead of handing out the stale
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager provideComponentManager() {
        // Double-checked locking: the volatile field lets a thread skip the lock once another
        // thread has published the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see the fragment-bound wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting, so a reentrant call cannot inject a second time.
            injected = true;
            ((WalletFragmentInjector)generatedComponent()).inject((MainFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return provideComponentManager().generatedComponent();
    }
}
