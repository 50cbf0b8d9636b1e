/*
 * Suspend API for Dradadex settings and login credentials. It stores a whole DradadexSettings
 * object plus separate credential strings and boolean flags. Callers pass a Continuation, and the
 * returned Object is either the result or the suspension marker.
 */
package ru.zalvovik.data.storage.persistent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.data.storage.persistent.model.DradadexSettings;

public interface DradadexSettingsStorage {
    Object clearCredentials(Continuation<? super Unit> continuation);

    Object getAccessToken(Continuation<? super String> continuation);

    Object getDradadexSettings(Continuation<? super DradadexSettings> continuation);

    Object isAidaV2Enabled(Continuation<? super Boolean> continuation);

    Object getInstallId(Continuation<? super DradadexSettings> continuation);

    Object getOfferUrl(Continuation<? super String> continuation);

    Object getSessionId(Continuation<? super Boolean> continuation);

    /**
     * Takes an int and resumes with Unit, so it returns no version value to the caller.
     */
    Object getSettingsVersion(int value, Continuation<? super Unit> continuation);

    /**
     * Saves all three credentials in one call, in the order access token, session id, install id.
     * clearCredentials takes none of them.
     */
    Object saveCredentials(String accessToken, String sessionId, String installId, Continuation<? super Unit> continuation);

    Object saveDradadexSettings(DradadexSettings dradadexSettings, Continuation<? super Unit> continuation);

    Object setDradadexEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setOfferAccepted(boolean enabled, Continuation<? super Unit> continuation);
}
