/*
 * Feature handler whose apply ignores every event and whose isEnabled always returns Boolean.TRUE.
 */
package spay.payment;

public final class NoOpResultHandler implements HelperDebitCardFeatureHandler {
   @Override
   public final void apply(FeatureEvent event) {
   }

   @Override
   public final Object isEnabled(ConfigListener listener) {
      return Boolean.TRUE;
   }
}
