/*
 * Singleton subclass of BaseHolder2 with no members of its own.
 */
package spay.payment;

public final class DefaultRetryPolicy2 extends BaseHolder2 {
    public static final DefaultRetryPolicy2 INSTANCE = new DefaultRetryPolicy2();
}
