/*
 * Settings use case; fetchSetting is a Kotlin suspend function seen from Java.
 */
package ru.zalvovik.features.settings.api;

import kotlin.coroutines.Continuation;

public interface SettingsUseCase {
    /**
     * Returns either the Result itself or the coroutine-suspended marker, in which case the Result
     * is delivered later through the continuation.
     */
    Object fetchSetting(String email, Continuation<? super kotlin.Result<kotlin.Unit>> continuation);
}
