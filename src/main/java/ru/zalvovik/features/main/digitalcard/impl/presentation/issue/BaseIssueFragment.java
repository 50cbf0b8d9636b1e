/*
 * Wires Hilt dependency injection into an issue bottom-sheet fragment. On attach, initInjection
 * wraps the host context once. inject() then reaches the generated component through a lazily
 * created FragmentComponentManager and has it populate the fragment as an
 * IssueDcBottomSheetDialogFragment. After that, getContext, the layout inflater and the view-model
 * factory all go through Hilt wrappers.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import ru.zalvovik.core.ui.compose.bottomsheet.StatefulComposeBottomSheetDialogFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class BaseIssueFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends StatefulComposeBottomSheetDialogFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Records whether the get-context fix is disabled. When it is true, getContext returns the
     * wrapper even though the fragment has no base context yet.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    private void initInjection() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, as a plain fragment would, unless the flag recorded in
        // initInjection is set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initInjection();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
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

    public void inject() {
        // Both onAttach overloads call this method, and the flag limits injection to a single run.
        if (!this.injected) {
            // The flag is set before the injector call, so a re-entrant call does not inject
            // twice. The cast assumes the concrete subclass is IssueDcBottomSheetDialogFragment
            // and throws otherwise.
            this.injected = true;
            ((IssueFragmentInjector) generatedComponent()).inject((IssueDcBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Refuses a second attach to a different activity, because the wrapper and the injected
        // objects were bound to the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this fragment get an inflater whose context is the Hilt wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
