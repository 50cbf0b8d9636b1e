package ru.zalvovik.features.web.impl.game;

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

/*
Базовый фрагмент веб-игры с внедрением зависимостей через Hilt.
*/
public abstract class BaseHiltFragment<VM extends BaseViewModel3, S extends UiEffect> extends BaseComposeFragment<VM, S> implements b {

    // Контекст фрагмента, обёрнутый Hilt.
    public ContextWrapper contextWrapper;

    // Lazy component holder.
    public volatile f componentManager;

    /**
     * Read once when the wrapper is first built; when false, getContext returns null after detach.
     */
    public boolean contextFixEnabled = false;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so later calls skip injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper is built only once, so reattaching to a different activity would leave it
        // wrapping the old context; this check fails instead.
        c.c(
                wrapper == null || f.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    private void initContextWrapper() {
        // Built at most once per fragment instance; later attaches keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = f.b(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the flag off, a detached fragment reports no context instead of the stale wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public l1.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking; the volatile field lets the unlocked read see a fully built manager.
     */
    public final f componentManager() {
        // Double check, make sure we only call createComponentManager once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public f createComponentManager() {
        return new f(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the context returned by f.c instead of the host
        // inflater's.
        return layoutInflater.cloneInContext(f.c(layoutInflater, this));
    }

    /**
     * Inject the Fragment when it is attached to the {@link Activity}
     */
    public void injectOnce() {
        // The flag is set before inject runs, so a nested or repeated onAttach cannot inject
        // twice.
        if (!injected) {
            injected = true;
            ((WebGameFragmentInjector) t()).inject((WebGameFragment) d.a(this));
        }
    }

    /**
     * Generated component used to inject the Fragment.
     */
    @Override
    public final Object t() {
        // The component manager is created lazily on first use.
        return componentManager().t();
    }
}
