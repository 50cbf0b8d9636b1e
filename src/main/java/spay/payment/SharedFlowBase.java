package spay.payment;

/**
 * Written from its users (SharedFlowHolder); declares only what they override or call.
 */
public abstract class SharedFlowBase {
}
