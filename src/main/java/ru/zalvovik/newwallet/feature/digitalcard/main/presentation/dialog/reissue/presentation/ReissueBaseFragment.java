/*
 * Hilt injection base for a Compose bottom-sheet dialog fragment. On attach it wraps the host
 * context once in a Hilt component context, then injects through the ReissueComponent taken from a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapped context, and view models go through Hilt's fragment factory. The concrete subclass must
 * be a ReissueBottomSheetFragment, because inject casts this to that type.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation;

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

import ru.zalvovik.core.ui.compose.bottomsheet.StatefulComposeBottomSheetDialogFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class ReissueBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends StatefulComposeBottomSheetDialogFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Created once in ensureComponentContext, then reused; onAttach(Activity) also uses it to
     * check that a re-attach targets the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read once with componentContext; when true, getContext keeps returning the wrapper even with
     * no base context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    /**
     * volatile so the unlocked read in componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // First attach passes because componentContext is still null; a later attach whose wrapper
        // resolves to a different activity fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        Context context;
        // With the fix enabled, a detached fragment reports null instead of a stale wrapper;
        // otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        context = this.componentContext;
        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass's default factory, which it receives as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            // The lock lets only one thread create the manager; the outer check skips locking once
            // it exists.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects dependencies only once, on the first attach.
    public void inject() {
        // Both onAttach overloads call inject, so this makes the second call a no-op; the flag is
        // set before injecting, so a failing injection is not retried.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReissueComponent) generatedComponent()).inject((ReissueBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned with FragmentComponentManager.createContextWrapper(inflater, this) as its context, so views inflated here get that context
        // instead of the host's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
