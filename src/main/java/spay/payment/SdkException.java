package spay.payment;

/**
 * A message the fingerprint SDK reported through SdkBridge, thrown unchecked.
 */
public final class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
