package spay.payment;

/**
 * Written from its users (DefaultCallbackProvider); declares only what they override or call.
 */
public interface CallbackProvider {
}
