package spay.payment;

/**
 * Written from its users (PermissionResultReceiver); declares only what they override or call.
 */
public interface PermissionResultCallback {
    void invoke(String action);
}
