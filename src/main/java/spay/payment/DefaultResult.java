/*
 * Shared BaseResult with no state of its own, reached through INSTANCE.
 */
package spay.payment;

public final class DefaultResult extends BaseResult {
    public static final DefaultResult INSTANCE = new DefaultResult();
}
