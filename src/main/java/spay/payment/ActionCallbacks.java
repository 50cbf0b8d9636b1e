/*
 * Declares a pair of Kotlin function objects: a no-argument failure callback and a one-argument
 * success callback.
 */
package spay.payment;

public interface ActionCallbacks {
    public kotlin.jvm.functions.Function0 onFailure();

    public kotlin.jvm.functions.Function1 onSuccess();
}
