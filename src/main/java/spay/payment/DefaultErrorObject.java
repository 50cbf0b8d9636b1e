/*
 * Single shared instance of a BaseTransitionHolder, reached only through INSTANCE.
 */
package spay.payment;

public final class DefaultErrorObject extends BaseTransitionHolder {
    public static final DefaultErrorObject INSTANCE = new DefaultErrorObject();
}
