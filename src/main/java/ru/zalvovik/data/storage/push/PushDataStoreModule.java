/*
 * Dagger provider that builds the push DataStore from a Context via PushStorageModule.INSTANCE,
 * rejecting a null result with NullPointerException.
 */
package ru.zalvovik.data.storage.push;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushDataStoreModule implements Factory {
    public static DataStore provideDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(PushStorageModule.INSTANCE.createDataStore(context));
    }
}
