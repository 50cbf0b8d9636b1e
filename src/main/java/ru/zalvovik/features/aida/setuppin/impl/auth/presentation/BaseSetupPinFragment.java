/*
 * Connects the set-up-PIN fragment to a Hilt component. Both onAttach overloads first wrap the
 * host context in a component-aware ContextWrapper and then inject the fragment's dependencies
 * once through FragmentInjector. The component manager is created lazily under a lock and shared
 * by every generatedComponent call. The same wrapped context is returned by getContext and backs
 * the cloned layout inflater, so views inflated here resolve against this fragment's component.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.features.aida.setuppin.impl.common.presentation.SetupPassCodeFragment;

public abstract class BaseSetupPinFragment extends SetupPassCodeFragment implements GeneratedComponentManager<Object>  {
    /**
     * Null until first needed and then kept; the Activity overload of onAttach treats null as a
     * first attach.
     */
    public ContextWrapper componentContext;

    /**
     * Read from Hilt's flag when componentContext is built; while false, getContext returns null
     * whenever the base context is null.
     */
    public boolean disableGetContextFix = false;

    /**
     * volatile so that the unlocked null check in componentManager sees a fully published
     * instance.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectOnce, so repeated onAttach calls never inject a second time.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeat attach is allowed only to the activity the existing wrapper was built for; any
        // other activity fails this state check.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so that views inflated by this
        // fragment see its Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is built on first use and returned in place of the base context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models and falls back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        // Runs only once; later calls keep the first wrapper and flag even if the base context has
        // changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting, so a re-entrant call made during inject sees true and returns.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SetupPinFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; because componentManager is final and locked, it is called at most once
     * per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while no manager exists, and the
            // second check stops two threads from each creating one.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
