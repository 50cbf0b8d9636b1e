/*
 * Settings holder offering observation through observeSettings and a synchronous reset.
 */
package ru.zalvovik.features.sbpsettings.api;

public interface SbpSettingsStore {
    kotlinx.coroutines.flow.g observeSettings();

    void reset();
}
