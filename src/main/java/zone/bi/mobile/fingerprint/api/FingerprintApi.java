package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * The device fingerprint service of the SDK.
 */
public interface FingerprintApi {
    /**
     * A collector of the parameters that settings name; the caller releases it when done.
     */
    FingerprintCollector createCollector(FingerprintSettings settings);
}
