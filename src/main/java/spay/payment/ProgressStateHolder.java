/*
 * Single shared instance of a BaseSpayComponent, reached only through INSTANCE.
 */
package spay.payment;

public final class ProgressStateHolder extends BaseSpayComponent {
    public static final ProgressStateHolder INSTANCE = new ProgressStateHolder();
}
