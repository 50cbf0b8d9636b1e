/*
 * Dagger module contract that supplies the notification-history HTTP API built by Retrofit.
 */
package ru.zalvovik.features.notifications.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.features.notifications.impl.data.NotificationHistoryApi;

public interface NotificationsServiceModule {
    /**
     * Points to the singleton factory that holds the real provider method.
     */
    final NotificationsServiceFactory Companion = NotificationsServiceFactory.INSTANCE;

    public static final class NotificationsServiceFactory {
        public static final NotificationsServiceFactory INSTANCE = new NotificationsServiceFactory();

        public final NotificationHistoryApi provideService(Retrofit retrofit) {
            // Retrofit.create builds a proxy implementing the API interface from the Retrofit
            // instance's base URL and converters.
            return retrofit.create(NotificationHistoryApi.class);
        }
    }
}
