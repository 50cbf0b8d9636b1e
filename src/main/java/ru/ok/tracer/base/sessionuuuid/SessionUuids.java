/*
 * Reads the held session UUID and makes new random UUID strings in the standard 36-character form.
 */
package ru.ok.tracer.base.sessionuuuid;

import java.util.UUID;

public abstract class SessionUuids {
    public static final String getSessionUuid() {
        return SessionIdHolder.instance.getSessionUuid();
    }

    public static final String generateUuid() {
        return UUID.randomUUID().toString();
    }

}
