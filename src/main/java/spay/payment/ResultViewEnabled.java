/*
 * Feature event that carries whether the result view is needed, and is compared by that flag
 * alone.
 */
package spay.payment;

public final class ResultViewEnabled implements FeatureEvent {
   public final boolean resultViewNeeded;

   public ResultViewEnabled(boolean resultViewNeeded) {
      this.resultViewNeeded = resultViewNeeded;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResultViewEnabled)) {
         return false;
      } else {
         ResultViewEnabled that = (ResultViewEnabled)other;
         return this.resultViewNeeded == that.resultViewNeeded;
      }
   }

   @Override
   public final int hashCode() {
      int value = this.resultViewNeeded ? 1 : 0;
      // Maps true to 1 and false to 0, which keeps hashCode consistent with equals.
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      // The printed name IsResultViewEnabledByMerchant differs from the class name, so logs show
      // that label.
      return "IsResultViewEnabledByMerchant(resultViewNeeded=" + this.resultViewNeeded + ")";
   }
}
