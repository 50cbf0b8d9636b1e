package spay.payment;

/**
 * Written from its users (DefaultVariant); declares only what they override or call.
 */
public abstract class BaseVariant {
}
