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
     * Parses a JSON array of session objects. versionName, versionCode and status are required:
     * getString and getLong throw JSONException when they are missing, and valueOf throws
     * IllegalArgumentException for an unknown status name.
     */
    public final List<SessionState> parseSessions(String str) throws JSONException {
        JSONArray jsonArray = new JSONArray(str);
        ArrayList arrayList = new ArrayList<>();
        int length = jsonArray.length();
        for (int i10 = 0; i10 < length; i10++) {
            JSONObject jSONObject = jsonArray.getJSONObject(i10);
            String string = jSONObject.getString("versionName");
            long j10 = jSONObject.getLong("versionCode");
            String optString = jSONObject.optString("environment", "");
            String str2 = null;
            // An empty string counts as absent, so "" and a missing key both become null.
            String str3 = optString.length() > 0 ? optString : null;
            String optString2 = jSONObject.optString("sessionUuid", "");
            String str4 = optString2.length() > 0 ? optString2 : null;
            // A missing or empty UUID is replaced by a generated one, so every parsed session has
            // a UUID.
            if (str4 == null) {
                str4 = SessionUuids.generateUuid();
            }
            String optString3 = jSONObject.optString("processName", "");
            String str5 = optString3.length() > 0 ? optString3 : null;
            String status = jSONObject.getString("status");
            SessionState.Status2 status2 = SessionState.Status2.valueOf(status);
            String optString4 = jSONObject.optString("maxLogLevel", "");
            if (optString4.length() > 0) {
                str2 = optString4;
            }
            TracerLogLevel fromName;
            if (str2 != null) {
                fromName = LogLevelKtKt.fromName(TracerLogLevel.Companion, str2);
            } else {
                fromName = null;
            }
            // optBoolean gives false when the key is missing.
            boolean optBoolean = jSONObject.optBoolean("isInBackground");
            arrayList.add(new SessionState(j10, string, str3, str4, str5, status2, fromName, optBoolean));
        }
        return arrayList;
    }

    public final String toJsonString(Iterable<SessionState> iterable) {
        JSONArray jsonArray = toJsonArray(iterable);
        return jsonArray.toString();
    }

    /**
     * Writes the same keys that parseSessions reads. put with a null value removes the key in
     * org.json, so null fields are left out and read back as absent.
     */
    public final JSONArray toJsonArray(Iterable<SessionState> iterable) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (SessionState sessionState : iterable) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("versionName", sessionState.getVersionName());
                jSONObject.put("versionCode", sessionState.getVersionCode());
                jSONObject.put("environment", sessionState.getEnvironment());
                jSONObject.put("sessionUuid", sessionState.getSessionUuid());
                jSONObject.put("processName", sessionState.getProcessName());
                // parseSessions reads this back with valueOf, so the text must stay the enum
                // constant's name.
                jSONObject.put("status", sessionState.getStatus().toString());
                TracerLogLevel maxLogLevel = sessionState.getMaxLogLevel();
                jSONObject.put("maxLogLevel", maxLogLevel != null ? LogLevelKtKt.toName(maxLogLevel) : null);
                jSONObject.put("isInBackground", sessionState.isInBackground());
                jsonArray.put(jSONObject);
            }
            return jsonArray;
        } catch (JSONException e) {
            // JSONException is checked. It is rethrown unchanged, so this method needs no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates as it is. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
