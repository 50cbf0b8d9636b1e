/*
 * Declares the suspend operations of the security store: a security key, biometric and PIN
 * switches, a token, a password, a PIN code, a secure flag and a bulk clear. SecureStorageProvider
 * supplies the implementation.
 */
package ru.zalvovik.data.storage.security;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method is the Java form of a Kotlin suspend function. The returned Object is either the
 * result or COROUTINE_SUSPENDED, and in the second case the value arrives later through the
 * Continuation.
 */
public interface SecureStorage {

    Object getSecurityKey(Continuation<? super Unit> continuation);

    Object deleteSecurityKey(Continuation<? super Unit> continuation);

    Object hasSecurityKey(Continuation<? super Boolean> continuation);

    Object isBiometricEnabled(Continuation<? super Boolean> continuation);

    Object setBiometricEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object saveToken(String token, Continuation<? super Unit> continuation);

    Object getToken(Continuation<? super String> continuation);

    Object getPassword(Continuation<? super Boolean> continuation);

    Object setPassword(String password, Continuation<? super Unit> continuation);

    Object setPinEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object clearSecurityData(Continuation<? super String> continuation);

    Object setPinCode(String pinCode, Continuation<? super Unit> continuation);

    Object checkPin(String pin, Continuation<? super Unit> continuation);

    Object getPinCode(Continuation<? super String> continuation);

    Object removePin(Continuation<? super Boolean> continuation);

    Object setSecureFlag(boolean enable, Continuation<? super Unit> continuation);
}
