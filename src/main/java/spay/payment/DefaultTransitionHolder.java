/*
 * Single shared BaseTransitionHolder value, reached through INSTANCE.
 */
package spay.payment;

public final class DefaultTransitionHolder extends BaseTransitionHolder {
    public static final DefaultTransitionHolder INSTANCE = new DefaultTransitionHolder();
}
