package ru.zalvovik.features.sbpsettings.api;

/**
 * The settings screen owner the feature publishes (ScreenNavigator); callers see it as SbpSettingsApi.
 */
public interface SbpSettingsScreenApi extends SbpSettingsApi {
}
