package app.device;

public class TelephonyException extends FingerprintException {
    public TelephonyException(String message) {
        super(message, "0", 0);
    }
}
