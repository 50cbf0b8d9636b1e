/*
 * Declares the single accessor that returns the FingerprintApiHolder instance.
 */
package zone.bi.mobile.sdk;

public interface ApiProvider {
    FingerprintApiHolder getApi();
}
