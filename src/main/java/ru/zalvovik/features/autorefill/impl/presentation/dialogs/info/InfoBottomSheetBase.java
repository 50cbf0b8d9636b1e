/*
 * Base for the auto-refill info bottom sheet that hooks Hilt injection into attach. Either
 * onAttach overload wraps the host context through FragmentComponentManager and then injects once,
 * casting the lazily built component to AutoRefillInfoSheetInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory goes through
 * Hilt's fragment factory, so lookups made from the sheet reach its component.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info;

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

import ru.zalvovik.core.ui.compose.bottomsheet.BaseComposeBottomSheetFragment;

public abstract class InfoBottomSheetBase extends BaseComposeBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once and never reset here; null until the first attach or getContext call.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read when the wrapper is built; when true, getContext keeps returning the wrapper even after
     * super.getContext() turns null.
     */
    public boolean parentContextFlag = false;

    /**
     * Volatile so the double-checked lock in getComponentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = contextWrapper;
        // A first attach passes because no wrapper exists yet; any later attach must come from the
        // activity behind the existing wrapper.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) ==
                        activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The base context and the fix flag are captured together, on the first call only.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so repeated attach calls through either overload, or a failed
            // inject, never run inject again.
            injected = true;
            ((AutoRefillInfoSheetInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without the fix flag, a missing base context yields null, as an unattached fragment
        // would.
        if (super.getContext() == null && !parentContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
