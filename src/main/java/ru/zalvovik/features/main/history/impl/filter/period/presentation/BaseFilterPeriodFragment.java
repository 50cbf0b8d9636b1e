package ru.zalvovik.features.main.history.impl.filter.period.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1;

import dagger.hilt.android.flags.a;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Both onAttach overloads go through ensureContextWrapper and injectOnce. Whichever one runs,
 * injection happens at most once per instance.
 */
public abstract class BaseFilterPeriodFragment<VM extends BaseViewModel3, S extends UiEffect> extends BaseComposeFragment<VM, S> implements b {
    public ContextWrapper contextWrapper;
    public volatile f componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the activity the wrapper already holds; a different
        // activity fails this check.
        c.c(contextWrapper == null || f.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        // The wrapper is created only once, so later calls keep the first base context even if
        // super.getContext() changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = f.b(super.getContext(), this);
            this.disableGetContextFix = a.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and disableGetContextFix is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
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
        // Double-checked locking. The volatile field makes the instance built under the lock
        // visible to threads that skip the lock.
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
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(f.c(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }

    public void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a failing inject is not retried on a later attach.
        // The concrete instance must be a FilterPeriodFragment for the cast to succeed.
        this.injected = true;
        ((FilterPeriodInjector) t()).inject((FilterPeriodFragment) d.a(this));
    }
}
