/*
 * Injects a PIN setup fragment by hand through Hilt's FragmentComponentManager. Either onAttach
 * overload builds a wrapper around the host context, then injects once via the component cast to
 * PinFragmentInjector. The component manager behind generatedComponent is built lazily on first
 * use. getContext, the layout inflater and the default ViewModel factory are all routed through
 * Hilt.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class BasePinFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContext and then reused; onAttach(Activity) checks its activity against
     * the one being attached.
     */
    public ContextWrapper injectedContext;
    public boolean contextFixEnabled = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContext() {
        if (injectedContext == null) {
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, the fragment counts as detached and returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return injectedContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check under componentLock lets createComponentManager run only once even when
        // threads race.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity the existing wrapper was built on, or
        // checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context wrapped with this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies only on the first attach.
    public void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so a second attach, or an inject that throws,
            // never injects again; the cast requires the runtime object to be a
            // SetupDcPinCodeFragment, otherwise it throws ClassCastException.
            injected = true;
            ((PinFragmentInjector) generatedComponent()).inject((SetupDcPinCodeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
