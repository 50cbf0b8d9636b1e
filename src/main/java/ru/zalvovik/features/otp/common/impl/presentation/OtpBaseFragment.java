package ru.zalvovik.features.otp.common.impl.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1;

import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

public abstract class OtpBaseFragment<VM extends BaseViewModel3, S extends UiEffect> extends BaseComposeFragment<VM, S>
        implements b {
    public ContextWrapper contextWrapper;
    public volatile f componentManager;
    public boolean allowNullContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * super.onAttach(context) also calls the onAttach(Activity) overload, so setup runs there
     * first and the calls below then find it done.
     */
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
        // Reattaching to a different activity than the one behind the existing wrapper fails this
        // check.
        c.c(contextWrapper == null || f.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        // The wrapper and the allowNullContext flag are set once; later attaches reuse them.
        if (this.contextWrapper == null) {
            this.contextWrapper = f.b(super.getContext(), this);
            this.allowNullContext = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and allowNullContext is false; otherwise
        // it builds the wrapper if needed.
        if (super.getContext() == null && !this.allowNullContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public l1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f getComponentManager() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // constructed value, and the lock keeps creation to one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public f createComponentManager() {
        return new f(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone, leaving the base inflater's context unchanged.
        return onGetLayoutInflater.cloneInContext(f.c(onGetLayoutInflater, this));
    }

    public void injectOnce() {
        // The flag is set before injecting, so the second onAttach path never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((OtpFragmentInjector) t()).injectFragment((OtpFragment) d.a(this));
        }
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }
}
