/*
 * Abstract base that stores the FraudMonCheckResult given at construction in a final field and
 * returns it from getFraudMonCheckResult.
 */
package spay.payment;

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

public abstract class FraudMonResult {
   public final FraudMonCheckResult fraudMonCheckResult;

   public FraudMonResult(FraudMonCheckResult fraudMonCheckResult) {
      this.fraudMonCheckResult = fraudMonCheckResult;
   }

   public FraudMonCheckResult getFraudMonCheckResult() {
      return this.fraudMonCheckResult;
   }
}
