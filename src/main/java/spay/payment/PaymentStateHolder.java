/*
 * PaymentState subtype exposing one shared instance, created at class initialization.
 */
package spay.payment;

public final class PaymentStateHolder extends PaymentState {
   public static final PaymentStateHolder instance;

   static {
      PaymentStateHolder holder = new PaymentStateHolder();
      instance = holder;
   }
}
