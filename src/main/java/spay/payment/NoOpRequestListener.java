/*
 * Coil image request listener that adds nothing to the listener interface.
 */
package spay.payment;

public final class NoOpRequestListener implements coil.request.ImageRequest.Listener {
}
