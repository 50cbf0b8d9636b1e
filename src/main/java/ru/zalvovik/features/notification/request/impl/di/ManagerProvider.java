/*
 * Dagger factory that exposes the notification permission manager as the feature's public
 * request-manager contract. If the binding returns null, checkNotNullFromProvides throws a
 * NullPointerException, so callers never receive null.
 */
package ru.zalvovik.features.notification.request.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.notification.request.api.manager.NotificationRequestManager;
import ru.zalvovik.features.notification.request.impl.manager.NotificationPermissionManager;

public abstract class ManagerProvider implements Factory<NotificationRequestManager> {
    public static NotificationRequestManager provideManager(NotificationPermissionManager instance) {
        // The same instance passes straight through the module. Only its declared type widens to
        // the API interface.
        return Preconditions.checkNotNullFromProvides(RequestBindingModule.INSTANCE.bindManager(instance));
    }
}
