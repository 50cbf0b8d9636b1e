package zone.bi.mobile.fingerprint.api.serialize;

import zone.bi.mobile.fingerprint.api.serialize.model.ModelObject;

/**
 * Turns a fingerprint into what the caller sends.
 */
public interface FingerprintSerializer {
    Object serialize(ModelObject fingerprint);
}
