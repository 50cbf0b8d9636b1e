package ru.zalvovik.features.main.digitalcard.impl.promo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.a;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Injects once on attach. The concrete fragment must be a PromoDigitalCardFragment, or the cast in
 * injectIfNeeded throws.
 */
public abstract class HiltPromoFragment<VM extends BaseViewModel3, S extends UiEffect> extends BaseComposeFragment<VM, S> implements b {
    public ContextWrapper contextWrapper;
    public volatile f componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails unless no wrapper exists yet or f.d of it is this same activity.
        c.c(contextWrapper == null || f.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    /**
     * Builds the wrapper only once, so later attaches reuse the first wrapper and the first
     * contextReady.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = f.b(super.getContext(), this);
            contextReady = a.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless contextReady was set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }

    /**
     * Double-checked locking: the volatile field makes the unlocked null check valid, so
     * createComponentManager runs at most once.
     */
    public final f getComponentManager() {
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(f.c(layoutInflater, this));
    }

    public void injectIfNeeded() {
        // The flag is set before inject, so the two onAttach paths inject only once, and an inject
        // that throws is never retried.
        if (!this.injected) {
            this.injected = true;
            ((PromoInjector) t()).inject((PromoDigitalCardFragment) d.a(this));
        }
    }
}
