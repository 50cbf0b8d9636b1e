package ru.zalvovik.data.storage.appsettings;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g;

/**
 * Kotlin suspend API: each method takes a Continuation and returns its result or the suspension
 * marker. observeSettings alone takes no Continuation.
 */
public interface AppSettingsStorage {
    Object clearSettings(Continuation continuation);

    Object getAnalyticsEnabled(Continuation continuation);

    Object getBiometricEnabled(Continuation continuation);

    Object getLanguage(Continuation continuation);

    Object getOnboardingShown(Continuation continuation);

    Object getPushEnabled(Continuation continuation);

    Object getRegion(Continuation continuation);

    Object getTheme(Continuation continuation);

    g observeSettings();

    Object setAnalyticsEnabled(boolean enabled, Continuation continuation);

    Object setBiometricEnabled(boolean enabled, Continuation continuation);

    Object setLanguage(String value, Continuation continuation);

    Object setOnboardingShown(String value, Continuation continuation);

    Object setPushEnabled(boolean enabled, Continuation continuation);

    Object setRegion(String value, Continuation continuation);

    Object setTheme(String value, Continuation continuation);
}
