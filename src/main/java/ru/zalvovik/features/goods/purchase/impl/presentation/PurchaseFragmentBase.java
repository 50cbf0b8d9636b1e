/*
 * Adds Hilt injection to a Compose fragment bound to view model VM and effect type S. The first
 * attach wraps the base context in a component-aware wrapper. Once only, it casts the lazily built
 * generated component to PresenterInjector to inject the fragment as a PurchaseGoodFragment.
 * getContext, the default view-model factory and the layout inflater expose that wrapper and
 * component to view models and inflated views.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class PurchaseFragmentBase<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * This field is volatile so that the locked lazy creation in getComponentManager is seen
     * complete by other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured once with the wrapper. When true, getContext still returns the wrapper after the
     * host context is gone.
     */
    public boolean usesParentContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean attachedToOtherActivity = false;
        // A wrapper built for one activity is not reused for another, so reattaching elsewhere
        // trips the state check instead of serving a stale component.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToOtherActivity = true;
        }
        Preconditions.checkState(!attachedToOtherActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    private void initContext() {
        // Only the first call builds the wrapper, which keeps one wrapper and one flag value for
        // the fragment's lifetime.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null, as a detached fragment would, unless the parent-context flag keeps the
        // wrapper available.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that concurrent first callers create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a component-aware context so they can be injected from this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Marked before injecting so that repeated onAttach calls, or a re-entrant call,
            // inject only once.
            this.injected = true;
            ((PresenterInjector) generatedComponent()).injectPresenter((PurchaseGoodFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
