package spay.payment;

/**
 * Written from its users (LifecycleCollectCoroutine2, PaymentStateHolder); declares only what they override or call.
 */
public abstract class PaymentState {
}
