/*
 * Supplies SessionStorage by passing SessionRepositoryImpl through
 * SessionDataStoreFactory.INSTANCE.repository; Dagger's checkNotNullFromProvides throws
 * NullPointerException if that call returns null.
 */
package ru.zalvovik.data.storage.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SessionStorageProvider implements Factory {

  public static SessionStorage provideSessionStorage(
      SessionRepositoryImpl sessionRepository) {
    return Preconditions.checkNotNullFromProvides(SessionDataStoreFactory.INSTANCE.repository(sessionRepository));
  }
}
