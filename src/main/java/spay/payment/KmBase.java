package spay.payment;

/**
 * Written from its users (NoOpCallback); declares only what they override or call.
 */
public interface KmBase {
}
