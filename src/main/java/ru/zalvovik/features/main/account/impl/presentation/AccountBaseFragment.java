/*
 * Gives AccountFragment Hilt dependency injection on top of BaseComposeFragment. On attach, the
 * fragment wraps its context in a Hilt component context and injects itself once through
 * AccountFragmentEntryPoint. The component manager behind that injection is created lazily and
 * then shared. getContext, the layout inflater and the default ViewModel factory all route through
 * the same component, so views and view models see the fragment's bindings.
 */
package ru.zalvovik.features.main.account.impl.presentation;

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

/**
 * Базовый класс для AccountFragment
 */
public abstract class AccountBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect>
        extends BaseComposeFragment<VM, S> implements GeneratedComponentManagerHolder {

    /**
     * Set once by initContextWrapper and reused; getContext returns it in place of the raw host
     * context.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * When false, getContext returns null while the base context is null; when true, it returns
     * the cached wrapper even then.
     */
    public boolean disableContextFix = false;

    public final Object componentLock = new Object();

    /**
     * Guards injectIfNeeded so fields are injected only on the first attach, even though both
     * onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextComponentWrapper = componentContext;
        // Rejects a reattach to a different activity, because the wrapper and the injected objects
        // stay tied to the first one.
        Preconditions.checkState(
                contextComponentWrapper == null || FragmentComponentManager.findActivity(contextComponentWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        initContextWrapper();
        injectIfNeeded();
    }

    private void initContextWrapper() {
        // Only the first call creates the wrapper and reads the context-fix flag; later calls keep
        // both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager under a lock (double-checked)
    public final FragmentComponentManager componentManager() {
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper so views inflated by this fragment can
        // reach its component.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this)
        );
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection does not
            // inject twice.
            injected = true;
            ((AccountFragmentEntryPoint) generatedComponent())
                    .injectAccountFragment((AccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
