/*
 * Dagger provider that builds the display-UI DataStore from a Context via
 * DisplayUiDataStore.INSTANCE, turning a null result into NullPointerException.
 */
package ru.zalvovik.data.storage.displayui;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DisplayUiDataStoreModule implements Factory {
    public static DataStore provideDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(DisplayUiDataStore.INSTANCE.createDataStore(context));
    }
}
