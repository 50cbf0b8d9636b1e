package spay.payment;

/**
 * Written from its users (CoroutineScopeFactory); declares only what they override or call.
 */
public interface OwnerHolder {
}
