/*
 * Supplies SecureStorage by passing SecurityDataStore through
 * SecurityDataStores.INSTANCE.toSerializer; checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package ru.zalvovik.data.storage.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SecureStorageProvider implements Factory {

  public static SecureStorage provideSecureStorage(SecurityDataStore securityDataStore) {
    return Preconditions.checkNotNullFromProvides(SecurityDataStores.INSTANCE.toSerializer(securityDataStore));
  }
}
