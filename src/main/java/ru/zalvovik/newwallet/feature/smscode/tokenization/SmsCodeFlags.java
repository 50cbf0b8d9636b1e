/*
 * Feature switch whose isEnabled check always returns true.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization;

public abstract class SmsCodeFlags {
  public static boolean isEnabled() {
    return true;
  }
}
