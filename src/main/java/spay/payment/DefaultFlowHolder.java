/*
 * A subclass of AuthEvent with no added members, exposed through one shared INSTANCE.
 */
package spay.payment;

public final class DefaultFlowHolder extends AuthEvent {
    public static final DefaultFlowHolder INSTANCE = new DefaultFlowHolder();
}
