/*
 * Member-injection entry point that the tokenization steps Hilt fragment casts its component to.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps;

public interface TokenizationStepsInjector {

  void inject(TokenizationStepsInfoBottomSheet unsafeCasted);
}
