/*
 * Base class for the captcha fragment that wires Hilt dependency injection by hand. A
 * FragmentComponentManager is created lazily and supplies the generated component. On attach, the
 * fragment's context is wrapped once and the component then injects the fragment a single time.
 * getContext returns the same wrapped context, and the layout inflater is cloned with a wrapper.
 * View models come from a factory built on the framework default. During injection this object is
 * cast to CaptchaFragment, so the concrete subclass must be a CaptchaFragment.
 */
package ru.zalvovik.newwallet.feature.captcha.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

public abstract class CaptchaBaseFragment<VM extends BaseViewModel2<?>, S extends UiState> extends BaseViewFragment<VM, S> implements GeneratedComponentManager<Object> {
    /**
     * Created by the first initContext call and kept afterwards; a later attach reuses it.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Set in initContext from FragmentGetContextFix. When it is true, getContext still returns the
     * wrapper after the base context has gone away.
     */
    public boolean contextAvailable = false;

    /**
     * Guards injectOnce, so both onAttach overloads, or a repeated attach, inject only once.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read skip the lock once the
     * manager exists, and the second check inside the lock stops two threads from both creating
     * one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // initContext must run before injectOnce, because injection goes through generatedComponent() and the
        // component context.
        initContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if an existing wrapper belongs to a different activity than this one. The first
        // attach always passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context, null is returned unless contextAvailable was set. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    private void initContext() {
        // The body runs only once. Later calls keep the first wrapper and the first flag value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injection starts, so a reentrant call made during injection
            // does nothing.
            this.injected = true;
            ((CaptchaInjector) generatedComponent()).injectFragment((CaptchaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds this fragment's view model factory on top of the framework default, so injected
        // view models can be created through it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a context wrapper built around it, so views inflated here see
        // the fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
