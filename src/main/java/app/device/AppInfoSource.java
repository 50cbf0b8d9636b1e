package app.device;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * A provider that reads the fingerprint settings.
 */
public interface AppInfoSource {
    FingerprintSettings getSettings();
}
