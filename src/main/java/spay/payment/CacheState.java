package spay.payment;

/**
 * Written from its users (DefaultCacheHolder); declares only what they override or call.
 */
public abstract class CacheState {
}
