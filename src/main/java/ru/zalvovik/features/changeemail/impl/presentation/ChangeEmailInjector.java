/*
 * Injection entry point the component implements; BaseHiltFragment casts its component to it.
 */
package ru.zalvovik.features.changeemail.impl.presentation;

public interface ChangeEmailInjector {
  void inject(ChangeEmailFragment changeEmailFragment);
}
