package ru.zalvovik.data.storage.security;

import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function seen from Java. The trailing Continuation resumes the
 * caller, and the Object return is either the result or the suspension marker.
 */
public interface SecureStorage {

    Object getSecurityKey(Continuation continuation);

    Object deleteSecurityKey(Continuation continuation);

    Object hasSecurityKey(Continuation continuation);

    Object isBiometricEnabled(Continuation continuation);

    Object setBiometricEnabled(boolean enabled, Continuation continuation);

    Object saveToken(String token, Continuation continuation);

    Object getToken(Continuation continuation);

    Object getPassword(Continuation continuation);

    Object setPassword(String password, Continuation continuation);

    Object setPinEnabled(boolean enabled, Continuation continuation);

    Object clearSecurityData(Continuation continuation);

    Object setPinCode(String pinCode, Continuation continuation);

    Object checkPin(String pin, Continuation continuation);

    Object getPinCode(Continuation continuation);

    Object removePin(Continuation continuation);

    Object setSecureFlag(boolean enable, Continuation continuation);
}
