package zone.bi.mobile.fingerprint.api;

/**
 * Takes fingerprints; release stops what its providers keep running.
 */
public interface FingerprintCollector {
    Object getFingerprint();

    void onTrigger(CollectionTrigger trigger);

    void release();
}
