/*
 * Single shared BaseMarker value, reached through INSTANCE.
 */
package spay.payment;

public final class DefaultMarker extends BaseMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
