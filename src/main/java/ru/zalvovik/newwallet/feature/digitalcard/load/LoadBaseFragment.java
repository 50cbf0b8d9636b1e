/*
 * Base fragment that connects a DigitalCardLoadFragment to Hilt. The order on attach is to wrap
 * the context, then inject once through a component manager built lazily under a lock. Context,
 * view model factory and inflater lookups are routed through Hilt so they see this fragment's
 * component.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load;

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

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

public abstract class LoadBaseFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Lazily built wrapper that is reused after the first attach or getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once with the wrapper; getContext uses it when no host context exists.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the lock-guarded lazy creation gives other threads a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one per instance even though each onAttach overload calls inject.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must match the activity now attaching, otherwise
        // the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a throwing injection is not retried. This instance must
            // be a DigitalCardLoadFragment for the cast to hold.
            injected = true;
            ((LoadComponent) generatedComponent()).inject((DigitalCardLoadFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory uses the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper tied to this fragment.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
