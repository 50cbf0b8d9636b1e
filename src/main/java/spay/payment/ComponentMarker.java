package spay.payment;

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface ComponentMarker {
}
