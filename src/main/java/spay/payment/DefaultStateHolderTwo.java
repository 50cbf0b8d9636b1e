/*
 * Exposes one shared DefaultStateHolderTwo instance, created once during static class
 * initialization.
 */
package spay.payment;

public final class DefaultStateHolderTwo extends BaseSpayComponent {
   public static final DefaultStateHolderTwo instance;

   static {
      DefaultStateHolderTwo holder = new DefaultStateHolderTwo();
      instance = holder;
   }
}
