/*
 * Declares the app-settings reads and writes as Kotlin suspend functions in continuation-passing
 * form. Each call takes a Continuation, and the Object returned is either the result or the
 * coroutine suspension marker. The resumed type is whatever each declaration says.
 */
package ru.zalvovik.data.storage.appsettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AppSettingsStorage {
    Object clearSettings(Continuation<? super String> continuation);

    Object getAnalyticsEnabled(Continuation<? super Boolean> continuation);

    Object getBiometricEnabled(Continuation<? super String> continuation);

    Object getOnboardingShown(Continuation<? super Boolean> continuation);

    Object getPushEnabled(Continuation<? super String> continuation);

    /**
     * getRegion resumes with a Boolean, while setRegion takes a String.
     */
    Object getRegion(Continuation<? super Boolean> continuation);

    Object getTheme(Continuation<? super String> continuation);

    Object resetSettings(Continuation<? super Unit> continuation);

    /**
     * This is the only member that does not suspend: it returns a Flow of Boolean at once, and
     * collecting that Flow does the work.
     */
    Flow<Boolean> observeSettings();

    Object setAnalyticsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setBiometricEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setLanguage(String value, Continuation<? super Unit> continuation);

    Object setOnboardingShown(String value, Continuation<? super Unit> continuation);

    Object setPushEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setRegion(String value, Continuation<? super Unit> continuation);

    Object setTheme(String value, Continuation<? super Unit> continuation);
}
