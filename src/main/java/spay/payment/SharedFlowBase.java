package spay.payment;

/**
 * Supertype of SharedFlowHolder.
 */
public abstract class SharedFlowBase {
}
