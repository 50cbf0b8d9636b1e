/*
 * A collection failure that carries a string code and a numeric code; as a fingerprint value it
 * adds the numeric code to the base error object.
 */
package app.device;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.ModelObject;

/**
 * A collection failure with the error code the fingerprint reports for it.
 */
public class CodedException extends CollectionException {
    public final String code;
    public final int numericCode;

    public CodedException(String message, String code, int numericCode) {
        super(message);
        this.code = code;
        this.numericCode = numericCode;
    }

    public CodedException(String message, Throwable cause, String code, int numericCode) {
        super(message, cause);
        this.code = code;
        this.numericCode = numericCode;
    }

    @Override
    public Serializable toValue(FingerprintParameter parameter) {
        // Starts from the parent's object, which holds the message under error, then adds
        // numericCode under code. The cast holds because the parent always builds a ModelObject.
        ModelObject value = (ModelObject) super.toValue(parameter);
        value.put("code", numericCode);
        return value;
    }
}
