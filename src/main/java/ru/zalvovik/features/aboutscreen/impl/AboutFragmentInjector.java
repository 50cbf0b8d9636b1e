/*
 * HiltInjectableFragment casts its generated component to this type to inject AboutFragment.
 */
package ru.zalvovik.features.aboutscreen.impl;

public interface AboutFragmentInjector {
  void inject(AboutFragment aboutFragment);
}
