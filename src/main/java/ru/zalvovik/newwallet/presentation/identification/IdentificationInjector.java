/*
 * Injection entry point that IdentificationBaseFragment calls once to populate
 * IdentificationFragment.
 */
package ru.zalvovik.newwallet.presentation.identification;

public interface IdentificationInjector {
  void inject(IdentificationFragment fragment);
}
