/*
 * Declares a type extending FingerprintApiHolder with no added members.
 */
package app.device;

import zone.bi.mobile.sdk.FingerprintApiHolder;

public interface SdkBinding extends FingerprintApiHolder {
}
