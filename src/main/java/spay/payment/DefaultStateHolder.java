/*
 * Exposes one shared DefaultStateHolder, created once during static class initialization.
 */
package spay.payment;

public final class DefaultStateHolder extends BaseSpayComponent {
   public static final DefaultStateHolder instance;

   static {
      DefaultStateHolder holder = new DefaultStateHolder();
      instance = holder;
   }
}
