/*
 * Static Dagger provider that builds the update-info DataStore from a Context through
 * UpdateInfoStoreModule.INSTANCE.createDataStore; a null result throws NullPointerException
 * instead of being injected.
 */
package ru.zalvovik.data.storage.updateinfo;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class UpdateInfoDataStoreProvider implements Factory {

  public static DataStore provideUpdateInfoDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(UpdateInfoStoreModule.INSTANCE.createDataStore(context));
  }
}
