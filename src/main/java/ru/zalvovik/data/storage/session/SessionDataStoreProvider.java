/*
 * Builds the session DataStore from a Context via SessionDataStoreFactory.INSTANCE.createDataStore
 * and returns it as a raw DataStore, which the suppressed rawtypes and unchecked warnings cover.
 */
package ru.zalvovik.data.storage.session;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SessionDataStoreProvider implements Factory {

  public static DataStore provideSessionDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(SessionDataStoreFactory.INSTANCE.createDataStore(context));
  }
}
