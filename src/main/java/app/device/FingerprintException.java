package app.device;

/**
 * A failure of the fingerprint machinery itself (cache, telephony, permissions).
 */
public class FingerprintException extends CodedException {
    public FingerprintException(String message) {
        this(message, "-1", -1);
    }

    public FingerprintException(String message, String code, int numericCode) {
        super(message, code, numericCode);
    }
}
