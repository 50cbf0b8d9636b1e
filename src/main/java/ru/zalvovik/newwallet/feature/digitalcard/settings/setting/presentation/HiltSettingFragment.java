/*
 * Base fragment that connects Hilt injection to the digital card settings fragment. On attach it
 * wraps the host context and then injects once, through a component taken from a
 * FragmentComponentManager that is built lazily. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views reach the same component, and the default
 * ViewModel factory is routed through Hilt. The injection cast assumes the concrete subclass is
 * SettingDigitalCardFragment.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class HiltSettingFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {

    /**
     * Built on first use by getComponentManager. It is volatile so that the unlocked first read
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set once by initializeContext and reused after that; onAttach(Activity) checks the activity
     * behind it against a newly passed activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * getContext reads this to decide whether it may return the wrapper while the fragment has no
     * base context.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    /**
     * Makes sure only the first attach injects, however many times onAttach runs.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;

        // Blocks reattachment to a different activity: once a wrapper exists, the activity found
        // behind it must be the same object as the new one, or checkState throws with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeContext();
        injectIfNeeded();
    }

    private void initializeContext() {
        // Only the first call does any work; the null check keeps the wrapper and the flag fixed
        // across later attaches and getContext calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // This second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook that getComponentManager calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a call that re-enters during inject does not
            // inject a second time.
            this.injected = true;
            ((SettingFragmentComponent)this.generatedComponent()).inject((SettingDigitalCardFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // With no base context it returns null, unless initializeContext recorded that this
        // behaviour is disabled. Otherwise it returns the wrapper and creates it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeContext();
            return this.contextWrapper;
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the inflater's context, so views inflated for this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
