/*
 * Three suspend calls: read a session, save a FeatureToggle list, and clear, which completes with
 * a FeatureToggle list. SessionStorageProvider binds the implementation.
 */
package ru.zalvovik.data.storage.session;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.data.model.FeatureToggle;

public interface SessionStorage {
    Object getSession(Continuation<? super Unit> continuation);

    Object saveSessions(List<FeatureToggle> list, Continuation<? super Unit> continuation);

    Object clearSessions(Continuation<? super List<FeatureToggle>> continuation);
}
