package spay.payment;

/**
 * Supertype of LifecycleCollectCoroutine2, PaymentStateHolder.
 */
public abstract class PaymentState {
}
