/*
 * Connects the PassCode activity to Hilt. One ActivityComponentManager is created lazily on first
 * use. The constructor registers a context-available listener that injects the activity, onCreate
 * then sets up the manager's saved-state holders, and onDestroy clears them. Injection casts the
 * component to PassCodeInjector and the activity to PassCodeActivity, so a subclass of another
 * type fails on that cast. The default view-model factory is Hilt's, wrapping the superclass
 * factory.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.zalvovik.core.ui.presentation.BaseActivity;
import ru.zalvovik.core.ui.presentation.ScreenStateHolder;
import ru.zalvovik.core.ui.presentation.ToastViewModel;

public abstract class Hilt_PassCodeActivity<VM extends ToastViewModel<S>, S extends ScreenStateHolder> extends BaseActivity<VM, S> implements GeneratedComponentManagerHolder  {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final ActivityComponentManager componentManager() {
        return getActivityComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The field is volatile and double-checked under componentLock, so concurrent first calls
        // still end up sharing one manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_PassCodeActivity() {
        // Registering here means injection runs as soon as the context is dispatched during
        // creation, ahead of initComponentManager in onCreate.
        registerContextListener();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /******** Lifecycle methods *********/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the component manager was never created, so clear is skipped.
        if (activityComponentManager != null) {
            activityComponentManager.clearSavedStateHandleHolders();
        }
    }

    public final void initComponentManager() {
        // The component manager supplies the extras to its holder while that holder reports itself
        // invalid, so an existing holder keeps its extras.
        componentManager().initSavedStateHandleHolders();
    }

    public void inject() {
        // The flag makes repeated context dispatches harmless. It is set before injecting, so a
        // failed injection is not tried again.
        if (!injected) {
            injected = true;
            ((PassCodeInjector) generatedComponent()).inject((PassCodeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
