/*
 * Creates a fingerprint collector configured by the given settings.
 */
package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public interface FingerprintCollectorFactory {
    FingerprintCollector create(FingerprintSettings settings);
}
