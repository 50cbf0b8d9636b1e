/*
 * Connects the history payment fragment to Hilt. On either attach path it builds a
 * component-backed context wrapper. It then asks the lazily created component, through
 * HistoryFragmentInjector, to inject the concrete HistoryPaymentFragment once. getContext,
 * inflated views and the default view model factory all go through that component, so attach must
 * run before any of them rely on injection.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

// Hilt base fragment: wraps the context and injects the fragment on attach.
public abstract class HistoryPaymentHiltFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and then reused. getContext hands out this wrapper rather than the
     * host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once from Hilt's FragmentGetContextFix flag. When true, getContext keeps returning the
     * wrapper after detach.
     */
    public boolean contextFallbackEnabled = false;
    /**
     * volatile lets the double-checked creation in getComponentManager publish a fully built
     * manager.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity, because the existing wrapper would
        // keep pointing at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext to avoid recursing into the overridden getContext.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.hiltComponentManager == null) {
            // The second null check under the lock stops two threads from each building a manager.
            synchronized (this.componentManagerLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = createComponentManager();
                }
            }
        }
        return this.hiltComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so re-entrant or repeated attach calls inject only
            // once.
            this.injected = true;
            ((HistoryFragmentInjector) generatedComponent()).injectFragment((HistoryPaymentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, null is returned unless the fallback flag is on.
        if (super.getContext() == null && !this.contextFallbackEnabled) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
