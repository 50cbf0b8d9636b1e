/*
 * Member-injection entry point that the SMS-code Hilt fragment casts its component to.
 */
package ru.zalvovik.newwallet.feature.smscode.tokenization;

public interface SmsCodeInjector {

  void inject(TokenizationSmsCodeFragment unsafeCasted);
}
