/*
 * Wires a Compose bottom-sheet fragment into Hilt dependency injection. On attach it wraps the
 * base context once in a component-aware wrapper. It then injects the fragment a single time by
 * casting the lazily built generated component to BottomSheetInjector. getContext, the default
 * view-model factory and the layout inflater are overridden so that view models and inflated views
 * resolve from this fragment's component.
 */
package ru.zalvovik.features.goods.purchase.impl.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.compose.bottomsheet.BaseComposeBottomSheetFragment;

public abstract class PurchaseBottomSheetBase extends BaseComposeBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * This field is volatile so that the double-checked locking in getComponentManager hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean usesParentContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so that members are injected once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean attachedToOtherActivity = false;
        // The cached wrapper belongs to the first activity, so attaching to a different activity
        // fails the state check below instead of reusing it.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToOtherActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(!attachedToOtherActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    private void initComponentContext() {
        // Only the first call builds the wrapper, so later attaches and getContext calls share one
        // wrapper and one flag value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentLock) {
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does
            // nothing.
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).injectInto((InfoBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext() is null. Unless usesParentContext is set, null is
        // returned rather than the stale wrapper.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are created from this fragment's
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware wrapper so that views inflated here can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
