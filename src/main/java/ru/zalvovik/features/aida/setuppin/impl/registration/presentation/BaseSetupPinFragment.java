/*
 * Provides the Hilt setup for the registration PIN fragment. It lazily creates one
 * FragmentComponentManager and wraps the fragment's context, so that layout inflation and
 * getContext can reach the component. It injects the fragment once, on the first attach. onAttach
 * creates the context wrapper before injecting, because building the component needs the attached
 * host. The default ViewModel factory is routed through Hilt so that injected view models can be
 * created.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation;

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

import ru.zalvovik.features.aida.setuppin.impl.common.presentation.SetupPassCodeFragment;

public abstract class BaseSetupPinFragment extends SetupPassCodeFragment implements GeneratedComponentManager<Object> {

    /**
     * Marked volatile so the double-checked lock in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created on the first attach or getContext call and then kept. The activity check in onAttach
     * compares against it.
     */
    public ContextWrapper hiltContextWrapper;
    /**
     * Holds the result of the FragmentGetContextFix check. When it is true, getContext returns the
     * wrapper even after the fragment has detached and the base context is null.
     */
    public boolean hiltEnabled = false;

    public final Object lock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager returned by {@link #getComponentManager()}.
     * Subclasses can override this method to provide their own component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContextWrapper;
        // An existing wrapper means an earlier attach. Its activity must match the new one,
        // otherwise checkState throws, because the component would still be tied to the old
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the context fix flag is off. In
        // every other case the Hilt wrapper is returned.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    private void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            // super.getContext is used because this.getContext would call ensureContextWrapper
            // again before the wrapper is set, recursing without end.
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment the first time this is called.
     */
    public void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before injecting so that a re-entrant call skips injection. The
            // unsafe cast assumes the concrete fragment is a RegistrationFragment.
            injectionDone = true;
            ((SetupPinFragmentInjector) generatedComponent()).inject((RegistrationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models are created and other view models
        // still fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
