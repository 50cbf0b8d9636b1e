/*
 * Holds one random session UUID, created when the class is first initialized.
 */
package ru.ok.tracer.base.sessionuuuid;

public final class SessionIdHolder {

    public static final SessionIdHolder instance = new SessionIdHolder();

    public static String sessionUuid = SessionUuids.generateUuid();

    public final String getSessionUuid() {
        return sessionUuid;
    }
}
