/*
 * Static Dagger provision method that asks NotificationHistoryStorageModule for the storage.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package ru.zalvovik.data.storage.notificationhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationHistoryStorageModule_ProvideStorageFactory implements Factory {
    /**
     * Dagger provider that wraps the DataStore-backed repository as NotificationHistoryStorage.
     */
    public static NotificationHistoryStorage provideStorage(DataStoreNotificationHistoryRepository repository) {
        return Preconditions.checkNotNullFromProvides(NotificationHistoryStorageModule.INSTANCE.provideStorage(repository));
    }
}
