/*
 * Declares the member-injection entry point that the base fragment calls on its Hilt component.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints;

public interface ServicePointsInjector {
  void inject(ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsFragment servicePointsFragment);
}
