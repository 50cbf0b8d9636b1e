/*
 * Declares the member-injection entry point that the base fragment calls on its Hilt component.
 */
package ru.zalvovik.newwallet.presentation.identification.web;

public interface WebIdentificationInjector {
  void inject(ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationFragment webIdentificationFragment);
}
