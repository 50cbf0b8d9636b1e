package spay.payment;

/**
 * Written from its users (ValueWrapper); declares only what they override or call.
 */
public abstract class BaseValue {
}
