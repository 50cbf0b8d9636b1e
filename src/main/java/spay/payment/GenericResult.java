/*
 * BaseResult subtype exposing one shared instance built at class initialization.
 */
package spay.payment;

public final class GenericResult extends BaseResult {
   public static final GenericResult instance;

   static {
      GenericResult result = new GenericResult();
      instance = result;
   }
}
