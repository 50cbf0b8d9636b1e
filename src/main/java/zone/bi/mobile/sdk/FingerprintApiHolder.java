/*
 * Exposes the FingerprintApi; ComponentTask registers its provider under this type.
 */
package zone.bi.mobile.sdk;

import zone.bi.mobile.fingerprint.api.FingerprintApi;

public interface FingerprintApiHolder {
    FingerprintApi getFingerprintApi();
}
