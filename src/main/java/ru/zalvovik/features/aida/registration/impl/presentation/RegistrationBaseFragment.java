/*
 * Adds Hilt field injection to a Compose fragment base, with RegistrationFragment as the injection
 * target. The first attach creates a context wrapper. It then injects through the
 * RegistrationFragmentInjector obtained from a lazily created FragmentComponentManager. Context
 * lookups, layout inflation and the default ViewModel factory go through Hilt helpers, so the
 * fragment, its inflated views and its view models use the wrapped context. The wrapper and the
 * injected flag are set once per instance, so repeated onAttach calls inject only once.
 */
package ru.zalvovik.features.aida.registration.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class RegistrationBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or getContext call and then kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    public boolean hasFallbackContext = false;
    /**
     * Volatile so that, with the lock below, getComponentManager hands every thread the same fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Rejects a reattach to a different activity than the one the existing wrapper was built
        // for, such as activity A followed by activity B.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The Hilt flag is captured only when the wrapper is first built, and getContext
            // consults it when the base context is null.
            hasFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A missing base context without the flag gives null, so the wrapper is never created
        // around a null context.
        if ((super.getContext() == null) && !hasFallbackContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies the fragment's view models through this factory, and the superclass
        // factory serves as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so concurrent first calls create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater's own context with a Hilt wrapper, so views inflated here
        // get a fragment-bound context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so the other onAttach overload or a later reattach skips
            // injection.
            injected = true;
            ((RegistrationFragmentInjector) generatedComponent()).inject(
                    (RegistrationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public final Object generatedComponent() {
        // Triggers lazy creation of the manager on first use; the manager holds the generated
        // component.
        return getComponentManager().generatedComponent();
    }
}
