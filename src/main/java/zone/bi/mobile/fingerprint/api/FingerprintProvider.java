package zone.bi.mobile.fingerprint.api;

/**
 * Gives the factory of fingerprint collectors.
 */
public interface FingerprintProvider {
    FingerprintCollectorFactory getCollectorFactory();
}
