/*
 * Injection contract through which an implementation fills a TabsFragment's dependencies.
 */
package ru.zalvovik.features.main.tabs.impl.presentation;

public interface TabsFragmentInjector {
    void inject(TabsFragment tabsFragment);
}
