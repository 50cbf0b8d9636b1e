package spay.payment;

public final class DefaultAuthEvent extends AuthEvent {
    /**
     * Single shared instance; the class adds nothing to its base type.
     */
    public static final DefaultAuthEvent INSTANCE = new DefaultAuthEvent();
}
