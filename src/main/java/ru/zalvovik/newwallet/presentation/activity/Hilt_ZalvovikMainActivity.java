package ru.zalvovik.newwallet.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ru.zalvovik.core.ui.presentation.BaseActivity;
import ru.zalvovik.core.ui.presentation.ScreenStateHolder;
import ru.zalvovik.core.ui.presentation.ToastViewModel;

/**
 * This base injects ZalvovikMainActivity through ZalvovikMainActivityComponent, using a component
 * manager created on first use.
 */
public abstract class Hilt_ZalvovikMainActivity<VM extends ToastViewModel, S extends ScreenStateHolder>
        extends BaseActivity<VM, S> implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.g componentManager;
    public volatile dagger.hilt.android.internal.managers.a componentManagerCache;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ZalvovikMainActivity() {
        // The listener is registered in the constructor, so it exists before any context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_ZalvovikMainActivity.this.inject();
                    }
                });
    }

    private void initializeContext() {
        componentManager = getComponentManager().b();
        if (componentManager.b()) {
            componentManager.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // Double-checked locking: the volatile cache makes the manager visible across threads, and
        // it is created at most once.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    public void inject() {
        // The flag limits injection to one run, even if the context callback fires again.
        if (!injected) {
            injected = true;
            ((ZalvovikMainActivityComponent) t())
                    .inject((ZalvovikMainActivity) dagger.hilt.internal.d.a(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager stays null until this point; onDestroy checks for that before calling
        // it.
        initializeContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.g componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.a();
        }
    }

    @Override
    public final Object t() {
        return getComponentManager().t();
    }
}
