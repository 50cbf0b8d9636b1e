/*
 * Implements MarkerOne and keeps the given LifecycleOwnerRef in source.
 */
package spay.payment;

public final class ModelHolder implements MarkerOne {
    public final LifecycleOwnerRef source;

    public ModelHolder(LifecycleOwnerRef lifecycleOwnerRef) {
        source = lifecycleOwnerRef;
    }
}
