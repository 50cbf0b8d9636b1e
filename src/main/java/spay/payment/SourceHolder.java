/*
 * Wraps a single LifecycleOwnerRef in a final field set at construction.
 */
package spay.payment;

public final class SourceHolder {
    public final LifecycleOwnerRef source;

    public SourceHolder(LifecycleOwnerRef lifecycleOwnerRef) {
        this.source = lifecycleOwnerRef;
    }
}
