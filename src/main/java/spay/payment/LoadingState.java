/*
 * Stateless BaseHolder2 subtype, used through its single INSTANCE.
 */
package spay.payment;

public final class LoadingState extends BaseHolder2 {
    public static final LoadingState INSTANCE = new LoadingState();
}
