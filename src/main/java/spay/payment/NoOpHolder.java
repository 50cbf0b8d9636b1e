/*
 * Stateless HolderMarker singleton, shared through INSTANCE.
 */
package spay.payment;

public final class NoOpHolder implements HolderMarker {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
