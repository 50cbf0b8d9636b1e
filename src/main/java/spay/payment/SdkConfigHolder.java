/*
 * Holds a mutable SPaySdkInitConfig, which stays null until a caller assigns the field.
 */
package spay.payment;

import spay.sdk.api.SPaySdkInitConfig;

public final class SdkConfigHolder implements PaymentCallback {
   public SPaySdkInitConfig sdkInitConfig;
}
