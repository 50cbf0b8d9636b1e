/*
 * A subclass of CacheState with no added members, exposed through one shared INSTANCE.
 */
package spay.payment;

public final class DefaultCacheHolder extends CacheState {
    public static final DefaultCacheHolder INSTANCE = new DefaultCacheHolder();
}
