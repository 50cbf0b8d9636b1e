/*
 * Hooks a Compose-based fragment into Hilt: on attach it wraps the host context, builds the
 * fragment component once and injects the fragment through WelcomeFragmentInjector. getContext and
 * the layout inflater both hand out wrapped contexts, and Hilt wraps the ViewModel factory so
 * ViewModels can receive injected dependencies. The component manager is created lazily under a
 * lock, and injection runs at most once per instance.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Базовый фрагмент для авторизации. Связывается с {@link WelcomeComposeFragment}.
 */
public abstract class WelcomeFragmentBase<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S> implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept afterwards; onAttach(Activity) checks that a later attach
     * uses the same activity.
     */
    @Nullable
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager published by
     * another thread.
     */
    @Nullable
    public volatile FragmentComponentManager componentManager;
    @NonNull
    public final Object componentLock;
    /**
     * Never reset, so a re-attach of the same instance does not inject again.
     */
    public boolean injected;
    /**
     * Read when the context is first wrapped; when true, getContext keeps returning the cached
     * wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContext;

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach(Context) can itself call onAttach(Activity), so the next two steps may
        // already have run; both guard against repeating.
        super.onAttach(context);
        this.initializeContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so that case fails here.
        Preconditions.checkState(
                this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initializeContext();
        this.injectOnce();
    }

    private void initializeContext() {
        if (this.componentContext == null) {
            // The wrapper is made only once; later calls keep the first one.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null while the fragment has no context, unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            this.initializeContext();
            return this.componentContext;
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so ViewModels can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one stops two threads that both passed the outer check from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable, so a subclass can supply a different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views inflated through it see this fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before the call, so if the injector throws, a later attach does not
            // retry. The component must implement WelcomeFragmentInjector and this object must be
            // a WelcomeComposeFragment, or the casts fail.
            this.injected = true;
            ((WelcomeFragmentInjector) this.generatedComponent()).injectFragment((WelcomeComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use.
        return this.componentManager().generatedComponent();
    }

    public WelcomeFragmentBase() {
        super();
        // The lock object must exist before componentManager() can be called.
        this.componentLock = new Object();
        this.injected = false;
    }

}
