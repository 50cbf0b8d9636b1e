/*
 * loadSession hands the caller's Continuation straight to StorageManager.isFlagSet and returns its
 * result unchanged, so the storage call alone decides both suspension and the loaded value.
 */
package ru.zalvovik.newwallet.di.auth;

import kotlin.coroutines.Continuation;

import ru.zalvovik.common.session.SessionStore;
import ru.zalvovik.data.StorageManager;

/**
 * Exposes {@link StorageManager} as a {@link SessionStore}.
 */
public final class SessionAdapter implements SessionStore {

    public final StorageManager storageManager;

    public SessionAdapter(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    @Override
    public Object loadSession(Continuation continuation) {
        return storageManager.isFlagSet(continuation);
    }
}
