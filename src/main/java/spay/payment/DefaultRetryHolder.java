/*
 * A subclass of RetryOption with no added members, exposed through one shared INSTANCE.
 */
package spay.payment;

public final class DefaultRetryHolder extends RetryOption {
    public static final DefaultRetryHolder INSTANCE = new DefaultRetryHolder();
}
