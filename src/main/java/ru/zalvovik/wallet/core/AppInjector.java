/*
 * Injects dependencies into an App, and Hilt_App calls it at most once.
 */
package ru.zalvovik.wallet.core;

public interface AppInjector {
  void inject(App app);
}
