/*
 * Gives a push messaging service a lazily built component manager, then injects its dependencies
 * once in onCreate, before the parent service's creation runs.
 */
package ru.zalvovik.push.huawei.data;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HuaweiMessagingService extends HmsMessageService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check below sees a fully constructed manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so racing threads create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // Set before injecting, so repeat calls do nothing, even if injection failed.
        if (!injected) {
            injected = true;
            ((HuaweiMessagingServiceInjector) generatedComponent()).injectMessagingService(UnsafeCasts.<HuaweiMessagingService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so injected members are set before the parent's onCreate runs.
        inject();
        super.onCreate();
    }

}
