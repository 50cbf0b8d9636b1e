package ru.zalvovik.push.huawei.data;

import com.huawei.hms.push.HmsMessageService;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.d;

public abstract class Hilt_HuaweiMessagingService extends HmsMessageService implements dagger.hilt.internal.b {
    public volatile h componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final h getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so concurrent callers create only one manager; volatile
                // publishes it.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object c0() {
        return getComponentManager().c0();
    }

    public h createComponentManager() {
        return new h(this);
    }

    public void inject() {
        // Repeat calls do nothing, so injection happens once.
        if (!injected) {
            injected = true;
            ((HuaweiMessagingServiceInjector) c0()).injectMessagingService(((HuaweiMessagingService) d.a(this)));
        }
    }

    @Override
    public void onCreate() {
        // Inject before super.onCreate so fields are set before the base service runs.
        inject();
        super.onCreate();
    }

}
