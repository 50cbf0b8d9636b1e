/*
 * Declares the member-injection entry point that the base fragment calls on its Hilt component.
 */
package ru.zalvovik.newwallet.presentation.settings.blocked;

public interface BlockedSettingsInjector {
  void inject(ru.zalvovik.newwallet.presentation.settings.blocked.BlockedInfoFragment blockedInfoFragment);
}
