/*
 * Member-injection entry point that the start-error Hilt fragment casts its component to.
 */
package ru.zalvovik.newwallet.feature.starterror;

public interface StartErrorInjector {

  void inject(ApplicationStartErrorFragment unsafeCasted);
}
