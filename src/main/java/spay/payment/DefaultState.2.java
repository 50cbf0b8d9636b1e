package spay.payment;

public final class DefaultState extends BaseState {
    /**
     * Single shared instance; the class adds nothing to its base type.
     */
    public static final DefaultState INSTANCE = new DefaultState();
}
