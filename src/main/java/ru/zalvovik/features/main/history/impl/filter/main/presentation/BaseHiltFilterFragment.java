package ru.zalvovik.features.main.history.impl.filter.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1;

import dagger.hilt.android.flags.a;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;

import ru.zalvovik.core.ui.presentation.BaseComposeFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel3;
import ru.zalvovik.core.ui.presentation.UiEffect;

/**
 * Базовый фрагмент фичи истории с ручной инъекцией зависимостей через Hilt.
 */
public abstract class BaseHiltFilterFragment<VM extends BaseViewModel3, S extends UiEffect>
        extends BaseComposeFragment<VM, S> implements dagger.hilt.internal.b {

    //region Hilt Compatibility Block

    public ContextWrapper componentContext;
    /**
     * Volatile so that another thread reading it outside the lock sees a fully built manager.
     */
    public volatile f componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injectedOnce = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach must come back with the same activity, as the message states; the check
        // passes when no wrapper exists yet.
        c.c(contextWrapper == null || f.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * The wrapper is built only on the first attach; later attaches reuse it, and contextInjected
     * is recorded at that same moment.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = f.b(super.getContext(), this);
            contextInjected = a.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless the context was already marked as injected.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public l1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: createComponentManager runs at most once even if several threads ask
     * at the same time.
     */
    public final f componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Can be overridden to provide a custom one.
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
        // Both onAttach overloads call this, so the flag is set before injecting to make injection
        // happen only once.
        if (!injectedOnce) {
            injectedOnce = true;
            ((FilterHistoryInjector) t()).inject((FilterHistoryFragment) d.a(this));
        }
    }

    @Override
    public final Object t() {
        return componentManager().t();
    }

    //endregion
}
