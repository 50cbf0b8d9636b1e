package ru.zalvovik.data.storage.push;

import kotlin.coroutines.Continuation;

import ru.zalvovik.data.storage.push.model.PushToken;

/**
 * Suspend API. Provider name and registration id are saved as bare Strings, separately from
 * savePushToken.
 */
public interface PushTokenStorage {
    Object clearPushToken(Continuation continuation);

    Object getPushEnabledState(Continuation continuation);

    Object getPushProvider(Continuation continuation);

    Object getPushToken(Continuation continuation);

    Object saveProviderName(String value, Continuation continuation);

    Object saveRegistrationId(String value, Continuation continuation);

    Object savePushToken(PushToken pushToken, Continuation continuation);
}
