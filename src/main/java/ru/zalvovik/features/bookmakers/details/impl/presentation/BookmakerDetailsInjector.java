/*
 * Injection entry point that the Hilt component is cast to in order to fill
 * BookmakerDetailsFragment's fields.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation;

public interface BookmakerDetailsInjector {
  void injectFragment(BookmakerDetailsFragment bookmakerDetailsFragment);
}
