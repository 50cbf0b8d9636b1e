package spay.payment;

/**
 * Written from its users (ContextHolderFactory); declares only what they override or call.
 */
public interface ContextHolderModule {
}
