/*
 * Dagger provider for the notification-history DataStore that delegates to
 * NotificationHistoryStorageModule.INSTANCE.provideDataStore with the Context and rejects null.
 */
package ru.zalvovik.data.storage.notificationhistory;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationHistoryDataStoreModule implements Factory {
    public static DataStore provideDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(NotificationHistoryStorageModule.INSTANCE.provideDataStore(context));
    }
}
