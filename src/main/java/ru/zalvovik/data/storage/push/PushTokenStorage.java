/*
 * Suspend API for the device's push registration. It keeps a whole PushToken object, and it also
 * saves the provider name and registration id as separate strings.
 */
package ru.zalvovik.data.storage.push;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.zalvovik.data.storage.push.model.PushToken;

public interface PushTokenStorage {
    /**
     * Resumes with a PushToken and takes no argument.
     */
    Object clearPushToken(Continuation<? super PushToken> continuation);

    Object getPushEnabledState(Continuation<? super String> continuation);

    Object getPushProvider(Continuation<? super String> continuation);

    Object getPushToken(Continuation<? super Unit> continuation);

    Object saveProviderName(String value, Continuation<? super Unit> continuation);

    Object saveRegistrationId(String value, Continuation<? super Unit> continuation);

    Object savePushToken(PushToken pushToken, Continuation<? super Unit> continuation);
}
