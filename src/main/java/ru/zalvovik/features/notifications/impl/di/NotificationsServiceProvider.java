/*
 * Dagger factory that builds the notification-history API through the module's companion and
 * rejects a null result with a NullPointerException.
 */
package ru.zalvovik.features.notifications.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi;

public abstract class NotificationsServiceProvider implements Factory<NotificationHistoryApi> {
    public static NotificationHistoryApi provideNotificationsService(Retrofit instance) {
        return Preconditions.checkNotNullFromProvides(NotificationsServiceModule.Companion.provideService(instance));
    }
}
