package ru.zalvovik.data.storage.persistent;

import kotlin.coroutines.Continuation;

import ru.zalvovik.data.storage.persistent.model.DradadexSettings;

/**
 * Suspend API. saveCredentials takes three Strings in the order accessToken, sessionId, installId,
 * so swapped arguments still compile.
 */
public interface DradadexSettingsStorage {
    Object clearCredentials(Continuation continuation);

    Object getAccessToken(Continuation continuation);

    Object getDradadexSettings(Continuation continuation);

    Object getInstallId(Continuation continuation);

    Object getOfferUrl(Continuation continuation);

    Object getSessionId(Continuation continuation);

    Object getSettingsVersion(int value, Continuation continuation);

    Object saveCredentials(String accessToken, String sessionId, String installId, Continuation continuation);

    Object saveDradadexSettings(DradadexSettings dradadexSettings, Continuation continuation);

    Object setDradadexEnabled(boolean enabled, Continuation continuation);

    Object setOfferAccepted(boolean enabled, Continuation continuation);
}
