/*
 * Gives access to the shared context-bound Coil image loader.
 */
package spay.payment;

public interface CoilImplHolder {
    ContextImageLoader getCoilImpl();
}
