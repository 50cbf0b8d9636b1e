/*
 * Uses the shared AuthModule.INSTANCE rather than a passed module to create the SessionStore, and
 * throws NullPointerException if the result is null.
 */
package ru.zalvovik.newwallet.di.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.common.session.SessionStore;
import ru.zalvovik.data.StorageManager;

public abstract class AuthModule_ProvideSessionFactory implements Factory {

  public static SessionStore provideSession(StorageManager storageManager) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.createSession(storageManager));
  }
}
