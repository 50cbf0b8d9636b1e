package spay.payment;

public final class EmptyResult extends BaseResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        // One shared instance serves as the empty result.
    }
}
