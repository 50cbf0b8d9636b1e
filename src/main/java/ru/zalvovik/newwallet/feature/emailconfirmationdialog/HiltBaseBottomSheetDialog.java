/*
 * Gives a state-driven bottom sheet the same hand-written Hilt wiring as HiltBaseFragment.
 * Attaching wraps the context once and then injects the sheet once through
 * EmailConfirmationComponent. That component comes from a component manager created lazily under
 * componentLock. getContext returns the wrapper, or null once detached unless the fix is disabled.
 * The default view-model factory and the layout inflater both go through Hilt, so dependencies
 * reach view models and inflated views.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.core.ui.presentation.bottomsheet.StateBottomSheetFragment;

public abstract class HiltBaseBottomSheetDialog<VM extends BaseViewModel2<?>, S extends UiState> extends StateBottomSheetFragment<VM, S> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile is required by the unlocked first read in getComponentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so repeated attaches, or both onAttach overloads, inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to an activity other than the one behind the current wrapper fails the
        // state check instead of reusing a mismatched context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the fix flag are set together, only while no wrapper exists yet.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null check avoids locking once the manager exists; the check inside the lock
        // stops two threads from each creating one.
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

    public void inject() {
        if (!injected) {
            // Marked before the component call, so a nested inject call returns without injecting
            // again.
            injected = true;
            EmailConfirmationComponent injector =
                    ((EmailConfirmationComponent) generatedComponent());
            // The cast only succeeds when the concrete subclass is an
            // EmailConfirmationDialogFragment.
            EmailConfirmationDialogFragment accessibilityFragment = (EmailConfirmationDialogFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(accessibilityFragment);
        }
    }

    @Override
    public Context getContext() {
        // A null base context with the fix active means the sheet is detached, so null is
        // returned; in every other case the lazily built wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto a Hilt-aware context wrapper lets views inflated by the sheet receive
        // injections.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
