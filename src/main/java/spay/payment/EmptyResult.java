package spay.payment;

public final class EmptyResult extends BaseResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        // Passes null to BaseResult; one shared instance serves as the empty result.
        super(null);
    }
}
