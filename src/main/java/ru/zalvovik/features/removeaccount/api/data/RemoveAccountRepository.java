/*
 * Data-layer contract for deleting an account with a token and an SMS code, written as a Kotlin
 * suspend function that returns either the Result or a suspension marker.
 */
package ru.zalvovik.features.removeaccount.api.data;

import kotlin.coroutines.Continuation;

public interface RemoveAccountRepository {
    Object removeAccount(String token, String smsCode, Continuation<? super kotlin.Result<kotlin.Unit>> continuation);
}
