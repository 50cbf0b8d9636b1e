/*
 * Global variant switch, starting at 1; PaymentApiFactory reads it on each get() and picks
 * ContextPaymentApi when it is 5.
 */
package spay.payment;

public final class AppConfig {
  public static final AppConfig instance = new AppConfig();
  
  public static int variant = 1;
}
