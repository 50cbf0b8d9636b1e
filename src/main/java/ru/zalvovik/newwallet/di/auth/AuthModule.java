/*
 * Exposes one shared module instance whose createSession wraps a StorageManager in a new
 * SessionAdapter.
 */
package ru.zalvovik.newwallet.di.auth;

import ru.zalvovik.common.session.SessionStore;
import ru.zalvovik.data.StorageManager;

public final class AuthModule {

    public static final AuthModule INSTANCE = new AuthModule();

    public final SessionStore createSession(StorageManager storageManager) {
        return new SessionAdapter(storageManager);
    }
}
