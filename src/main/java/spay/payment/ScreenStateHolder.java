/*
 * BaseTransitionHolder subtype exposing one shared instance, created at class initialization.
 */
package spay.payment;

public final class ScreenStateHolder extends BaseTransitionHolder {
   public static final ScreenStateHolder instance;

   static {
      ScreenStateHolder holder = new ScreenStateHolder();
      instance = holder;
   }
}
