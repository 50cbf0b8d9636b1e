/*
 * Static Dagger provider for the security DataStore: SecurityDataStores.INSTANCE.createDataStore
 * builds it from a Context, and checkNotNullFromProvides throws NullPointerException rather than
 * inject null.
 */
package ru.zalvovik.data.storage.security;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SecureDataStoreProvider implements Factory {

  public static DataStore provideSecureDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(SecurityDataStores.INSTANCE.createDataStore(context));
  }
}
