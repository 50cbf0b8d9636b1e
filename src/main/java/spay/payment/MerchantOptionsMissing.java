/*
 * IllegalArgumentException with the fixed message "Merchant Options is null", also offered as a
 * shared instance.
 */
package spay.payment;

public final class MerchantOptionsMissing extends IllegalArgumentException {
   public static final MerchantOptionsMissing instance = new MerchantOptionsMissing();

   public MerchantOptionsMissing() {
      super("Merchant Options is null");
   }
}
