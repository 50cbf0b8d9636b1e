package ru.zalvovik.newwallet.presentation.auth.commonweb;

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

import ru.zalvovik.core.ui.presentation.BaseViewFragment;
import ru.zalvovik.core.ui.presentation.BaseViewModel2;
import ru.zalvovik.core.ui.presentation.UiState;

/**
 * This base creates the context wrapper and injects CommonWebFragment when it attaches, through
 * CommonWebFragmentComponent.
 */
public abstract class HiltCommonWebFragment<VM extends BaseViewModel2, S extends UiState>
        extends BaseViewFragment<VM, S> implements b {
    public volatile f componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextInitialized = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity. The wrapper is built only once and
        // would otherwise keep the first activity.
        c.c(contextWrapper == null || f.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        // The wrapper is created once and kept for the fragment's lifetime.
        if (contextWrapper == null) {
            contextWrapper = f.b(super.getContext(), this);
            contextInitialized = a.a(super.getContext());
        }
    }

    public final f getComponentManager() {
        // Double-checked locking on the volatile field, so the manager is created at most once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    public void inject() {
        // Both onAttach overloads call this method; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((CommonWebFragmentComponent) t()).injectFragment((CommonWebFragment) d.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the base fragment has no context and contextInitialized is false.
        // Otherwise it returns the wrapper, not the raw context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone instead of the base inflater, so the base inflater is left unchanged.
        return layoutInflater.cloneInContext(f.c(layoutInflater, this));
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }
}
