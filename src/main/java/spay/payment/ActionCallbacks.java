package spay.payment;

/**
 * Supplies the failure and success callbacks as function objects.
 */
public interface ActionCallbacks {
    public kotlin.jvm.functions.a onFailure();

    public kotlin.jvm.functions.l onSuccess();
}
