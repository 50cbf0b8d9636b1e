package ru.zalvovik.data.storage.session;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SessionStorage {
    Object getSession(Continuation continuation);

    /**
     * The list is raw, so its element type is not checked at this boundary.
     */
    Object saveSessions(List list, Continuation continuation);

    Object clearSessions(Continuation continuation);
}
