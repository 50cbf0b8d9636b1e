/*
 * Gives the identification result fragment its Dagger Hilt injection. Attaching builds a context
 * wrapper from the host context, then lazily creates one FragmentComponentManager, casts its
 * component to ResultInjector and injects itself as an IdentificationResultFragment, so a subclass
 * of another type fails that cast. getContext and the cloned layout inflater both use the wrapper,
 * and ViewModels are created through Hilt's fragment factory. Injection happens at most once per
 * instance.
 */
package ru.zalvovik.newwallet.feature.identification.result;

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

import ru.zalvovik.core.ui.presentation.UiState;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.BaseViewFragment;

public abstract class ResultBaseFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first ensureContextWrapper call, then reused for the life of the instance.
     */
    public ContextWrapper baseContext;
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the first unlocked check in getComponentManager never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Later calls keep the first wrapper and flag even if the host context changes.
     */
    private void ensureContextWrapper() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the inner check keeps a racing thread from creating a second
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector call, so a second attach does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((ResultInjector) generatedComponent()).inject((IdentificationResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no superclass context and the fix enabled, null is returned rather than the old
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureContextWrapper();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, which reads this fragment's component.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Throws if the fragment is attached again to a different activity than its wrapper
        // belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context that wraps this fragment, not the bare inflater
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
