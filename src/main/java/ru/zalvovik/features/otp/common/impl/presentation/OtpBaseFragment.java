/*
 * A Hilt-managed base for Compose fragments that injects the concrete OtpFragment when it is
 * attached. On attach it wraps the host context with FragmentComponentManager. It then injects
 * through the OtpFragmentInjector taken from the lazily built component. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the fragment's
 * component. Injection casts this to OtpFragment, so any other subclass fails with a
 * ClassCastException at attach.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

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

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class OtpBaseFragment<VM extends BaseViewModel3<?>, S extends UiEffect> extends BaseComposeFragment<VM, S>
        implements GeneratedComponentManager<Object> {
    /**
     * Created at most once per fragment instance by ensureContextWrapper; later attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the unlocked read in getComponentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from Hilt's FragmentGetContextFix flag when the wrapper is created. When true,
     * getContext returns the wrapper even while the fragment has no base context.
     */
    public boolean allowNullContext = false;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the other onAttach overload does not inject a second time. androidx
     * can call that overload during the same attach.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity; otherwise
        // checkState fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.allowNullContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag off, this returns null even when a wrapper already
        // exists.
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking on componentLock: the outer check skips the lock once the
            // manager exists, and the inner check stops two threads from both creating one.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass can supply a different manager. getComponentManager calls it at
     * most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new wrapper, so inflated views get a context tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((OtpFragmentInjector) generatedComponent()).injectFragment((OtpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
