package spay.payment;

/**
 * Supertype of DefaultCacheHolder.
 */
public abstract class CacheState {
}
