package ru.zalvovik.push.google.data;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GoogleMessagingService: injects the service from the service component on create.
 */
public abstract class Hilt_GoogleMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so concurrent callers create only one manager.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Repeat calls do nothing, so injection happens once.
        if (!injected) {
            injected = true;
            ((GoogleMessagingServiceInjector) generatedComponent()).injectService(UnsafeCasts.<GoogleMessagingService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Inject before super.onCreate so the handler is set before the base service runs.
        inject();
        super.onCreate();
    }
}
