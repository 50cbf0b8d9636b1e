package ru.zalvovik.features.cardlimits.impl.presentation;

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
 * Creates its component manager lazily and injects itself on first attach. The subclass must be a
 * CardLimitsFragment or the cast in injectOnce fails.
 */
public abstract class HiltBaseFragment<VM extends BaseViewModel3, S extends UiEffect> extends BaseComposeFragment<VM, S> implements b {
    public ContextWrapper contextWrapper;
    public boolean getContextFixEnabled = false;
    public volatile f componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Lets both onAttach overloads inject only once per instance.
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
        ContextWrapper wrapper = contextWrapper;
        boolean attachedToSameActivity;
        if (wrapper != null) {
            // A repeat attach passes only when f.d(wrapper) is this same activity. The first
            // attach, with no wrapper yet, always passes.
            if (f.d(wrapper) == activity) {
                attachedToSameActivity = true;
            } else {
                attachedToSameActivity = false;
            }
        } else {
            attachedToSameActivity = true;
        }

        c.c(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }

    private void ensureContextWrapper() {
        // Built once; later attaches reuse this wrapper and the flag read here.
        if (contextWrapper == null) {
            contextWrapper = f.b(super.getContext(), this);
            getContextFixEnabled = a.a(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Returns null only while the host context is null and the flag is off.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f getComponentManager() {
        // Double-checked locking: volatile publishes the manager, and the lock makes
        // createComponentManager run once.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Overridable hook, reached at most once through getComponentManager.
     */
    public f createComponentManager() {
        return new f(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f.c(inflater, this));
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before inject, so a throw from inject does not cause a second
            // attempt.
            injected = true;
            ((ScreenInjector) t()).inject((CardLimitsFragment) d.a(this));
        }
    }

    @Override
    public final Object t() {
        return this.getComponentManager().t();
    }
}
