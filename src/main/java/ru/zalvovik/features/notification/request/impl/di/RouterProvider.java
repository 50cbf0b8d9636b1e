/*
 * Dagger factory that hands out the concrete request router as the feature's
 * NotificationRequestRouter. It rejects a null binding with a NullPointerException.
 */
package ru.zalvovik.features.notification.request.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter;
import ru.zalvovik.features.notification.request.impl.router.RequestRouter;

public abstract class RouterProvider implements Factory<NotificationRequestRouter> {
    public static NotificationRequestRouter provideRouter(RequestRouter instance) {
        return Preconditions.checkNotNullFromProvides(RequestBindingModule.INSTANCE.bindRouter(instance));
    }
}
