package spay.payment;

/**
 * Written from its users (SimpleProviderFactory); declares only what they override or call.
 */
public interface SimpleModule {
}
