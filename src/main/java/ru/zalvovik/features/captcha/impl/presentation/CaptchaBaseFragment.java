/*
 * Hilt-style base for the captcha Compose fragment. On attach it wraps the host context, then
 * injects the fragment once through a lazily built fragment component. getContext and the layout
 * inflater hand out the wrapped context, so views and lookups see that component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package ru.zalvovik.features.captcha.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.newwallet.presentation.core.compose.BaseComposeFragment;
import ru.zalvovik.newwallet.presentation.core.compose.BaseViewModel;

public abstract class CaptchaBaseFragment<VM extends BaseViewModel, S extends UiState> extends BaseComposeFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily in getComponentManager. It is volatile so that the unlocked first read in the
     * double-checked pattern sees a fully set value.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that injectFragment runs at most once, although both onAttach overloads
     * call inject.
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
        // Rejects a second attach to a different activity. A first attach, with no wrapper yet,
        // always passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the fix flag. Later calls keep both, so
        // repeated attaches reuse them.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null, and this returns null unless the fix is
        // disabled. In that case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a reentrant call during injection does not inject twice.
            // The casts require the component to implement CaptchaFragmentInjector and this object
            // to be a CaptchaFragment.
            this.injected = true;
            ((CaptchaFragmentInjector) generatedComponent()).injectFragment((CaptchaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper so that inflated views see the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
