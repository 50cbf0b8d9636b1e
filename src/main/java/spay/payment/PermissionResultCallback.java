package spay.payment;

/**
 * Supertype of PermissionResultReceiver.
 */
public interface PermissionResultCallback {
    void invoke(String action);
}
