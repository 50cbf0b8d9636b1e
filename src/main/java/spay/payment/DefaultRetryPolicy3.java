/*
 * Single shared instance of a RetryPolicy subtype that adds no members.
 */
package spay.payment;

public final class DefaultRetryPolicy3 extends RetryPolicy {
    public static final DefaultRetryPolicy3 instance = new DefaultRetryPolicy3();
}
