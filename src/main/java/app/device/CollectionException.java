package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.ModelObject;

/**
 * A parameter could not be collected. Unchecked, so providers may throw it from any step.
 */
public class CollectionException extends RuntimeException {
    public CollectionException(String message) {
        super(message);
    }

    public CollectionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * What the fingerprint holds for the parameter instead of its value.
     */
    public Serializable toValue(FingerprintParameter parameter) {
        ModelObject value = new ModelObject();
        value.put("error", String.valueOf(getMessage()));
        return value;
    }
}
