package zone.bi.mobile.fingerprint.api;

/**
 * Told when a provider's background collection of a parameter has finished.
 */
public interface CollectCallback {
    void onComplete(FingerprintParameter parameter);
}
