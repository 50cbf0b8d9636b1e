/*
 * Converts between a JSON array of session objects and lists of SessionState. Parsing requires
 * versionName, versionCode and status, and turns absent or empty optional strings into null. A
 * record without a sessionUuid gets one from SessionUuids.generateUuid, so parsed sessions always
 * carry a uuid. Serializing writes the same keys, and log levels go through their names in both
 * directions.
 */
package ru.ok.tracer.session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.ok.tracer.TracerLogLevel;
import ru.ok.tracer.LogLevelKtKt;
import ru.ok.tracer.base.sessionuuuid.SessionUuids;

public final class SessionJsonCodec {

    public static final SessionJsonCodec instance = new SessionJsonCodec();

    /**
     * Throws JSONException if the text is not an array, an element is not an object, or a required
     * key is missing; a status name that Status2 lacks makes valueOf throw
     * IllegalArgumentException.
     */
    public final List<SessionState> parseSessions(String json) throws JSONException {
        JSONArray jsonArray = new JSONArray(json);
        ArrayList sessions = new ArrayList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject sessionObject = jsonArray.getJSONObject(i);
            String versionName = sessionObject.getString("versionName");
            long versionCode = sessionObject.getLong("versionCode");
            // optString returns the fallback for an absent key, so an absent and an empty value
            // both become null on the next line.
            String rawEnvironment = sessionObject.optString("environment", "");
            String maxLogLevelName = null;
            String environment = rawEnvironment.length() > 0 ? rawEnvironment : null;
            String rawSessionUuid = sessionObject.optString("sessionUuid", "");
            String sessionUuid = rawSessionUuid.length() > 0 ? rawSessionUuid : null;
            if (sessionUuid == null) {
                sessionUuid = SessionUuids.generateUuid();
            }
            String rawProcessName = sessionObject.optString("processName", "");
            String processName = rawProcessName.length() > 0 ? rawProcessName : null;
            SessionState.Status2 status = SessionState.Status2.valueOf(sessionObject.getString("status"));
            String rawMaxLogLevel = sessionObject.optString("maxLogLevel", "");
            if (rawMaxLogLevel.length() > 0) {
                maxLogLevelName = rawMaxLogLevel;
            }
            TracerLogLevel maxLogLevel;
            if (maxLogLevelName != null) {
                // The level is looked up by name through fromName, and an absent or empty
                // maxLogLevel leaves the level null.
                maxLogLevel = LogLevelKtKt.fromName(TracerLogLevel.Companion, maxLogLevelName);
            } else {
                maxLogLevel = null;
            }
            // optBoolean gives false when the key is absent.
            boolean isInBackground = sessionObject.optBoolean("isInBackground");
            sessions.add(new SessionState(versionCode, versionName, environment, sessionUuid, processName, status, maxLogLevel, isInBackground));
        }
        return sessions;
    }

    /**
     * Produces the compact text form that parseSessions reads back, under the same keys.
     */
    public final String toJsonString(Iterable<SessionState> sessions) {
        return toJsonArray(sessions).toString();
    }

    public final JSONArray toJsonArray(Iterable<SessionState> sessions) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (SessionState sessionState : sessions) {
                JSONObject sessionObject = new JSONObject();
                sessionObject.put("versionName", sessionState.getVersionName());
                sessionObject.put("versionCode", sessionState.getVersionCode());
                // put with a null value leaves the key out. For example, a null environment is
                // dropped here, optString then returns the empty fallback, and the parser maps it
                // back to null.
                sessionObject.put("environment", sessionState.getEnvironment());
                sessionObject.put("sessionUuid", sessionState.getSessionUuid());
                sessionObject.put("processName", sessionState.getProcessName());
                // The status goes out through toString and comes back through valueOf, so the two
                // must agree for a round trip.
                sessionObject.put("status", sessionState.getStatus().toString());
                TracerLogLevel maxLogLevel = sessionState.getMaxLogLevel();
                sessionObject.put("maxLogLevel", maxLogLevel != null ? LogLevelKtKt.toName(maxLogLevel) : null);
                sessionObject.put("isInBackground", sessionState.isInBackground());
                jsonArray.put(sessionObject);
            }
            return jsonArray;
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so this method needs no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
